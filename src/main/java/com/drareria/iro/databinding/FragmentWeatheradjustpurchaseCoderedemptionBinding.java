/*
 * Declares the one bindable variable of this layout's binding, a code-entry view model. The
 * concrete binding stores and watches it through setViewModel. getViewModel returns the last model
 * passed in, or null before any.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_weatheradjustpurchase_coderedemption: viewModel.
 */
public abstract class FragmentWeatheradjustpurchaseCoderedemptionBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustEnterCodeViewModel mViewModel;

    /**
     * _localFieldCount is how many observed slots the concrete binding reserves.
     */
    protected FragmentWeatheradjustpurchaseCoderedemptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustEnterCodeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustEnterCodeViewModel getViewModel() {
        return mViewModel;
    }
}
