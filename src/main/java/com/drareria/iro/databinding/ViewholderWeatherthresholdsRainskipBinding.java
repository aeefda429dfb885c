/*
 * Declares the rain-skip row's one bindable variable, the WeatherThresholdsViewModel in mState.
 * The subclass observes it and schedules the row's update on set, and getState returns what was
 * last set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_weatherthresholds_rainskip: state.
 */
public abstract class ViewholderWeatherthresholdsRainskipBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel mState;

    protected ViewholderWeatherthresholdsRainskipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel state);

    @Nullable
    public com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel getState() {
        return mState;
    }
}
