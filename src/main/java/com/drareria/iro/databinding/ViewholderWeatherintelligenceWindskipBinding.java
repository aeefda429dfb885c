/*
 * Declares the wind-skip card binding, which holds the state and handlers that the subclass's
 * setters store and bind and exposes no views of its own.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter;

public abstract class ViewholderWeatherintelligenceWindskipBinding extends ViewDataBinding {
    // variables
    protected WeatherIntelligenceActivity.State mState;
    protected ParameterAdapter.CardHandlers mHandlers;

    /**
     * Only the observable slot count is passed on, since every view of this card stays private to
     * the subclass.
     */
    protected ViewholderWeatherintelligenceWindskipBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setState(WeatherIntelligenceActivity.State State);
    public abstract void setHandlers(ParameterAdapter.CardHandlers Handlers);
}
