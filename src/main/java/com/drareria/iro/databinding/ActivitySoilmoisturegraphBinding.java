/*
 * Declares the three nullable string variables of the soil moisture graph layout and the getters
 * that read them back; the setters are left to the implementation, which stores each value and
 * schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_soilmoisturegraph: token, userId, url.
 */
public abstract class ActivitySoilmoisturegraphBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mToken;
    @Bindable
    protected java.lang.String mUserId;
    @Bindable
    protected java.lang.String mUrl;

    protected ActivitySoilmoisturegraphBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the implementation can set its own dirty bit and request a rebind along
     * with storing the value.
     */
    public abstract void setToken(@Nullable java.lang.String token);

    @Nullable
    public java.lang.String getToken() {
        return mToken;
    }

    public abstract void setUserId(@Nullable java.lang.String userId);

    @Nullable
    public java.lang.String getUserId() {
        return mUserId;
    }

    public abstract void setUrl(@Nullable java.lang.String url);

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }
}
