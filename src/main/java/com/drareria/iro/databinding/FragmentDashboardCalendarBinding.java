/*
 * Declares the five view-model slots the dashboard calendar layout can bind. Each slot is a
 * protected field that the subclass fills through an abstract setter, and the matching getter
 * hands it back unchanged. Getters return null until their setter has run.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_dashboard_calendar: locationViewModel, calendarViewModel, controllerStateViewModel, remoteViewModel, viewModel.
 */
public abstract class FragmentDashboardCalendarBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel mLocationViewModel;
    /**
     * This is the only slot the subclass registers as an observed field, so property changes on it
     * schedule a rebind. The other slots change the views only when their setter is called.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel mCalendarViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel mControllerStateViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
     * the calendar view model.
     */
    protected FragmentDashboardCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, raises this slot's dirty bit, notifies property listeners and
     * requests a rebind. Views change only on the next executeBindings.
     */
    public abstract void setLocationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel locationViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel getLocationViewModel() {
        return mLocationViewModel;
    }

    /**
     * Besides flagging the slot, the subclass moves its change observer from the old calendar view
     * model to the new one here.
     */
    public abstract void setCalendarViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel calendarViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel getCalendarViewModel() {
        return mCalendarViewModel;
    }

    public abstract void setControllerStateViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel getControllerStateViewModel() {
        return mControllerStateViewModel;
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
