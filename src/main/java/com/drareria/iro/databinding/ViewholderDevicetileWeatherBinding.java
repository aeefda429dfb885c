/*
 * Declares the binding for a device-tile layout that exposes its image view and keeps a DeviceTile
 * state and a DevicesViewModel handler in protected bindable fields. Values enter only through the
 * abstract setters that subclasses implement. The getters return whatever was last stored, which
 * may be null.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devices.model.DeviceTile;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public abstract class ViewholderDevicetileWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @Bindable
    protected DeviceTile mState;
    @Bindable
    protected DevicesViewModel mHandlers;
    protected ViewholderDevicetileWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        // The local field count is forwarded as given; the implementation passes 1, used for the
        // handler.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setState(@Nullable DeviceTile state);
    public abstract void setHandlers(@Nullable DevicesViewModel handlers);

    @Nullable
    public DeviceTile getState() {
        return mState;
    }

    @Nullable
    public DevicesViewModel getHandlers() {
        return mHandlers;
    }
}
