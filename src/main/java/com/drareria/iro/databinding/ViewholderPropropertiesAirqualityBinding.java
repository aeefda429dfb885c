/*
 * Declares the two bindable slots of a pro property's air quality sensor row: an AirQualitySensor
 * as mState and a ProPropertiesViewModel as mHandlers. Subclasses implement the setters, and the
 * getters return the stored values, which are null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_proproperties_airquality: state, handlers.
 */
public abstract class ViewholderPropropertiesAirqualityBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.pro.model.AirQualitySensor mState;
    @Bindable
    protected com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel mHandlers;

    /**
     * _localFieldCount passes straight to ViewDataBinding and fixes how many observed slots the
     * subclass may register.
     */
    protected ViewholderPropropertiesAirqualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.pro.model.AirQualitySensor state);

    @Nullable
    public com.drareria.iro.ui.pro.model.AirQualitySensor getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel getHandlers() {
        return mHandlers;
    }
}
