/*
 * Declares the weather-station card binding. It exposes the chevron, description and title views
 * to callers, and it holds the state and handlers that the subclass's setters store and bind.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter;

public abstract class ViewholderWeatherintelligenceWeatherstationBinding extends ViewDataBinding {
    public final ImageView chevron;
    public final TextView stationdescription;
    public final TextView title;

    // variables
    protected WeatherIntelligenceActivity.State mState;
    protected ParameterAdapter.CardHandlers mHandlers;

    /**
     * The three views arrive already found by the subclass from its bindings array, and
     * localFieldCount sets how many observable slots the base binding tracks.
     */
    protected ViewholderWeatherintelligenceWeatherstationBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView chevron, TextView stationdescription, TextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.chevron = chevron;
        this.stationdescription = stationdescription;
        this.title = title;
    }
    public abstract void setState(WeatherIntelligenceActivity.State State);
    public abstract void setHandlers(ParameterAdapter.CardHandlers Handlers);
}
