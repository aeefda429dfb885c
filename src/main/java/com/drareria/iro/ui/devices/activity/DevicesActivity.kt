/*
 * Hosts the devices screen and implements the navigator interfaces that its view models call. It
 * starts dashboards, device setup, firmware update and troubleshooting activities, and it opens
 * and closes the two quick-run sheets held by DevicesActivity$$BottomSheetFragment.
 * showValveQuickRun checks hub firmware, valve firmware and calendar sync before choosing a
 * multi-valve or single-valve run. It returns a SingleSubject that onQuickRunStarted later
 * completes. currentQuickRunDevice is the state shared by showQuickRun,
 * isControllerQuickRunExpanded, showRemotePlayer and getControllerId. Back presses go first to the
 * controller quick run, then to the multi-valve sheet, and only then to the superclass.
 */
package com.drareria.iro.ui.devices.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.api.device.DeviceType
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity
import com.drareria.iro.ui.airquality.dashboard.activity.AirQualityDashboardActivity
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity
import com.drareria.iro.ui.controller.devicesettings.activity.`DeviceSettingsActivity$$Model`
import com.drareria.iro.ui.controller.quickrun.navigator.QuickRunNavigator
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.R3WifiTroubleShootingActivity
import com.drareria.iro.ui.devices.model.AirQualitySensor
import com.drareria.iro.ui.devices.model.BaseStation
import com.drareria.iro.ui.devices.model.Controller
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devices.model.Valve
import com.drareria.iro.ui.devices.model.ValveGroup
import com.drareria.iro.ui.devices.navigator.DevicesNavigator
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity
import com.drareria.iro.ui.het.firmwareupdate.activity.HubFirmwareUpdateActivity
import com.drareria.iro.ui.het.firmwareupdate.activity.ValveFirmwareUpdateActivity
import com.drareria.iro.ui.het.quickrun.fragment.`MultiValveRunFragment$$SelectValvesFragment`
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.ui.het.quickrun.model.ValveSelection
import com.drareria.iro.ui.het.quickrun.navigator.ValveQuickRunNavigator
import com.drareria.iro.ui.het.valves.troubleshoot.activity.ValveTroubleshootActivity
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity
import com.drareria.iro.ui.location.navigator.LocationDistanceNavigator
import com.drareria.iro.ui.soilhealth.dashboard.activity.SoilHealthDashboardActivity
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity
import com.drareria.iro.util.SnackBarLevel
import com.drareria.iro.util.ignoreFirst
import com.drareria.iro.util.observeOnce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Main devices page activity.
 */
class DevicesActivity : BaseViewModelDevicesFragment.FragmentViewModelActivity(), DevicesNavigator,
    QuickRunNavigator, ValveQuickRunNavigator, LocationDistanceNavigator {

    companion object {

        private const val NEW_ACCOUNT_ADDED = "NEW_ACCOUNT_ADDED"

        /**
         * The extra carries the flag that checkNewAccountAdded reads. NEW_TASK together with
         * CLEAR_TASK starts this activity as the root of a fresh task and clears the previous back
         * stack.
         */
        fun createIntent(context: Context, newAccountAdded: Boolean): Intent = Intent(
            context,
            DevicesActivity::class.java
        ).putExtra(NEW_ACCOUNT_ADDED, newAccountAdded).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

    }

    /**
     * Controller whose quick run is currently shown in the bottom sheet.
     */
    private var currentQuickRunDevice: Controller? = null
    /**
     * Replaced on every showValveQuickRun call. onQuickRunStarted emits only into the current
     * instance, so only the most recent caller's subject receives the valves.
     */
    private var quickRunStartedSubject = SingleSubject.create<List<QuickRunValve>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // loads the view model for the child fragments
        loadChildViewModels()

        // Child view models are always loaded first; device data loads only when
        // isViewModelsNeedLoading is true.
        if (isViewModelsNeedLoading) {
            load()
        }
    }

    fun load() {
        // Subscribes to the cache-then-latest load and hands the subscription to registerLoader
        // instead of keeping it here.
        registerLoader(viewModel.loadCacheThenLatest().subscribe())
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `DevicesActivity$$DevicesFragment`.newInstance()
    }

    override fun hideNavigationBar() {
        // Animates the navigation container down by bottom_navigation_height_with_divider.
        findViewById<View>(R.id.fragmentcontainer_navigation)!!.animate().translationY(
            resources.getDimension(R.dimen.bottom_navigation_height_with_divider)
        )
    }

    override fun showNavigationBar() {
        val view = findViewById<View>(R.id.fragmentcontainer_navigation)!!
        // A translation of 0 means the bar is already in place, so no animation is started.
        if (view.translationY == 0f) return
        view.animate().translationY(0f)
    }

    override fun startValveFirmwareUpdateActivity(valveId: String, isOnboarding: Boolean) {
        // The snackbar appears only when the returned Single emits true. The hub update below
        // follows the same pattern, differing only in the device label.
        ValveFirmwareUpdateActivity.start(this, valveId, isOnboarding).doOnSuccess { completed ->
            if (completed) {
                showSnackBar(
                    getString(
                        R.string.valve_onboarding_updating_firmware_complete,
                        getString(R.string.valve_onboarding_valve)
                    )
                )
            }
        }.subscribe()
    }

    override fun startHubFirmwareUpdateActivity(baseStationId: String, isOnboarding: Boolean) {
        HubFirmwareUpdateActivity.start(this, baseStationId, isOnboarding).doOnSuccess { completed ->
            if (completed) {
                showSnackBar(
                    getString(
                        R.string.valve_onboarding_updating_firmware_complete,
                        getString(R.string.valve_onboarding_hub)
                    )
                )
            }
        }.subscribe()
    }

    override fun updateQuickRunZones(listZonesResponse: ListZonesResponse) {
        quickRunViewModel.updateFrom(listZonesResponse)
    }

    override fun updateQuickRunSchedules(schedulesResponse: GetSchedulesResponse) {
        quickRunViewModel.updateFrom(schedulesResponse)
    }

    /**
     * Does nothing; zone lists reported here are not used by this activity.
     */
    override fun onQuickRunZones(zones: List<*>, waterHammer: Boolean) {
    }

    override fun startSoilHealthDashboardActivity() {
        // Does nothing when no property is selected. The selected property must have a non-null
        // id, or the !! throws.
        viewModel.selectedProperty?.let {
            SoilHealthDashboardActivity.start(this, it.id!!, shared = it.shared)
        }
    }

    override fun startControllerDashboardActivity(controllerId: String) {
        DashboardActivity.start(this, controllerId)
    }

    override fun startValvesDashboardActivity(controllerId: String) {
        ValveDashboardActivity.start(this, controllerId)
    }

    override fun startLightingDashboardActivity(controllerId: String) {
        LightingDashboardActivity.start(this, controllerId)
    }

    override fun startTempestWeatherActivity(weatherStationId: String) {
        TempestWeatherActivity.start(this, weatherStationId, false)
    }

    override fun startAirQualityDashboardActivity(airQualitySensorId: String) {
        // Searches every device of every property for an AirQualitySensor with this id. When none
        // matches, a null name is passed.
        val sensor = viewModel.properties.flatMap { it.devices }.find { it is AirQualitySensor && it.id == airQualitySensorId }
        AirQualityDashboardActivity.start(this, airQualitySensorId, (sensor as? AirQualitySensor)?.name)
    }

    override fun startAccountSettingsActivity() {
        AccountSettingsActivity.start(this, false, false)
    }

    override fun startHubFirmwareBusyDialog(baseStationId: String, ttuSeconds: Long): DrareriaDialogFragment =
        showFirmwareBusyDialog(R.string.valve_dashboard_hub_firmware_dialog_title)

    override fun startValveFirmwareBusyDialog(valveId: String, ttuSeconds: Long): DrareriaDialogFragment =
        showFirmwareBusyDialog(R.string.valve_dashboard_valve_firmware_dialog_title)

    /**
     * The hub and valve busy dialogs share this builder and differ only in their title resource.
     */
    private fun showFirmwareBusyDialog(title: Int): DrareriaDialogFragment = createDialogBuilder()
        .setTitle(title)
        .setMessage(R.string.valve_dashboard_firmware_dialog_message)
        .setPositiveButton(R.string.got_it, null)
        .show()

    /**
     * Quick run requested for a specific valve group.
     *
     * @param valveGroup The group start a quick run for
     */
    override fun showValveQuickRun(valveGroup: ValveGroup): SingleSubject<List<QuickRunValve>> {
        // Quick runs aren't allowed while the hub's firmware is being upgraded
        val hub = viewModel.properties.flatMap { it.devices }.find { it is BaseStation && it.id == valveGroup.id }
        // The hub is the BaseStation whose id equals the valve group's id. The checks run in order
        // and only the first match acts: hub firmware, then valve firmware, then calendar sync.
        if (hub is BaseStation && hub.firmwareUpgradeInProgress) {
            createDialogBuilder()
                .setTitle(R.string.valve_dashboard_hub_firmware_dialog_title)
                .setMessage(R.string.valve_dashboard_firmware_dialog_message)
                .setPositiveButton(R.string.got_it, null)
                .setCancellable(false)
                .show()
        } else if (isValvesRequireFirmwareUpdate(valveGroup.valves)) {
            createDialogBuilder()
                .setTitle(R.string.valve_dashboard_valve_firmware_dialog_title)
                .setMessage(R.string.valve_dashboard_firmware_dialog_message)
                .setPositiveButton(R.string.got_it, null)
                .setCancellable(false)
                .show()
        } else if (viewModel.isCalendarOutOfSync(valveGroup)) {
            // Is calendar out of sync?
            showSnackBar(getString(R.string.valve_quickrun_run_calendar_not_synced))
        } else {
            // If a single valve group just do a normal quick run
            if (valveGroup.valves.size > 1) {
                // Example: a group of 3 valves lands here, and each valve is copied into a
                // ValveSelection with its id, connection, photo, name, connected flag, color and
                // duration.
                multiValveQuickRunViewModel.onFabClicked(valveGroup.valves.map {
                    ValveSelection(
                        it.id,
                        it.connectionId,
                        it.photo,
                        it.name,
                        it.connected,
                        it.color,
                        it.duration
                    )
                })
            } else {
                // Groups of size 0 or 1 reach this branch. An empty group starts nothing, while
                // still returning a new subject.
                val firstValve = valveGroup.valves.firstOrNull()

                if (firstValve != null) {
                    if (firstValve.connected) {
                        singleValveQuickRunViewModel.onFabClicked(
                            QuickRunValve(
                                firstValve.id,
                                firstValve.connectionId,
                                firstValve.name,
                                firstValve.connected,
                                firstValve.duration
                            )
                        )
                    } else {
                        // A single valve that is not connected opens troubleshooting instead of a
                        // quick run.
                        startValveTroubleshootActivity(firstValve.id)
                    }
                }
            }
        }

        // A new subject is returned on every path, including the blocked ones. It only emits if
        // onQuickRunStarted runs before the next call replaces it.
        quickRunStartedSubject = SingleSubject.create()
        return quickRunStartedSubject
    }

    private fun isValvesRequireFirmwareUpdate(valves: ObservableList<Valve>): Boolean {
        // True when at least one valve has a firmware upgrade in progress; an empty list gives
        // false.
        return valves.any { obj: Valve -> obj.firmwareUpgradeInProgress }
    }

    /**
     * Starts device setup and reacts to the result it returns
     */
    override fun startDeviceSetup() {
        // Result extras are checked in a fixed order and only the first match is handled. For
        // example, a result holding both TRANSFERRED_PROPERTY and EXTRA_CALIBRATION_COMPLETE only
        // changes the selected property.
        DeviceSetupActivity.start(this@DevicesActivity).doOnSuccess { data ->
            if (data.hasExtra("TRANSFERRED_PROPERTY")) {
                viewModel.setSelectedPropertyFromPropertyId(data.getStringExtra("TRANSFERRED_PROPERTY"))
            } else if (data.hasExtra("EXTRA_CALIBRATION_COMPLETE")) {
                showSnackBar(getString(R.string.wire_status_calibrate_complete))
            } else if (data.hasExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED")) {
                showSnackBar(data.getCharSequenceExtra("EXTRA_WIRE_STATUS_BUNDLE_PURCHASED"))
            } else if (data.hasExtra("EXTRA_WEATHER_ADJUST_BUNDLE_PURCHASED")) {
                showSnackBar(data.getCharSequenceExtra("EXTRA_WEATHER_ADJUST_BUNDLE_PURCHASED"))
            } else if (data.hasExtra("NO_DEVICES_AVAILABLE")) {
                // Success snackbar whose learn-more action opens a support page in a custom tab.
                showSnackBar(
                    getString(R.string.davis_onboard_failed_no_devices),
                    SnackBarLevel.SUCCESS,
                    getString(R.string.learn_more)
                ) { launchCustomTab(Uri.parse("https://support.example/SknrJ8Y5a")) }
            } else if (data.hasExtra("generic_error")) {
                // API 33 and above use the typed getSerializableExtra overload. Older releases use
                // the untyped one with a safe cast, so a value that is not a Throwable becomes
                // null.
                handleGenericError(
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getSerializableExtra("generic_error", Throwable::class.java)
                    } else {
                        data.getSerializableExtra("generic_error") as? Throwable
                    }
                )
            }
        }
            .subscribe()
    }

    override fun checkNewAccountAdded() {
        // Reacts to one value of viewModel.loaded after passing it through ignoreFirst and
        // observeOnce. The snackbar appears only when that value is true and the launch intent set
        // NEW_ACCOUNT_ADDED.
        viewModel.loaded.ignoreFirst().observeOnce(this) {
            if (it && intent.getBooleanExtra(
                    NEW_ACCOUNT_ADDED,
                    false
                )
            ) {
                showSnackBar(
                    getString(R.string.devices_on_account_creation),
                    SnackBarLevel.SUCCESS,
                    getString(R.string.devices_add_device)
                ) { startDeviceSetup() }
            }
        }
    }

    override fun onQuickRunStarted(valves: List<QuickRunValve>) {
        (bottomSheetFragment as `DevicesActivity$$BottomSheetFragment`).hideMultivalvequickrun()
        // SingleSubject accepts a single onSuccess, so a second quick run before the next
        // showValveQuickRun does not reach the caller.
        quickRunStartedSubject.onSuccess(valves)
    }

    /**
     * Starts a quick run for a single valve
     *
     * @param valve The valve to start a quick run with
     */
    override fun showSingleValveQuickRun(valve: QuickRunValve, title: String): SingleSubject<Any> {
        // Delegates entirely; the returned subject belongs to singleValveQuickRunViewModel.
        return singleValveQuickRunViewModel.startBottomSheet(valve, title)
    }

    /**
     * Shows the multi-valve quick run sheet
     */
    override fun showMultiValveQuickRun() {
        (bottomSheetFragment as `DevicesActivity$$BottomSheetFragment`).showMultivalvequickrun()
    }

    override fun startValveTroubleshootActivity(valveId: String) {
        ValveTroubleshootActivity.start(this).doOnSuccess {
            showSnackBar(
                getString(R.string.valve_troubleshoot_support_contacted),
                SnackBarLevel.SUCCESS
            )
        }.subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // The close item hides the multi-valve sheet. If the bottom sheet fragment is another
            // type, it calls super.onBackPressed, which skips this class's back handling.
            if (bottomSheetFragment is `DevicesActivity$$BottomSheetFragment`) {
                (bottomSheetFragment as `DevicesActivity$$BottomSheetFragment`).hideMultivalvequickrun()
            } else {
                super.onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val fragment = bottomSheetFragment as `DevicesActivity$$BottomSheetFragment`
        // An expanded controller quick run handles back first. Next, if the multi-valve sheet's
        // state is anything but collapsed, back hides it on the select-valves page or pops one
        // page from any later page.
        if (quickRunViewModel.isExpanded) {
            quickRunViewModel.onBackPressed()
            return
        }
        if (fragment.multivalvequickrunState != BottomSheetBehavior.STATE_COLLAPSED) {
            if (getCurrentFragment(R.id.multivalve_quickrun_fragment) is `MultiValveRunFragment$$SelectValvesFragment`) {
                fragment.hideMultivalvequickrun()
                return
            }
            multiValveQuickRunViewModel.popFragment()
            return
        }
        super.onBackPressed()
    }

    override fun createBottomSheetFragment(): BaseViewModelFragment<*, *> {
        return `DevicesActivity$$BottomSheetFragment`.newInstance()
    }

    override fun setLocations(locations: List<*>) {
    }

    override fun showQuickRun(controller: Controller) {
        // The controller is stored before the sheet opens, so isControllerQuickRunExpanded and
        // getControllerId refer to it. Zones and then schedules are fed into quickRunViewModel
        // before the sheet expands.
        currentQuickRunDevice = controller
        quickRunViewModel.updateFrom(controller.zonesResponse)
        quickRunViewModel.updateFrom(controller.scheduleResponse)
        showQuickRun()
    }

    override fun isControllerQuickRunExpanded(id: String): Boolean {
        val sheet = bottomSheetFragment
        if (sheet != null && sheet is `DevicesActivity$$BottomSheetFragment`) {
            // True only when the quick-run sheet is expanded and shows the controller with this
            // id. A missing or different bottom sheet fragment gives false.
            return sheet.quickrunState == BottomSheetBehavior.STATE_EXPANDED && currentQuickRunDevice?.id == id
        }
        return false
    }

    fun showQuickRun() {
        (bottomSheetFragment as `DevicesActivity$$BottomSheetFragment`).showQuickrun()
    }

    override fun hideQuickRun() {
        (bottomSheetFragment as `DevicesActivity$$BottomSheetFragment`).hideQuickrun()
    }

    override fun updateRemoteZones(runs: List<*>, runState: String?) {
    }

    override fun showRemotePlayer() {
        // Marks the controller currently shown in the quick run as loading
        currentQuickRunDevice?.isLoading = true
    }

    /**
     * Null until showQuickRun has stored a controller.
     */
    override fun getControllerId(): String? = currentQuickRunDevice?.deviceId

    override fun isWaterHammerEnabled(): Boolean = false

    override fun startWifiTroubleShooting(device: Controller) {
        // Gen 1 opens UpdateWifiActivity with the GENERATION1_8ZONE model, and gen 2 and gen 3
        // open their own troubleshooting screens. Any other device type throws
        // IllegalArgumentException.
        when (device.type) {
            DeviceType.CONTROLLER_GEN1 ->
                UpdateWifiActivity.start(this, device.deviceId, `DeviceSettingsActivity$$Model`.GENERATION1_8ZONE)
            DeviceType.CONTROLLER_GEN2 ->
                Gen2WifiTroubleShootingActivity.start(this, device.deviceId)
            DeviceType.CONTROLLER_GEN3 ->
                R3WifiTroubleShootingActivity.start(this, device.deviceId)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Returns the view model's own list, not a copy.
     */
    override fun getLocations(): MutableList<Property> = viewModel.properties

    override fun updateLocationDistances(properties: List<Property>): Observable<List<Property>> = locationDistanceViewModel.updateLocationDistances(properties)

    /**
     * Snackbars shown by this activity are anchored to the add-device button.
     */
    override fun getSnackbarAnchorView(): Int = R.id.add_device_fab
}
