/*
 * Declares the device-type row's bindable variables, a SelectSetupType as state and a
 * DeviceSetupViewModel as handlers, with getters that return the stored fields. The setters are
 * abstract and left to a subclass to store each value and mark it for redrawing.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_devicesetup_devicetype: state, handlers.
 */
public abstract class ViewholderDevicesetupDevicetypeBinding extends ViewDataBinding {
    /**
     * Null until setState is called; the subclass shows its image and name.
     */
    @Bindable
    protected com.drareria.iro.ui.devicesetup.model.SelectSetupType mState;
    @Bindable
    protected com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel mHandlers;

    protected ViewholderDevicesetupDevicetypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.devicesetup.model.SelectSetupType state);

    @Nullable
    public com.drareria.iro.ui.devicesetup.model.SelectSetupType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel getHandlers() {
        return mHandlers;
    }
}
