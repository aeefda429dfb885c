/*
 * Declares the view model variable of the devices properties layout, the same devices view model
 * type the devices list uses, as a protected field. The subclass sets it through the abstract
 * setter, and the getter returns it.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_devices_properties: viewModel.
 */
public abstract class FragmentDevicesPropertiesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devices.viewmodel.DevicesViewModel mViewModel;

    protected FragmentDevicesPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.devices.viewmodel.DevicesViewModel getViewModel() {
        return mViewModel;
    }
}
