package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentSetupzonesGlobaloverlayBindingImpl extends FragmentSetupzonesGlobaloverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSetupzonesGlobaloverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSetupzonesGlobaloverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.setupZoneCropTypeViewModel == variableId) {
            setSetupZoneCropTypeViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel) variable);
        }
        else if (BR.setupZoneNozzleTypeViewModel == variableId) {
            setSetupZoneNozzleTypeViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetupZoneCropTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel SetupZoneCropTypeViewModel) {
        this.mSetupZoneCropTypeViewModel = SetupZoneCropTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setupZoneCropTypeViewModel);
        super.requestRebind();
    }
    public void setSetupZoneNozzleTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel SetupZoneNozzleTypeViewModel) {
        this.mSetupZoneNozzleTypeViewModel = SetupZoneNozzleTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setupZoneNozzleTypeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        flag 0 (0x1L): setupZoneCropTypeViewModel
        flag 1 (0x2L): setupZoneNozzleTypeViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
