/*
 * Keeps this dialog's add-or-subtract radio buttons and its percentage picker in step with a
 * ScheduleDurationViewModel, in both directions. Bits in mDirtyFlags record why a rebind is due:
 * 0x1 when setViewModel swaps the model, 0x2 when the registered model reports a property change,
 * and 0x4 on invalidateAll. executeBindings takes and clears those bits under the lock, then
 * pushes the model's values into the views. Taps and picker moves come back through the three
 * callback objects, which call the _internalCallback methods with their source ids, and those
 * methods write into the model.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds the dialog that changes all run times by a percent: add or subtract, and the percent.
 */
public class SnippetSchedulesAdjustPercentageBindingImpl extends SnippetSchedulesAdjustPercentageBinding implements com.drareria.iro.generated.callback.OnValueChangeListener.Listener, com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, meaning there are no included layouts and no views looked up by id alone, so
     * mapBindings works only from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * Checked for any other add-or-subtract value; a tap writes 1 back through mCallback2.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * Shows and edits the model's percentage; executeBindings caps its maximum at 60.
     */
    @NonNull
    private final android.widget.NumberPicker mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback3;

    /**
     * The 4 is the number of binding slots: the root at index 0 and the three views that the
     * private constructor reads from indexes 1 to 3.
     */
    public SnippetSchedulesAdjustPercentageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetSchedulesAdjustPercentageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, the view model, which
        // setViewModel registers as local field 0.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.NumberPicker) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.drareria.iro.generated.callback.OnValueChangeListener(this, 3);
        // These ids (1 and 2, and 3 for mCallback3) are the sourceId values that the
        // _internalCallback methods switch on, so changing one means changing the matching case.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Leaves the 0x4 bit set, so the first executeBindings also sets the picker's maximum and
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 lies inside the 0x7 mask, so every value is read
                // again anyway and the other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable the layout declares; any other id returns false, which tells
        // the caller the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel ViewModel) {
        // Registers for the new model's property changes under local field 0, which is how later
        // changes reach onFieldChange and onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every fieldId is treated the same way, so any property change of the model sets 0x2 and both
     * values are read again; returning true asks the base class for a rebind.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
        // These defaults apply when no model is set. viewModelAdds stays false, so
        // viewModelSubtracts becomes true: the subtract button shows checked and the picker shows
        // 0.
        boolean viewModelAdds = false;
        boolean viewModelSubtracts = false;
        int viewModelEditablePercentage = 0;

        // 0x7 covers all three bits, so any cause of a rebind reads the model again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getEditableAddSubtract() == 0
                viewModelAdds = viewModel.getEditableAddSubtract() == 0;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read !viewModelAdds
            viewModelSubtracts = !viewModelAdds;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getEditablePercentage()
                viewModelEditablePercentage = viewModel.getEditablePercentage();
            }
        }
        // The maximum is set before setValue further down, because NumberPicker limits a value to
        // its range; it is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setMaxValue(60);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelAdds);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSubtracts);
            this.mboundView3.setValue(viewModelEditablePercentage);
        }
        // The listeners are final objects, so attaching them once, on the full invalidation, lasts
        // for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnValueChangedListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // NumberPicker passes both the old and the new value; only the new one, callbackArg_2, is
        // written to the model.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
                // With no model set, the change is dropped and the picker keeps what the user
                // chose.
                if ((viewModel) != (null)) {
                    viewModel.setEditablePercentage(callbackArg_2);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // 0 is the value that executeBindings reads as adding.
                    viewModel.setEditableAddSubtract(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // Any nonzero value reads as subtracting; 1 is the value this tap writes.
                    viewModel.setEditableAddSubtract(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel (changed)
        flag 2 (0x4L): null
    flag mapping end*/
}
