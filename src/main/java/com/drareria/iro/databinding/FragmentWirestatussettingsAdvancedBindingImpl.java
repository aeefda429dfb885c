package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentWirestatussettingsAdvancedBindingImpl extends FragmentWirestatussettingsAdvancedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentWirestatussettingsAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentWirestatussettingsAdvancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.wireStatusThresholdsViewModel == variableId) {
            setWireStatusThresholdsViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel) variable);
        }
        else if (BR.wireStatusValveTypeViewModel == variableId) {
            setWireStatusValveTypeViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel) variable);
        }
        else if (BR.wireStatusValveCountViewModel == variableId) {
            setWireStatusValveCountViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWireStatusThresholdsViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel WireStatusThresholdsViewModel) {
        this.mWireStatusThresholdsViewModel = WireStatusThresholdsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wireStatusThresholdsViewModel);
        super.requestRebind();
    }
    public void setWireStatusValveTypeViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel WireStatusValveTypeViewModel) {
        this.mWireStatusValveTypeViewModel = WireStatusValveTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wireStatusValveTypeViewModel);
        super.requestRebind();
    }
    public void setWireStatusValveCountViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel WireStatusValveCountViewModel) {
        this.mWireStatusValveCountViewModel = WireStatusValveCountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wireStatusValveCountViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        flag 0 (0x1L): wireStatusThresholdsViewModel
        flag 1 (0x2L): wireStatusValveTypeViewModel
        flag 2 (0x4L): wireStatusValveCountViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
