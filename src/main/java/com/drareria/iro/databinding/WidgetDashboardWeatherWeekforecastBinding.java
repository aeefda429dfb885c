/*
 * Abstract binding type for the weekly forecast widget. It holds the dashboard and weather view
 * models and declares their setters, and the Impl subclass below performs the actual view updates.
 */
package com.drareria.iro.databinding;

import android.view.View;

public  abstract class WidgetDashboardWeatherWeekforecastBinding extends androidx.databinding.ViewDataBinding {
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;
    protected com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel mWeatherViewModel;

    /**
     * The local field count passed through here sets how many observed slots the subclass can
     * register.
     */
    protected WidgetDashboardWeatherWeekforecastBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
         super(_bindingComponent, _root, _localFieldCount
    );
    }

    public abstract void setViewModel(com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel);
    public abstract void setWeatherViewModel(com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel weatherViewModel);

}
