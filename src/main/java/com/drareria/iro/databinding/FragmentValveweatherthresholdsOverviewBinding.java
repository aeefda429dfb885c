/*
 * Declares the weather thresholds layout's bindable ValveWeatherThresholdsViewModel; the
 * implementation class supplies the setter and observes it.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_valveweatherthresholds_overview: viewModel.
 */
public abstract class FragmentValveweatherthresholdsOverviewBinding extends ViewDataBinding {
    /**
     * Set by setViewModel in the implementation, which also registers it as observed field 0.
     */
    @Bindable
    protected com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel mViewModel;

    /**
     * The implementation passes 3: the view model and its loaded and loading flags.
     */
    protected FragmentValveweatherthresholdsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel getViewModel() {
        return mViewModel;
    }
}
