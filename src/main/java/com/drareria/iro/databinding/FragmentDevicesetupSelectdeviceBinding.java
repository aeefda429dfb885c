/*
 * Declares the binding type for the device-selection layout. It holds one bindable
 * DeviceSetupViewModel, which subclasses store through setViewModel and getViewModel returns; the
 * field is null until a model is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_devicesetup_selectdevice: viewModel.
 */
public abstract class FragmentDevicesetupSelectdeviceBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel mViewModel;

    protected FragmentDevicesetupSelectdeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must store the model in mViewModel and queue a rebind, because getViewModel only
     * reads that field back.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel getViewModel() {
        return mViewModel;
    }
}
