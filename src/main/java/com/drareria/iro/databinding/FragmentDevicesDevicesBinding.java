/*
 * Declares the single view model variable of the devices list layout as a protected field. The
 * subclass writes it through the abstract setter, and the getter returns it; the constructor hands
 * the root and the observed-slot count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_devices_devices: viewModel.
 */
public abstract class FragmentDevicesDevicesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devices.viewmodel.DevicesViewModel mViewModel;

    protected FragmentDevicesDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.devices.viewmodel.DevicesViewModel getViewModel() {
        return mViewModel;
    }
}
