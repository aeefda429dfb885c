/*
 * Holds the WeatherIntelligenceViewModel for the Tempest selection layout: a subclass's
 * setViewModel stores it, and getViewModel returns it.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_weatherintelligence_selectrachiotempest: viewModel.
 */
public abstract class FragmentWeatherintelligenceSelectrachiotempestBinding extends ViewDataBinding {
    /**
     * Backing field of the viewModel variable; it is null until set.
     */
    @Bindable
    protected com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel mViewModel;

    /**
     * Passes the subclass's observable slot count on to ViewDataBinding.
     */
    protected FragmentWeatherintelligenceSelectrachiotempestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each subclass decides whether the view model is also observed for changes.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel getViewModel() {
        return mViewModel;
    }
}
