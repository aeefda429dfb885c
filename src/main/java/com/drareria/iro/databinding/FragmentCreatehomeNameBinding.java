/*
 * Declares the binding contract for the home-naming layout. It holds two nullable view-model slots
 * that layout expressions read. The getters return the stored fields directly, and the setters are
 * abstract so the concrete binding can mark views dirty and schedule a rebind when a slot changes.
 * A getter returns whatever was last passed to the matching setter, null included.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createhome_name: deviceSetupViewModel, viewModel.
 */
public abstract class FragmentCreatehomeNameBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel mDeviceSetupViewModel;
    @Bindable
    protected com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel mViewModel;

    protected FragmentCreatehomeNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDeviceSetupViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel deviceSetupViewModel);

    @Nullable
    public com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel getDeviceSetupViewModel() {
        return mDeviceSetupViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel getViewModel() {
        return mViewModel;
    }
}
