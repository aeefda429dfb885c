/*
 * Declares the binding contract for a locations-list row showing a weather station. A subclass
 * supplies the root view, then receives a WeatherStation as state and a LocationsViewModel as
 * handlers, keeping them in protected fields for its binding pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ViewholderLocationWeatherstationBinding extends androidx.databinding.ViewDataBinding {
    protected ViewholderLocationWeatherstationBinding(Object bindingComponent,
                View root,
                int localFieldCount
                ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(@Nullable com.drareria.iro.ui.location.model.WeatherStation state);

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsViewModel handlers);

    protected com.drareria.iro.ui.location.model.WeatherStation mState;
    protected com.drareria.iro.ui.location.viewmodel.LocationsViewModel mHandlers;
}
