package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentEditscheduleOverviewBindingImpl extends FragmentEditscheduleOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentEditscheduleOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (BR.editScheduleNameViewModel == variableId) {
            setEditScheduleNameViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel) variable);
        }
        else if (BR.editScheduleTypeViewModel == variableId) {
            setEditScheduleTypeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel) variable);
        }
        else if (BR.editScheduleColorViewModel == variableId) {
            setEditScheduleColorViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel) variable);
        }
        else if (BR.editScheduleIntervalViewModel == variableId) {
            setEditScheduleIntervalViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel) variable);
        }
        else if (BR.editScheduleZonesViewModel == variableId) {
            setEditScheduleZonesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel) variable);
        }
        else if (BR.editScheduleTimesViewModel == variableId) {
            setEditScheduleTimesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel) variable);
        }
        else if (BR.editScheduleDurationViewModel == variableId) {
            setEditScheduleDurationViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel) variable);
        }
        else if (BR.editScheduleDatesViewModel == variableId) {
            setEditScheduleDatesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) variable);
        }
        else if (BR.editScheduleCycleSoakViewModel == variableId) {
            setEditScheduleCycleSoakViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel) variable);
        }
        else if (BR.editScheduleSmartOptionsViewModel == variableId) {
            setEditScheduleSmartOptionsViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditScheduleNameViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel EditScheduleNameViewModel) {
        this.mEditScheduleNameViewModel = EditScheduleNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editScheduleNameViewModel);
        super.requestRebind();
    }
    public void setEditScheduleTypeViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel EditScheduleTypeViewModel) {
        this.mEditScheduleTypeViewModel = EditScheduleTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editScheduleTypeViewModel);
        super.requestRebind();
    }
    public void setEditScheduleColorViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel EditScheduleColorViewModel) {
        this.mEditScheduleColorViewModel = EditScheduleColorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editScheduleColorViewModel);
        super.requestRebind();
    }
    public void setEditScheduleIntervalViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel EditScheduleIntervalViewModel) {
        this.mEditScheduleIntervalViewModel = EditScheduleIntervalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editScheduleIntervalViewModel);
        super.requestRebind();
    }
    public void setEditScheduleZonesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel EditScheduleZonesViewModel) {
        this.mEditScheduleZonesViewModel = EditScheduleZonesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editScheduleZonesViewModel);
        super.requestRebind();
    }
    public void setEditScheduleTimesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel EditScheduleTimesViewModel) {
        this.mEditScheduleTimesViewModel = EditScheduleTimesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editScheduleTimesViewModel);
        super.requestRebind();
    }
    public void setEditScheduleDurationViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel EditScheduleDurationViewModel) {
        this.mEditScheduleDurationViewModel = EditScheduleDurationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editScheduleDurationViewModel);
        super.requestRebind();
    }
    public void setEditScheduleDatesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel EditScheduleDatesViewModel) {
        this.mEditScheduleDatesViewModel = EditScheduleDatesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.editScheduleDatesViewModel);
        super.requestRebind();
    }
    public void setEditScheduleCycleSoakViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel EditScheduleCycleSoakViewModel) {
        this.mEditScheduleCycleSoakViewModel = EditScheduleCycleSoakViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editScheduleCycleSoakViewModel);
        super.requestRebind();
    }
    public void setEditScheduleSmartOptionsViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel EditScheduleSmartOptionsViewModel) {
        this.mEditScheduleSmartOptionsViewModel = EditScheduleSmartOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editScheduleSmartOptionsViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editScheduleNameViewModel
        flag 1 (0x2L): editScheduleTypeViewModel
        flag 2 (0x4L): editScheduleColorViewModel
        flag 3 (0x8L): editScheduleIntervalViewModel
        flag 4 (0x10L): editScheduleZonesViewModel
        flag 5 (0x20L): editScheduleTimesViewModel
        flag 6 (0x40L): editScheduleDurationViewModel
        flag 7 (0x80L): editScheduleDatesViewModel
        flag 8 (0x100L): editScheduleCycleSoakViewModel
        flag 9 (0x200L): editScheduleSmartOptionsViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
