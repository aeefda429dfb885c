/*
 * Declares the binding for a device tile, holding the DeviceTile shown and the DeviceTileHandlers
 * that take its click rather than a DevicesViewModel; getters return the fields as stored, and
 * setters stay abstract so the implementation can flag a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_devices_tile: state, handlers.
 */
public abstract class ViewholderDevicesTileBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devices.model.DeviceTile mState;
    @Bindable
    protected com.drareria.iro.ui.devices.viewmodel.DeviceTileHandlers mHandlers;

    /**
     * _localFieldCount counts observed objects; the implementation passes 0, so a DeviceTile is
     * never watched for changes.
     */
    protected ViewholderDevicesTileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.devices.model.DeviceTile state);

    @Nullable
    public com.drareria.iro.ui.devices.model.DeviceTile getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.devices.viewmodel.DeviceTileHandlers handlers);

    @Nullable
    public com.drareria.iro.ui.devices.viewmodel.DeviceTileHandlers getHandlers() {
        return mHandlers;
    }
}
