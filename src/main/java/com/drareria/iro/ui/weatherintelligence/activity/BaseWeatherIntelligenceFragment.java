/*
 * Fixes the generic framework fragment and activity bases to the weather-intelligence activity,
 * its State and its Handlers, so a subclass only picks its data-binding class.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseWeatherIntelligenceFragment<BindingType extends ViewDataBinding>
        extends BaseFragment<WeatherIntelligenceActivity, BindingType, WeatherIntelligenceActivity.State, WeatherIntelligenceActivity.Handlers>
{
    /**
     * The wildcard fragment type lets one such activity host fragments that use different binding
     * classes while sharing one State and one Handlers type.
     */
    public static abstract class FragmentWithActionBarActivity
            extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseWeatherIntelligenceFragment<?>,
            WeatherIntelligenceActivity.State,
            WeatherIntelligenceActivity.Handlers>
    {
    }


    public static abstract class FragmentActivity
            extends com.drareria.iro.framework.activity.FragmentActivity<BaseWeatherIntelligenceFragment<?>,
            WeatherIntelligenceActivity.State,
            WeatherIntelligenceActivity.Handlers>
    {
    }
}
