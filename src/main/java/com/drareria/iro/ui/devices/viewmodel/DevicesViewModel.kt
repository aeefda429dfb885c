/*
 * Backs the devices screen. It loads the user's properties, attaches controllers, valve groups,
 * lighting areas, weather stations and air quality sensors to them, and turns taps into service
 * requests and navigator calls. chainLoad drives the full load: properties come first, then each
 * device family in turn, and each loader adds its devices to the matching property through
 * addDeviceToProperty before that list replaces properties. Event monitors registered in onCreate
 * patch single devices in place instead of reloading everything. The selected property is kept at
 * index 0 of properties, and firmware and busy-valve checks run against it.
 */
package com.drareria.iro.ui.devices.viewmodel

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.drareria.iro.BR
import com.google.common.base.Optional
import com.google.protobuf.Timestamp
import com.drareria.api.device.ControllerState
import com.drareria.api.device.DeviceType
import com.drareria.api.device.GetDeviceDetailsResponse
import com.drareria.api.device.GetIrrigationControllerRequest
import com.drareria.api.device.GetIrrigationControllerResponse
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.api.device.ResumeZoneRunRequest
import com.drareria.api.device.SetRainDelayRequest
import com.drareria.api.device.StopWateringRequest
import com.drareria.api.device.UpdateIrrigationControllerRequest
import com.drareria.api.location.DeviceInfo
import com.drareria.api.weather.v2.GetCurrentWeatherConditionsRequest
import com.drareria.api.weather.v2.GetCurrentWeatherConditionsResponse
import com.drareria.api.weather.v2.ListWeatherStationsRequest
import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.apiv4.airquality.grpc.GetAirQualityRequest
import com.drareria.apiv4.airquality.grpc.GetAirQualityResponse
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsRequest
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState
import com.drareria.apiv4.lighting.grpc.ListLightingAreasRequest
import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse
import com.drareria.apiv4.lighting.grpc.ListLightingZonesRequest
import com.drareria.apiv4.lighting.grpc.ListLightingZonesResponse
import com.drareria.apiv4.lighting.grpc.SetLightingZoneStatesRequest
import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.apiv4.valve.grpc.BatteryStatus
import com.drareria.apiv4.valve.grpc.GetBaseStationRequest
import com.drareria.apiv4.valve.grpc.GetBaseStationResponse
import com.drareria.apiv4.valve.grpc.GetValveRequest
import com.drareria.apiv4.valve.grpc.GetValveResponse
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import com.drareria.apiv4.valve.grpc.ListValvesRequest
import com.drareria.apiv4.valve.grpc.ListValvesResponse
import com.drareria.apiv4.valve.grpc.StartWateringRequest
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestResponse
import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestResponse
import com.drareria.apiv4.valve.grpc.WateringAction
import com.drareria.core.UserState
import com.drareria.core.events.model.BaseStationStateEvent
import com.drareria.core.events.model.DeviceCrudEvent
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.events.model.PropertyCrudEvent
import com.drareria.core.events.model.PropertyDeletedEvent
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.events.model.ValveStateEvent
import com.drareria.core.events.model.ZoneCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog.Companion.logD
import com.drareria.core.util.DrareriaLog.Companion.logE
import com.drareria.core.util.TimeUtil
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.airquality.dashboard.model.AQILevelOfConcern
import com.drareria.iro.ui.airquality.dashboard.model.AirQuality
import com.drareria.iro.ui.devices.`DevicesCommon$$Action`
import com.drareria.iro.ui.devices.`DevicesCommon$$ControllerState`
import com.drareria.iro.ui.devices.`DevicesCommon$$ValveGroupAction`
import com.drareria.iro.ui.devices.activity.`DevicesActivity$$PropertiesFragment`
import com.drareria.iro.ui.devices.model.AirQualitySensor
import com.drareria.iro.ui.devices.model.Controller
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.devices.model.DeviceTile
import com.drareria.iro.ui.devices.model.DeviceTileType
import com.drareria.iro.ui.devices.model.LightingArea
import com.drareria.iro.ui.devices.model.LightingController
import com.drareria.iro.ui.devices.model.LightingZone
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devices.model.Valve
import com.drareria.iro.ui.devices.model.ValveGroup
import com.drareria.iro.ui.devices.model.WeatherStation
import com.drareria.iro.ui.devices.navigator.DevicesNavigator
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.ui.het.remote.model.ValveProgress
import com.drareria.iro.ui.tempestweather.model.WeatherType
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.FirebaseUtil
import com.drareria.iro.util.FirmwareVersionParser
import com.drareria.iro.util.StringUtil
import com.drareria.iro.util.UnitFormatter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements DeviceTileHandlers so clicks on the product tile list arrive in onDeviceTileClicked.
 * The navigator type parameter gives every method here its UI, dialog and preference access.
 */
class DevicesViewModel : RefreshableViewModel<DevicesNavigator>(), DeviceTileHandlers {

    /**
     * Each field holds the last dialog shown of its kind. The show methods test isAdded on one of
     * these so they do not open a second firmware dialog over one still attached.
     * firmwareBusyDialog is also reassigned by the busy dialogs started after an upgrade request.
     */
    private var firmwareAvailableDialog: DrareriaDialogFragment? = null
    private var firmwareRetryDialog: DrareriaDialogFragment? = null
    private var firmwareBusyDialog: DrareriaDialogFragment? = null

    /**
     * Filled by populateDeviceTiles during onCreate(owner). Until then it is an empty list, so
     * bindings read before that see no tiles.
     */
    var deviceTiles: List<DeviceTile> = ArrayList()
        private set

    /**
     * Holds the properties from the last successful chainLoad, each carrying its devices. Every
     * in-place update method searches this list, so a device not attached to a property here
     * cannot be refreshed by events.
     */
    val properties = mutableListOf<Property>()
    /**
     * Setting a non-null value moves that property to the front of properties and notifies the
     * binding. It removes the property and then inserts it at 0, so it never appears twice.
     * Setting null changes only the field and sends no notification.
     */
    var selectedProperty: Property? = null
        set(value) {
            field = value

            value?.let {
                properties.remove(it)
                properties.add(0, it)
                notifyPropertyChanged(BR.selectedProperty)
            }
        }

    /**
     * Carries areas whose toggle was tapped. A PublishSubject does not replay, so taps made before
     * listenToToggleAllLightObservable subscribes in onCreate(owner) are not acted on.
     */
    private val toggleAllLightsObservable = PublishSubject.create<LightingArea>()

    /**
     * The soil health tile opens an in-app dashboard. Every other tile opens its url in a custom
     * tab, and a tile with a null url does nothing.
     */
    override fun onDeviceTileClicked(tile: DeviceTile) {
        when (tile.type) {
            DeviceTileType.SOIL_HEALTH -> navigator.startSoilHealthDashboardActivity()
            else -> tile.url?.let { navigator.launchCustomTab(Uri.parse(it)) }
        }
    }

    /**
     * Registers the core event monitors, each of which patches a different slice of the loaded
     * data. They can only find devices after chainLoad has filled properties.
     */
    override fun onCreate() {
        refreshAllData()
        refreshOnPropertyDeleted()
        refreshControllerState()
        refreshControllerSchedules()
        refreshControllerZones()
        refreshValveState()
        refreshBaseStation()
    }

    /**
     * Runs after the base lifecycle setup. The toggle listener is subscribed here, which must
     * happen before the user can tap a lighting area.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        navigator.checkNewAccountAdded()
        listenToToggleAllLightObservable()
        populateDeviceTiles()
    }

    /**
     * Runs the base refresh and then invalidate, the same call the monitor in refreshAllData makes
     * when devices or properties change.
     */
    override fun refresh() {
        super.refresh()
        invalidate()
    }

    /**
     * Reloads air quality on each resume. reloadAirQualityForecasts returns at once until the
     * first load has finished.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        reloadAirQualityForecasts()
    }

    /**
     * Shows again the navigation bar that onShowPropertiesListClicked hides when it pushes the
     * properties fragment.
     */
    override fun onDetach() {
        navigator.showNavigationBar()
    }

    /**
     * Device or property CRUD events are debounced to 500 ms, so five events within half a second
     * cause one reload after the last of them. willLoad is set before invalidate runs, and errors
     * are only logged.
     */
    private fun refreshAllData() {
        registerMonitor(coreEvents
                .filter { it is DeviceCrudEvent || it is PropertyCrudEvent }
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext { willLoad.value = true }
                .doOnError { logD(this, it) }
                .doOnNext { invalidate() }
                .subscribe())
    }

    /**
     * Loads properties, then runs the five device loaders one after another. Each flatMap ignores
     * the previous result because the loaders work by side effect, adding devices into
     * propertyList. Only after all five finish does propertyList replace properties. When the
     * chain succeeds it emits true; any error reaching the end is logged, onFetchFailed runs and
     * false is emitted instead of an error.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        return PropertiesHelper.loadProperties(coreService, skipCache)
                .flatMap { propertyList ->
                    updateLocationDistances(propertyList)
                            .flatMap { loadControllers(propertyList, skipCache) }
                            .flatMap { loadValves(propertyList, skipCache) }
                            .flatMap { loadLightingAreas(propertyList, skipCache) }
                            .flatMap { loadWeatherStations(propertyList, skipCache) }
                            .flatMap { loadAirQualitySensors(propertyList, skipCache) }
                            .map { _ -> propertyList }
                }
                .doOnNext {
                    // Clears and refills rather than reassigning, because properties is a val that
                    // the selectedProperty setter and the update methods all read.
                    properties.clear()
                    properties.addAll(it)

                    // Restores the last selected property saved in preferences. getPropertyFromId
                    // falls back to the first property when that id is missing or not in the list;
                    // an empty list selects null.
                    selectedProperty = if (it.isNotEmpty()) {
                        getPropertyFromId(it, navigator.getPreferences().lastSelectedProperty)
                    } else {
                        null
                    }
                    // Fires a binding notification by raw numeric id after the list and selection
                    // change.
                    notifyPropertyChanged(342)
                }
                .doOnNext {
                    // Firmware and busy-valve prompts are checked only on a cache-skipping load,
                    // so loads with skipCache false never prompt.
                    if (skipCache) {
                        checkSHTFirmwareUpdates()
                        checkSHTStuckInBusyState()
                    }
                }
                .compose(RxUtil.composeThreads())
                .map { true }
                .doOnSubscribe { beforeFetch() }
                .doOnNext { afterFetch() }
                .onErrorReturn {
                    logE(this, it)
                    onFetchFailed()
                    false
                }
    }

    /**
     * Lets the navigator refresh distances for the property list. On failure the error is logged
     * and the unchanged list continues, so a distance failure never stops the device loaders.
     */
    private fun updateLocationDistances(propertyList: List<Property>): Observable<List<Property>> {
        return navigator
                .updateLocationDistances(propertyList)
                .onErrorResumeNext(Function {
                    logE(this, it)
                    Observable.just(propertyList)
                })
    }

    /**
     * Selects by id, with the first-property fallback of getPropertyFromId. properties must not be
     * empty when this is called.
     */
    fun setSelectedPropertyFromPropertyId(propertyId: String?) {
        selectedProperty = getPropertyFromId(properties, propertyId)
    }

    /**
     * Returns the property whose id equals propertyId, or else the first one; a null id matches
     * only a property with a null id. The list must be non-empty, because properties[0] throws on
     * an empty list.
     */
    private fun getPropertyFromId(
            properties: List<Property>,
            propertyId: String?
    ): Property {
        //return first if not found
        return properties.firstOrNull{it.id == propertyId} ?: properties[0]
    }

    /**
     * Attaches device to each property that has a location entity with the given id. The inner
     * loop does not stop at the first match, so a property listing the same entity id twice gets
     * the device twice, and matching entities in two properties put the device in both. An id that
     * matches no entity adds the device to no property.
     */
    internal fun addDeviceToProperty(
            properties: List<Property>,
            locationEntityId: String?,
            device: Device
    ) {
        for (property in properties) {
            for (locationEntity in property.entitiesList) {
                if (locationEntity.id == locationEntityId) {
                    property.devices.add(device)
                }
            }
        }
    }

    /**
     * Removes a deleted property from properties. The break right after remove is required,
     * because continuing the for loop over a list just modified would throw
     * ConcurrentModificationException. If the deleted property was selected, the new first
     * property becomes selected, or null when none remain.
     */
    private fun refreshOnPropertyDeleted() {
        registerMonitor(coreEvents
                .filter { it is PropertyDeletedEvent }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    val propertyId = (it as PropertyDeletedEvent).propertyId
                    for (property in properties) {
                        if (property.id == propertyId) {
                            properties.remove(property)
                            if (selectedProperty == property) {
                                selectedProperty = if (properties.isEmpty()) null else properties[0]
                            }
                            notifyPropertyChanged(342)
                            break
                        }
                    }
                }
                .doOnError { logD(this, it) }
                .subscribe())
    }

    /**
     * Replaces, by id, the matching valve in every valve group of every property with the freshly
     * built object. One notification is sent per replacement; when no group holds that id, nothing
     * changes and nothing is notified.
     */
    private fun updateValve(updatedValve: Valve) {
        properties
                .forEach { p ->
                    p.devices
                            .forEach { d ->
                                if (d is ValveGroup) {
                                    val valveGroup = d

                                    // indexOfFirst gives -1 when this group has no valve with that
                                    // id, and the group is left alone.
                                    val index = valveGroup.valves.indexOfFirst{it.id == updatedValve.id}

                                    if (index != -1) {
                                        valveGroup.valves[index] = updatedValve
                                        notifyPropertyChanged(342)
                                    }
                                }
                            }
                }
    }

    /**
     * Pushes the properties list fragment with propertyHeader as the shared element, then hides
     * the navigation bar, which onDetach shows again.
     */
    fun onShowPropertiesListClicked(propertyHeader: View) {
        navigator
                .pushSharedElementFragment(`DevicesActivity$$PropertiesFragment`.newInstance(),
                        R.id.fragmentcontainer,
                        propertyHeader)
        navigator.hideNavigationBar()
    }

    /**
     * Selects the tapped property, closes the list fragment and saves the id, so the next
     * chainLoad restores the same selection through getPropertyFromId. The firmware and busy-valve
     * checks then run for the new selection even without a fresh load.
     */
    fun onNewPropertyClicked(property: Property) {
        selectedProperty = property
        notifyPropertyChanged(BR.selectedProperty)

        navigator.popFragment()
        navigator.getPreferences().lastSelectedProperty = property.id

        checkSHTFirmwareUpdates()
        checkSHTStuckInBusyState()
    }

    /**
     * Builds a Controller for every Gen1, Gen2 or Gen3 device in each location, taking zones,
     * schedules, image and state from one details request; other device types yield nothing.
     * concatMap keeps location order. A failure inside one location is logged and that location
     * adds nothing further. A failure in listing the locations first goes to the generic error
     * handler and then reaches chainLoad.
     */
    private fun loadControllers(propertyList: List<Property>, skipCache: Boolean): Observable<MutableList<Controller>> {
        return LocationServiceHelper.getLocations(coreService, true, skipCache)
                .flatMapIterable { it }
                .map { it.location }
                .concatMap { locationSummary ->
                    Observable.fromIterable(locationSummary.devicesList)
                            .flatMap { deviceInfo ->
                                when (deviceInfo.type) {

                                    // Only these three types are treated as controllers. Each gets
                                    // a Controller tied to its location's id, owner and time zone.
                                    DeviceType.CONTROLLER_GEN1,
                                    DeviceType.CONTROLLER_GEN2,
                                    DeviceType.CONTROLLER_GEN3 ->
                                        DeviceServiceHelper.getDeviceDetails(coreService, deviceInfo.id, true, skipCache)
                                                .map { response ->
                                                    val controller = Controller(locationSummary.id, deviceInfo.id, deviceInfo.name, deviceInfo.type,
                                                            locationSummary.owner, TimeZone.getTimeZone(locationSummary.timeZone))
                                                    // Storing zones and schedules here lets
                                                    // actionSelected open quick run without another
                                                    // request.
                                                    controller.zonesResponse = response.zones
                                                    controller.scheduleResponse = response.schedules
                                                    setControllerImage(controller, deviceInfo, response)
                                                    // Passing true maps watering and paused states as
                                                    // reported.
                                                    setControllerState(controller, response.controller.state, true)
                                                    controller
                                                }
                                    else -> Observable.empty<Controller>()
                                }
                            }
                            .doOnNext { controller -> addDeviceToProperty(propertyList, controller.id, controller) }
                            .onErrorResumeNext(Function {
                                logE(this, it)
                                Observable.empty<Controller>()
                            })
                }
                .toList()
                .toObservable()
                .doOnError { navigator.handleGenericError(it) }
    }

    /**
     * Chooses the drawable by generation. Gen3 is further split by model: the 8-zone lite model
     * has its own image, the six listed pro models share one, and any other Gen3 model or any
     * other device type uses the Gen3 graphic.
     */
    internal fun setControllerImage(controller: Controller, deviceInfo: DeviceInfo, response: GetDeviceDetailsResponse) {
        // drawable resource ids of the controller images
        val iconResId = when (deviceInfo.type) {
            DeviceType.CONTROLLER_GEN1 -> R.drawable.controller_gen_1
            DeviceType.CONTROLLER_GEN2 -> R.drawable.gen2_graphic
            DeviceType.CONTROLLER_GEN3 -> {
                when (response.gen3IrrigationController.model) {
                    IrrigationControllerModelType.GENERATION3_8ZONE_LITE ->
                        R.drawable.controller_gen_3_8_zone_lite
                    IrrigationControllerModelType.GENERATION3_6ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_8ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_16ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_6ZONE_USI_PRO,
                    IrrigationControllerModelType.GENERATION3_8ZONE_USI_PRO,
                    IrrigationControllerModelType.GENERATION3_16ZONE_USI_PRO ->
                        R.drawable.controller_gen_3_pro
                    else ->
                        R.drawable.gen3_graphic
                }
            }
            else -> R.drawable.gen3_graphic
        }

        controller.deviceImage = iconResId
    }

    /**
     * Maps the reported state onto the controller's state and action. With
     * accountForExpiredRainDelay false, a watering or paused report is shown as idle; every call
     * in this class passes true. The rain delay expiration is converted from seconds to
     * milliseconds, so 90 seconds becomes 90000, and its nanos are ignored.
     */
    internal fun setControllerState(controller: Controller, controllerState: ControllerState,
                                   accountForExpiredRainDelay: Boolean) {
        if (!accountForExpiredRainDelay &&
                (controllerState.state == ControllerState.State.WATERING ||
                        controllerState.state == ControllerState.State.PAUSED)) {
            controller.controllerState = `DevicesCommon$$ControllerState`.IDLE
            controller.controllerAction = `DevicesCommon$$Action`.IDLE
        } else {
            controller.controllerState = `DevicesCommon$$ControllerState`.from(controllerState.state)
            controller.controllerAction = `DevicesCommon$$Action`.from(controllerState.state)
        }

        val rainDelayExpiration = TimeUnit.SECONDS.toMillis(controllerState.rainDelayExpiration.seconds)
        controller.rainDelayExpiration = rainDelayExpiration

    }

    /**
     * On a fast-track event, refreshes the state of the first controller whose deviceId matches.
     * return@doOnNext leaves both loops once it is found, so only one controller is updated even
     * if the id appears under several properties.
     */
    private fun refreshControllerState() {
        registerMonitor(coreEvents
                .filter { it is FastTrackDeviceEvent }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    val controllerId = (it as FastTrackDeviceEvent).controllerId
                    for (property in properties) {
                        for (device in property.devices) {
                            if (device is Controller && controllerId == device.deviceId) {
                                updateControllerState(device)
                                return@doOnNext
                            }
                        }
                    }
                }
                .doOnError { logD(this, it) }
                .subscribe())
    }

    /**
     * Uses the same lookup as refreshControllerState, but for schedule changes. It is debounced to
     * 500 ms, so a burst of edits triggers one fetch, for the controller named by the last event
     * in the burst.
     */
    private fun refreshControllerSchedules() {
        registerMonitor(coreEvents
                .filter { it is ScheduleCrudEvent }
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    val controllerId = (it as ScheduleCrudEvent).controllerId
                    for (property in properties) {
                        for (device in property.devices) {
                            if (device is Controller && controllerId == device.deviceId) {
                                updateControllerSchedules(device)
                                return@doOnNext
                            }
                        }
                    }
                }
                .doOnError { logD(this, it) }
                .subscribe())
    }

    /**
     * Refetches zones for the first controller matching a zone event. Unlike the schedule monitor
     * this one has no debounce, so each event causes a fetch.
     */
    private fun refreshControllerZones() {
        registerMonitor(coreEvents
                .filter { it is ZoneCrudEvent }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    val controllerId = (it as ZoneCrudEvent).controllerId
                    for (property in properties) {
                        for (device in property.devices) {
                            if (device is Controller && controllerId == device.deviceId) {
                                updateControllerZones(device)
                                return@doOnNext
                            }
                        }
                    }
                }
                .doOnError { logD(this, it) }
                .subscribe())
    }

    /**
     * Fetches fresh state and applies it. Clearing isLoading here is what lets actionSelected
     * accept taps again after a command or after waiting for quick-run data. On error only a log
     * is written, and isLoading keeps its value.
     */
    private fun updateControllerState(controller: Controller) {
        registerLoader(DeviceServiceHelper.getDeviceState(coreService, controller.deviceId, true)
                .map { result -> result.state }
                .compose(RxUtil.composeThreads())
                .subscribe(
                        {
                            setControllerState(controller, it, true)

                            controller.isLoading = false
                        },
                        { logE(this, it) }))
    }

    /**
     * Replaces the stored schedules with a fresh fetch. An error leaves the previous schedules in
     * place.
     */
    private fun updateControllerSchedules(controller: Controller) =
            registerLoader(ScheduleHelper.fetchSchedulesForDevice(coreService, controller.deviceId, true)
                    .compose(RxUtil.composeThreads())
                    .doOnNext { controller.scheduleResponse = it }
                    .doOnError { logE(this, it) }
                    .subscribe())

    /**
     * Replaces the stored zones with a fresh fetch. An error leaves the previous zones in place.
     */
    private fun updateControllerZones(controller: Controller) =
            registerLoader(ZoneHelper.fetchAllZones(coreService, controller.deviceId, true)
                    .compose(RxUtil.composeThreads())
                    .doOnNext { controller.zonesResponse = it }
                    .doOnError { logE(this, it) }
                    .subscribe())

    /**
     * Ignores taps while the controller is loading. Otherwise the current action picks the
     * command: idle opens quick run, watering stops, paused resumes, standby and delay are turned
     * off, and any other action opens Wi-Fi troubleshooting.
     */
    fun actionSelected(device: Controller) {
        if (device.isLoading) {
            return
        }

        when (device.controllerAction as `DevicesCommon$$Action`) {
            `DevicesCommon$$Action`.IDLE -> {
                // Quick run needs both zones and schedules. When either is missing, the tap only
                // marks the controller loading, and nothing here fetches the missing data.
                if (device.zonesResponse != null && device.scheduleResponse != null) {
                    navigator.showQuickRun(device)
                } else {
                    device.isLoading = true
                }
            }
            `DevicesCommon$$Action`.WATERING -> stopRun(device)
            `DevicesCommon$$Action`.PAUSED -> resumeRun(device)
            `DevicesCommon$$Action`.STANDBY -> disableStandby(device)
            `DevicesCommon$$Action`.DELAY -> disableWateringDelay(device)
            else -> navigator.startWifiTroubleShooting(device)
        }
    }

    /**
     * Clears the rain delay by sending the protobuf default Timestamp as the new expiration.
     * isLoading is set first so repeated taps are ignored. It is not cleared here, only by
     * updateControllerState, and errors go to the generic handler.
     */
    private fun disableWateringDelay(controller: Controller) {
        controller.isLoading = true

        val request = SetRainDelayRequest.newBuilder()
                .setDeviceId(controller.deviceId)
                .setRainDelayExpiration(Timestamp.getDefaultInstance())
                .build()

        registerLoader(RxUtil.wrapRequest<Any> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnError(Consumer { navigator.handleGenericError(it) })
                .subscribe())
    }

    /**
     * Turns standby off by sending an update with standby set to false. Loading and errors are
     * handled as in disableWateringDelay.
     */
    private fun disableStandby(controller: Controller) {
        controller.isLoading = true

        val request = UpdateIrrigationControllerRequest.newBuilder()
                .setId(controller.deviceId)
                .setStandby(MiscServerUtils.from(false))
                .build()

        registerLoader(RxUtil.wrapRequest<Any> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnError(Consumer { navigator.handleGenericError(it) })
                .subscribe())
    }

    /**
     * Asks the controller to stop watering. The displayed state does not change here; it changes
     * only when updateControllerState runs.
     */
    private fun stopRun(controller: Controller) {
        controller.isLoading = true

        val request = StopWateringRequest.newBuilder()
                .setDeviceId(controller.deviceId)
                .build()

        registerLoader(RxUtil.wrapRequest<Any> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnError(Consumer { navigator.handleGenericError(it) })
                .subscribe())
    }

    /**
     * Resumes a paused zone run, with the same loading and error handling as stopRun.
     */
    private fun resumeRun(controller: Controller) {
        controller.isLoading = true

        val request = ResumeZoneRunRequest.newBuilder()
                .setDeviceId(controller.deviceId)
                .build()

        registerLoader(RxUtil.wrapRequest<Any> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnError(Consumer { navigator.handleGenericError(it) })
                .subscribe())
    }

    fun onControllerSelected(controller: Controller) {
        navigator.startControllerDashboardActivity(controller.id)
    }

    /**
     * Lists the user's base stations, then the valves of each station, building one ValveGroup per
     * station; concatMap keeps station order. Any failure is logged, passed to the generic handler
     * and replaced by an empty list, so chainLoad goes on to lighting. Groups attached to
     * properties before the failure stay attached.
     */
    private fun loadValves(propertyList: List<Property>, skipCache: Boolean): Observable<List<ValveGroup>> {
        return RxUtil.wrapRequest<ListBaseStationsResponse> {
            val request = ListBaseStationsRequest.newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build()
            coreService.queueRequest(request, skipCache, it)
        }
                .flatMapIterable(Function<ListBaseStationsResponse, List<BaseStation>> { it.baseStationsList })
                .concatMap { station ->
                    RxUtil.wrapRequest<ListValvesResponse> {
                        val request = ListValvesRequest.newBuilder().setBaseStationId(station.id).build()
                        coreService.queueRequest(request, skipCache, it)
                    }
                            .flatMap(Function<ListValvesResponse, Observable<ValveGroup>> { valvesResponse ->
                                addValveGroup(propertyList, station, valvesResponse.valvesList, skipCache)
                            })
                }
                .toList()
                .toObservable()
                .onErrorResumeNext(Function {
                    logE(this, it)
                    navigator.handleGenericError(it)
                    Observable.just<MutableList<ValveGroup>>(ArrayList())
                })
                .map { valves -> valves.toList() }
    }

    /**
     * Converts the valves through initValve, passing the flag on as useCache, and wraps them in an
     * ObservableArrayList so bindings see later replacements. It then sets the group's action and
     * attaches the group to properties by the base station id. A station with no valves still
     * yields a group, with an empty list.
     */
    internal fun addValveGroup(
            propertyList: List<Property>,
            baseStation: BaseStation,
            rpcValves: List<com.drareria.apiv4.valve.grpc.Valve>,
            useCache: Boolean
    ): Observable<ValveGroup> {
        return Observable.fromIterable(rpcValves)
                .map { initValve(it, useCache) }
                .toList()
                .toObservable()
                .map { valves ->
                    val valveGroup = ValveGroup(baseStation.id, baseStation.name, baseStation.shared, baseStation.reportedState.connected,
                            baseStation.reportedState.wifiFirmware, baseStation.reportedState.bleFirmware, baseStation.reportedState.connected,
                            baseStation.reportedState.firmwareUpgradeAvailable, baseStation.reportedState.firmwareRetryRequired,
                            baseStation.reportedState.firmwareUpgradeRequired, ObservableArrayList<Valve>().apply { addAll(valves) })

                    valveGroup
                }
                .doOnNext { updateValveGroupAction(it) }
                .doOnNext { valveGroup -> addDeviceToProperty(propertyList, valveGroup.id, valveGroup) }
                .map { valvesGroup -> valvesGroup }
    }

    /**
     * Uses the watering background when any valve is running and the idle background otherwise.
     */
    fun getValvesBackground(valveGroup: ValveGroup): Drawable {
        return navigator.getDrawable(
                if (isAnyValvesWatering(valveGroup)) R.drawable.background_watering
                else R.drawable.background_idle)
    }

    /**
     * Returns true as soon as one valve's progress is RUNNING. An empty group is never watering.
     */
    fun isAnyValvesWatering(valveGroup: ValveGroup): Boolean {
        val valves = valveGroup.valves
        if (valves != null && valves.isEmpty()) {
            return false
        }

        for (valve in valves) {
            if (valve.progress.state == ValveProgress.State.RUNNING) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true if any valve reports not connected. An empty group gives false.
     */
    fun isAnyValvesDisconnected(valveGroup: ValveGroup): Boolean {
        val valves = valveGroup.valves
        if (valves != null && valves.isEmpty()) {
            return false
        }

        for (valve in valves) {
            if (!valve.connected) {
                return true
            }
        }
        return false
    }

    /**
     * Only connected valves count, so a disconnected valve with a low battery does not raise this
     * flag.
     */
    fun isAnyValvesLowBatteries(valveGroup: ValveGroup): Boolean {
        val valves = valveGroup.valves
        if (valves != null && valves.isEmpty()) {
            return false
        }

        for (valve in valves) {
            if (valve.connected && valve.batteryStatus == BatteryStatus.LOW) {
                return true
            }
        }
        return false
    }

    /**
     * Works like the low-battery check but tests for REPLACE. A valve has one battery status, so
     * it can raise at most one of the two flags.
     */
    fun isAnyValvesReplaceBatteries(valveGroup: ValveGroup): Boolean {
        val valves = valveGroup.valves
        if (valves != null && valves.isEmpty()) {
            return false
        }

        for (valve in valves) {
            if (valve.connected && valve.batteryStatus == BatteryStatus.REPLACE) {
                return true
            }
        }
        return false
    }

    fun onValveGroupClicked(valveGroup: ValveGroup) {
        navigator.startValvesDashboardActivity(valveGroup.id)
    }

    /**
     * Ignores taps while a group command is pending. Idle opens the quick-run dialog and starts
     * watering only when the dialog succeeds with a run list. Watering stops every valve, and
     * offline opens the troubleshooting help page.
     */
    fun actionSelected(valveGroup: ValveGroup) {
        if (valveGroup.actionLoading) {
            return
        }

        when (valveGroup.action) {
            `DevicesCommon$$ValveGroupAction`.IDLE ->
                navigator.showValveQuickRun(valveGroup)
                        .doOnSuccess { startValveQuickRun(valveGroup, it) }
                        .subscribe()
            `DevicesCommon$$ValveGroupAction`.WATERING ->
                stopValveWatering(valveGroup)
            `DevicesCommon$$ValveGroupAction`.OFFLINE ->
                navigator.launchCustomTab(Uri.parse(HELP_LINK))
        }
    }

    /**
     * Sends one start request per chosen valve, each with its own duration. actionLoading is
     * cleared on an error. On success it stays set until updateValveGroupAction runs after a valve
     * or base station refresh. An empty run list sets actionLoading and sends nothing.
     */
    private fun startValveQuickRun(group: ValveGroup, runList: List<QuickRunValve>) {
        group.actionLoading = true

        for (runValve in runList) {
            val request = StartWateringRequest
                    .newBuilder()
                    .setValveId(runValve.id)
                    .setDurationSeconds(runValve.duration)
                    .build()

            registerLoader(RxUtil.wrapRequest<Any> { coreService.queueRequest(request, it) }
                    .compose(RxUtil.composeThreads())
                    .doOnError { e -> navigator.handleGenericError(e)
                        group.actionLoading = false }
                    .subscribe())
        }
    }

    /**
     * Sends a stop request for every valve in the group, whether or not it is running.
     * actionLoading is handled as in startValveQuickRun.
     */
    private fun stopValveWatering(group: ValveGroup) {
        group.actionLoading = true

        for (valve in group.valves) {
            val request = com.drareria.apiv4.valve.grpc.StopWateringRequest.newBuilder().setValveId(valve.id).build()

            registerLoader(RxUtil.wrapRequest<Any> { coreService.queueRequest(request, it) }
                    .compose(RxUtil.composeThreads())
                    .doOnError { e -> navigator.handleGenericError(e)
                        group.actionLoading = false }
                    .subscribe())
        }
    }

    /**
     * Maps events to optional base station ids, so filter can keep only station events and get can
     * unwrap the id. The 100 ms debounce lets only the last event in a burst through, so if two
     * stations report within 100 ms only the later one is refreshed.
     */
    private fun refreshBaseStation() {
        registerMonitor(coreEvents
                .map { if (it is BaseStationStateEvent) Optional.of(it.baseStationId) else Optional.absent<String>() }
                .filter { it.isPresent }
                .debounce(100, TimeUnit.MILLISECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext { updateBaseStation(it.get()) }
                .doOnError { logD(this, it) }
                .subscribe())
    }

    /**
     * Uses the same pattern for valves with a 3 s debounce. Updates are skipped while loading is
     * true.
     */
    private fun refreshValveState() {
        registerMonitor(coreEvents
                .map { if (it is ValveStateEvent) Optional.of(it.valveId) else Optional.absent<String>() }
                .filter { it.isPresent }
                .debounce(3000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext { if (loading.value != true ) { updateValve(it.get()) } }
                .doOnError { logD(this, it) }
                .subscribe())
    }

    /**
     * Refetches one valve, but only if it is already known locally. The new object replaces the
     * old one first, and findValveGroup then looks for updatedValve, which the group holds only
     * after that replacement. initValve with true derives the running state from the last watering
     * action.
     */
    private fun updateValve(valveId: String) {
        val valve = findValveById(valveId)

        valve?.let {
            val request = GetValveRequest.newBuilder().setId(it.id).build()

            registerLoader(RxUtil.wrapRequest<GetValveResponse> { callback -> coreService.queueRequest(request, true, callback) }
                    .compose(RxUtil.composeThreads())
                    .doOnNext { setValveApiResponse ->
                        val updatedValve = initValve(setValveApiResponse.valve, true)

                        updateValve(updatedValve)

                        findValveGroup(updatedValve)?.let { valveGroup ->
                            updateValveGroupAction(valveGroup)
                        }
                    }
                    .doOnError { navigator.handleGenericError(it) }
                    .subscribe())
        }
    }

    /**
     * Fetches a base station by id. If a loaded valve group has that id, it updates the group's
     * hub connection and recomputes its action; otherwise the response is ignored.
     */
    private fun updateBaseStation(baseStationId: String) {
        val request = GetBaseStationRequest.newBuilder().setId(baseStationId).build()

        registerLoader(RxUtil.wrapRequest<GetBaseStationResponse> { callback -> coreService.queueRequest(request, true, callback) }
                .compose(RxUtil.composeThreads())
                .doOnNext { setValveApiResponse ->
                    val updatedBaseStationId = setValveApiResponse.baseStation.id
                    val baseStation = properties
                            .flatMap { property -> property.devices }
                            .find { device -> device is ValveGroup && device.id == updatedBaseStationId } as? ValveGroup

                    baseStation?.let {
                        it.hubConnected = setValveApiResponse.baseStation.reportedState.connected
                        updateValveGroupAction(it)
                    }
                }
                .doOnError { navigator.handleGenericError(it) }
                .subscribe())
    }

    /**
     * Copies the reported state into a Valve. Running is derived only when useCache is true: the
     * valve counts as running while its last watering action still has time left. With false every
     * valve starts idle, whatever the report says.
     */
    private fun initValve(rpcValve: com.drareria.apiv4.valve.grpc.Valve, useCache: Boolean): Valve {
        val state = rpcValve.state.reportedState

        val valve = Valve(rpcValve.id, rpcValve.connectionId, rpcValve.name, rpcValve.photo, rpcValve.color,
                state.defaultRuntimeSeconds.toInt(),
                state.connected,
                state.firmwareUpgradeRequired,
                state.batteryStatus,
                rpcValve.state.matches,
                rpcValve.state.reportedState.lastStateUpdate,
                rpcValve.state.reportedState.updated,
                state.firmwareRetryRequired,
                state.firmwareUpgradeAvailable,
                state.firmwareUpgradeInProgress)

        if (useCache) {
            val valveWateringAction = state.lastWateringAction
            if (isValveRunning(valveWateringAction)) {
                // Returns early so the idle assignment below is skipped.
                valve.progress.state = ValveProgress.State.RUNNING
                return valve
            }
        }

        valve.progress.state = ValveProgress.State.IDLE
        return valve
    }

    /**
     * Runs on the IO dispatcher and reads the busy timeout, in seconds, from remote config; an
     * empty value disables the check, and any other value must be numeric for toLong. Connected
     * valves in the selected property whose state does not match are compared against the timeout.
     * For example, with timeout 300 and a last update 400 s ago, 400 ≥ 300 and the busy dialog
     * opens. Only the first such valve is reported.
     */
    internal fun checkSHTStuckInBusyState() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no property selected, the check ends at once.
            val selectedProperty = selectedProperty ?: return@launch
            val busyValveTimeout =
                    FirebaseUtil.retrieveRemoteConfig<String>(MOBILE_BUSY_VALVE_TIMEOUT_SECONDS)

            if (busyValveTimeout.isNotEmpty()) {
                val valves = selectedProperty
                        .devices
                        .filterIsInstance<ValveGroup>()
                        .flatMap { it.valves }
                        .filter { it.connected }
                for (valve in valves) {
                    // Converts the milliseconds from TimeUtil.getTrueTime to seconds, to match
                    // lastStateUpdate.
                    val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(TimeUtil.getTrueTime())
                    val valveLastStateUpdateSeconds = nowSeconds - valve.lastStateUpdate.seconds

                    // A valve whose state matches is never reported, however old its last update.
                    if (!valve.matches && valveLastStateUpdateSeconds >= busyValveTimeout.toLong()) {
                        showValveStuckInBusyStateDialog(valve.name)
                        break
                    }
                }
            }
        }
    }

    /**
     * Skips when firmwareRetryDialog is attached, so this dialog does not open over a retry
     * prompt. The new dialog is stored in firmwareBusyDialog.
     */
    private fun showValveStuckInBusyStateDialog(valveName: String) {
        firmwareRetryDialog?.let {
            if (it.isAdded) return
        }

        firmwareBusyDialog = navigator.createDialogBuilder()
                .setContent(R.layout.snippet_valve_busy_dialog)
                .setMessage(String.format(navigator.getString(R.string.devices_valve_busy_message), valveName))
                .setPositiveButton(R.string.got_it, null)
                .show()
    }

    /**
     * Walks the selected property's devices in order and shows at most one firmware dialog, for
     * the first device that needs one. For a connected hub, an available update that was not
     * dismissed in the last seven days comes first. Failing that, a retry flag opens the required
     * or the optional retry dialog. Valve groups are checked as hubs first and then valve by
     * valve.
     */
    internal fun checkSHTFirmwareUpdates() {
        viewModelScope.launch(Dispatchers.IO) {
            selectedProperty?.let { property ->
                loop@ for (device in property.devices) {
                    if (device is com.drareria.iro.ui.devices.model.BaseStation) {
                        if (device.connected) {
                            // dismissedPreviously is consulted only when an update is available,
                            // so past dismissals do not hide retry prompts.
                            if (device.firmwareUpgradeAvailable && !dismissedPreviously(device.id)) {
                                showBaseStationFirmwareUpdateAvailable(device.id)
                                // A plain break here ends the outer device loop, as no inner loop
                                // is open at this point.
                                break
                            } else if (device.firmwareRetryRequired) {
                                if (device.firmwareUpgradeRequired) {
                                    showBaseStationFirmwareRequiredRetryDialog(device.id)
                                } else {
                                    showBaseStationFirmwareOptionalRetryDialog(device.id)
                                }
                                break
                            }
                        }
                    } else if (device is ValveGroup) {
                        if (device.connected) {
                            if (device.firmwareUpgradeAvailable && !dismissedPreviously(device.id)) {
                                showBaseStationFirmwareUpdateAvailable(device.id)
                                break
                            } else if (device.firmwareRetryRequired) {
                                if (device.firmwareUpgradeRequired) {
                                    showBaseStationFirmwareRequiredRetryDialog(device.id)
                                } else {
                                    showBaseStationFirmwareOptionalRetryDialog(device.id)
                                }
                                break
                            }
                        }
                        // Reached only when the group itself needed no dialog. Each connected
                        // valve is then checked by the same rules, and break@loop ends the whole
                        // walk once a valve dialog is shown.
                        for (valve in device.valves) {
                            if (valve.connected) {
                                if (valve.firmwareUpdateAvailable && !dismissedPreviously(valve.id)) {
                                    showValveFirmwareUpdateAvailable(valve.id)
                                    break@loop
                                } else if (valve.firmwareRetryRequired) {
                                    if (valve.firmwareUpgradeRequired) {
                                        showValveFirmwareRequiredRetryDialog(valve)
                                    } else {
                                        showValveFirmwareOptionalRetryDialog(valve)
                                    }
                                    break@loop
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Required retry: try again opens the hub firmware update activity with true and sends no
     * request itself. This dialog is skipped while the available-update dialog is attached.
     */
    private fun showBaseStationFirmwareRequiredRetryDialog(baseStationId: String) {
        if (firmwareAvailableDialog != null && firmwareAvailableDialog!!.isAdded) {
            return
        }

        firmwareRetryDialog = navigator.createDialogBuilder()
                .setTitle(R.string.valve_dashboard_hub_firmware_retry_dialog_title)
                .setPositiveButton(R.string.try_again) {
                    navigator.startHubFirmwareUpdateActivity(baseStationId, true)
                }
                .setNegativeButton(R.string.dismiss, null)
                .setCancellable(false)
                .show()
    }

    /**
     * Optional retry: try again first fires an upgrade request for the hub, then opens the update
     * activity with false without waiting for that request.
     */
    private fun showBaseStationFirmwareOptionalRetryDialog(baseStationId: String) {
        if (firmwareAvailableDialog != null && firmwareAvailableDialog!!.isAdded) {
            return
        }

        firmwareRetryDialog = navigator.createDialogBuilder()
                .setTitle(R.string.valve_dashboard_hub_firmware_retry_dialog_title)
                .setContent(R.layout.snippet_valvewifiupdate_failed)
                .setPositiveButton(R.string.try_again) {
                    RxUtil.wrapRequest<Any> { callback ->
                        val request = UpgradeBaseStationFirmwareLatestRequest.newBuilder().setId(baseStationId).build()
                        coreService.queueRequest(request, callback)
                    }
                            .compose(RxUtil.composeThreads())
                            .subscribe()
                    navigator.startHubFirmwareUpdateActivity(baseStationId, false)
                }
                .setNegativeButton(R.string.dismiss, null)
                .setCancellable(false)
                .show()
    }

    /**
     * The update button requests the latest hub firmware, then uses the response's ttuSeconds to
     * open a busy dialog that replaces firmwareBusyDialog. Cancel stores the dismissal time, which
     * dismissedPreviously reads on later checks.
     */
    private fun showBaseStationFirmwareUpdateAvailable(baseStationId: String) {
        if (firmwareAvailableDialog != null && firmwareAvailableDialog!!.isAdded) {
            return
        }

        firmwareAvailableDialog = navigator.createDialogBuilder()
                .setTitle(String.format(navigator.getString(R.string.valve_dashboard_valve_firmware_available_dialog_title)))
                .setPositiveButton(R.string.update_button) {
                    registerLoader(RxUtil.wrapRequest<UpgradeBaseStationFirmwareLatestResponse> { callback ->
                        val request = UpgradeBaseStationFirmwareLatestRequest.newBuilder().setId(baseStationId).build()
                        coreService.queueRequest(request, callback)
                    }
                            .doOnNext { response -> firmwareBusyDialog = navigator.startHubFirmwareBusyDialog(baseStationId, response.ttuSeconds) }
                            .compose(RxUtil.composeThreads())
                            .doOnError { navigator.handleGenericError(it) }
                            .subscribe())
                }
                .setNegativeButton(R.string.cancel) { dismissUpdateDialog(baseStationId) }
                .setCancellable(false)
                .show()
    }

    /**
     * Returns true when the day difference since the stored dismissal is at most seven. If
     * getDifferenceDays returns 3, then 3 ≤ 7 and the update prompt is suppressed; at 8 the prompt
     * shows again.
     */
    private fun dismissedPreviously(id: String): Boolean {
        val preferences = navigator.getPreferences()
        val dismissedDate = preferences.getUpdateCancelDate(id)
        val numDays = getDifferenceDays(dismissedDate)

        return numDays <= 7 // One week
    }

    /**
     * Passes the stored millis as the first date and the current time as the second.
     */
    private fun getDifferenceDays(l: Long): Long {
        return DateUtil.getDifferenceDays(Date(l), Date())
    }

    /**
     * Works like the hub update prompt for a single valve. It requests the latest valve firmware
     * and opens the valve busy dialog with the returned ttuSeconds.
     */
    private fun showValveFirmwareUpdateAvailable(valveId: String) {
        if (firmwareAvailableDialog != null && firmwareAvailableDialog!!.isAdded) {
            return
        }

        firmwareAvailableDialog = navigator.createDialogBuilder()
                .setTitle(String.format(navigator.getString(R.string.valve_dashboard_valve_firmware_available_dialog_title)))
                .setPositiveButton(R.string.update_button) {
                    registerLoader(RxUtil.wrapRequest<UpgradeValveFirmwareLatestResponse> { callback ->
                        val request = UpgradeValveFirmwareLatestRequest.newBuilder().setId(valveId).build()
                        coreService.queueRequest(request, callback)
                    }
                            .doOnNext { response ->
                                firmwareBusyDialog = navigator.startValveFirmwareBusyDialog(valveId, response.ttuSeconds)
                            }
                            .compose(RxUtil.composeThreads())
                            .doOnError { navigator.handleGenericError(it) }
                            .subscribe())
                }
                .setNegativeButton(R.string.cancel) { dismissUpdateDialog(valveId) }
                .setCancellable(false)
                .show()
    }

    /**
     * Guarded by firmwareRetryDialog so a second retry prompt is not stacked. The title is
     * formatted with the valve name.
     */
    private fun showValveFirmwareRequiredRetryDialog(valve: Valve) {
        if (firmwareRetryDialog != null && firmwareRetryDialog!!.isAdded) {
            return
        }

        firmwareRetryDialog = navigator.createDialogBuilder()
                .setTitle(String.format(navigator.getString(R.string.valve_dashboard_valve_firmware_retry_dialog_title), valve.name))
                .setPositiveButton(R.string.try_again) {
                    navigator.startValveFirmwareUpdateActivity(valve.id, true)
                }
                .setNegativeButton(R.string.dismiss, null)
                .setCancellable(false)
                .show()
    }

    /**
     * Optional retry for a valve: it fires the upgrade request and opens the update activity with
     * false without waiting for that request.
     */
    private fun showValveFirmwareOptionalRetryDialog(valve: Valve) {
        if (firmwareRetryDialog != null && firmwareRetryDialog!!.isAdded) {
            return
        }

        firmwareRetryDialog = navigator.createDialogBuilder()
                .setTitle(String.format(navigator.getString(R.string.valve_dashboard_valve_firmware_retry_dialog_title), valve.name))
                .setContent(R.layout.snippet_valvewifiupdate_failed)
                .setPositiveButton(R.string.try_again) {
                    RxUtil.wrapRequest<Any> { callback ->
                        val request = UpgradeValveFirmwareLatestRequest.newBuilder().setId(valve.id).build()
                        coreService.queueRequest(request, callback)
                    }
                            .compose(RxUtil.composeThreads())
                            .subscribe()
                    navigator.startValveFirmwareUpdateActivity(valve.id, false)
                }
                .setNegativeButton(R.string.dismiss, null)
                .setCancellable(false)
                .show()
    }

    /**
     * Records the current time for this id. Later update checks compare against it.
     */
    private fun dismissUpdateDialog(id: String) {
        navigator.getPreferences().setValveUpdateCancelDate(id, Date(System.currentTimeMillis()).time)
    }

    /**
     * A valve is running while start plus duration, in seconds, is still after now. For example,
     * start 1000, duration 600 and now 1500000 ms give 1000 + 600 - 1500 = 100, which is positive,
     * so the valve is running. At now 1600000 ms the result is 0 and the valve is idle.
     */
    private fun isValveRunning(valveWateringAction: WateringAction): Boolean {
        return valveWateringAction.start.seconds + valveWateringAction.durationSeconds.value -
                TimeUtil.getTrueTime() / 1000 > 0
    }

    /**
     * Always clears actionLoading, then picks the action: offline when the hub is disconnected,
     * watering when any valve runs, idle when the group has valves. A connected group with no
     * valves keeps its previous action.
     */
    private fun updateValveGroupAction(group: ValveGroup) {
        group.actionLoading = false

        // The hub connection is checked first, so a disconnected hub shows offline even while a
        // valve reports running.
        if (!group.hubConnected) {
            group.action = `DevicesCommon$$ValveGroupAction`.OFFLINE
        } else if (isAnyValvesWatering(group)) {
            group.action = `DevicesCommon$$ValveGroupAction`.WATERING
        } else if (group.valves.isNotEmpty()) {
            group.action = `DevicesCommon$$ValveGroupAction`.IDLE
        }
    }

    /**
     * Searches every property's valve groups in turn. The non-local return leaves all the forEach
     * lambdas at the first match.
     */
    private fun findValveById(valveId: String): Valve? {
        properties
                .forEach { property ->
                    property.devices
                            .forEach { device ->
                                if (device is ValveGroup) {
                                    device.valves.forEach { valve ->
                                        if (valve.id == valveId) {
                                            return valve
                                        }
                                    }
                                }
                            }
                }
        return null
    }

    /**
     * Returns the first group whose valves contain an entry equal to valve, or null.
     */
    private fun findValveGroup(valve: Valve): ValveGroup? {
        return properties.flatMap { p -> p.devices }
                .find { device -> device is ValveGroup && device.valves.find { it == valve } != null } as? ValveGroup
    }

    /**
     * Returns true when the group's firmware is below either threshold and at least one connected
     * valve's state does not match. Firmware at or above both thresholds always gives false.
     */
    fun isCalendarOutOfSync(valveGroup: ValveGroup) = valveGroup.valves
            .any { valve ->
                firmwareRequiresSyncCheck(valveGroup) && !valve.matches && valve.connected
            }

    /**
     * Compares both firmware strings with their thresholds, and a sync check is required when
     * either is below its threshold. For example, a wifi firmware of 6.0.14 is below the wifi
     * threshold, so the check applies even if the ble firmware is current.
     */
    private fun firmwareRequiresSyncCheck(valveGroup: ValveGroup): Boolean {
        val parser = FirmwareVersionParser
        val isCurrentWifiThresholdVersion =
                parser.isVersion1GreaterThanOrEqualToV2(valveGroup.wifiFirmware, WIFI_FIRMWARE_THRESHOLD)
        val isCurrentBleThresholdVersion =
                parser.isVersion1GreaterThanOrEqualToV2(valveGroup.bleFirmware, BLE_FIRMWARE_THRESHOLD)
        return !isCurrentWifiThresholdVersion || !isCurrentBleThresholdVersion
    }

    /**
     * For each lighting area of the user, lists its zones and builds a LightingArea, telling it
     * whether any zone reports on. Each distinct controller id is fetched once, after the area's
     * controller entries are grouped. The area is emitted only after every controller fetch
     * finishes, through toList then map. flatMap lets areas run concurrently, so their order is
     * not kept, and any failure is logged and yields an empty list.
     */
    private fun loadLightingAreas(
            propertyList: List<Property>,
            useCache: Boolean
    ): Observable<MutableList<LightingArea>> {
        return RxUtil.wrapRequest<ListLightingAreasResponse> { callback ->
            val request = ListLightingAreasRequest.newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build()
            coreService.queueRequest(request, useCache, callback)
        }
                .flatMapIterable(Function<ListLightingAreasResponse, List<com.drareria.apiv4.lighting.grpc.LightingArea>> {
                    it.lightingAreasList
                })
                .flatMap { lightingZone ->
                    RxUtil.wrapRequest<ListLightingZonesResponse> {
                        val request = ListLightingZonesRequest.newBuilder()
                                .setLightingAreaId(lightingZone.id)
                                .build()
                        coreService.queueRequest(request, useCache, it)
                    }
                            .map { listLightingZonesResponse -> listLightingZonesResponse.lightingZonesList }
                            .flatMap { rpcZones ->
                                val zones = rpcZones
                                        .map { rpcZone ->
                                            LightingZone(rpcZone.id,
                                                    rpcZone.reportedState.lightingZoneState == LightingZoneReportedState.LightingZoneState.ON)
                                        }

                                // Starts with an empty controller list, which the fetches below
                                // fill by casting it to MutableList.
                                val area = LightingArea(lightingZone.id, zones, ArrayList(), zones.any { it.toggledOn })

                                // Entries sharing an id are grouped, so each controller is
                                // requested once. The resulting LightingController counts as
                                // connected only when every entry with that id reports connected.
                                val groupedControllers = lightingZone.controllersList
                                        .groupBy { it.id }
                                Observable.fromIterable(groupedControllers.entries)
                                        .flatMap { entry ->
                                            RxUtil.wrapRequest<GetIrrigationControllerResponse> {
                                                val request = GetIrrigationControllerRequest.newBuilder().setId(entry.key).build()
                                                coreService.queueRequest(request, useCache, it)
                                            }
                                                    .doOnNext { response ->
                                                        val units = entry.value.flatMap { it.unitsList }
                                                        val controller = LightingController(entry.value.all { it.reportedState.connected })
                                                        (area.controllers as MutableList).add(controller)
                                                    }
                                        }
                                        .toList()
                                        .map { area }
                                        .toObservable()
                            }
                }
                .doOnNext { area -> addDeviceToProperty(propertyList, area.id, area) }
                .toList()
                .toObservable()
                .onErrorResumeNext(Function {
                    logE(this, it)
                    Observable.just<MutableList<LightingArea>>(ArrayList())
                })
    }

    /**
     * The order of the when matters: a selected area shows the lights background even when a
     * controller is offline.
     */
    fun getLightingBackground(area: LightingArea): Drawable = navigator.getDrawable(when {
        area.selected -> R.drawable.background_lights
        isAnyLightingControllersOffline(area) -> R.drawable.background_offline
        else -> R.drawable.background_idle
    })

    /**
     * Returns true if any controller in the area is disconnected. An area with no controllers is
     * never offline.
     */
    fun isAnyLightingControllersOffline(area: LightingArea) = area.controllers
            .any { !it.connected }

    /**
     * Flips selected at once, then hands the area to the debounced subject. Three taps within 500
     * ms flip it false to true to false to true and send one request, with the lights on.
     */
    fun onToggleLightsClicked(area: LightingArea) {
        area.selected = !area.selected
        toggleAllLightsObservable.onNext(area)
    }

    /**
     * Only the last tap in a 500 ms burst reaches setLightingZoneOnOff. It sets every zone of that
     * area to the area's selected state; zone ids come from the area as built at load time.
     */
    private fun listenToToggleAllLightObservable() = registerLoader(toggleAllLightsObservable
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext {
                setLightingZoneOnOff(it.zones.map { zone -> zone.id }, it.selected)
            }
            .subscribe())

    /**
     * Sets all the given zones on or off together in one request. Errors go to the generic
     * handler.
     */
    private fun setLightingZoneOnOff(zoneIds: List<String>, lightsOn: Boolean) {
        val newState = if (lightsOn) {
            LightingZoneReportedState.LightingZoneState.ON
        } else {
            LightingZoneReportedState.LightingZoneState.OFF
        }

        val request = SetLightingZoneStatesRequest
                .newBuilder()
                .addAllId(zoneIds)
                .setState(newState)
                .build()

        RxUtil.wrapRequest<Any> { callback -> coreService.queueRequest(request, callback) }
                .compose(RxUtil.composeThreads())
                .doOnError { navigator.handleGenericError(it) }
                .subscribe()
    }

    fun onLightAreaClicked(lightingArea: LightingArea) {
        navigator.startLightingDashboardActivity(lightingArea.id)
    }

    /**
     * Lists the user's weather stations and attaches each one to properties before loading its
     * current conditions. Any failure, including one station's conditions, turns the whole result
     * into an empty list and shows a localized weather error. Stations already attached stay on
     * their properties.
     */
    private fun loadWeatherStations(propertyList: List<Property>, useCache: Boolean): Observable<MutableList<GetCurrentWeatherConditionsResponse>> {
        return RxUtil.wrapRequest<ListWeatherStationsResponse> {
            val request = ListWeatherStationsRequest.newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build()
            coreService.queueRequest(request, useCache, it)
        }
                .flatMapIterable(Function<ListWeatherStationsResponse, List<com.drareria.api.weather.v2.WeatherStation>> { it.weatherStationsList })
                .map { WeatherStation(it.id, it.name) }
                .doOnNext { station -> addDeviceToProperty(propertyList, station.id, station) }
                .flatMap { station -> loadCurrentWeatherConditionsForStation(station, useCache) }
                .toList()
                .toObservable()
                .onErrorResumeNext(Function {
                    logE(this, it)
                    navigator.handleGenericError(Throwable(DrareriaApplication.getInstance()
                            .getString(R.string.devices_weather_failed)))

                    Observable.just<MutableList<GetCurrentWeatherConditionsResponse>>(ArrayList())
                })
    }

    /**
     * Applies the conditions to the station and sends a binding notification by raw numeric id for
     * each response.
     */
    private fun loadCurrentWeatherConditionsForStation(weatherStation: WeatherStation, useCache: Boolean): Observable<GetCurrentWeatherConditionsResponse> {
        return RxUtil.wrapRequest<GetCurrentWeatherConditionsResponse> { callback ->
            val request = GetCurrentWeatherConditionsRequest.newBuilder()
                    .setWeatherStationId(weatherStation.id)
                    .build()
            coreService.queueRequest(request, useCache, callback)
        }
                .compose(RxUtil.composeThreads())
                .doOnNext { response ->
                    setTempestWeatherConditions(response, weatherStation)
                    notifyPropertyChanged(495)
                }
    }

    /**
     * Keeps Celsius for metric users and converts to Fahrenheit otherwise. The weather type is
     * picked by indexing the WeatherType entries with the response enum's number, so both enums
     * must list their values in the same order.
     */
    private fun setTempestWeatherConditions(results: GetCurrentWeatherConditionsResponse,
                                            weatherStation: WeatherStation) {

        val isMetric = UserState.getInstance().getUnitSystem() == UserState.UnitSystem.METRIC
        val temperature =
                if (isMetric) results.airTemperatureC
                else UnitFormatter.celsiusToFahrenheit(results.airTemperatureC)
        weatherStation.setTemperature(temperature, isMetric)
        weatherStation.setWeatherType(WeatherType.entries[results.weatherType.number])
    }

    fun onWeatherStationClicked(weatherStation: WeatherStation) {
        navigator.startTempestWeatherActivity(weatherStation.id)
    }

    /**
     * Follows the same pattern as weather stations: each sensor is attached to properties, then
     * its forecast is loaded. Any failure is logged and yields an empty list, with no user-facing
     * error.
     */
    private fun loadAirQualitySensors(propertyList: List<Property>, useCache: Boolean): Observable<MutableList<AirQuality>> {
        return RxUtil.wrapRequest<ListAirQualitySensorsResponse> {
            val request = ListAirQualitySensorsRequest.newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build()
            coreService.queueRequest(request, useCache, it)
        }
                .flatMapIterable(Function<ListAirQualitySensorsResponse, List<com.drareria.apiv4.airquality.grpc.AirQualitySensor>> { it.airQualitySensorsList })
                .map { sensor -> AirQualitySensor(sensor.id, sensor.name) }
                .doOnNext { sensor -> addDeviceToProperty(propertyList, sensor.id, sensor) }
                .flatMap { loadAirQualityForecast(it, useCache) }
                .toList()
                .toObservable()
                .onErrorResumeNext(Function {
                    logE(this, it)
                    Observable.just<MutableList<AirQuality>>(ArrayList())
                })
    }

    /**
     * Fetches air quality for one sensor and lets a preference override replace the current
     * reading. It then wraps the result in AirQuality and stores it on the sensor.
     */
    private fun loadAirQualityForecast(sensor: AirQualitySensor, useCache: Boolean): Observable<AirQuality> {
        return RxUtil.wrapRequest<GetAirQualityResponse> { callback ->
            val request = GetAirQualityRequest.newBuilder().setAirQualitySensorId(sensor.id).build()
            coreService.queueRequest(request, useCache, callback)
        }
                .map(Function<GetAirQualityResponse, GetAirQualityResponse> { this.checkForAQIMockedResponse(it) })
                .compose(RxUtil.composeThreads())
                .map { AirQuality(it) }
                .doOnNext { airQuality -> sensor.setAirQuality(airQuality) }
    }

    /**
     * When the override preference holds non-empty JSON, parses it with gson and builds a response
     * from its current air quality plus the real forecast list. Otherwise it returns the response
     * unchanged. Invalid JSON makes gson throw, which fails that sensor's load.
     */
    private fun checkForAQIMockedResponse(result: GetAirQualityResponse): GetAirQualityResponse {
        var result = result
        if (null != navigator.getPreferences().overriddenAirQualityResponse &&
                !navigator.getPreferences().overriddenAirQualityResponse.isEmpty()) {
            val airQualityResponse = gson.fromJson(navigator.getPreferences().overriddenAirQualityResponse, GetAirQualityResponse::class.java)
            result = GetAirQualityResponse
                    .newBuilder()
                    .setCurrentAirQuality(airQualityResponse.currentAirQuality)
                    .addAllAirQualityForecast(result.airQualityForecastList)
                    .build()
        }
        return result
    }

    /**
     * Runs only after a completed load. It lists sensors again with false as the cache flag and
     * keeps only those already shown, matched by id. Their forecasts are then reloaded in place;
     * Optional lets filter drop unmatched ids, so sensors added since the last full load are
     * skipped.
     */
    private fun reloadAirQualityForecasts() {
        if (loaded.value != true) return

        RxUtil.wrapRequest<ListAirQualitySensorsResponse> {
            val request = ListAirQualitySensorsRequest.newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build()
            coreService.queueRequest(request, false, it)
        }
                .flatMapIterable(Function<ListAirQualitySensorsResponse, List<com.drareria.apiv4.airquality.grpc.AirQualitySensor>> { it.airQualitySensorsList })
                .map { sensor ->
                    (properties.flatMap { it.devices }
                            .find { it is AirQualitySensor && it.id == sensor.id } as? AirQualitySensor)
                            ?.let { Optional.of(it) } ?: Optional.absent()
                }
                .filter { it.isPresent }
                .flatMap { sensor ->
                    loadAirQualityForecast(sensor.get(), true)
                }
                .compose(RxUtil.composeThreads())
                .subscribe()
    }

    /**
     * Colors the level text by concern: good is green, moderate and sensitive-groups are orange,
     * anything else is red. A gray bullet and a gray formatted index reading follow, and
     * TextUtils.concat keeps each part's span. For example, GOOD with index 42 gives a green level
     * name, a gray bullet and a gray reading built from 42.
     */
    fun getAirQualitySummary(airQuality: AirQualitySensor): CharSequence {
        val airQualityLevel = StringUtil.enumToString(airQuality.levelOfConcern.toString())
        val airQualityColor = when (airQuality.levelOfConcern) {
            AQILevelOfConcern.GOOD -> R.color.drareria_palette_success_green
            AQILevelOfConcern.MODERATE,
            AQILevelOfConcern.UNHEALTHY_FOR_SENSITIVE_GROUPS ->
                R.color.drareria_palette_warning_orange
            else -> R.color.drareria_palette_cancel_red
        }
        val spannableAirQualityLevel = SpannableString(airQualityLevel)
        val airQualityColorRes = navigator.getColorCompat(airQualityColor)
        spannableAirQualityLevel.setSpan(
                ForegroundColorSpan(airQualityColorRes),
                0,
                spannableAirQualityLevel.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val bulletSpace = navigator.getString(R.string.bullet_w_space)
        val spannableBullet = SpannableString(bulletSpace)
        spannableBullet.setSpan(
                ForegroundColorSpan(
                        navigator.getColorCompat(R.color.drareria_palette_gray_default)),
                0,
                spannableBullet.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val reading = navigator.getString(R.string.air_quality_reading)
        val airQualityReading = String.format(reading, airQuality.airQualityIndex)
        val spannableReading = SpannableString(airQualityReading)
        spannableReading.setSpan(
                ForegroundColorSpan(
                        navigator.getColorCompat(R.color.drareria_palette_gray_default)),
                0,
                spannableReading.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return TextUtils.concat(spannableAirQualityLevel, spannableBullet, spannableReading)
    }

    fun onAirQualitySensorClicked(airQualitySensor: AirQualitySensor) {
        navigator.startAirQualityDashboardActivity(airQualitySensor.id)
    }

    /**
     * Builds the seven static product tiles in display order. Each url is a base constant plus a
     * tile-specific utm_content parameter. The soil health tile has a null url, because
     * onDeviceTileClicked opens its dashboard in the app instead.
     */
    private fun populateDeviceTiles() {
        deviceTiles = listOf(
                DeviceTile(
                        type = DeviceTileType.SMART_HOSE_TIMER,
                        title = navigator.getString(R.string.devices_tile_smart_hose_timer),
                        image = R.drawable.ic_het_tile,
                        "$SHT_BASE_URL&utm_content=tile_het"
                ),
                DeviceTile(
                        type = DeviceTileType.OUTDOOR_LIGHTING,
                        title = navigator.getString(R.string.devices_tile_outdoor_lighting),
                        image = R.drawable.ic_slc_tile,
                        "$SLC_BASE_URL&utm_content=tile_slc"
                ),
                DeviceTile(
                        type = DeviceTileType.SPRINKLER_NOZZLES,
                        title = navigator.getString(R.string.devices_tile_sprinkler),
                        image = R.drawable.ic_nozzle_tile,
                        "$SPRINKLER_STORE_BASE_URL&utm_content=tile_nozzles"
                ),
                DeviceTile(
                        type = DeviceTileType.SOIL_HEALTH,
                        title = navigator.getString(R.string.devices_tile_soil_health),
                        image = R.drawable.ic_soil_tile,
                        null
                ),
                DeviceTile(
                        type = DeviceTileType.FERTILIZER,
                        title = navigator.getString(R.string.devices_tile_fertilizer),
                        image = R.drawable.ic_fertilizer_tile,
                        "$FERTILIZER_STORE_BASE_URL&utm_content=tile_fertilizer"
                ),
                DeviceTile(
                        type = DeviceTileType.IRRIGATION_CONTROLLER,
                        title = navigator.getString(R.string.devices_tile_irrigation),
                        image = R.drawable.ic_r3_tile,
                        "$CONTROLLER_STORE_BASE_URL&utm_content=tile_controller"
                ),
                DeviceTile(
                        type = DeviceTileType.WEATHER_DEVICES,
                        title = navigator.getString(R.string.devices_tile_weather),
                        image = R.drawable.ic_weather_device_tile,
                        "$WEATHER_DEVICE_STORE_BASE_URL&utm_content=tile_weather"
                )
                ).toMutableList()
    }

    fun addDevice() {
        navigator.startDeviceSetup()
    }

    fun onAccountSettingsClicked() {
        navigator.startAccountSettingsActivity()
    }

    /**
     * FirmwareVersionParser compares the two firmware thresholds. The remote config key names the
     * busy-valve timeout read in checkSHTStuckInBusyState, and the remaining constants are pages
     * opened in custom tabs.
     */
    companion object {
        private const val WIFI_FIRMWARE_THRESHOLD = "6.0.15"
        private const val BLE_FIRMWARE_THRESHOLD = "6.0.16"
        private const val MOBILE_BUSY_VALVE_TIMEOUT_SECONDS = "Mobile_Busy_Valve_Timeout_Seconds"
        private const val HELP_LINK = "https://support.vendor.example/en_us/smart-hose-timer-wifi-troubleshooting"
        private const val SHT_BASE_URL = "https://vendor.example/products/smart-hose-timer?utm_source=mobileapp&utm_medium=mobile&utm_campaign=marketing-tile&utm_term=ongoing"
        private const val SLC_BASE_URL = "https://vendor.example/products/smart-lighting-controller?utm_source=mobileapp&utm_medium=mobile&utm_campaign=marketing-tile&utm_term=ongoing"
        private const val SPRINKLER_STORE_BASE_URL = "https://vendor.example/products/collections/nozzles?utm_source=mobileapp&utm_medium=mobile&utm_campaign=marketing-tile&utm_term=ongoing"
        private const val FERTILIZER_STORE_BASE_URL = "https://vendor.example/products/collections/fertilizer?utm_source=mobileapp&utm_medium=mobile&utm_campaign=marketing-tile&utm_term=ongoing"
        private const val CONTROLLER_STORE_BASE_URL = "https://vendor.example/products/collections/controllers?utm_source=mobileapp&utm_medium=mobile&utm_campaign=marketing-tile&utm_term=ongoing"
        private const val WEATHER_DEVICE_STORE_BASE_URL = "https://vendor.example/products/weatherflow-tempest?utm_source=mobileapp&utm_medium=mobile&utm_campaign=marketing-tile&utm_term=ongoing"
    }
}
