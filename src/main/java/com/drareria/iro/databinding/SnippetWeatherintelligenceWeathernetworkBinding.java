/*
 * Abstract binding for a layout with four views and one WeatherIntelligenceViewModel variable. The
 * constructor stores the view references handed in by a subclass, and callers reach those views
 * directly through the public final fields. getViewModel returns whatever was last stored in
 * mViewModel, which may be null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_weatherintelligence_weathernetwork: viewModel.
 */
public abstract class SnippetWeatherintelligenceWeathernetworkBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View anchorView;
    @NonNull
    public final android.widget.TextView weathernetworkDescription;
    @NonNull
    public final android.widget.TextView weathersourceName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton weathersourceRadiobutton;
    @Bindable
    protected com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel mViewModel;

    /**
     * Each view argument is stored once in a final field, so these references never change after
     * construction.
     */
    protected SnippetWeatherintelligenceWeathernetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View anchorView, android.widget.TextView weathernetworkDescription, android.widget.TextView weathersourceName, androidx.appcompat.widget.AppCompatRadioButton weathersourceRadiobutton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.weathernetworkDescription = weathernetworkDescription;
        this.weathersourceName = weathersourceName;
        this.weathersourceRadiobutton = weathersourceRadiobutton;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel getViewModel() {
        return mViewModel;
    }
}
