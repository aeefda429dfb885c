/*
 * Declares the binding for the dashboard schedules layout. It holds four bindable view-model
 * references that a concrete subclass writes and callers read back through the getters. The
 * setters are abstract, so the subclass can record which reference changed and schedule a rebind.
 * The getters simply return the protected fields, which stay null until the matching setter runs.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_dashboard_schedules: schedulesViewModel, weatherAdjustDashboardViewModel, remoteViewModel, viewModel.
 */
public abstract class FragmentDashboardSchedulesBinding extends ViewDataBinding {
    /**
     * Protected so the concrete setter can assign it directly before marking its dirty bit;
     * getSchedulesViewModel reads it back.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel mSchedulesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel mWeatherAdjustDashboardViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; the concrete binding
     * passes 2.
     */
    protected FragmentDashboardSchedulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, sets its dirty bit and schedules a rebind, so the view
     * updates later rather than during this call.
     */
    public abstract void setSchedulesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel schedulesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel getSchedulesViewModel() {
        return mSchedulesViewModel;
    }

    public abstract void setWeatherAdjustDashboardViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel weatherAdjustDashboardViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel getWeatherAdjustDashboardViewModel() {
        return mWeatherAdjustDashboardViewModel;
    }

    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
