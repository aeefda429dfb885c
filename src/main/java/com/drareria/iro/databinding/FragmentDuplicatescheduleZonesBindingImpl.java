/*
 * Keeps the zone list and the save button in step with a ScheduleZonesViewModel through a five-bit
 * dirty mask. Both models are observed, but executeBindings reads only the zones model. The
 * adapter is rebuilt for a new model or a full refresh, and the button's enabled state is also
 * re-read on any property change. The DuplicateScheduleViewModel is read only when the button is
 * tapped, which calls its saveSchedule.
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
 * Binds the flex daily copy's zones step: the zones by crop type to pick, and save once one is picked.
 */
public class FragmentDuplicatescheduleZonesBindingImpl extends FragmentDuplicatescheduleZonesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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

    public FragmentDuplicatescheduleZonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the RecyclerView and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDuplicatescheduleZonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for scheduleZonesViewModel and 1 for viewModel.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass, under bit 0x10, can attach it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask tested, so this pass rebinds everything.
                mDirtyFlags = 0x10L;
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
        if (BR.scheduleZonesViewModel == variableId) {
            setScheduleZonesViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleZonesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel ScheduleZonesViewModel) {
        // Moves slot 0's property listener to the new model; a null model simply drops it.
        updateRegistration(0, ScheduleZonesViewModel);
        this.mScheduleZonesViewModel = ScheduleZonesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scheduleZonesViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel ViewModel) {
        // The copy model is read only by the tap handler at tap time, so it need not be set before
        // the first pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for either slot asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleZonesViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleZonesViewModel(com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel ScheduleZonesViewModel, int fieldId) {
        // any change of scheduleZonesViewModel rebinds what reads it
        synchronized(this) {
                // fieldId is ignored, so any property change on the zones model sets 0x4. The 0x15
                // mask turns that into a re-read of isButtonEnabled, while the adapter mask 0x11
                // skips it.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel scheduleZonesViewModel = mScheduleZonesViewModel;
        com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.duplicate.adapter.DuplicateZoneGroupAdapter scheduleZonesViewModelZoneCropTypesAdapter = null;
        boolean scheduleZonesViewModelButtonEnabled = false;

        // 0x11 = 0x10 | 0x1: the adapter is rebuilt only for a new zones model or a full refresh,
        // so property changes do not replace the bound adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            if (scheduleZonesViewModel != null) {
                // read com.drareria.iro.ui.controller.schedules.duplicate.adapter.DuplicateZoneGroupAdapter.createAdapter(scheduleZonesViewModel.getZoneCropTypes(), scheduleZonesViewModel)
                scheduleZonesViewModelZoneCropTypesAdapter = com.drareria.iro.ui.controller.schedules.duplicate.adapter.DuplicateZoneGroupAdapter.createAdapter(scheduleZonesViewModel.getZoneCropTypes(), scheduleZonesViewModel);
            }
        }
        // 0x15 = 0x10 | 0x4 | 0x1. Example: a property change sets 0x4, and 0x4 & 0x15 is nonzero,
        // so isButtonEnabled is re-read while the adapter block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            // With no zones model the button stays disabled and the list gets a null adapter.
            if (scheduleZonesViewModel != null) {
                // read scheduleZonesViewModel.isButtonEnabled()
                scheduleZonesViewModelButtonEnabled = scheduleZonesViewModel.isButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, scheduleZonesViewModelZoneCropTypesAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setEnabled(scheduleZonesViewModelButtonEnabled);
        }
        // The listener is fixed, so it is attached only at a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only id 1 exists, from mCallback1 on the button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel viewModel = mViewModel;
                // A tap made while no copy model is set is ignored.
                if ((viewModel) != (null)) {
                    viewModel.saveSchedule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleZonesViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): scheduleZonesViewModel (changed)
        flag 3 (0x8L): viewModel (changed)
        flag 4 (0x10L): null
    flag mapping end*/
}
