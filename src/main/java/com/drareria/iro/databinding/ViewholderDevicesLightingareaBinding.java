/*
 * Declares the binding for a lighting-area row, holding the LightingArea shown and the
 * DevicesViewModel that takes its clicks; getters return the fields as stored, while the setters
 * stay abstract so the implementation can also mark views dirty and start a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_devices_lightingarea: state, handlers.
 */
public abstract class ViewholderDevicesLightingareaBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devices.model.LightingArea mState;
    @Bindable
    protected com.drareria.iro.ui.devices.viewmodel.DevicesViewModel mHandlers;

    /**
     * _localFieldCount is how many observed objects the subclass tracks; the implementation passes
     * 1, for the state.
     */
    protected ViewholderDevicesLightingareaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.devices.model.LightingArea state);

    @Nullable
    public com.drareria.iro.ui.devices.model.LightingArea getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.devices.viewmodel.DevicesViewModel getHandlers() {
        return mHandlers;
    }
}
