/*
 * Base fragment type for the weather-adjust purchase screens, all bound to one
 * WeatherAdjustPurchaseViewModel, plus a nested host activity base that also holds child view
 * models for the list and enter-code steps.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustEnterCodeViewModel;
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseListViewModel;
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel;

public abstract class BaseViewModelWeatherAdjustPurchaseFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, WeatherAdjustPurchaseViewModel> {

    /**
     * Host activity base typed to these fragments and the purchase view model; the two child
     * fields below stay null until loadChildViewModels runs.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelWeatherAdjustPurchaseFragment<?>, WeatherAdjustPurchaseViewModel> {
        protected WeatherAdjustPurchaseListViewModel weatherAdjustPurchaseListViewModel;
        protected WeatherAdjustEnterCodeViewModel weatherAdjustEnterCodeViewModel;
        
        /**
         * Assigns both child fields from loadChildViewModel by class, so call it before either
         * field is read.
         */
        void loadChildViewModels() {
            this.weatherAdjustPurchaseListViewModel = loadChildViewModel(WeatherAdjustPurchaseListViewModel.class);
            this.weatherAdjustEnterCodeViewModel = loadChildViewModel(WeatherAdjustEnterCodeViewModel.class);
        }
    }
}
