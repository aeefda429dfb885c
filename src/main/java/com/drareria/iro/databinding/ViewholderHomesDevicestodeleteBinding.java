/*
 * Holds the two bindable slots of a row listing a device: mState, a DeviceSelection, and
 * mHandlers, typed only as Object. Subclasses implement the setters, and each getter returns the
 * stored value, which is null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_homes_devicestodelete: the device's name.
 */
public abstract class ViewholderHomesDevicestodeleteBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devices.model.DeviceSelection mState;
    @Bindable
    protected java.lang.Object mHandlers;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed slots the
     * subclass may register.
     */
    protected ViewholderHomesDevicestodeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.devices.model.DeviceSelection state);

    @Nullable
    public com.drareria.iro.ui.devices.model.DeviceSelection getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable java.lang.Object handlers);

    @Nullable
    public java.lang.Object getHandlers() {
        return mHandlers;
    }
}
