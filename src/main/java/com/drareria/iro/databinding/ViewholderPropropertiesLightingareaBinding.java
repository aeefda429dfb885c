/*
 * Declares the two variables the lighting area row layout binds: a LightingArea as state and a
 * ProPropertiesViewModel as handlers. The getters return the protected fields directly, so they
 * show what the subclass's setters last stored, or null before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_proproperties_lightingarea: state, handlers.
 */
public abstract class ViewholderPropropertiesLightingareaBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.pro.model.LightingArea mState;
    @Bindable
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mHandlers;

    protected ViewholderPropropertiesLightingareaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value in mState, marks it dirty and requests a rebind;
     * getState returns that field.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.pro.model.LightingArea state);

    @Nullable
    public com.drareria.iro.ui.pro.model.LightingArea getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getHandlers() {
        return mHandlers;
    }
}
