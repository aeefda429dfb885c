/*
 * Declares the binding contract for a device-setup row showing a Tempest weather station. A
 * concrete subclass passes the root view to the base binding and takes a station as state and a
 * DeviceSetupViewModel as handlers through the setters, keeping them in the protected fields.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ViewholderDevicesetupSelecttempestBinding extends androidx.databinding.ViewDataBinding {
    protected ViewholderDevicesetupSelecttempestBinding(Object bindingComponent,
                View root,
                int localFieldCount
                ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(@Nullable com.drareria.iro.ui.tempestweather.model.TempestWeatherStation state);

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel handlers);

    protected com.drareria.iro.ui.tempestweather.model.TempestWeatherStation mState;
    protected com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel mHandlers;
}
