/*
 * Abstract base for the freeze-skip card binding. It holds the WeatherIntelligenceActivity.State
 * and ParameterAdapter.CardHandlers read by ViewholderWeatherintelligenceFreezeskipBindingImpl,
 * which implements setState and setHandlers and turns them into dirty bits and rebinds.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter;

public abstract class ViewholderWeatherintelligenceFreezeskipBinding extends ViewDataBinding {

    protected WeatherIntelligenceActivity.State mState;
    protected ParameterAdapter.CardHandlers mHandlers;

    protected ViewholderWeatherintelligenceFreezeskipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(WeatherIntelligenceActivity.State State);

    public abstract void setHandlers(ParameterAdapter.CardHandlers Handlers);

}
