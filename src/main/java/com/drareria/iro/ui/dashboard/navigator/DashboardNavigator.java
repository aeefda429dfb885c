/*
 * Contract between the dashboard's view models and the screen hosting them. It hands out the
 * view-model instances, accepts state responses through the updateFrom overloads, and exposes the
 * navigation and dialog actions that view models call instead of touching views.
 * ControllerStateViewModel, for example, fetches device state, applies it to itself, forwards the
 * same response through updateFrom, and requests the rain-sensor help, watering delay and standby
 * dialogs through this interface.
 */
package com.drareria.iro.ui.dashboard.navigator;

import android.support.v4.widget.NestedScrollView;
import android.view.MenuItem;
import android.view.View;

import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;
import com.drareria.iro.ui.dashboard.activity.BaseViewModelDashboardFragment;
import com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.HistoryViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.ZonesViewModel;
import com.drareria.iro.ui.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.remote.fragment.PauseActionsFragment;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.schedules.state.CalendarViewModel;

import java.util.Calendar;

public interface DashboardNavigator extends BaseFragmentNavigator
{
    ZonesViewModel getZonesViewModel();

    LocationViewModel getLocationViewModel();

    ScheduleViewModel getScheduleViewModel();

    UsageViewModel getUsageViewModel();

    /**
     * ControllerStateViewModel uses this navigator as its type parameter and calls back into it
     * for dialogs, Wi-Fi troubleshooting and wake.
     */
    ControllerStateViewModel getControllerStateViewModel();

    FutureEventsViewModel getFutureEventsViewModel();

    HistoryViewModel getHistoryViewModel();

    WeatherViewModel getWeatherViewModel();

    SwitchControllersViewModel getSwitchControllersViewModel();

    NotificationViewModel getNotificationViewModel();

    QuickRunViewModel getQuickRunViewModel();

    FeatureFlagViewModel getFeatureFlagViewModel();

    void checkLocationDeleted(String locationGuid);

    void startControllerSettings();

    void startAccessoriesActivity();

    void showCreateScheduleLimitReached(boolean changePlans);

    void startCreateScheduleActivity();

    void startEditScheduleActivity(String guid);

    void startQuickRunWizard();

    void startShareAccessActivity();

    void startAccountSettings();

    /**
     * ControllerStateViewModel calls this after a standby update request succeeds, right after
     * invalidating itself.
     */
    void wake();

    /**
     * ControllerStateViewModel.chainLoad calls this with each fetched response, after that model
     * has already copied the response into its own fields.
     */
    void updateFrom(GetDeviceStateResponse deviceState);

    void updateFrom(LocationSummary location);

    void updateFrom(GetSchedulesResponse response);

    /**
     * The varargs parameter accepts any number of shared views, including none.
     */
    void startZoneViewActivity(ZoneAdapter.Zone zone, View... sharedElements);

    void startRunViewActivity(View sharedView, StateWithEvents.EventState event);

    void startSkipViewActivity(boolean autopilotEnabled, boolean isOverride, View sharedView, StateWithEvents.EventState event, boolean sharedElementAnimationDisabled);

    void showLocationsDialog();

    void showControllerOfflineDialog(String pauseDate);

    /**
     * Reached from ControllerStateViewModel.updateWifi.
     */
    void startWifiTroubleShooting();

    /**
     * Called in two ways: automatically the first time a tripped rain sensor is seen, guarded by a
     * preferences flag, and on demand from the rain-sensor help click.
     */
    void showRainSensorHelpDialog();

    void showPauseRemoteDialog(PauseActionsFragment pauseActionsFragment);

    void doStateAction(StateWithEvents.EventState event);

    /**
     * Requested only when the user picks standby while the desired state is not standby. Leaving
     * standby skips this dialog and sends the request directly.
     */
    void showEnableStandbyModeDialog();

    CalendarViewModel getCalendarViewModel();

    RemoteViewModel getRemoteViewModel();

    void showRemoteLiveCard();

    void onRemoteTabSelected(int tabPosition);

    void startCalendarDayActivity(Calendar selectedCalendar, WeatherForecastAdapter.Forecast forecast, double precipProbability, boolean isDayInPast, boolean isSelectedDate);

    void showStopScheduleWarningDialog();

    boolean zonesAreLoaded();

    /**
     * Opened by ControllerStateViewModel.configureControllerDelay.
     */
    void showWateringDelayDialog();

    void hideStackedElement();

    void setHideNavBars(boolean status);

    void startWeatherIntelligence(boolean show, boolean updateOnly);

    void startEditWeatherStationActivity(boolean firstTime, boolean updateOnly);

    void showCustomRunDialog(AddMinutesFragment addMinutesFragment);

    void startSetupZonesActivity();

    void loadWeatherImage(String imageUrl);

    void loadFutureEventImage(String imageUrl);

    BaseViewModelDashboardFragment getGlobalOverlayFragment();

    boolean switchFragment(MenuItem item);

    void onScrollChange(NestedScrollView view, int scrollX, int scrollY);
}
