/*
 * Two-way binds a number picker, inside a linear layout, to a view model's label strings and
 * selected offset index. Model values reach the picker in executeBindings whenever dirty flags are
 * set. Picker edits flow back through an inverse listener that calls setEditableOffsetIndex, and a
 * separate value-change callback asks the model for haptic feedback. The dirty flags are guarded
 * by synchronized(this) and record either a model change (0x1) or a full rebind (0x2).
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.databinding.NumberPickerBindingAdapter;
import com.drareria.iro.generated.callback.OnValueChangeListener;
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel;

public class SnippetLightingschedulesSunrisedialogBindingImpl extends SnippetLightingschedulesSunrisedialogBinding implements OnValueChangeListener.Listener {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no extra id-mapped views,
     * only the bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The single picker that receives the labels and the index, and whose value changes feed both
     * listeners.
     */
    private final NumberPicker mboundView1;
    // listeners
    private final NumberPicker.OnValueChangeListener mCallback508;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidValueAttrChanged = new InverseBindingListener() {
        // Reads the picker's current value and stores it as the model's editable offset index;
        // with no model set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.editableOffsetIndex
            //         is viewModel.setEditableOffsetIndex((int) callbackArg_0)
            int callbackArg_0 = mboundView1.getValue();
            // localize variables for thread safety
            // viewModel
            LightScheduleTimeOfDayViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setEditableOffsetIndex(callbackArg_0);
            }
        }
    };

    public SnippetLightingschedulesSunrisedialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array for the root layout at index 0 and the picker at
        // index 1, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetLightingschedulesSunrisedialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the view model at local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NumberPicker) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback508 = new OnValueChangeListener(this, 1);
        // Marks a full rebind, so the first executeBindings pushes the initial values and attaches
        // the picker listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 alone triggers both binding blocks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 567 is accepted; any other id returns false to tell the caller the variable is
        // not part of this layout.
        if (567 == variableId) {
            setViewModel((LightScheduleTimeOfDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LightScheduleTimeOfDayViewModel ViewModel) {
        // Registers the new model in slot 0 so its change notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LightScheduleTimeOfDayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LightScheduleTimeOfDayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; other field ids return false and schedule no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive mid-pass set fresh flags
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditableOffsetIndex = 0;
        java.lang.String[] viewModelSunriseSunsetStrings = null;
        LightScheduleTimeOfDayViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so values are
        // re-pushed; the listener block below is skipped since bit 0x2 is clear.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the defaults 0 and null, which are still pushed to the picker.
            if (viewModel != null) {
                // read viewModel.editableOffsetIndex
                viewModelEditableOffsetIndex = viewModel.getEditableOffsetIndex();
                // read viewModel.sunriseSunsetStrings
                viewModelSunriseSunsetStrings = viewModel.getSunriseSunsetStrings();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Labels go through the app's own adapter and the index through the androidx adapter,
            // and the labels are applied first.
            NumberPickerBindingAdapter.setValue(this.mboundView1, viewModelSunriseSunsetStrings);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.mboundView1, viewModelEditableOffsetIndex);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners do not depend on the model, so they are attached only on a full rebind.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.mboundView1, this.mCallback508, mboundView1androidValueAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChange(int sourceId, NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        LightScheduleTimeOfDayViewModel viewModel = mViewModel;

        // Haptic feedback runs only while a model is bound.
        if (viewModel != null) {
            viewModel.addHapticFeedback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind (set by invalidateAll)
    flag mapping end*/
}
