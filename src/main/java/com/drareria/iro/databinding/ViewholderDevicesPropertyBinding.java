/*
 * Declares the binding for a property row, holding the Property shown and the DevicesViewModel
 * that takes its click; getters return the fields as stored, and the setters stay abstract so the
 * implementation can also flag a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_devices_property: state, handlers.
 */
public abstract class ViewholderDevicesPropertyBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devices.model.Property mState;
    @Bindable
    protected com.drareria.iro.ui.devices.viewmodel.DevicesViewModel mHandlers;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the implementation
     * passes 0.
     */
    protected ViewholderDevicesPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.devices.model.Property state);

    @Nullable
    public com.drareria.iro.ui.devices.model.Property getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.devices.viewmodel.DevicesViewModel getHandlers() {
        return mHandlers;
    }
}
