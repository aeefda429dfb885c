/*
 * Declares the binding type for a device name screen. It has no view fields of its own, holds a
 * DeviceSettingsViewModel for subclasses and leaves setViewModel to a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevicesettingsNameBinding extends ViewDataBinding {

	protected com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel mViewModel;

    protected FragmentDevicesettingsNameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

	public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel);

}
