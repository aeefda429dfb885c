/*
 * Holds the WeatherThresholdsViewModel for the thresholds overview layout:
 * FragmentWeatherthresholdsOverviewBindingImpl implements setViewModel, and getViewModel returns
 * the stored value.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_weatherthresholds_overview: viewModel.
 */
public abstract class FragmentWeatherthresholdsOverviewBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the subclass reads it when building the list adapter.
     */
    @Bindable
    protected com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel mViewModel;

    /**
     * The subclass passes 0 slots, so the view model is not observed.
     */
    protected FragmentWeatherthresholdsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel getViewModel() {
        return mViewModel;
    }
}
