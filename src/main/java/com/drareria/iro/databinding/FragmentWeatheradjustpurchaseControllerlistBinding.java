/*
 * Declares the two bindable variables of this layout's binding, a purchase list view model and a
 * purchase view model. Both setters are left to the concrete binding. Each getter returns the last
 * value its setter stored, or null before any.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_weatheradjustpurchase_controllerlist: viewModel, weatherAdjustPurchaseViewModel.
 */
public abstract class FragmentWeatheradjustpurchaseControllerlistBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseListViewModel mViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel mWeatherAdjustPurchaseViewModel;

    /**
     * _localFieldCount is how many observed slots the concrete binding reserves; only watched
     * objects need one, so it can be fewer than the variables.
     */
    protected FragmentWeatheradjustpurchaseControllerlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseListViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the concrete binding this variable is stored and marks a flag, but it is not registered
     * for change events; only the list model is watched.
     */
    public abstract void setWeatherAdjustPurchaseViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel weatherAdjustPurchaseViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel getWeatherAdjustPurchaseViewModel() {
        return mWeatherAdjustPurchaseViewModel;
    }
}
