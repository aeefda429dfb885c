/*
 * Backs the zone settings screen. It loads a zone's details and its controller's state, exposes
 * the results as bindable properties for the layout, and sends setting clicks to the navigator,
 * which opens one fragment per category. loadZoneDetails runs in order: check the location's flow
 * sensors, fetch the zone detail, build a ZoneSettings, then fetch the device state. After
 * onCreate, core events trigger a reload or a new sensor check. The navigator must be attached
 * before loading, because the zone setter and the loaders call it.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import androidx.databinding.Bindable
import com.drareria.api.device.ControllerState
import com.drareria.api.device.GetZoneDetailResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.handlers.ButtonHandlers
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.FlowHelper
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity
import com.drareria.iro.ui.controller.zones.settings.model.ZoneSettings
import com.drareria.iro.ui.controller.zones.settings.navigator.ZoneSettingsNavigator

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$AdvancedFragment` as AdvancedFragment
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$ExposureFragment` as ExposureFragment
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$FlowSettingsFragment` as FlowSettingsFragment
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$SlopeFragment` as SlopeFragment
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$SoilFragment` as SoilFragment
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$SprayHeadFragment` as SprayHeadFragment
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$TypeFragment` as TypeFragment

/**
 * ButtonHandlers supplies the bottom sheet callbacks at the end of the class, which keep
 * bottomSheetExpanded in step with the nozzle details sheet.
 */
class ZoneSettingsViewModel : BaseViewModel<ZoneSettingsNavigator>(), ButtonHandlers {
    @Bindable
    @Suppress("unused")
    var isLoaded = false
        set(value) {
            field = value
            // The binding id is loaded, not isLoaded, because data binding drops the "is" prefix
            // from boolean getters. isLoading below works the same way.
            notifyPropertyChanged(BR.loaded)
        }

    @Bindable
    var isLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var zone: ZoneSettings? = null
        set(value) {
            // A null zone skips populating the child view models but still clears the field and
            // notifies the binding.
            if (value != null) {
                // This runs before the field is assigned, so the navigator gets the new settings
                // before the layout is notified of the change.
                navigator.populateViewModels(value)
            }
            field = value
            notifyPropertyChanged(BR.zone)

        }

    /**
     * This is a plain field with no change notification. It is written by checkFlowConnected, so
     * it reflects the most recent wired/wireless check.
     */
    var isWirelessFlowSensorConnected: Boolean = false


    @Bindable
    var showFlowSettings: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showFlowSettings)
        }

    /**
     * Both values are set from the device state fetched in loadZoneDetails. Until that step
     * succeeds they stay at 0 and false.
     */
    var pressurizeTime: Int = 0
    var offline: Boolean = false

    private var selectedBottomsheetNozzle = GenericNozzleType()

    @Bindable
    var bottomSheetExpanded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.bottomSheetExpanded)
        }

    /**=============================================================================================
     *
     * Button clicks
     *
     *===========================================================================================**/

    fun onNameClicked() {
        navigator.showEditNameDialog()
    }

    fun onVegetationTypeClicked() {
        // Every click builds a new fragment instance, so repeated clicks push repeated fragments.
        navigator.pushForwardFragment(TypeFragment.newInstance())
    }

    fun onNozzleTypeClicked() {
        navigator.pushForwardFragment(SprayHeadFragment.newInstance())
    }

    fun onSoilTypeClicked() {
        navigator.pushForwardFragment(SoilFragment.newInstance())
    }

    fun onExposureTypeClicked() {
        navigator.pushForwardFragment(ExposureFragment.newInstance())
    }

    fun onSlopeTypeClicked() {
        navigator.pushForwardFragment(SlopeFragment.newInstance())
    }

    fun onFlowSettingsClicked() {
        navigator.pushForwardFragment(FlowSettingsFragment.newInstance())
    }

    fun onAdvancedClicked() {
        navigator.pushForwardFragment(AdvancedFragment.newInstance())
    }

    /**=============================================================================================
     *
     * Lifecycle
     *
     *===========================================================================================**/

    override fun onCreate() {
        // Both monitors subscribe to the same coreEvents stream. Each one reacts only to its own
        // event types.
        registerEvents()
        registerFlowMeterEvents()
    }

    /**=============================================================================================
     *
     * Loading
     *
     *===========================================================================================**/

    fun loadZoneDetails(skipCache: Boolean): Observable<Boolean> {
        // The sensor check always runs first, and its Boolean result is ignored by the next
        // flatMap. The zone detail is fetched whether or not a sensor is connected. The skipCache
        // flag is passed to all three lookups.
        return checkFlowConnected(skipCache)
                .flatMap {
                    // The sensor check is a flatMap over combineLatest. If either sensor helper
                    // emits more than once, each combined emission starts another zone fetch and
                    // another device-state fetch.
                    ZoneHelper.getZoneDetail(coreService, navigator.zoneId, skipCache)
                }.map(GetZoneDetailResponse::getZoneSummary)
                .compose(RxUtil.composeThreads())
                .doOnNext { summary ->

                    zone = ZoneSettings(
                        id = summary.zoneDetail.id,
                        name = summary.zoneDetail.name,
                        photoId = summary.zoneDetail.photoId,
                        cropType = summary.zoneDetail.cropType,
                        nozzleType = summary.zoneDetail.nozzleType,
                        soilType = summary.zoneDetail.soilType,
                        exposureType = summary.zoneDetail.exposureType,
                        slopeType = summary.zoneDetail.slopeType,
                        area = summary.zoneDetail.area,
                        availableWaterCapacity = summary.zoneDetail.availableWaterCapacity,
                        rootZoneDepth = summary.zoneDetail.rootZoneDepth,
                        managedAllowedDepletion = summary.zoneDetail.managedAllowedDepletion,
                        efficiency = summary.zoneDetail.efficiency,
                        cropCoefficient = summary.zoneDetail.cropCoefficient,
                        dynamicCropCoefficientEnabled = summary.zoneDetail.dynamicCropCoefficientEnabled,
                        dynamicCropCoefficient = summary.zoneDetail.dynamicCropCoefficient,
                        flowRate = summary.zoneDetail.flowRate
                    )
                }
                .flatMap {
                    // The zone has already been assigned when this fetch starts. If the device
                    // state fails, the screen keeps the new zone, but offline and pressurizeTime
                    // keep their old values.
                    DeviceServiceHelper.getDeviceState(coreService, navigator.controllerId, skipCache)
                            .compose(RxUtil.composeThreads())
                            .doOnNext { response ->
                                offline = checkOffline(response.state.state)
                                // The controller's desiredSettleTime is copied into
                                // pressurizeTime.
                                pressurizeTime = response.state.desiredSettleTime
                            }
                }
                .map { true }
                .onErrorReturn {
                    // An error at any step (sensor check, zone detail, or device state) ends up
                    // here. It is logged, the screen is closed, and false is emitted. The returned
                    // observable therefore finishes normally instead of signalling onError.
                    DrareriaLog.logE(this, it)
                    navigator.finish()
                    false
                }
    }

    /**
     * Four states count as offline. OFFLINE gives true, while ONLINE-like states and null fall to
     * else and give false.
     */
    internal fun checkOffline(state: ControllerState.State?): Boolean {
        return when (state) {
            ControllerState.State.OFFLINE,
            ControllerState.State.EXTENDED_OFFLINE,
            ControllerState.State.PROVISIONING,
            ControllerState.State.UNBORN -> true
            else -> false
        }
    }

    /**=============================================================================================
     *
     * Monitors
     *
     *===========================================================================================**/

    fun registerEvents() {
        // Every ZONE_CRUD_EVENT reloads while bypassing the cache. The shown code does not filter
        // by zone id, so a change to any zone triggers a reload.
        registerMonitor(coreEvents.subscribe {
            when (it.eventType) {
                "ZONE_CRUD_EVENT" -> loadZoneDetails(true)
                        .doOnError { DrareriaLog.logE(this, it) }
                        .subscribe()
            }
        })
    }

    private fun registerFlowMeterEvents() {
        registerMonitor(coreEvents.subscribe {
            when (it.eventType) {
                "FAST_TRACK_DEVICE_EVENT", "DEVICE_CRUD_EVENT" -> {
                    // Device events only re-run the sensor check. This refreshes showFlowSettings
                    // and isWirelessFlowSensorConnected without reloading the zone.
                    checkFlowConnected(true)
                            .doOnError { DrareriaLog.logD(this, it) }
                            .subscribe()
                }
            }
        })
    }

    /**
     * The location's device list is fetched first. That list is passed to both the wired and
     * wireless sensor checks.
     */
    private fun checkFlowConnected(skipCache: Boolean): Observable<Boolean> {
        return LocationServiceHelper.getLocationSummary(coreService, navigator.locationId, skipCache)
                .map { it.location.devicesList }
                .flatMap {
                    // combineLatest emits only after both checks have emitted. For example, wired
                    // = true and wireless = false gives connected = true, so the flow settings are
                    // shown and isWirelessFlowSensorConnected is false.
                    Observable.combineLatest<Boolean, Boolean, Boolean>(
                            FlowHelper.checkWiredFlowSensorConnected(coreService, it, skipCache),
                            FlowHelper.checkWirelessFlowSensorConnected(coreService, it, skipCache),
                            BiFunction { wired, wireless ->
                                val connected = wired || wireless
                                // These assignments happen inside the combiner. The properties are
                                // therefore updated on every combined emission, not only when a
                                // subscriber reads the result.
                                isWirelessFlowSensorConnected = wireless
                                showFlowSettings = connected
                                connected
                            })
                }
    }

    /**=============================================================================================
     *
     * Button Handlers
     *
     *===========================================================================================**/

    override fun onBottomSheetOpened(id: Int) {
        // Only the nozzle details bottom sheet changes bottomSheetExpanded. Ids of other sheets
        // are ignored.
        if (id == R.id.zone_nozzle_details_bottomsheet) {
            bottomSheetExpanded = true
        }
    }

    override fun onBottomSheetClosed(id: Int) {
        // The close handler uses the same id check, so closing an unrelated sheet leaves the flag
        // unchanged.
        if (id == R.id.zone_nozzle_details_bottomsheet) {
            bottomSheetExpanded = false
        }
    }
}
