/*
 * Abstract base for the rain-skip card binding, shaped like the freeze-skip one. It holds a
 * WeatherIntelligenceActivity.State and ParameterAdapter.CardHandlers for a concrete subclass that
 * must implement setState and setHandlers.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter;

public abstract class ViewholderWeatherintelligenceRainskipBinding extends ViewDataBinding {

    protected WeatherIntelligenceActivity.State mState;
    protected ParameterAdapter.CardHandlers mHandlers;

    protected ViewholderWeatherintelligenceRainskipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(WeatherIntelligenceActivity.State State);

    public abstract void setHandlers(ParameterAdapter.CardHandlers Handlers);

}
