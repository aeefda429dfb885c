/*
 * Holds the weather-intelligence overview screen's toolbar, current-conditions label, map pin
 * image and swipe-refresh views as public final fields assigned once by the constructor, plus a
 * bindable view model slot. The binding component, root and observed-field count go straight to
 * the superclass, and subclasses supply setViewModel and the actual binding logic.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentWeatherintelligenceOverviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final android.widget.TextView currentConditionsLabelTextview;
    @NonNull
    public final android.widget.ImageView mapPinImageview;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    /**
     * No getter is declared, so only subclasses and same-package code can read the view model
     * back.
     */
    @Bindable
    protected com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel mViewModel;

    protected FragmentWeatherintelligenceOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , android.widget.TextView currentConditionsLabelTextview
        , android.widget.ImageView mapPinImageview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.currentConditionsLabelTextview = currentConditionsLabelTextview;
        this.mapPinImageview = mapPinImageview;
        this.swiperefresh = swiperefresh;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel);
}
