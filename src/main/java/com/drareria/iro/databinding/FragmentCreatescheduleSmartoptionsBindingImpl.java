/*
 * Binds a CreateScheduleSmartOptionsViewModel to an option list and a button. Setting the model,
 * or a change notification from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then builds a SmartOptionsAdapter from getOptions when the model was set or on a
 * full refresh. It attaches the click listener only on a full refresh, and a click goes through
 * mCallback1 to onNextClicked.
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
 * Binds the smart options step: the skips and seasonal shift the schedule offers, each on or off, and
 * next, which works out the run times.
 */
public class FragmentCreatescheduleSmartoptionsBindingImpl extends FragmentCreatescheduleSmartoptionsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCreatescheduleSmartoptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the list at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreatescheduleSmartoptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to watch the view model.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel) variable);
        }
        else {
            // Other ids are refused, and a viewModel of the wrong type throws ClassCastException
            // at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so its notifications reach
        // onFieldChange.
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
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // fieldId is ignored, so any property the model reports sets bit 0x2 and returns
                // true to request a pass.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so bits set during this pass start
            // another pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.generic.adapter.SmartOptionsAdapter viewModelOptionsAdapter = null;

        // Mask 0x5. Example: the model reports a change, so dirtyFlags is 0x2. 0x2 & 0x5 and 0x2 &
        // 0x4 are both 0, so the pass leaves the list and the button as they are. Setting a new
        // model gives 0x1 and a fresh adapter, and a null model sets a null adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.ui.controller.schedules.generic.adapter.SmartOptionsAdapter.createAdapter(viewModel.getOptions(), viewModel)
                viewModelOptionsAdapter = com.drareria.iro.ui.controller.schedules.generic.adapter.SmartOptionsAdapter.createAdapter(viewModel.getOptions(), viewModel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelOptionsAdapter);
        }
        // mCallback1 is a fixed object, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel viewModel = mViewModel;
                // Reading the field once into a local means the check and the call see the same
                // model; with none set, the click does nothing.
                if ((viewModel) != (null)) {
                    viewModel.onNextClicked();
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
