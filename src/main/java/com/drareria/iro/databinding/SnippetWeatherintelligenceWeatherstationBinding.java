/*
 * Declares the typed view handles and the bindable view model for the weather-station row, leaving
 * every update to a subclass. The constructor receives views already located and the count of
 * observable slots to pass to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

public abstract class SnippetWeatherintelligenceWeatherstationBinding extends ViewDataBinding {
    @NonNull
    public final TextView weatherstationDescription;
    @NonNull
    public final LinearLayout weatherstationHeaderlayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton weatherstationRadiobutton;
    @NonNull
    public final TextView weatherstationTitle;
    /**
     * Current model; the shown subclass assigns it in setViewModel and reads it both while binding
     * and when a tap arrives.
     */
    @Bindable
    protected WeatherIntelligenceViewModel mViewModel;

    protected SnippetWeatherintelligenceWeatherstationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView weatherstationDescription
        , LinearLayout weatherstationHeaderlayout
        , androidx.appcompat.widget.AppCompatRadioButton weatherstationRadiobutton
        , TextView weatherstationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherstationDescription = weatherstationDescription;
        this.weatherstationHeaderlayout = weatherstationHeaderlayout;
        this.weatherstationRadiobutton = weatherstationRadiobutton;
        this.weatherstationTitle = weatherstationTitle;
    }

    /**
     * Null is accepted; the shown subclass then checks nothing and shows no station id.
     */
    public abstract void setViewModel(@Nullable WeatherIntelligenceViewModel viewModel);
}
