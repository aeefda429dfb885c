/*
 * Loads the irrigation controllers and valve base stations of the home held by the navigator, and
 * sends taps on them to the matching weather-threshold screens. load first fetches the property
 * into selectedProperty, then loads controllers, then valve groups, in that order. That order
 * matters because both loaders attach their items to selectedProperty through addDeviceToProperty.
 * Progress is shown through the loading and loaded flags. Selected core events trigger a
 * cache-skipping reload.
 */
package com.drareria.iro.ui.homes.edit.viewmodel

import androidx.databinding.ObservableBoolean
import com.drareria.api.device.DeviceType
import com.drareria.api.device.GetDeviceDetailsResponse
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.api.location.DeviceInfo
import com.drareria.api.location.Location
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import com.drareria.apiv4.valve.grpc.ListValvesRequest
import com.drareria.apiv4.valve.grpc.ListValvesResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.accountsettings.navigator.EditHomeNavigator
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.edit.model.WeatherSkipController
import com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import java.util.concurrent.TimeUnit

class WeatherThresholdsDevicesViewModel : BaseViewModel<EditHomeNavigator>() {

    var selectedProperty: Property? = null
    val loading = ObservableBoolean()
    val loaded = ObservableBoolean()
    /**
     * Scratch buffer for each base station: the zip lambda fills it with valve names, joins them
     * and clears it before returning.
     */
    val valves = ArrayList<String>()

    override fun onCreate() {
        registerEvents()
    }

    private fun registerEvents() {
        // Only sharing, ownership, property and device changes pass the filter. debounce turns a
        // burst of these events into one load(true), which runs once a second passes with no
        // further event.
        registerMonitor(coreEvents
            .filter {
                when (it.eventType) {
                    "SHARED_ACCESS_EVENT",
                    "TRANSFER_OWNERSHIP_EVENT",
                    "PROPERTY_UPDATE_EVENT",
                    "DEVICE_CRUD_EVENT",
                    "REVOKE_SHARED_ACCESS_EVENT",
                    "SHARED_LIMITED_ACCESS_EVENT" -> true
                    else -> false
                }
            }
            .debounce(1, TimeUnit.SECONDS)
            .doOnNext { load(true) }
            .subscribe())
    }

    override fun refresh() {
        load(true)
    }

    /**
     * skipCache is false by default, so the first load may use cached responses, while refresh and
     * event reloads pass true. On error only loading is cleared, so loaded keeps its earlier
     * value.
     */
    fun load(skipCache: Boolean = false) {

        // The map step stores the property before either loader runs. Without it
        // addDeviceToProperty would find selectedProperty null and add nothing.
        PropertiesHelper.getProperty(coreService, navigator.property.id, skipCache)
            .map { selectedProperty = it }
            .flatMap { loadControllers(skipCache) }
            .flatMap { loadValveGroup(skipCache) }
            .doOnSubscribe { loading.set(true) }
            .doOnComplete {
                notifyPropertyChanged(BR.selectedProperty)
                loading.set(false)
                loaded.set(true)
            }
            .doOnError { loading.set(false) }
            .subscribe()
    }

    private fun loadValveGroup(skipCache: Boolean): Observable<Boolean> {
        // Lists the base stations of the current user. flatMapIterable emits each station on its
        // own, so each station gets its own ListValvesRequest.
        return RxUtil.wrapRequest<ListBaseStationsResponse> {
            coreService.queueRequest(
                ListBaseStationsRequest.newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build(),
                skipCache, it
            )
        }.flatMapIterable { it.baseStationsList }.flatMap {
            Observable.zip(
                Observable.just(it),
                RxUtil.wrapRequest<ListValvesResponse> { callback ->
                    coreService.queueRequest(
                        ListValvesRequest.newBuilder().setBaseStationId(it.id).build(),
                        skipCache, callback
                    )
                },
                { baseStation, valvesList ->
                    for (valve in valvesList.valvesList) {
                        valves.add(valve.name)
                    }
                    // joinToString uses its default ", " separator, so valves named "Front" and
                    // "Back" give "Front, Back".
                    val zonesString = valves.joinToString { "$it" }
                    val valveGroup = WeatherSkipValveGroup(
                        baseStation.id,
                        baseStation.name,
                        zonesString
                    )
                    valves.clear()
                    return@zip valveGroup
                })
        }.compose(RxUtil.composeThreads()).doOnNext {
            addDeviceToProperty(it.id, it)
        }.toList().toObservable().onErrorResumeNext {
            // Any failure while listing stations or valves shows a generic error and is replaced
            // by an empty list. The valve step therefore lets load reach doOnComplete. The list is
            // mapped to true only as a completion signal.
            navigator.handleGenericError(Throwable())
            return@onErrorResumeNext Observable.just(ArrayList<WeatherSkipValveGroup>())
        }.map { true }
    }

    /**
     * concatMap handles locations one after another, while the devices within one location are
     * fetched through flatMap. Errors are reported here and then passed on to load's doOnError.
     */
    private fun loadControllers(skipCache: Boolean): Observable<List<WeatherSkipController>> {
        return LocationServiceHelper.getLocations(coreService, false, skipCache)
            .flatMapIterable { locations -> locations }
            .map { it.location }
            .concatMap { location ->
                Observable.fromIterable(location.devicesList).flatMap { deviceInfo ->
                    Observable.zip(
                        Observable.just(location),
                        Observable.just(deviceInfo),
                        DeviceServiceHelper.getDeviceDetails(coreService, deviceInfo.id, skipCache),
                        Function3<Location, DeviceInfo, GetDeviceDetailsResponse, WeatherSkipController> { t1, t2, t3 ->
                            val controllerGeneration: String = getControllerGeneration(t2, t3)
                            // The controller takes the location's id, not the device's.
                            // addDeviceToProperty matches that id against the property's entities.
                            WeatherSkipController(t1.id, t2.name, controllerGeneration)
                        })
                }.compose(RxUtil.composeThreads()).doOnNext { addDeviceToProperty(it.id, it) }
            }.toList().toObservable().doOnError { navigator.handleGenericError(it) }
    }

    /**
     * Adds the device once for each entity whose id equals id. It adds nothing when nothing
     * matches or when selectedProperty is null.
     */
    private fun addDeviceToProperty(id: String, device: Device) {
        selectedProperty?.let { property ->
            for (location in property.entitiesList) {
                if (location.id == id) {
                    property.devices.add(device)
                }
            }
        }
    }

    private fun getControllerGeneration(
        deviceInfo: DeviceInfo,
        deviceDetails: GetDeviceDetailsResponse
    ): String {
        // Turns the device type into a label string. Gen3 controllers are split by model into pro
        // and standard labels, and any other type falls back to the app name string.
        return when (deviceInfo.type) {
            DeviceType.CONTROLLER_GEN1 -> navigator.getString(R.string.devices_generation_one)
            DeviceType.CONTROLLER_GEN2 -> navigator.getString(R.string.devices_generation_two)
            DeviceType.CONTROLLER_GEN3 -> {
                when (deviceDetails.gen3IrrigationController.model) {
                    IrrigationControllerModelType.GENERATION3_6ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_8ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_16ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_6ZONE_USI_PRO,
                    IrrigationControllerModelType.GENERATION3_8ZONE_USI_PRO,
                    IrrigationControllerModelType.GENERATION3_16ZONE_USI_PRO -> navigator.getString(
                        R.string.devices_generation_three_pro
                    )
                    else -> navigator.getString(R.string.devices_generation_three)
                }
            }
            else -> navigator.getString(R.string.app_name)
        }
    }

    fun onControllerClicked(controller: WeatherSkipController) {
        navigator.launchWeatherThresholds(controller.id)
    }

    fun onValveGroupClicked(valveGroup: WeatherSkipValveGroup) {
        // Passes the base station id together with the comma-joined valve names built in
        // loadValveGroup.
        navigator.launchValveWeatherThresholds(valveGroup.id, valveGroup.valves)
    }
}
