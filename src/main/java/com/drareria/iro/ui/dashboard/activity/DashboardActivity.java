/*
 * Hosts the irrigation dashboard. A bottom navigation switches between five page fragments created
 * once in onCreate, a navigation fragment holds the bar, and a global overlay fragment holds the
 * quick-run and remote-player bottom sheets. The activity implements the navigator interfaces the
 * view models call to open other screens and dialogs, and each child view model is loaded on its
 * getter's first call and cached in a field. A refresh either fills the models with random mock
 * data or invalidates those behind the visible page, and then wakes the DashboardViewModel. Scroll
 * and sheet-slide callbacks move the navigation bars and remote player, and page history at the
 * bottom.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.protobuf.Timestamp;
import com.drareria.api.core.Address;
import com.drareria.api.core.Country;
import com.drareria.api.core.Region;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Device;
import com.drareria.api.device.DeviceType;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.SetRainDelayRequest;
import com.drareria.api.device.SetRainDelayResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.GetCalendarForTimeRangeResponse;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationState;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.location.WateringDay;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleCriteria;
import com.drareria.core.fcm.FCMPrefsModel;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BottomNavigationActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.notification.AmazonLiveCard;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.views.DrareriaBottomSheetAllowDragBehavior;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.dashboard.fragments.SwitchControllersDialogFragment;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.dashboard.presenter.NavigationVisibilityPresenter;
import com.drareria.iro.ui.dashboard.view.NavigationVisibilityView;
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
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity$$Model;
import com.drareria.iro.ui.editschedule.activity.EditScheduleActivity;
import com.drareria.iro.ui.editweatherstation.activity.EditWeatherStationActivity;
import com.drareria.iro.ui.remote.activity.QuickRunWizard;
import com.drareria.iro.ui.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.remote.fragment.PauseActionsFragment;
import com.drareria.iro.ui.remote.model.QuickRun;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.schedules.activity.CalendarDayActivity;
import com.drareria.iro.ui.schedules.adapter.ScheduleAdapter;
import com.drareria.iro.ui.schedules.state.CalendarViewModel;
import com.drareria.iro.ui.setupzones.activity.SetupZonesActivity;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity;
import com.drareria.iro.ui.updatewifi.activity.UpdateWifiActivity;
import com.drareria.iro.ui.usage.activity.UsageViewActivity;
import com.drareria.iro.ui.usage.navigator.UsageViewNavigator;
import com.drareria.iro.ui.usage.state.Usage;
import com.drareria.iro.ui.utils.FragmentChainViewPagerAdapter;
import com.drareria.iro.ui.utils.NavigationBehaviour;
import com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity;
import com.drareria.iro.ui.wifitroubleshooting.activity.R3WifiTroubleShootingActivity;
import com.drareria.iro.ui.zones.activity.ZoneViewActivity;
import com.drareria.iro.util.RequestCodeGenerator;
import com.drareria.iro.util.ResourceUtil;
import com.drareria.iro.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class DashboardActivity extends BaseViewModelDashboardFragment.FragmentViewModelActivity implements BottomNavigationActivity, DashboardNavigator, NavigationVisibilityView, UsageViewNavigator {

  /**
   * Each code is drawn from RequestCodeGenerator when the class loads; onActivityResult does not
   * compare them and goes by the result extras instead.
   */
  private static final int REQUEST_CREATESCHEDULE = RequestCodeGenerator.createRequestCode();
  private static final int REQUEST_EDITSCHEDULE = RequestCodeGenerator.createRequestCode();
  private static final int REQUEST_EDITWEATHERSTATION = RequestCodeGenerator.createRequestCode();
  private static final int REQUEST_QUICKRUNWIZARD = RequestCodeGenerator.createRequestCode();

  /**
   * Read by both getInitialFragment and getInitialBottomNavItem, so the first page and the
   * highlighted tab always agree.
   */
  private static final String ARG_SHOWZONES = "arg_showzones";
  /**
   * Used as a boolean extra on launch intents and also as the key of a parcelled QuickRun in
   * activity results.
   */
  private static final String EXTRA_CHECKREMOTE = "remote_checkremote";

  /**
   * Mock flag and location id go through the base class helpers; the two booleans choose the zones
   * tab and the remote check on start.
   */
  public static Intent createIntent(Context context, boolean mockData, String locationId, boolean showZones, boolean showRemote) {
    Intent intent = new Intent(context, DashboardActivity.class);
    putMocked(intent, mockData);
    putLocationId(intent, locationId);
    intent.putExtra(ARG_SHOWZONES, showZones);
    intent.putExtra(EXTRA_CHECKREMOTE, showRemote);
    return intent;
  }

  public static void start(Context context, boolean mockData, String locationId) {
    context.startActivity(createIntent(context, mockData, locationId, false, false));
  }

  public static void startWithRemote(Context context, boolean mockData, String locationId) {
    context.startActivity(createIntent(context, mockData, locationId, false, true));
  }

  /**
   * The context must be a DashboardActivity, otherwise the cast throws ClassCastException; each
   * call builds a fresh chain and adapter on the activity's fragment manager.
   */
  public static FragmentChainViewPagerAdapter getPagerAdapter(Context context) {
    DashboardActivity activity = (DashboardActivity) context;
    DashboardActivity$$PagesFragmentChain pagesFragmentChain = new DashboardActivity$$PagesFragmentChain();
    return new FragmentChainViewPagerAdapter(
        activity.getSupportFragmentManager(),
        context, pagesFragmentChain);
  }

  /**
   * Set by animateRemotePlayer from the sheet's slide offset; the nav bars hide on scroll only
   * while this is true.
   */
  private boolean bottomSheetCollapsed = true;
  /**
   * Changed only through setHideNavBars; when false, scrolling can only bring hidden bars back.
   */
  private boolean shouldHideNavBars = false;

  /**
   * All view-model fields stay null until their getter first runs loadChildViewModel, and from
   * then on that instance is reused.
   */
  private CalendarViewModel calendarViewModel;
  private ControllerStateViewModel controllerStateViewModel;
  private FeatureFlagViewModel featureFlagViewModel;
  private FutureEventsViewModel futureEventsViewModel;
  private HistoryViewModel historyViewModel;
  private LocationViewModel locationViewModel;
  private NotificationViewModel notificationViewModel;
  private QuickRunViewModel quickRunViewModel;
  private RemoteViewModel remoteViewModel;
  private ScheduleViewModel scheduleViewModel;
  private SwitchControllersViewModel switchControllersViewModel;
  private UsageViewModel usageViewModel;
  private WeatherViewModel weatherViewModel;
  private ZonesViewModel zonesViewModel;
  /**
   * One instance per page for the activity's lifetime, so switching tabs pushes the same fragment
   * objects again instead of new ones.
   */
  private DashboardActivity$$DashboardFragment dashboardFragment;
  private DashboardActivity$$ScheduleListFragment scheduleListFragment;
  private DashboardActivity$$ZonesFragment zonesFragment;
  private DashboardActivity$$HistoryFragment historyFragment;
  private DashboardActivity$$MoreFragment moreFragment;
  private NavigationVisibilityPresenter dashboardVisiblityPresenter;
  /**
   * Zero means not yet measured; getBottomNavigationHeight keeps retrying until a nonzero sum is
   * found.
   */
  private float bottomNavigationHeight = 0f;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The presenter and all five pages are created before super.onCreate, so the fields are
    // already set if the base class asks getInitialFragment for the first page during its own
    // onCreate.
    dashboardVisiblityPresenter = new NavigationVisibilityPresenter(this);
    dashboardFragment = DashboardActivity$$DashboardFragment.newInstance();
    scheduleListFragment = DashboardActivity$$ScheduleListFragment.newInstance();
    zonesFragment = DashboardActivity$$ZonesFragment.newInstance();
    historyFragment = DashboardActivity$$HistoryFragment.newInstance();
    moreFragment = DashboardActivity$$MoreFragment.newInstance();
    super.onCreate(savedInstanceState);

    // Remembers this location in preferences as the last one opened, then sets up the dashboard
    // view model.
    preferences.setLastLocationId(getLocationId());

    getViewModel().setupDashboard();
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any request code qualifies, as long as the result is OK and carries a QuickRun parcel under
    // EXTRA_CHECKREMOTE; Parcels.unwrap restores it so the quick-run model can record the started
    // run.
    if (resultCode == Activity.RESULT_OK
        && data != null
        && data.hasExtra(EXTRA_CHECKREMOTE)) {
      QuickRun quickRun = Parcels.unwrap(data.getParcelableExtra(EXTRA_CHECKREMOTE));
      getQuickRunViewModel().onRemoteStarted(quickRun);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The last stored push event is read again on every resume, so polling starts from the newest
    // event received while the activity was away.
    FCMPrefsModel fcmPrefsModel = new FCMPrefsModel(PreferenceManager.getDefaultSharedPreferences(this));
    getViewModel().startPollingStatePieces(fcmPrefsModel.getLastEvent());
  }

  @Override
  protected BaseViewModelDashboardFragment getInitialFragment() {
    // Without the extra the flag defaults to false, which opens the dashboard page;
    // getInitialBottomNavItem must use the same test to highlight the matching tab.
    return getIntent().getBooleanExtra(ARG_SHOWZONES, false)
        ? zonesFragment
        : dashboardFragment;
  }

  @Override
  public int getInitialBottomNavItem() {
    return getIntent().getBooleanExtra(ARG_SHOWZONES, false)
        ? R.id.navigation_zones
        : R.id.navigation_dashboard;
  }

  /**
   * Fills the child view models with random forecasts, locations, one schedule, one watering day
   * and one zone, and then finishes the schedule, zone and history fetches so the mock screens
   * render without any server.
   */
  protected void populateMockData() {
    Random random = new Random();

    WeatherForecastAdapter.Forecast todaysForecast = new WeatherForecastAdapter.Forecast(TimeZone.getDefault());
    // nextInt(7) gives a day offset from 0 to 6 for today's forecast.
    WeatherForecastAdapter.Forecast.randomise(random, random.nextInt(7), todaysForecast);

    ArrayList<WeatherForecastAdapter.Forecast> forecasts = new ArrayList<>();
    // The seven forecasts get consecutive offsets from daystart; a daystart of 4 gives offsets 4
    // through 10.
    int daystart = random.nextInt(7);
    for (int i = 0; i < 7; i++) {
      WeatherForecastAdapter.Forecast forecast = new WeatherForecastAdapter.Forecast(TimeZone.getDefault());
      WeatherForecastAdapter.Forecast.randomise(random, daystart + i, forecast);
      forecasts.add(forecast);
    }
    getWeatherViewModel().setForecasts(forecasts);

    // Indexes come from nextInt(length - 1), so they run from 0 to length - 2 and the last enum
    // constant is never chosen.
    LocationState.State[] allState = LocationState.State.values();
    List<LocationViewModel> locations = new ArrayList<>();
    for (int i = 0; i < 6; i++) {
      Date lastRun = null;
      // Each run date is set about half the time: lastRun goes back 0 to 6 days, nextRun forward 0
      // to 6 days, each then shifted 0 to 23 hours later.
      if (random.nextBoolean()) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -random.nextInt(7));
        calendar.add(Calendar.HOUR_OF_DAY, random.nextInt(24));
        lastRun = calendar.getTime();
      }
      Date nextRun = null;
      if (random.nextBoolean()) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, random.nextInt(7));
        calendar.add(Calendar.HOUR_OF_DAY, random.nextInt(24));
        nextRun = calendar.getTime();
      }
      LocationState.Builder stateBuilder = LocationState.newBuilder()
          .setState(allState[random.nextInt(allState.length - 1)]);
      // Timestamps take whole seconds, so the millisecond dates are truncated with TimeUnit.
      if (lastRun != null)
        stateBuilder.setLastRun(Timestamp.newBuilder().setSeconds(TimeUnit.MILLISECONDS.toSeconds(lastRun.getTime())).build());
      if (nextRun != null)
        stateBuilder.setNextRun(Timestamp.newBuilder().setSeconds(TimeUnit.MILLISECONDS.toSeconds(nextRun.getTime())).build());
      // Even indexes are favourites and odd ones owned, and "updated" is set 600000 ms (10
      // minutes) before now.
      LocationSummary summary = LocationSummary.newBuilder()
          .setState(stateBuilder.build())
          .setFavorite(i % 2 == 0)
          .setLocation(
              Location.newBuilder()
                  .addDevices(
                      DeviceInfo.newBuilder()
                          .setName("mock device")
                          .setId("mockid")
                          .setType(DeviceType.CONTROLLER_GEN2)
                          .build())
                  .setName("Location Name - Denver" + i)
                  .setAddress(
                      Address
                          .newBuilder()
                          .setAddressLine1("123 Main St.")
                          .setCity("Nowheresville")
                          .setCountry(
                              Country
                                  .newBuilder()
                                  .setName("Union of Soviet Socialist Republics")
                                  .setCode("USSR")
                                  .build())
                          .setCounty("Vodka")
                          .setPostalCode("666666")
                          .setRegion(Region
                              .newBuilder()
                              .setName("Russia")
                              .setCode("RUS")
                              .build())
                          .build()
                  )
                  .setId("ID" + i)
                  .setOwner(i % 2 != 0)
                  .setUpdated(Timestamp.newBuilder().setSeconds(TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - (10 * 60 * 1000))).build())
                  .build())
          .build();
      getLocationViewModel().updateFrom(summary);
      // getLocationViewModel returns the cached instance, so all six list entries are the same
      // object and it holds the values of the last summary.
      locations.add(getLocationViewModel());
    }
    LocationViewModel locationViewModel = locations.get(random.nextInt(locations.size()));

    List<DeviceServiceHelper.DeviceDetails> deviceDetails = new ArrayList<>();
    ControllerState.State[] allStates = ControllerState.State.values();
    // Six devices are built, each with a random controller state picked the same way as the
    // location states.
    for (int i = 0; i < 6; i++) {
      deviceDetails.add(new DeviceServiceHelper.DeviceDetails(
          Device.newBuilder().setType(DeviceType.CONTROLLER_GEN1).build(),
          ControllerState.newBuilder().setState(allStates[random.nextInt(allStates.length - 1)]).build()));
    }

    // A fixed date range with a sunset start time gives the single mock schedule its criteria.
    com.drareria.api.core.Date startDate = com.drareria.api.core.Date.newBuilder().setYear(2017).setMonth(10).setDay(5).build();
    com.drareria.api.core.Date endDate = com.drareria.api.core.Date.newBuilder().setYear(2017).setMonth(10).setDay(20).build();
    ScheduleCriteria scheduleCriteria = ScheduleCriteria.newBuilder()
        .setStartDate(startDate)
        .setEndDate(endDate)
        .setStartSunTime("SUNSET").build();
    getScheduleViewModel()
        .getSchedules()
        .add(ScheduleAdapter.State.Schedule.from(Schedule.newBuilder().setEnabled(true).setName("mocked").setScheduleCriteria(scheduleCriteria).build()));

    Calendar calendar = Calendar.getInstance();
    // One watering day is built from the current calendar fields, using the device's default time
    // zone.
    getCalendarViewModel().updateFrom(GetCalendarForTimeRangeResponse.newBuilder()
            .addWateringDay(WateringDay.newBuilder().setDate(com.drareria.api.core.Date.newBuilder()
                    .setYear(calendar.get(Calendar.YEAR))
                    .setMonth(calendar.get(Calendar.MONTH) + 2)
                    .setDay(calendar.get(Calendar.DAY_OF_MONTH))))
            .build(),
        TimeZone.getDefault());

    ZoneSummary zoneSummary = ZoneSummary.newBuilder()
        .setZoneDetail(
            ZoneDetail.newBuilder()
                .setEnabled(true)
                .setName("mocked")
        )
        .build();

    getZonesViewModel().addZone(ZoneAdapter.Zone.from(zoneSummary, TimeZone.getDefault()));

    // Marking the fetches done after the data is added lets the mock lists show as loaded.
    getScheduleViewModel().afterFetch();
    getZonesViewModel().afterFetch();
    getHistoryViewModel().afterFetch();
    getControllerStateViewModel().setLastUpdated();
  }

  @Override
  public void refresh() {
    super.refresh();
    // In mock mode the random data is rebuilt; otherwise only the models behind the current page
    // are invalidated. The dashboard, the More page or no page at all fall through to
    // triggerDashboardLoad.
    if (mocked) {
      populateMockData();
    } else {
      BaseViewModelFragment fragment = getCurrentFragment();
      if (fragment instanceof DashboardActivity$$ScheduleListFragment)
        getScheduleViewModel().invalidate();
      else if (fragment instanceof DashboardActivity$$HistoryFragment)
        getHistoryViewModel().invalidate();
      else if (fragment instanceof DashboardActivity$$ZonesFragment)
        getZonesViewModel().invalidate();
      else triggerDashboardLoad();
    }
    // Waking runs on both paths, so invalidated pieces get fetched again straight away.
    getViewModel().wake();
  }

  /**
   * Invalidates the eight models the dashboard cards use; the schedule, zone, history, calendar,
   * quick-run and remote models are left as they are.
   */
  private void triggerDashboardLoad() {
    getLocationViewModel().invalidate();
    getControllerStateViewModel().invalidate();
    getWeatherViewModel().invalidate();
    getFutureEventsViewModel().invalidate();
    getUsageViewModel().invalidate();
    getNotificationViewModel().invalidate();
    getSwitchControllersViewModel().invalidate();
    getFeatureFlagViewModel().invalidate();
  }

  public void setBottomNavigationScheduleIcon(int size) {
    BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_nav);

    // With zero schedules the flagged icon is shown; any other count shows the plain icon.
    boolean enabled = size == 0;
    if (enabled) {
      navigation.getMenu().findItem(R.id.navigation_schedules).setIcon(R.drawable.ic_nav_schedules_flag);
    } else {
      navigation.getMenu().findItem(R.id.navigation_schedules).setIcon(R.drawable.ic_nav_schedules);
    }
  }

  @Override
  public void onBackPressed() {
    // Back first collapses an expanded remote player, then an expanded quick run, then returns a
    // non-dashboard tab to the dashboard; only from the dashboard with both sheets closed does it
    // leave the activity.
    if (getRemoteViewModel().isExpanded()) {
      ((DashboardActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).collapseRemoteplayer();
    } else if (getQuickRunViewModel().isExpanded()) {
      ((DashboardActivity$$GlobalOverlayFragment) getGlobalOverlayFragment()).collapseQuickrun();
    } else if (!(getCurrentFragment() instanceof DashboardActivity$$DashboardFragment)) {
      BottomNavigationView navig = (BottomNavigationView) findViewById(R.id.bottom_nav);
      // Selecting the item changes tabs through the bottom navigation rather than popping a back
      // stack.
      navig.setSelectedItemId(R.id.navigation_dashboard);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public BaseViewModelDashboardFragment<?> createNavigationFragment() {
    return DashboardActivity$$BottomNavigationFragment.newInstance();
  }

  @Override
  public BaseViewModelDashboardFragment<?> createGlobalOverlayFragment() {
    return DashboardActivity$$GlobalOverlayFragment.newInstance();
  }

  /**
   * @return top of bottom nav + bottom of bottom nav
   */
  @Override
  public float getBottomNavigationHeight() {
    // Heights stay zero until layout, so a call before layout, or with either view missing, leaves
    // the cache at zero and the next call measures again.
    if (bottomNavigationHeight == 0f) {
      View navigationView = findViewById(R.id.bottom_nav);
      // The two heights are summed; for example 56 and 24 pixels cache 80.
      View navigationBottom = findViewById(2131296367);
      if (navigationView != null && navigationBottom != null) {
        bottomNavigationHeight = navigationView.getHeight() + navigationBottom.getHeight();
      }
    }
    return bottomNavigationHeight;
  }


  @Override
  public void bottomSheetSliding(View bottomSheet, float slideOffset) {
    View navigation = findViewById(R.id.navigation);
    // Moves the bar down in proportion to how far the sheet has opened: with an 80 px height and
    // offset 0.5 it drops 40 px, and at 1.0 it is pushed fully off.
    navigation.setTranslationY(getBottomNavigationHeight() * slideOffset);
    animateRemotePlayer(bottomSheet, slideOffset);
  }

  private void animateRemotePlayer(View bottomSheet, float slideOffset) {
    // Only an offset of exactly 0 counts as collapsed; any partial opening stops scrolling from
    // hiding the nav bars.
    bottomSheetCollapsed = slideOffset == 0;
    View remotePlayer = findViewById(R.id.remote_player);
    // Any translation left on the remote player, for example from the visibility presenter, is
    // cleared once a sheet moves.
    if (remotePlayer != null && remotePlayer.getTranslationY() != 0) {
      remotePlayer.setTranslationY(0);
    }
    View expandedPlayer = findViewById(2131296482);
    if (expandedPlayer != null) {
      // Alpha is -1 + 2 × offset: zero or less up to offset 0.5, then 0.5 at 0.75 and 1 when fully
      // open, so the expanded player fades in over the second half of the slide.
      expandedPlayer.setAlpha(-1f + slideOffset * 2);
    }
    View remoteCollapsedContainer = findViewById(R.id.remote_collapsed_container);
    if (remoteCollapsedContainer != null) {
      // The collapsed strip is gone above 0.9; its alpha is 1 - 1.2 × offset, so 0.4 at offset 0.5
      // and zero at about 0.83.
      remoteCollapsedContainer.setVisibility(slideOffset > 0.9f ? View.GONE : View.VISIBLE);
      remoteCollapsedContainer.setAlpha((float) (1 - slideOffset * 1.2));
    }
    View quickRunContainer = findViewById(R.id.quickrun_container);
    if (quickRunContainer != null) {
      // Quick-run content fades in as 1.2 × offset, so 0.6 at offset 0.5 and full opacity from
      // about 0.83.
      quickRunContainer.setAlpha((float) (slideOffset * 1.2));
    }
    // Only the remote-player sheet changes the status bar; it turns light once that sheet is past
    // 98% open and is cleared below that.
    if (ResourceUtil.getId(bottomSheet).contains("remote_player")) {
      if (slideOffset > 0.98) {
        StatusBarUtil.setLightStatusBar(findViewById(android.R.id.content), this);
      } else {
        StatusBarUtil.clearLightStatusBar(findViewById(android.R.id.content), this);
      }
    }
  }

  @Override
  public String getHelpLabel() {
    // Picks a help label from the current page's type; the dashboard and any page not listed get
    // the same label as the More page.
    BaseViewModelFragment currentFragment = getCurrentFragment();
    if (currentFragment instanceof DashboardActivity$$MoreFragment) {
      return "sdk-controller-settings-main";
    } else if (currentFragment instanceof DashboardActivity$$HistoryFragment) {
      return "sdk-controller-history";
    } else if (currentFragment instanceof DashboardActivity$$ZonesFragment) {
      return "sdk-main-zone-screen";
    } else if (currentFragment instanceof DashboardActivity$$ScheduleListFragment) {
      return "sdk-schedule-main";
    } else {
      return "sdk-controller-settings-main";
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The activity finishes and relaunches with the new intent, so onCreate runs again with the
    // new extras instead of this instance patching its state.
    super.onNewIntent(intent);

    finish();
    startActivity(intent);

    // The remote flag is still set on this instance's remote view model after the relaunch has
    // been requested.
    if (intent.getBooleanExtra(EXTRA_CHECKREMOTE, false))
      getRemoteViewModel().setPreparingToRun();

  }

  /**
   * While a finger is down on the collapsed list, sheet dragging is turned off so horizontal
   * scrolling does not drag the sheet. Returning false leaves the touch to the list. The behavior
   * must be a DrareriaBottomSheetAllowDragBehavior, or the cast throws.
   */
  private void lockPlayingScroll() {
    final View remoteCollapsed = findViewById(R.id.remote_collapsed);
    final BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from(findViewById(R.id.remote_player));
    // Each call installs a new listener, replacing the previous one; onRemoteTabSelected calls
    // this every time a tab is picked.
    remoteCollapsed.setOnTouchListener((view, motionEvent) -> {
      if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        ((DrareriaBottomSheetAllowDragBehavior) bottomSheet).setAllowDragging(false);
      } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
        ((DrareriaBottomSheetAllowDragBehavior) bottomSheet).setAllowDragging(true);
        // The click is fired on release, since the listener returns false and handles the raw
        // touch itself, which keeps click and accessibility handling working.
        view.performClick();
      }
      return false;
    });
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);

    // When the UI is hidden every refreshable piece is invalidated, so data is fetched fresh
    // rather than shown stale when the user comes back.
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      for (RefreshableStatePiece refreshableStatePiece : getViewModel().refreshableStatePieces) {
        refreshableStatePiece.invalidate();
      }
    }

  }

  @Override
  public void bottomSheetOpened(int sheetId) {
    super.bottomSheetOpened(sheetId);
    // Opening quick run hides the current page's FAB so it does not sit on top of the sheet;
    // getFab may return null, hence the check.
    if (sheetId == R.id.quickrun) {
      FloatingActionButton fab = getFab();
      if (fab != null)
        fab.hide();

      getQuickRunViewModel().setExpanded(true);
    } else if (sheetId == R.id.remote_player || sheetId == R.id.remote_collapsed) {
      getRemoteViewModel().setExpanded(true);
    }
  }

  @Override
  public void bottomSheetCollapsed(int sheetId) {
    super.bottomSheetCollapsed(sheetId);
    // A collapse is handled exactly like a close, so the FAB and expanded flags are reset either
    // way.
    bottomSheetClosed(sheetId);
  }

  @Override
  public void bottomSheetClosed(int sheetId) {
    super.bottomSheetClosed(sheetId);
    if (sheetId == R.id.quickrun) {
      FloatingActionButton fab = getFab();
      if (fab != null)
        fab.show();

      getQuickRunViewModel().setExpanded(false);
    } else if (sheetId == R.id.remote_player) {
      TabLayout tabLayout = (TabLayout) findViewById(R.id.playing_tabs);
      // Closing the player returns its pager to the first tab, so the next opening starts on now
      // playing.
      if (tabLayout != null) tabLayout.getTabAt(0).select(); // go back to the first tab
      getRemoteViewModel().setExpanded(false);
    } else if (sheetId == R.id.remote_collapsed) {
      getRemoteViewModel().setExpanded(false);
    }
  }

  /**
   * Any null along the chain (no current fragment, no binding yet) throws NullPointerException,
   * which is caught and turned into a null result; callers must null-check.
   */
  private FloatingActionButton getFab() {
    FloatingActionButton fab;
    try {
      fab = (FloatingActionButton) getCurrentFragment()
          .getBinding()
          .getRoot()
          .findViewById(R.id.fab);
    } catch (NullPointerException ignore) {
      fab = null;
    }
    return fab;
  }


  @Override
  public String getDeviceId() {
    // Comes from the location view model, so it can be null or empty before the location has
    // loaded; several starters below check for that.
    return getLocationViewModel().controllerId;
  }


  @Override
  public boolean switchFragment(MenuItem item) {
    // Every tab pushes the same fragment instance kept since onCreate; an item id not listed
    // returns false, so the navigation does not select it.
    switch (item.getItemId()) {
      case R.id.navigation_dashboard: {
        return pushFadeFragment(dashboardFragment, true);
      }
      case R.id.navigation_schedules: {
        return pushFadeFragment(scheduleListFragment, true);
      }
      case R.id.navigation_zones: {
        return pushFadeFragment(zonesFragment, true);
      }
      case R.id.navigation_history: {
        boolean pushed = pushFadeFragment(historyFragment, true);
        // History data is invalidated and the poller woken only when the push actually happened,
        // so tapping the already current tab does not refetch.
        if (pushed) {
          getHistoryViewModel().invalidate();
          getViewModel().wake();
        }
        return pushed;
      }
      case R.id.navigation_more: {
        // A live card with the settings texts is shown each time the More tab is chosen, before
        // the page is pushed.
        AmazonLiveCard.showLiveCard(this, getString(R.string.amazon_livecard_settings_title), getString(R.string.amazon_livecard_settings_body));
        return pushFadeFragment(moreFragment, true);
      }
      default: {
        return false;
      }
    }

  }

  @Override
  public void updateFrom(GetDeviceStateResponse getDeviceStateResponse) {
    // A device-state response goes to both the location and remote models, which read different
    // parts of it.
    getLocationViewModel().updateFrom(getDeviceStateResponse);
    getRemoteViewModel().updateFrom(getDeviceStateResponse);
  }

  @Override
  public void updateFrom(LocationSummary locationSummary) {
    // A location summary goes to the five models that display parts of it.
    getLocationViewModel().updateFrom(locationSummary);
    getWeatherViewModel().updateFrom(locationSummary);
    getRemoteViewModel().updateFrom(locationSummary);
    getUsageViewModel().updateFrom(locationSummary);
    getNotificationViewModel().updateFrom(locationSummary);
  }

  @Override
  public void updateFrom(GetSchedulesResponse getSchedulesResponse) {
    getRemoteViewModel().updateFrom(getSchedulesResponse);
    // The schedule count also decides the schedules tab icon, through
    // setBottomNavigationScheduleIcon.
    setBottomNavigationScheduleIcon(getSchedulesResponse.getScheduleList().size());
  }

  @Override
  public void showLocationsDialog() {
    SwitchControllersDialogFragment.newInstance().show(getSupportFragmentManager(), null);
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollY, int oldScrollY) {
    // Scroll events that arrive while paused are dropped, so no nav-bar animation or history load
    // starts in the background.
    if (isPaused()) return;

    setBottomNavigationState(scrollY, oldScrollY);
    checkHistoryReachedBottom(v, scrollY);
  }

  private void setBottomNavigationState(int scrollY, int oldScrollY) {
    View navigation = findViewById(R.id.navigation);
    View deviceViewSpacer = findViewById(R.id.device_view_spacer);
    View notificationBar = findViewById(R.id.notification_bar);
    View logoImage = findViewById(R.id.logo_image);
    View remotePlayer = findViewById(R.id.remote_player);

    if (shouldHideNavBars) {
      // Bars hide when scrolling down by more than 2 px past 120 px and show when scrolling up by
      // more than 2 px or above 120 px, both only while the sheet is collapsed. For example 190 to
      // 200 hides, while 150 to 151 changes nothing.
      if (scrollY - 2 > oldScrollY && scrollY > 120  && bottomSheetCollapsed) {

        dashboardVisiblityPresenter.hideView(remotePlayer, navigation, deviceViewSpacer, logoImage, notificationBar);
      } else if (((scrollY + 2 < oldScrollY) || (scrollY < 120)) && bottomSheetCollapsed) {

        dashboardVisiblityPresenter.showView(remotePlayer, navigation, deviceViewSpacer, logoImage, notificationBar);
      }
    } else if (navigation.getTranslationY() > 0) {
      dashboardVisiblityPresenter.showView(remotePlayer, navigation, deviceViewSpacer, logoImage, notificationBar);
    }
  }

  private void checkHistoryReachedBottom(NestedScrollView nestedScrollView, int scrollY) {
    if (getCurrentFragment() instanceof DashboardActivity$$HistoryFragment) {
      // The bottom is passed when scrollY exceeds content height minus viewport height: content
      // 2000 and viewport 800 trigger at any scrollY above 1200. The next page is requested only
      // while the model reports loaded.
      if (scrollY > (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
        if (getHistoryViewModel().loaded.get()) {
          getHistoryViewModel().load();
        }
      }
    }
  }


  @Override
  public boolean zonesAreLoaded() {
    // A null or empty zone list counts as not loaded; screens that need zones check this first.
    return getZonesViewModel().zones != null && getZonesViewModel().zones.size() > 0;
  }

  @Override
  public void startSetupZonesActivity() {
    SetupZonesActivity.start(this, mocked, getLocationId(), getDeviceId(), false, false);
  }

  @Override
  public void startCalendarDayActivity(Calendar firstDay, WeatherForecastAdapter.Forecast forecast, double percentWatered, boolean useAnimation, boolean isToday) {
    // The calendar day screen needs zones, so the call does nothing until they are loaded; it then
    // gets its own copy of the zone list.
    if (!zonesAreLoaded()) return;

    CalendarDayActivity.start(this, mocked,
        getDeviceId(), getLocationId(),
        firstDay, forecast, percentWatered,
        useAnimation, isToday, new ArrayList<>(getZonesViewModel().zones), getUsageViewModel().usage.hasFlow);
  }

  @Override
  public void startZoneViewActivity(ZoneAdapter.Zone zone, View... ignoreTransitions) {
    ZoneViewActivity.start(this, zone, getLocationId(), getDeviceId(), getUsageViewModel().usage.hasFlow, false, ignoreTransitions);
  }


  @Override
  public void startEditScheduleActivity(String scheduleId) {
    EditScheduleActivity.start(this, getLocationId(), getDeviceId(), scheduleId, REQUEST_EDITSCHEDULE);
  }

  @Override
  public void showCreateScheduleLimitReached(boolean multiValve) {
    new AlertDialog.Builder(this)
        .setMessage(multiValve ? R.string.create_schedule_mutli_valve_rain_sensor_limit_message : R.string.create_schedule_rain_sensor_limit_message)
        .setPositiveButton(R.string.action_ok, (dialog, which) -> dialog.dismiss())
        .show();
  }

  @Override
  public void startCreateScheduleActivity() {
    CreateScheduleActivity.start(this, mocked, REQUEST_CREATESCHEDULE, getLocationId());
  }

  @Override
  public void startAccountSettings() {
    AccountSettingsActivity.start(this, mocked);
  }

  @Override
  public void doStateAction(StateWithEvents.EventState eventState) {
    StateWithEvents.doAction(this, (StateWithEvents.FutureEvent) eventState);
  }

  @Override
  public void startSkipViewActivity(boolean useTransition, boolean isSkip, View viewForTransition, StateWithEvents.EventState eventState, boolean showMulti) {
    SkipViewActivity.start(this, useTransition, isSkip, getLocationId(), viewForTransition, (StateWithEvents.FutureEvent) eventState, showMulti);
  }

  @Override
  public void startRunViewActivity(View viewForTransition, StateWithEvents.EventState futureEvent) {
    RunViewActivity.start(
        this, viewForTransition,
        getLocationId(), getDeviceId(),
        (StateWithEvents.FutureEvent) futureEvent, new ArrayList<>(getZonesViewModel().zones), getUsageViewModel().usage.hasFlow, mocked);
  }

  @Override
  public void startUsageViewActivity(View viewForTransition, Usage usage) {
    String deviceId = getDeviceId();
    // A null or empty device id means the location has no controller yet, so the usage screen is
    // not opened.
    if (TextUtils.isEmpty(deviceId))
      return;
    UsageViewActivity.start(this, viewForTransition, getLocationId(), deviceId, usage, mocked, getLocationViewModel().timeZone, getLocationViewModel().getCreatedDate(), usage.hasFlow);
  }

  @Override
  public void startControllerSettings() {
    String locationId = getLocationId();
    String deviceId = getDeviceId();
    // The checks use the values fetched once above, but the start call asks getLocationId again.
    if (locationId == null || deviceId == null) return;
    DeviceSettingsActivity.start(this, mocked, getLocationId(), deviceId);
  }

  @Override
  public void startAccessoriesActivity() {
    String deviceId = getDeviceId();
    if (deviceId == null) return;
    AccessoriesActivity.start(DashboardActivity.this, mocked, deviceId, getLocationId());
  }

  @Override
  public void startWeatherIntelligence(boolean isEnableMode, boolean isSkip) {
    WeatherIntelligenceActivity.start(this, getLocationId(), isEnableMode, isSkip, mocked);
  }

  @Override
  public void startShareAccessActivity() {
    String deviceId = getDeviceId();
    if (deviceId == null) return;
    ShareAccessActivity.start(DashboardActivity.this, deviceId, getLocationId());
  }


  @Override
  public void showEnableStandbyModeDialog() {
    new DrareriaDialogFragment.Builder(this)
        .setTitle(getString(R.string.controller_not_scheduled))
        .setMessage(getString(R.string.enable_standby_mode_to_run))
        .setPositiveButton(getString(R.string.enable), () -> getControllerStateViewModel().onEnableStandbyMode())
        .setNegativeButton(getString(R.string.cancel), null)
        .show();
  }

  @Override
  public void showWateringDelayDialog() {
    String deviceId = getDeviceId();
    // Without a device nothing can be delayed, and a finishing activity cannot show the dialog.
    if (deviceId == null || isFinishing()) return;

    new AlertDialog.Builder(this)
        .setItems(R.array.timelist, (dialog, which) -> {
          dialog.dismiss();
          Timestamp expiry = Timestamp.getDefaultInstance();
          // the first seven items delay by 1 to 7 days, any later item clears the delay
          int i;
          if (which < 7) {
            i = which + 1;
          } else {
            i = 0;
          }
          if (i > 0) {
            // The day count becomes seconds added to now: item 2 gives 3 days, 3 × 86400 = 259200
            // seconds. A cleared delay keeps the default Timestamp as its expiry.
            i *= 24 * 60 * 60;
            long currentTime = System.currentTimeMillis() / 1000;
            long newTime = currentTime + i;
            expiry = Timestamp.newBuilder().setSeconds(newTime).build();
          }
          SetRainDelayRequest request = SetRainDelayRequest.newBuilder()
              .setDeviceId(deviceId)
              .setRainDelayExpiration(expiry)
              .build();
          // The loading flag is set before the request; on failure it is cleared here, while on
          // success the controller state is invalidated and the poller woken to fetch the new
          // delay.
          getControllerStateViewModel().setWateringDelayLoading(true);

          // The callback-style queued request is wrapped as an Rx stream, and composeThreads sets
          // the threads it runs and reports on.
          RxUtil.wrapRequest(callback -> coreService.queueRequest(request, callback))
              .compose(RxUtil.composeThreads())
              .subscribe((SetRainDelayResponse setRainDelayResponse) -> {
                getControllerStateViewModel().invalidate();
                getViewModel().wake();
              }, throwable -> {
                DrareriaLog.logD(this, throwable);
                getControllerStateViewModel().setWateringDelayLoading(false);
              });
        })
        .show();
  }


  @Override
  public void setHideNavBars(boolean hideNavBars) {
    // Only stored here; setBottomNavigationState reads it on the next scroll.
    shouldHideNavBars = hideNavBars;
  }

  @Override
  public void startEditWeatherStationActivity(boolean isEdit, boolean isGen1) {
    EditWeatherStationActivity.start(this, isEdit, isGen1, getLocationId(), REQUEST_EDITWEATHERSTATION);
  }

  @Override
  public void onRemoteTabSelected(int pos) {
    // The collapsed strip is a horizontal list with one item per tab; scrolling it to the tab's
    // position keeps strip and pager in step, then re-arms the drag lock.
    RecyclerView standbyList = (RecyclerView) findViewById(R.id.remote_collapsed);
    LinearLayoutManager layoutManager = (LinearLayoutManager) standbyList.getLayoutManager();
    layoutManager.scrollToPositionWithOffset(pos, 0);
    lockPlayingScroll();
  }

  @Override
  public void showRainSensorHelpDialog() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.rain_sensor_help_dialog_message)
        .setPositiveButton(R.string.rain_sensor_help_dialog_positive_button_text,
            (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.sprinkler.example/hc/en-us/articles/115010542628-Rain-Sensors-FAQ"))))
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  @Override
  public void loadFutureEventImage(String futureEventImageUrl) {
    // Glide's downloadOnly at original size fetches the image into its cache without showing it,
    // so a later display can load it from there.
    Glide.with(this).load(futureEventImageUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
  }

  @Override
  public void loadWeatherImage(String weatherImageUrl) {
    // Weather images are prefetched the same way as event images.
    Glide.with(this).load(weatherImageUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
  }

  @Override
  public void showCustomRunDialog(AddMinutesFragment fragment) {
    fragment.show(getSupportFragmentManager(), null);
  }

  @Override
  public void showControllerOfflineDialog(String label) {
    // The label is put into the message with String.format, so the string resource must contain a
    // matching placeholder.
    new DrareriaDialogFragment.Builder(this)
        .setMessage(String.format(getString(R.string.disabled_remote_message), label))
        .setPositiveButton(getString(R.string.action_ok), null)
        .show();
  }

  @Override
  public void showRemoteLiveCard() {
    // A live card with the remote texts is shown when the view models ask for it.
    AmazonLiveCard.showLiveCard(this, getString(R.string.amazon_livecard_remote_title), getString(R.string.amazon_livecard_remote_body));
  }

  @Override
  public void startQuickRunWizard() {
    QuickRunWizard.start(this, getDeviceId(), mocked, REQUEST_QUICKRUNWIZARD);
  }

  @Override
  public void showPauseRemoteDialog(PauseActionsFragment fragment) {
    fragment.show(getSupportFragmentManager(), null);
  }

  @Override
  public void showStopScheduleWarningDialog() {
    new AlertDialog.Builder(this, R.style.DrareriaDialog)
        .setMessage(R.string.remote_stop_schedule_warning)
        .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Watering stops only after the user confirms; cancelling does nothing.
            getRemoteViewModel().stopWatering();
          }
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }


  @Override
  public void hideStackedElement() {
    // Delegates to the current page; getCurrentFragment must not be null here.
    getCurrentFragment().hideStackedElement();
  }

  @Override
  public void startWifiTroubleShooting() {
    // Generation 0 opens the Wi-Fi update flow with the first-generation 8-zone model, 1 and 2
    // open their own troubleshooting screens, and any other value throws IllegalArgumentException.
    switch (getLocationViewModel().controllerGeneration) {
      case 0: {
        UpdateWifiActivity.start(this, getDeviceId(), DeviceSettingsActivity$$Model.GENERATION1_8ZONE, mocked);
        break;
      }
      case 1: {
        Gen2WifiTroubleShootingActivity.start(this, getDeviceId());
        break;
      }
      case 2: {
        R3WifiTroubleShootingActivity.start(this, getDeviceId());
        break;
      }
      default: {
        throw new IllegalArgumentException();
      }
    }

  }

  @Override
  public void checkLocationDeleted(String locationId) {
    // Leaves the dashboard only when the deleted location is the one it shows; other deletions are
    // ignored.
    if (getLocationId().equals(locationId)) {
      NavigationBehaviour.goToMainScreen(this, false, mocked);
    }
  }

  @Override
  public void wake() {
    getViewModel().wake();
  }


  /**
   * Every getter below follows the same pattern: load on first use with loadChildViewModel, cache
   * in the field, and return that instance on later calls.
   */
  @Override
  public SwitchControllersViewModel getSwitchControllersViewModel() {
    if (switchControllersViewModel == null)
      switchControllersViewModel = loadChildViewModel(SwitchControllersViewModel.class);
    return switchControllersViewModel;
  }

  @Override
  public LocationViewModel getLocationViewModel() {
    if (locationViewModel == null)
      locationViewModel = loadChildViewModel(LocationViewModel.class);
    return locationViewModel;
  }

  @Override
  public ControllerStateViewModel getControllerStateViewModel() {
    if (controllerStateViewModel == null)
      controllerStateViewModel = loadChildViewModel(ControllerStateViewModel.class);
    return controllerStateViewModel;
  }

  @Override
  public NotificationViewModel getNotificationViewModel() {
    if (notificationViewModel == null)
      notificationViewModel = loadChildViewModel(NotificationViewModel.class);
    return notificationViewModel;
  }

  @Override
  public WeatherViewModel getWeatherViewModel() {
    if (weatherViewModel == null)
      weatherViewModel = loadChildViewModel(WeatherViewModel.class);
    return weatherViewModel;
  }

  @Override
  public FutureEventsViewModel getFutureEventsViewModel() {
    if (futureEventsViewModel == null)
      futureEventsViewModel = loadChildViewModel(FutureEventsViewModel.class);
    return futureEventsViewModel;
  }

  @Override
  public UsageViewModel getUsageViewModel() {
    if (usageViewModel == null)
      usageViewModel = loadChildViewModel(UsageViewModel.class);
    return usageViewModel;
  }

  @Override
  public CalendarViewModel getCalendarViewModel() {
    if (calendarViewModel == null)
      calendarViewModel = loadChildViewModel(CalendarViewModel.class);
    return calendarViewModel;
  }

  @Override
  public ScheduleViewModel getScheduleViewModel() {
    if (scheduleViewModel == null)
      scheduleViewModel = loadChildViewModel(ScheduleViewModel.class);
    return scheduleViewModel;
  }

  @Override
  public ZonesViewModel getZonesViewModel() {
    if (zonesViewModel == null)
      zonesViewModel = loadChildViewModel(ZonesViewModel.class);
    return zonesViewModel;
  }

  @Override
  public HistoryViewModel getHistoryViewModel() {
    if (historyViewModel == null)
      historyViewModel = loadChildViewModel(HistoryViewModel.class);
    return historyViewModel;
  }

  @Override
  public FeatureFlagViewModel getFeatureFlagViewModel() {
    if (featureFlagViewModel == null)
      featureFlagViewModel = loadChildViewModel(FeatureFlagViewModel.class);
    return featureFlagViewModel;
  }

  @Override
  public QuickRunViewModel getQuickRunViewModel() {
    if (quickRunViewModel == null)
      quickRunViewModel = loadChildViewModel(QuickRunViewModel.class);
    return quickRunViewModel;
  }

  @Override
  public RemoteViewModel getRemoteViewModel() {
    if (remoteViewModel == null)
      remoteViewModel = loadChildViewModel(RemoteViewModel.class);
    return remoteViewModel;
  }

}
