/*
 * Declares the two bindable variables of a freeze-threshold choice row. mState is the row's own
 * threshold value as a primitive double, so it has no null case and is 0.0 until set. mHandlers is
 * the shared BaseWeatherThresholdsViewModel that the subclass observes, reads for the current pick
 * and calls on tap.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_weatherthresholds_freezethreshold: state, handlers.
 */
public abstract class ViewholderWeatherthresholdsFreezethresholdBinding extends ViewDataBinding {
    @Bindable
    protected double mState;
    @Bindable
    protected com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel mHandlers;

    protected ViewholderWeatherthresholdsFreezethresholdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(double state);

    public double getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel getHandlers() {
        return mHandlers;
    }
}
