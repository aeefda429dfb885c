/*
 * Holds the WeatherAdjustPurchaseViewModel for the purchased layout: a subclass's setViewModel
 * fills mViewModel, and getViewModel reads it back.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_weatheradjustpurchase_purchased: viewModel.
 */
public abstract class FragmentWeatheradjustpurchasePurchasedBinding extends ViewDataBinding {
    /**
     * Backing field of the viewModel binding variable; it stays null until a subclass's
     * setViewModel stores a value.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel mViewModel;

    /**
     * The local field count is the number of observable slots the subclass uses;
     * FragmentWeatheradjustpurchasePurchasedBindingImpl passes 0.
     */
    protected FragmentWeatheradjustpurchasePurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel getViewModel() {
        return mViewModel;
    }
}
