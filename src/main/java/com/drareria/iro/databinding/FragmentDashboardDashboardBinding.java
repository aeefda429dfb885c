/*
 * Holds the sixteen view models the home tab layout can bind, each in a protected field that the
 * subclass's setter fills and the getter returns as stored. Setting a slot never touches views
 * directly: the subclass flags it and schedules a rebind, and only some slots are read back when
 * views are refreshed. Getters return null until their setter has run, and again after null is
 * set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_dashboard_dashboard: toolbarViewModel, locationViewModel, controllerStateViewModel, weatherViewModel, zonesViewModel, tempestControllerIntegrationViewModel, weatherAdjustDashboardViewModel, promoCardViewModel, quickStartGuideViewModel, messagesViewModel, quickRunViewModel, remoteViewModel, featureFlagViewModel, controllerEventsViewModel, usageViewModel, viewModel.
 */
public abstract class FragmentDashboardDashboardBinding extends ViewDataBinding {
    /**
     * The subclass observes this slot as field 0, so a title change on it reruns the bindings. Its
     * title and device switcher tap drive the top text.
     */
    @Bindable
    protected com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel mToolbarViewModel;
    /**
     * Stored and flagged when set. A new value still reruns the whole value block, because its bit
     * falls inside the 0x3ffff test.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel mLocationViewModel;
    /**
     * Observed as field 1. Its banner state picks the offline or delay text, and its handler takes
     * the delay button tap.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel mControllerStateViewModel;
    /**
     * Passed straight into the included weekly forecast binding on every pass.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel mWeatherViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel mZonesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel mTempestControllerIntegrationViewModel;
    /**
     * Read through two feature-flag flows, which decide whether the weather adjust button shows
     * and which label and tap action it gets.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel mWeatherAdjustDashboardViewModel;
    /**
     * Observed as field 2. It supplies the promotion card, the card's shown flag, and the handlers
     * for its button and dismiss taps.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel mPromoCardViewModel;
    /**
     * Its flow of the guide's shown flag is turned into LiveData and observed, so the guide card
     * hides or shows as the flow emits.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel mQuickStartGuideViewModel;
    /**
     * Supplies the adapter for the messages list.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel mMessagesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel mQuickRunViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel mFeatureFlagViewModel;
    /**
     * Observed as field 3. It builds the events pager's adapter once and holds the selected tab
     * position.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel mControllerEventsViewModel;
    /**
     * Observed as field 4. Its usage object is observed too, as field 5, so a change to either
     * refreshes the usage row.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel mUsageViewModel;
    /**
     * Reached by the scroll listener at scroll time and passed into the forecast binding.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;

    /**
     * Passes the count of observed fields on to the base class; the subclass passes 9.
     */
    protected FragmentDashboardDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements each abstract setter to store, flag, notify and request a rebind.
     * None of them updates views at once.
     */
    public abstract void setToolbarViewModel(@Nullable com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel);

    /**
     * Each getter returns the stored reference as set, or null before its setter runs.
     */
    @Nullable
    public com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setLocationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel locationViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel getLocationViewModel() {
        return mLocationViewModel;
    }

    public abstract void setControllerStateViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel getControllerStateViewModel() {
        return mControllerStateViewModel;
    }

    public abstract void setWeatherViewModel(@Nullable com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel weatherViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel getWeatherViewModel() {
        return mWeatherViewModel;
    }

    public abstract void setZonesViewModel(@Nullable com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel zonesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel getZonesViewModel() {
        return mZonesViewModel;
    }

    public abstract void setTempestControllerIntegrationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel tempestControllerIntegrationViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel getTempestControllerIntegrationViewModel() {
        return mTempestControllerIntegrationViewModel;
    }

    public abstract void setWeatherAdjustDashboardViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel weatherAdjustDashboardViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel getWeatherAdjustDashboardViewModel() {
        return mWeatherAdjustDashboardViewModel;
    }

    public abstract void setPromoCardViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel promoCardViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel getPromoCardViewModel() {
        return mPromoCardViewModel;
    }

    public abstract void setQuickStartGuideViewModel(@Nullable com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel quickStartGuideViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel getQuickStartGuideViewModel() {
        return mQuickStartGuideViewModel;
    }

    public abstract void setMessagesViewModel(@Nullable com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel messagesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel getMessagesViewModel() {
        return mMessagesViewModel;
    }

    public abstract void setQuickRunViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel quickRunViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel getQuickRunViewModel() {
        return mQuickRunViewModel;
    }

    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public abstract void setFeatureFlagViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel featureFlagViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel getFeatureFlagViewModel() {
        return mFeatureFlagViewModel;
    }

    public abstract void setControllerEventsViewModel(@Nullable com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel controllerEventsViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel getControllerEventsViewModel() {
        return mControllerEventsViewModel;
    }

    public abstract void setUsageViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel usageViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel getUsageViewModel() {
        return mUsageViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
