/*
 * Hosts the controller dashboard, a bottom-navigation screen whose home, zones and schedules tabs,
 * bottom sheets and toolbar call back into this activity through the navigator interfaces it
 * implements. On first creation it builds the list of home view models, starts performance traces
 * and runs a chained load of toolbar, location, feature flags, zones and weather-adjust data. Each
 * emission of that chain starts the home tab chain, the schedules chain and the extended-warranty
 * check. The view models come from the parent activity and are shared with the hosted fragments,
 * so most navigator methods read controller and location state from them, start other activities,
 * and feed returned results back into the same view models. Back presses close open sheets before
 * moving between tabs, and scroll callbacks hide or show the toolbar and bottom bars.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.android.billingclient.api.BillingClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.api.device.ControllerState
import com.drareria.api.device.DeviceType
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.core.util.DrareriaLog
import com.drareria.generated.EntryPoints
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BottomNavigationActivity
import com.drareria.iro.framework.deeplinking.DashboardAction
import com.drareria.iro.framework.fragments.AppReviewPromptDialogFragment
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.helpers.StoreServiceHelper
import com.drareria.iro.framework.notification.AmazonLiveCard
import com.drareria.iro.framework.storage.DrareriaPreferences
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity
import com.drareria.iro.ui.controller.dashboard.navigator.DashboardNavigator
import com.drareria.iro.ui.controller.dashboard.navigator.PromoCardNavigator
import com.drareria.iro.ui.controller.dashboard.navigator.TempestControllerIntegrationNavigator
import com.drareria.iro.ui.controller.dashboard.presenter.NavigationVisibilityPresenter
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel
import com.drareria.iro.ui.controller.dayview.model.DayViewModel
import com.drareria.iro.ui.controller.dayview.navigator.DayViewNavigator
import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity
import com.drareria.iro.ui.controller.events.fragment.WeatherAdjustBottomSheetFragment
import com.drareria.iro.ui.controller.events.navigator.ControllerEventsNavigator
import com.drareria.iro.ui.controller.messages.navigator.MessagesNavigator
import com.drareria.iro.ui.controller.quickrun.navigator.QuickRunNavigator
import com.drareria.iro.ui.controller.quickstartguide.navigator.QuickStartGuideNavigator
import com.drareria.iro.ui.controller.remote.model.RemoteRun
import com.drareria.iro.ui.controller.remote.navigator.RemoteNavigator
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.schedules.dashboard.navigator.ScheduleAdjustWateringNavigator
import com.drareria.iro.ui.controller.schedules.dashboard.navigator.SchedulesNavigator
import com.drareria.iro.ui.controller.schedules.duplicate.activity.DuplicateScheduleActivity
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.settings.activity.ControllerSettingsActivity
import com.drareria.iro.ui.controller.shareaccess.activity.ShareAccessActivity
import com.drareria.iro.ui.controller.usage.activity.UsageViewActivity
import com.drareria.iro.ui.controller.usage.navigator.UsageViewNavigator
import com.drareria.iro.ui.controller.usage.state.Usage
import com.drareria.iro.ui.controller.weatheradjust.adjustments.activity.WeatherAdjustmentsActivity
import com.drareria.iro.ui.controller.weatheradjust.dashboard.navigator.WeatherAdjustDashboardNavigator
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.WeatherAdjustPurchaseActivity
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustCreateRulesActivity
import com.drareria.iro.ui.controller.wirestatus.calibration.activity.WireStatusCalibrationActivity
import com.drareria.iro.ui.controller.wirestatus.list.activity.WireStatusListActivity
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity
import com.drareria.iro.ui.controller.zones.dashboard.navigator.ZonesNavigator
import com.drareria.iro.ui.controller.zones.details.activity.ZoneDetailActivity
import com.drareria.iro.ui.controller.zones.details.model.ZoneDetail
import com.drareria.iro.ui.controller.zones.setup.activity.SetupZonesActivity
import com.drareria.iro.ui.devices.ControllerOfflineDialog
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity
import com.drareria.iro.ui.toolbar.fragment.DevicesSwitcherBottomsheetFragment
import com.drareria.iro.ui.toolbar.navigator.ToolbarNavigator
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.RequestCodeGenerator
import com.drareria.iro.util.SnackBarLevel
import com.drareria.iro.util.UnitFormatter
import com.revenuecat.purchases.models.StoreTransaction

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Calendar
import java.util.TimeZone

/**
 * Fragments hosted here call the navigator methods below. Methods that need a controller id read
 * it through getControllerId, and most of them do nothing at all while it is null.
 */
@EntryPoint
class DashboardActivity() :
    BaseViewModelDashboardFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromRight,
    BottomNavigationActivity,
    DashboardNavigator,
    ToolbarNavigator,
    MessagesNavigator,
    ZonesNavigator,
    QuickRunNavigator,
    DayViewNavigator,
    ControllerEventsNavigator,
    UsageViewNavigator,
    SchedulesNavigator,
    ScheduleAdjustWateringNavigator,
    RemoteNavigator,
    TempestControllerIntegrationNavigator,
    WeatherAdjustDashboardNavigator,
    PromoCardNavigator,
    QuickStartGuideNavigator {

    /**
     * Started in setupFirebaseTraces and stopped when the usage view model signals loaded.
     */
    val dashboardTrace: Trace = FirebasePerformance.getInstance().newTrace("Dashboard")

    /**
     * Assigned before super.onCreate runs. setBottomNavigationState uses it to move the bottom
     * navigation, remote player and play button together, as one group.
     */
    private lateinit var dashboardVisibilityPresenter: NavigationVisibilityPresenter

    /**
     * Stays empty until setupHomeViewModels runs, so refresh and the load error handler reach no
     * home view models before then.
     */
    private var homeViewModels: ImmutableList<RefreshableViewModel<*>> = ImmutableList.of()

    /**
     * Kept in a field so the dialog's own link handler can dismiss it before opening schedule
     * creation.
     */
    private var noSchedulesExistForWeatherAdjustmentsDialog: DrareriaDialogFragment? = null

    /**
     * Created once with the activity and reused for every show and dismiss of the device switcher.
     */
    private val devicesSwitcherBottomsheetFragment = DevicesSwitcherBottomsheetFragment.newInstance()

    /**
     * Assigned in onCreate only on the branch where view models need loading; as a lateinit
     * property, reading it before that assignment throws.
     */
    override lateinit var weatherAdjustBottomSheet: WeatherAdjustBottomSheetFragment
    /**
     * Written by bottomSheetSliding and true only while the sheet's slide offset is exactly 0.
     * Scroll-driven hiding and showing of the bars happens only while it is true.
     */
    private var bottomSheetCollapsed = true

    /**
     * Set through setHideNavBars. While false, scrolling can bring moved bars back but never hides
     * them.
     */
    private var shouldHideNavBars = false

    /**
     * Only RESULT_OK results are handled. A zone view result carries the edited zone back to
     * refresh its card, and a wifi troubleshooting result puts the controller state back to idle;
     * any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ZONE_VIEW) {
                val zoneDetail = data?.let {
                    // API 33 added the typed getParcelableExtra. Older versions use the untyped
                    // call with a safe cast, which yields null for a missing or wrong-typed extra.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableExtra("zone_view_zone_info", ZoneDetail::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("zone_view_zone_info") as? ZoneDetail
                    }
                }

                // Null data or a missing extra leaves the zone cards unchanged.
                if (zoneDetail != null) {
                    zonesViewModel.updateZoneViewCard(zoneDetail)
                }
            } else if (requestCode == REQUEST_WIFI_TROUBLESHOOTING) {
                controllerStateViewModel.setState(ControllerState.State.IDLE)
            }
        }
    }

    override fun getBillingClient(): BillingClient.Builder {
        return BillingClient.newBuilder(this)
    }

    override fun isWireStatusFeatureFlagEnabled(): Boolean {
        return featureFlagViewModel.amperageMonitoringEnabled.get()
    }

    /**
     * The presenter is assigned before super.onCreate. The remaining setup runs only when the base
     * class reports that view models need loading, so on the other path none of the traces, loads
     * or the weather-adjust sheet are created here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dashboardVisibilityPresenter = NavigationVisibilityPresenter(this)

        super.onCreate(savedInstanceState)

        // Child view models must be in place before the home list, the traces and the action
        // handlers below reference them.
        loadChildViewModels()

        if (isViewModelsNeedLoading) {
            setupHomeViewModels()
            setupFirebaseTraces()
            setupActionHandlers()

            // The sheet is built with the same controller events view model that the home tab
            // chain loads, so both work from the same event data.
            val controllerEventsViewModel = controllerEventsViewModel
            weatherAdjustBottomSheet = WeatherAdjustBottomSheetFragment.newInstance(controllerEventsViewModel)
            // initialLoad must come after setupHomeViewModels, because its error handler walks
            // homeViewModels to mark each fetch as failed.
            initialLoad()

            showIntroSnackBar()
        }
    }

    /**
     * The order here is the order in which refresh invalidates the home view models and the load
     * error handler fails them. The list is immutable, so adding a home view model means adding it
     * in this builder.
     */
    private fun setupHomeViewModels() {
        homeViewModels = ImmutableList.Builder<RefreshableViewModel<*>>()
            .add(locationViewModel)
            .add(controllerStateViewModel)
            .add(featureFlagViewModel)
            .add(weatherViewModel)
            .add(tempestControllerIntegrationViewModel)
            .add(weatherAdjustDashboardViewModel)
            .add(promoCardViewModel)
            .add(quickStartGuideViewModel)
            .add(messagesViewModel)
            .add(controllerEventsViewModel)
            .add(usageViewModel)
            .add(zonesViewModel)
            .add(schedulesViewModel)
            .add(remoteViewModel)
            .build()
    }

    /**
     * Starts four performance traces together. Dashboard and Home stop when usage signals loaded,
     * Zones stops on the zones view model and Schedules on the schedules view model.
     */
    private fun setupFirebaseTraces() {
        dashboardTrace.start()
        usageViewModel.loaded.observe(this) { dashboardTrace.stop() }

        //Beginning the Home/Dashboard trace
        val homeTabTrace = FirebasePerformance.getInstance().newTrace("Home")
        homeTabTrace.start()
        usageViewModel.loaded.observe(this) { homeTabTrace.stop() }

        //Beginning the Zones tab trace
        val zonesTabTrace = FirebasePerformance.getInstance().newTrace("Zones")
        zonesTabTrace.start()
        zonesViewModel.loaded.observe(this) { zonesTabTrace.stop() }

        //Beginning the Schedule tab trace
        val schedulesTabTrace = FirebasePerformance.getInstance().newTrace("Schedules")
        schedulesTabTrace.start()
        schedulesViewModel.loaded.observe(this) { schedulesTabTrace.stop() }
    }

    /**
     * Only the quick-run action is acted on here. It opens quick run whenever the zones view model
     * signals loaded, so quick run appears only after zone data arrives. The zones action is
     * handled instead by getInitialFragment and getInitialBottomNavItem.
     */
    private fun setupActionHandlers() {
        DashboardAction.from(intent.action)?.let {
            when (it) {
                DashboardAction.QUICKRUN -> zonesViewModel.loaded.observe(this) { showQuickRun() }
                else -> {
                    //NO-OP
                }
            }
        }
    }

    /**
     * Each flatMap starts the next view model's load from an emission of the previous one, so
     * toolbar, location, feature flags, zones and weather adjust load in that order. Every
     * emission that reaches the end starts loadHomeTab, loadSchedulesTab and the warranty check
     * again. If earlier stages emit more than once, for example a cached value and then the
     * latest, those three steps run several times.
     */
    private fun initialLoad() {
        registerLoader(
            toolbarViewModel.loadCacheThenLatest()
                .flatMap { locationViewModel.loadCacheThenLatest() }
                .flatMap { featureFlagViewModel.loadCacheThenLatest() }
                .flatMap { zonesViewModel.loadCacheThenLatest() }
                .flatMap { weatherAdjustDashboardViewModel.loadCacheThenLatest() }
                .doOnNext { loadHomeTab() }
                .doOnNext { loadSchedulesTab() }
                .doOnNext { loadExtendedWarrantyStatus() }
                .doOnError {
                    // Any failure in the chain fails every home view model and the calendar. A
                    // retry dialog follows unless an outage message is already showing: retry
                    // reruns the whole chain from the toolbar, and cancel goes through
                    // onBackPressed.
                    DrareriaLog.logE(this, it)
                    for (homeViewModel in homeViewModels) {
                        homeViewModel.onFetchFailed()
                    }
                    calendarViewModel.onFetchFailed()
                    if (!isOutageShowing) {
                        DrareriaDialogFragment.Builder(this)
                            .setMessage(R.string.dashboard_load_failed)
                            .setPositiveButton(R.string.try_again) { initialLoad() }
                            .setNegativeButton(R.string.cancel) { onBackPressed() }
                            .show()
                    }
                }
                .subscribe()
        )
    }

    /**
     * Chains the home tab view models so each one starts after the previous one emits. The remote
     * load is fired as a side effect after weather and does not hold up the rest of the chain.
     * Errors are only logged, unlike initialLoad, which fails the view models and offers a retry.
     */
    private fun loadHomeTab() {
        registerLoader(
            controllerStateViewModel.loadCacheThenLatest()
                .flatMap { weatherViewModel.loadCacheThenLatest() }
                .doOnNext { remoteViewModel.load() }
                .flatMap { tempestControllerIntegrationViewModel.loadCacheThenLatest() }
                .flatMap { promoCardViewModel.loadCacheThenLatest() }
                .flatMap { quickStartGuideViewModel.chainLoad(false) }
                .flatMap { messagesViewModel.loadCacheThenLatest() }
                .flatMap { controllerEventsViewModel.loadCacheThenLatest() }
                .flatMap { usageViewModel.loadCacheThenLatest() }
                .doOnError { DrareriaLog.logE(this, it) }
                .subscribe()
        )
    }

    /**
     * Loads schedules, then starts the calendar load after each schedules emission.
     */
    private fun loadSchedulesTab() {
        registerLoader(
            schedulesViewModel.loadCacheThenLatest()
                .flatMap { calendarViewModel.loadCacheThenLatest() }
                .subscribe()
        )
    }

    /**
     * Loads warranty data only for an owned location whose controller has not yet been marked as
     * shown. showExtendedWarrantyDialog sets that mark, so once the dialog has been shown for a
     * controller id, later loads skip it.
     */
    private fun loadExtendedWarrantyStatus() {
        if (!preferences.getExtendedWarrantyAlreadyShownForDevice(getControllerId()) && locationViewModel.isOwned) {
            extendedWarrantyViewModel.load()
        }
    }

    /**
     * The mark is written before the dialog appears, so the prompt counts as shown even when the
     * user closes it with the close button. The add button opens the given url in a custom tab.
     */
    override fun showExtendedWarrantyDialog(url: String) {
        preferences.setExtendedWarrantyShownForDevice(getControllerId(), true)
        DrareriaDialogFragment.Builder(this)
            .setTitle(R.string.extended_warranty_prompt_title)
            .setHeaderDrawable(getDrawable(R.drawable.logo_extended_warranty_dialog))
            .setMessage(R.string.extended_warranty_prompt_message)
            .setPositiveButton(R.string.add) { launchCustomTab(Uri.parse(url)) }
            .setNegativeButton(R.string.app_review_no_thanks, null)
            .setShowCloseButton(true)
            .show()
    }

    /**
     * The intent action picks the starting tab: the zones action opens the zones fragment, and any
     * other or missing action opens the home fragment. getInitialBottomNavItem must pick the
     * matching menu item.
     */
    override fun getInitialFragment(): BaseViewModelDashboardFragment<*> {
        return when (DashboardAction.from(intent.action)) {
            DashboardAction.ZONES -> `DashboardActivity$$ZonesFragment`.newInstance()
            else -> `DashboardActivity$$DashboardFragment`.newInstance()
        }
    }

    override fun createBottomSheetFragment(): BaseViewModelDashboardFragment<*> {
        return `DashboardActivity$$BottomSheetFragment`.newInstance()
    }

    override fun createNavigationFragment(): BaseViewModelDashboardFragment<*> {
        return `DashboardActivity$$BottomNavigationFragment`.newInstance()
    }

    /**
     * Kept in step with getInitialFragment, so the highlighted item matches the first fragment.
     */
    override fun getInitialBottomNavItem(bottomNavigationView: BottomNavigationView): Int {
        return when (DashboardAction.from(intent.action)) {
            DashboardAction.ZONES -> R.id.action_zones
            else -> R.id.action_events
        }
    }

    /**
     * Runs only when the intent set show_welcome_snackbar to true, as createIntent does on
     * request.
     */
    private fun showIntroSnackBar() {
        if (intent.getBooleanExtra("show_welcome_snackbar", false)) {
            val view = findViewById<View>(android.R.id.content)!!
            // Wait for the first layout pass so the snackbar has a laid-out anchor
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means the snackbar shows once, not again on
                    // every later layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    showSnackBar(getString(R.string.dashboard_welcome_snackbar), SnackBarLevel.SUCCESS)
                }
            })
        }
    }

    /**
     * After the base refresh and the toolbar, only the visible tab is reloaded. The zones tab
     * invalidates zones, and the schedules tab invalidates the list at position 0 or updates the
     * calendar at position 1. Any other fragment invalidates every home view model. Other
     * schedules tab positions reload nothing beyond the toolbar.
     */
    override fun refresh() {
        super.refresh()
        toolbarViewModel.invalidate()
        when (currentFragment) {
            is `DashboardActivity$$ZonesFragment` -> zonesViewModel.invalidate()
            is `DashboardActivity$$SchedulesTabFragment` -> when ((viewModel as DashboardViewModel).scheduleTabPosition) {
                0 -> schedulesViewModel.invalidate()
                1 -> calendarViewModel.update()
            }
            else -> for (homeViewModel in homeViewModels) {
                homeViewModel.invalidate()
            }
        }
    }

    /**
     * Moves the navigation container down in proportion to the sheet offset; with a 56 pixel bar,
     * an offset of 0.5 moves it 28 pixels. bottomSheetCollapsed is true only when the offset is
     * exactly 0.
     */
    override fun bottomSheetSliding(bottomSheetView: View, slideOffset: Float) {
        findViewById<View>(R.id.fragmentcontainer_navigation)!!.translationY = bottomNavigationHeight * slideOffset
        bottomSheetCollapsed = slideOffset == 0f
    }

    /**
     * Null until the location view model has a controller id.
     */
    override fun getControllerId(): String? {
        return locationViewModel.controllerId
    }

    /**
     * Returns the push result when a different tab is chosen. Reselecting the current tab,
     * choosing settings or any unknown item returns false; settings opens its own activity instead
     * of switching tabs.
     */
    override fun switchFragment(item: MenuItem): Boolean {
        DrareriaLog.logD(this, "Navigation item clicked: %s", item.title.toString())
        // The events view model is reset with the chosen item before any switch, even when the tab
        // stays the same.
        controllerEventsViewModel.resetTab(item)

        return when (item.itemId) {
            R.id.action_events -> if (currentFragment !is `DashboardActivity$$DashboardFragment`) {
                pushBottomNavigationFragment(`DashboardActivity$$DashboardFragment`.newInstance(), true)
            } else false
            R.id.action_zones -> if (currentFragment !is `DashboardActivity$$ZonesFragment`) {
                pushBottomNavigationFragment(`DashboardActivity$$ZonesFragment`.newInstance(), true)
            } else {
                false
            }
            R.id.action_schedules -> if (currentFragment !is `DashboardActivity$$SchedulesTabFragment`) {
                pushBottomNavigationFragment(`DashboardActivity$$SchedulesTabFragment`.newInstance(), true)
            } else {
                false
            }
            R.id.action_settings -> {
                startControllerSettingsActivity()
                false
            }
            else -> false
        }
    }

    override fun updateFrom(schedules: GetSchedulesResponse) {
        quickRunViewModel.updateFrom(schedules)
    }

    /**
     * Sets the schedule and fills the duration and interval view models from its zones and
     * restriction criteria before opening the sheet, so the sheet opens showing that schedule.
     */
    override fun showAdjustWateringBottomsheet(schedule: Schedule) {
        adjustWateringViewModel.schedule = schedule
        adjustWateringDurationViewModel.populate(schedule.zones)
        adjustWateringIntervalViewModel.populate(schedule.scheduleRestrictionCriteria)
        (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).showAdjustwatering()
    }

    override fun closeAdjustWatering() {
        (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).hideAdjustwatering()
    }

    override fun getAdjustWateringRestrictionCriteria(): ScheduleRestrictionCriteria {
        return adjustWateringIntervalViewModel.buildRestrictionsCriteria()
    }

    override fun getAdjustWateringZonesInfoList(): List<*> {
        return adjustWateringDurationViewModel.createZoneInfoList()
    }

    /**
     * Repeats the fill from showAdjustWateringBottomsheet without opening the sheet or replacing
     * the selected schedule.
     */
    override fun updateAdjustWateringViewModels(schedule: Schedule) {
        adjustWateringDurationViewModel.populate(schedule.zones)
        adjustWateringIntervalViewModel.populate(schedule.scheduleRestrictionCriteria)
    }

    override fun addAdjustWateringTypeEvent(bundle: Bundle) {
        adjustWateringDurationViewModel.addFirebaseTypeEvent(bundle)
    }

    override fun isRemoteIdle(): Boolean {
        return remoteViewModel.runningState == RemoteViewModel.RunningState.IDLE
    }

    override fun isControllerOffline(): Boolean {
        return controllerStateViewModel.isOffline
    }

    /**
     * Quick run and the remote player use this dialog in place of their sheet when the controller
     * is offline.
     */
    override fun showControllerOfflineDialog() {
        ControllerOfflineDialog.showQuickRunDialog(
            this,
            locationViewModel.controllerId,
            locationViewModel.controllerType
        )
    }

    /**
     * Each back press closes one layer, in this order: an expanded adjust-watering sheet, a day
     * view that is not collapsed, a quick start guide that is not collapsed, an expanded remote
     * player, then an expanded quick run. Only when none is open does it step through the tabs
     * below.
     */
    public override fun onBackPressed() {
        if ((bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).adjustwateringState == BottomSheetBehavior.STATE_EXPANDED) {
            (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).collapseAdjustwatering()
        } else if ((bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).dayviewState != BottomSheetBehavior.STATE_COLLAPSED) {
            (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).collapseDayview()
        } else if ((bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).quickstartguideState != BottomSheetBehavior.STATE_COLLAPSED) {
            (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).collapseQuickstartguide()
        } else if (remoteViewModel.getExpanded()) {
            (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).collapseRemoteplayer()
        } else if (quickRunViewModel.isExpanded) {
            quickRunViewModel.onBackPressed()
        } else {
            // On the calendar position, the first back scrolls to the current month. Once there,
            // the next back switches to the list position, and from the list a further back
            // selects the home tab. Only on the home tab does back leave through super.
            if (currentFragment is `DashboardActivity$$SchedulesTabFragment` &&
                (viewModel as DashboardViewModel).scheduleTabPosition == 1 &&
                !calendarViewModel.isScrolledOnCurrentMonth()
            ) {
                calendarViewModel.smoothScroll(findViewById(R.id.calendarView)!!)
            } else if (currentFragment is `DashboardActivity$$SchedulesTabFragment` &&
                (viewModel as DashboardViewModel).scheduleTabPosition != 0
            ) {
                (viewModel as DashboardViewModel).scheduleTabPosition = 0
            } else if (currentFragment !is `DashboardActivity$$DashboardFragment`) {
                (findViewById<View>(R.id.bottom_navigation) as BottomNavigationView).selectedItemId =
                    R.id.action_events
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Ignores scrolls while the app is not in the foreground. Only an explicit false returns
     * early, so a null foreground value still lets the scroll through.
     */
    override fun onScrollChange(v: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        if (false == DrareriaApplication.getInstance().inForeground.getValue()) {
            return
        }

        setBottomNavigationState(scrollY, oldScrollY)
        setToolbarVisibility(scrollY)
    }

    /**
     * Shows the toolbar once the content is scrolled past 10 pixels and hides it at 10 or less, so
     * 11 shows it and 10 hides it. The visibility checks avoid setting a value the view already
     * has.
     */
    private fun setToolbarVisibility(scrollY: Int) {
        findViewById<View?>(R.id.toolbar)?.let {
            if (scrollY > 10 && it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            } else if (scrollY <= 10 && it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * With hiding turned off, any bar moved down (translationY above 0) is shown again and nothing
     * is hidden. With hiding on and the sheet collapsed, scrolling down by more than 2 past 120
     * hides the bars, and scrolling up by more than 2 or sitting below 120 shows them. For
     * example, 200 to 205 hides, 205 to 204 changes nothing, and any scroll ending at 100 shows.
     */
    private fun setBottomNavigationState(scrollY: Int, oldScrollY: Int) {
        val bottomNavigation: View = findViewById(R.id.fragmentcontainer_navigation)!!
        val playFab: View = findViewById(R.id.play_fab)!!
        val mediaPlayer: View = findViewById(R.id.remote_player)!!

        if (!shouldHideNavBars) {
            if (bottomNavigation.translationY > 0) {
                dashboardVisibilityPresenter.showView(bottomNavigation, mediaPlayer, playFab)
            }
        } else if (scrollY - 2 > oldScrollY && scrollY > 120 && bottomSheetCollapsed) {
            dashboardVisibilityPresenter.hideView(bottomNavigation, mediaPlayer, playFab)
        } else if ((scrollY + 2 < oldScrollY || scrollY < 120) && bottomSheetCollapsed) {
            dashboardVisibilityPresenter.showView(bottomNavigation, mediaPlayer, playFab)
        }
    }

    /**
     * An offline controller gets the offline dialog instead of the quick run sheet.
     */
    fun showQuickRun() {
        if (isControllerOffline()) {
            showControllerOfflineDialog()
            return
        }
        (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).showQuickrun()
    }

    override fun hideQuickRun() {
        (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).hideQuickrun()
    }

    /**
     * As with quick run, an offline controller gets the dialog instead of the remote player.
     */
    override fun showRemotePlayer() {
        if (isControllerOffline()) {
            showControllerOfflineDialog()
            return
        }
        (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).showRemoteplayer()
    }

    override fun hideRemote() {
        (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).hideRemoteplayer()
    }

    /**
     * Does nothing while there is no controller id.
     */
    override fun startSetupZonesActivity() {
        getControllerId()?.let { SetupZonesActivity.start(this, locationId, it, false) }
    }

    /**
     * The day is stored before the sheet opens, so the sheet shows that day.
     */
    override fun startDayView(dayViewModel: DayViewModel) {
        dayViewViewModel.dayView = dayViewModel
        (bottomSheetFragment as `DashboardActivity$$BottomSheetFragment`).showDayview()
    }

    /**
     * Matches the open day against the refreshed list by start of day in the location's time zone,
     * not by exact timestamp, so a new entry for the same calendar day replaces it. Nothing
     * changes when no day is open, no entry matches, or the match equals the current day. A
     * replacement also clears the busy flag.
     */
    override fun updateDayView(dayViews: List<DayViewModel>) {
        dayViewViewModel.dayView?.let { selectedDay ->
            val updatedDayView = dayViews.firstOrNull {
                DateUtil.getStartOfDay(locationViewModel.timeZone, selectedDay.date) ==
                        DateUtil.getStartOfDay(
                            locationViewModel.timeZone,
                            it.date
                        )
            }
            if (updatedDayView != null && updatedDayView != dayViewViewModel.dayView) {
                dayViewViewModel.dayView = updatedDayView
                dayViewViewModel.busy.value = false
            }
        }
    }

    /**
     * The given views are passed through as varargs to the zone detail start, along with the zone
     * detail itself.
     */
    override fun startZoneDetailActivity(zoneDetail: ZoneDetail, vararg views: View) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            ZoneDetailActivity.start(
                this,
                zoneDetail.id,
                locationId,
                controllerId,
                zoneDetail,
                *views
            )
        }
    }

    override fun startZoneDetailActivity(zoneId: String) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            ZoneDetailActivity.start(
                this,
                zoneId,
                locationId,
                controllerId,
                false
            )
        }
    }

    /**
     * Handles the edit screen's result. An updated schedule replaces the one in the list, a
     * deleted id removes it, and either load-error extra shows a long snackbar. The extras are
     * tested in that order, so only the first one present is acted on. Nothing starts when the
     * controller id is null.
     */
    override fun startEditScheduleActivity(scheduleId: String) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            EditScheduleActivity.start(this, locationId, controllerId, scheduleId).doOnSuccess { result ->
                if (result.hasExtra("schedule_to_update")) {
                    val schedule = if (Build.VERSION.SDK_INT >= 33) {
                        result.getParcelableExtra("schedule_to_update", Schedule::class.java)
                    } else {
                        result.getParcelableExtra<Parcelable>("schedule_to_update") as? Schedule
                    }
                    if (schedule != null) {
                        schedulesViewModel.updateSchedule(schedule)
                    }
                } else if (result.hasExtra("schedule_to_delete")) {
                    val deletedScheduleId = result.getStringExtra("schedule_to_delete")
                    if (deletedScheduleId != null) {
                        schedulesViewModel.removeSchedule(deletedScheduleId)
                    }
                } else if (result.hasExtra(EditScheduleViewModel.RESULT_CODE_SCHEDULE_LOAD_ERROR_GENERIC)) {
                    Snackbar.make(
                        findViewById<View>(android.R.id.content)!!,
                        R.string.editschedule_loaderror_generic,
                        Snackbar.LENGTH_LONG
                    ).show()
                } else if (result.hasExtra(EditScheduleViewModel.RESULT_CODE_SCHEDULE_LOAD_ERROR_NOT_FOUND)) {
                    Snackbar.make(
                        findViewById<View>(android.R.id.content)!!,
                        R.string.editschedule_loaderror_notfound,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }.subscribe()
        }
    }

    /**
     * Does nothing when the id is not among the schedules loaded so far.
     */
    override fun showAdjustWatering(scheduleId: String) {
        val schedule = schedulesViewModel.schedules.firstOrNull { it.id == scheduleId }
        if (schedule != null) {
            showAdjustWateringBottomsheet(schedule)
        }
    }

    override fun startUpcomingPastRunsActivity(eventType: ControllerEventsExpandedActivity.EventType) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            ControllerEventsExpandedActivity.start(this, eventType, locationId, controllerId, getTimeZone())
        }
    }

    override fun isGen1Controller(): Boolean {
        return locationViewModel.controllerType == DeviceType.CONTROLLER_GEN1
    }

    /**
     * The created schedule arrives as the API schedule type, not the UI schedule that
     * updateSchedule takes, so the list is invalidated and reloaded. A success snackbar then names
     * the new schedule.
     */
    override fun startCreateScheduleActivity() {
        val controllerId = getControllerId()
        if (controllerId != null) {
            CreateScheduleActivity.start(this, locationId, controllerId).doOnSuccess { result ->
                if (result.hasExtra("CREATED_SCHEDULE_RESULT")) {
                    // API 33 added the typed getSerializableExtra; older versions cast, and the
                    // cast yields null for a wrong type.
                    val schedule = if (Build.VERSION.SDK_INT >= 33) {
                        result.getSerializableExtra(
                            "CREATED_SCHEDULE_RESULT",
                            com.drareria.api.schedule.Schedule::class.java
                        )
                    } else {
                        result.getSerializableExtra("CREATED_SCHEDULE_RESULT") as? com.drareria.api.schedule.Schedule
                    }
                    if (schedule != null) {
                        schedulesViewModel.invalidate()
                        showSnackBar(
                            getString(R.string.valve_programs_create_finish, schedule.name),
                            SnackBarLevel.SUCCESS
                        )
                    }
                }
            }.subscribe()
        }
    }

    /**
     * Passes the controller id even when it is null, unlike most start methods here.
     */
    override fun startShareAccessActivity() {
        ShareAccessActivity.start(this, getControllerId(), locationId)
    }

    /**
     * Returns the Single so the caller can subscribe and read the duplicate screen's result.
     */
    override fun startDuplicateScheduleActivity(controllerId: String, scheduleId: String): Single<Intent> {
        return DuplicateScheduleActivity.start(this, controllerId, scheduleId)
    }

    override fun startUsageViewActivity(view: View, usage: Usage) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            UsageViewActivity.start(this, locationId, controllerId, usage, usage.hasFlow, view)
        }
    }

    /**
     * Emits the index of the chosen item from the delay array, then completes. The subject does
     * not replay, so only subscribers present when the user picks get the value. Closing the
     * dialog without a pick emits nothing and never completes.
     */
    override fun showWateringDelayDialog(): Observable<Int> {
        val subject = PublishSubject.create<Int>()
        if (isFinishing) {
            subject.onError(Throwable())
        }
        AlertDialog.Builder(this).setItems(R.array.dashboard_controller_delay) { dialog, which ->
            subject.onNext(which)
            subject.onComplete()
            dialog.dismiss()
        }.show()
        return subject
    }

    override fun showWateringDelayOfflineDialog() {
        DrareriaDialogFragment.Builder(this)
            .setTitle(R.string.dashboard_controller_offline)
            .setMessage(R.string.dashboard_controller_offline_delay)
            .setPositiveButton(R.string.ok) { controllerStateViewModel.showWateringDelay() }
            .show()
    }

    /**
     * Changes tab by selecting the zones item on the bottom bar instead of pushing a fragment
     * directly.
     */
    override fun showZonesTab() {
        (findViewById<View>(R.id.bottom_navigation) as BottomNavigationView).selectedItemId = R.id.action_zones
    }

    /**
     * Shows a calibration-complete snackbar, or else the purchase message carried in the bundle
     * extra. Calibration is checked first, so a result with both extras shows only that one.
     */
    override fun startWireStatusPurchaseActivity(source: String) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            WireStatusPurchaseActivity.start(this, controllerId, source, null).doOnSuccess { result ->
                if (result.hasExtra("EXTRA_CALIBRATION_COMPLETE")) {
                    showSnackBar(getString(R.string.wire_status_calibrate_complete))
                } else if (result.hasExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED")) {
                    showSnackBar(result.getCharSequenceExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED"))
                }
            }.subscribe()
        }
    }

    override fun startWireStatusSettingsActivity(fromSettings: Boolean) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            WireStatusListActivity.start(this, controllerId, fromSettings)
        }
    }

    /**
     * Starts setup with the location id and a fixed action string; no controller id is involved.
     */
    override fun startSoilHealthSetup() {
        DeviceSetupActivity.start(this, locationId, action = "SOIL-TEST-PURCHASE")
    }

    /**
     * Resolves the uri to an activity intent, tags it with source promo_card and starts it. Any
     * exception from resolving or starting it goes to the generic error handler.
     */
    override fun handleDeepLink(uri: Uri) {
        try {
            val deepLinkIntent = EntryPoints.viaUri(this, uri)
            deepLinkIntent.putExtra("source", "promo_card")
            startActivity(deepLinkIntent)
        } catch (e: Exception) {
            handleGenericError(e)
        }
    }

    fun startControllerSettingsActivity() {
        ControllerSettingsActivity.start(this, locationId)
    }

    override fun startAccessoriesActivity() {
        val controllerId = getControllerId()
        if (controllerId != null) {
            AccessoriesActivity.start(this, controllerId, locationId)
        }
    }

    override fun startCalibrateValveMonitoringActivity() {
        val controllerId = getControllerId()
        if (controllerId != null) {
            WireStatusCalibrationActivity.start(this, controllerId, false)
        }
    }

    override fun startWeatherAdjustCreateRulesActivity() {
        val controllerId = getControllerId()
        if (controllerId != null) {
            WeatherAdjustCreateRulesActivity.start(this, controllerId)
        }
    }

    override fun isWireStatusEnabledInZones(): Boolean {
        return zonesViewModel.isWireStatusEnabledInZones
    }

    /**
     * An active remote run takes priority over quick run. Otherwise quick run opens, with its
     * position set to 1 first when resetPosition is true. Both paths show the offline dialog
     * instead when the controller is offline.
     */
    override fun showQuickRunOrRemote(resetPosition: Boolean) {
        if (remoteViewModel.runningState != RemoteViewModel.RunningState.IDLE) {
            showRemotePlayer()
            return
        }
        if (resetPosition) {
            quickRunViewModel.position = 1
        }
        showQuickRun()
    }

    /**
     * Read by setBottomNavigationState on every scroll.
     */
    override fun setHideNavBars(shouldHideNavBars: Boolean) {
        this.shouldHideNavBars = shouldHideNavBars
    }

    /**
     * Starts the base troubleshooting flow with the device id, the controller type and
     * REQUEST_WIFI_TROUBLESHOOTING. An OK result for that code resets the controller state to idle
     * in onActivityResult.
     */
    override fun startWifiTroubleShooting(locationId: String, deviceId: String) {
        super.startWifiTroubleShooting(
            deviceId,
            locationViewModel.controllerType,
            REQUEST_WIFI_TROUBLESHOOTING
        )
    }

    /**
     * Relaunches only when the deleted location is the one this dashboard shows.
     */
    override fun checkLocationDeleted(locationId: String) {
        if (getLocationId() == locationId) {
            relaunchApp()
        }
    }

    /**
     * Hands the selected zones to the remote view model with no schedule id, then may show the
     * review prompt and shows a live card with the remote title and prompt. The cast requires the
     * list to hold RemoteRun items.
     */
    override fun onQuickRunZones(selectedZones: List<*>, allZones: Boolean) {
        remoteViewModel.updateFrom(selectedZones as List<RemoteRun>, null)
        showAppReviewPromptIfAppropriate()
        AmazonLiveCard.showLiveCard(
            this,
            getString(R.string.remote_livecard_title),
            getString(R.string.remote_livecard_prompt)
        )
    }

    /**
     * Same hand-off as onQuickRunZones but keeps the schedule id and shows no live card.
     */
    override fun updateRemoteZones(zones: List<*>, scheduleId: String?) {
        remoteViewModel.updateFrom(zones as List<RemoteRun>, scheduleId)
        showAppReviewPromptIfAppropriate()
    }

    /**
     * Clears the first-time flag before showing the prompt, so the unforced prompt shows at most
     * once; the force flag still brings it back each time.
     */
    private fun showAppReviewPromptIfAppropriate() {
        if (shouldShowAppReviewPrompt(preferences)) {
            preferences.isFirstTimeAppReviewPrompt = false
            AppReviewPromptDialogFragment.Builder(this)
                .setNegativeButton { showNegativeAppReviewFeedbackDialog() }
                .setPositiveButton { showPositiveAppReviewFeedbackDialog() }
                .show()
        }
    }

    /**
     * && binds tighter than ||, so the result is the force flag alone, or all of first time, at
     * least 10 days and at least 10 launches. First time with 12 days and 9 launches gives false;
     * first time with 10 days and 10 launches gives true.
     */
    private fun shouldShowAppReviewPrompt(preferences: DrareriaPreferences): Boolean {
        return preferences.isForceAppReviewPrompt || preferences.isFirstTimeAppReviewPrompt &&
                getNumDaysSinceFirstLaunch() >= 10L && preferences.appLaunchCount >= 10L
    }

    /**
     * Returns 0 when the stored timestamp is -1, which keeps the ten-day rule unmet. One calendar
     * instance serves both date conversions.
     */
    private fun getNumDaysSinceFirstLaunch(): Long {
        val firstAppLaunchTimestamp = preferences.firstAppLaunchTimestamp
        if (firstAppLaunchTimestamp != -1L) {
            val calendar = Calendar.getInstance()
            return DateUtil.getDifferenceDays(
                DateUtil.dateFromMilliseconds(firstAppLaunchTimestamp, calendar),
                DateUtil.dateFromMilliseconds(System.currentTimeMillis(), calendar)
            )
        }
        return 0L
    }

    private fun showNegativeAppReviewFeedbackDialog() {
        DrareriaDialogFragment.Builder(this)
            .setMessage(getString(R.string.app_review_negative_message))
            .setNegativeButton(R.string.app_review_no_thanks, null)
            .setPositiveButton(R.string.app_review_support) {
                // The support button opens the support page in a custom tab.
                launchCustomTab(Uri.parse("https://support.example"))
            }
            .show()
    }

    /**
     * The rate button leads to the in-app review flow.
     */
    private fun showPositiveAppReviewFeedbackDialog() {
        DrareriaDialogFragment.Builder(this)
            .setMessage(R.string.app_review_positive_message)
            .setNegativeButton(R.string.app_review_no_thanks, null)
            .setPositiveButton(R.string.app_review_rate) { showInAppReview() }
            .show()
    }

    /**
     * Launches the review flow only when the review info request succeeds; a failed request ends
     * without any message.
     */
    private fun showInAppReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
            }
        }
    }

    /**
     * The two extras are checked separately, so a result holding both makes both snackbar calls.
     * The plain purchase snackbar carries an action that opens schedule creation.
     */
    override fun startPurchaseWeatherAdjustActivity(eventSource: String) {
        val controllerId = getControllerId()
        if (controllerId != null) {
            WeatherAdjustPurchaseActivity.start(this, controllerId, eventSource).doOnSuccess { result ->
                if (result.hasExtra("EXTRA_WEATHER_ADJUST_PURCHASED")) {
                    showSnackBar(
                        getString(R.string.weather_adjust_purchased_snackbar_message),
                        SnackBarLevel.SUCCESS,
                        getString(R.string.createschedule_label)
                    ) { startCreateScheduleActivity() }
                }
                if (result.hasExtra("EXTRA_WEATHER_ADJUST_BUNDLE_PURCHASED")) {
                    showSnackBar(result.getCharSequenceExtra("EXTRA_WEATHER_ADJUST_BUNDLE_PURCHASED"))
                }
            }.subscribe()
        }
    }

    /**
     * With no loaded schedules, shows a dialog whose link dismisses it and opens schedule
     * creation, then returns without opening adjustments.
     */
    override fun startWeatherAdjustmentsActivity() {
        if (schedulesViewModel.schedules.isEmpty()) {
            noSchedulesExistForWeatherAdjustmentsDialog = createDialogBuilder()
                .setMessage(R.string.weather_adjustments_no_schedule_message)
                .setLink(R.string.createschedule_label)
                .setLinkClickListener {
                    noSchedulesExistForWeatherAdjustmentsDialog?.dismiss()
                    startCreateScheduleActivity()
                }
                .setLinkColor(R.color.drareria_palette_blue_default)
                .setPositiveButton(R.string.got_it, null)
                .show()
            return
        }
        val controllerId = getControllerId()
        if (controllerId != null) {
            WeatherAdjustmentsActivity.start(this, controllerId)
        }
    }

    override fun isWaterHammerEnabled(): Boolean {
        return locationViewModel.isWaterHammerEnabled
    }

    override fun getScheduleName(scheduleId: String): String {
        return schedulesViewModel.getScheduleName(scheduleId)
    }

    override fun updateFrom(response: ListZonesResponse) {
        quickRunViewModel.updateFrom(response)
    }

    /**
     * Falls back to the device's default time zone when the location has none.
     */
    override fun getTimeZone(): TimeZone {
        return locationViewModel.timeZone ?: TimeZone.getDefault()
    }

    /**
     * Identifies this dashboard by its location id alone.
     */
    override fun getResourceId(): ResourceId {
        return ResourceId.newBuilder().setLocationId(locationId).build()
    }

    /**
     * Fills the outage string with the duration in long form first and the outage start text
     * second.
     */
    override fun showMaintenanceDialog(duration: Int, outageStart: String) {
        DrareriaDialogFragment.Builder(this)
            .setMessage(
                String.format(
                    getString(R.string.dashboard_outage),
                    UnitFormatter.formatDuration(this, duration, UnitFormatter.Level.LONG),
                    outageStart
                )
            )
            .setMessageTextColor(ContextCompat.getColor(this, R.color.drareria_palette_darknavy_default))
            .setPositiveButton(R.string.got_it, null)
            .show()
    }

    /**
     * Wraps the callback purchase in an Observable: success emits one transaction and completes,
     * and failure errors with the store error. Each subscription starts a new purchase.
     */
    override fun launchInAppPurchase(productId: String): Observable<StoreTransaction> {
        return Observable.create { emitter ->
            StoreServiceHelper.purchase(
                this,
                productId,
                { transaction: StoreTransaction ->
                    emitter.onNext(transaction)
                    emitter.onComplete()
                },
                { error: StoreError ->
                    emitter.onError(error)
                }
            )
        }
    }

    override fun getSnackbarAnchorView(): Int {
        return R.id.bottom_nav_anchor_view
    }

    override fun isAnimateFromRight(): Boolean {
        return true
    }

    override fun startTempestWeatherActivity(deviceId: String?) {
        TempestWeatherActivity.start(this, deviceId, false)
    }

    /**
     * Joins text and url with a space and drops a null text, so only the url is sent. The share
     * goes through the system chooser with no title.
     */
    override fun shareLink(text: String?, url: String) {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, url).joinToString(" "))
        startActivity(Intent.createChooser(share, null))
    }

    override fun showDeviceSwitcherFragment() {
        showDialogFragment(devicesSwitcherBottomsheetFragment)
    }

    /**
     * Dismisses only while the fragment is added. Allowing state loss lets the dismiss go ahead
     * even after the activity has saved its state.
     */
    override fun dismissDeviceSwitcherFragment() {
        if (devicesSwitcherBottomsheetFragment.isAdded) {
            devicesSwitcherBottomsheetFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Opens another dashboard through the companion start, which takes the selected id as its
     * location id.
     */
    override fun startControllerDashboardActivity(selectedId: String) {
        start(this, selectedId)
    }

    override fun startValvesDashboardActivity(selectedId: String) {
        ValveDashboardActivity.start(this, selectedId)
    }

    override fun startAccountSettingsActivity() {
        AccountSettingsActivity.start(this, false, false)
    }

    override fun onToolbarSettingsClicked() {
        startControllerSettingsActivity()
    }

    companion object {
        /**
         * Each code is taken from the request code generator when the companion is initialised.
         * REQUEST_ZONE_VIEW is public, and onActivityResult reads the zone result under it.
         */
        val REQUEST_ZONE_VIEW = RequestCodeGenerator.createRequestCode()
        private val REQUEST_WIFI_TROUBLESHOOTING = RequestCodeGenerator.createRequestCode()

        /**
         * Stores the location id, sets the intent action from the dashboard action id when one is
         * given, and always writes the welcome flag that showIntroSnackBar reads.
         */
        fun createIntent(
            context: Context,
            locationId: String,
            action: DashboardAction? = null,
            showWelcomeSnackbar: Boolean = false
        ): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            putLocationId(intent, locationId)
            // With no action, getInitialFragment and getInitialBottomNavItem fall back to the home
            // tab.
            if (action != null) {
                intent.action = action.id
            }
            intent.putExtra("show_welcome_snackbar", showWelcomeSnackbar)
            return intent
        }

        /**
         * JvmOverloads gives Java callers versions that leave out the trailing defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            locationId: String,
            action: DashboardAction? = null,
            showWelcomeSnackbar: Boolean = false
        ) {
            context.startActivity(createIntent(context, locationId, action, showWelcomeSnackbar))
        }
    }
}
