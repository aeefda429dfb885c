/*
 * Loads one property, then the controllers and valve groups that belong to it, for a list of
 * devices that can take weather thresholds, and opens the matching thresholds screen when an item
 * is tapped. load first fetches the property and stores it in selectedProperty. It then loads
 * controllers across all locations, then valve groups across all base stations. Each item is
 * appended to the property's devices when its id matches one of the property's entities, so
 * selectedProperty must be set before items arrive. loading and loaded are bindable flags for that
 * chain, and certain core events trigger a cache-skipping reload.
 */
package com.drareria.iro.ui.homes.viewmodel

import androidx.databinding.ObservableBoolean
import com.drareria.api.device.DeviceType
import com.drareria.api.device.GetDeviceDetailsResponse
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.api.location.DeviceInfo
import com.drareria.api.location.Location
import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import com.drareria.apiv4.valve.grpc.ListValvesRequest
import com.drareria.apiv4.valve.grpc.ListValvesResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.accountsettings.navigator.EditHomeNavigator
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.model.WeatherSkipController
import com.drareria.iro.ui.homes.model.WeatherSkipValveGroup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import java.util.concurrent.TimeUnit

class WeatherThresholdsDevicesViewModel : BaseViewModel<EditHomeNavigator>() {

    var selectedProperty: Property? = null

    val loading = ObservableBoolean()
    val loaded = ObservableBoolean()
    /**
     * Scratch buffer reused per base station: it is filled with one station's valve names, joined
     * into a string, then cleared.
     */
    val valves = arrayListOf<String>()

    override fun onCreate() {
        registerEvents()
    }

    private fun registerEvents() {
        // Matching events are debounced, so a burst collapses into one reload; three
        // DEVICE_CRUD_EVENTs 200 ms apart cause a single load(true) one second after the last.
        registerMonitor(coreEvents.filter {
            when(it.eventType) {
                "SHARED_ACCESS_EVENT",
                "TRANSFER_OWNERSHIP_EVENT",
                "PROPERTY_UPDATE_EVENT",
                "DEVICE_CRUD_EVENT",
                "REVOKE_SHARED_ACCESS_EVENT",
                "SHARED_LIMITED_ACCESS_EVENT" -> true
                else -> false
            }
        }.debounce(1, TimeUnit.SECONDS)
            .doOnNext {
                load(true)
            }.subscribe())
    }

    override fun refresh() {
        load(true)
    }

    /**
     * skipCache is passed to every request in the chain, so a refresh bypasses caching for the
     * property, locations, device details, base stations and valves alike.
     */
    fun load(skipCache: Boolean = false) {
        PropertiesHelper.getProperty(coreService, navigator.property.id, skipCache)
            .map { property ->
                selectedProperty = property
            }
            .flatMap {
                loadControllers(skipCache)
            }
            .flatMap {
                // loadControllers emits one list through toList, so valve groups are requested
                // once, after every controller has been added to the property.
                loadValveGroup(skipCache)
            }
            .doOnSubscribe {
                loading.set(true)
            }
            .doOnComplete {
                // generated data binding field id
                notifyPropertyChanged(426)
                // loaded flips only on completion; an error clears loading below.
                loading.set(false)
                // loaded is never reset to false here, so a later failed reload leaves it true
                // from an earlier success.
                loaded.set(true)
            }
            .doOnError { loading.set(false) }
            .subscribe()
    }

    private fun loadValveGroup(skipCache: Boolean) : Observable<Boolean> {
        // Lists the user's base stations, then requests each station's valves and zips the station
        // with that response into a WeatherSkipValveGroup. Any error becomes a generic navigator
        // error plus an empty list, so this step never fails load and always maps to true.
        return RxUtil.wrapRequest<ListBaseStationsResponse> { request ->
            coreService.queueRequest(
                ListBaseStationsRequest
                    .newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build(), skipCache, request)
        }.flatMapIterable {
            it.baseStationsList
        }.flatMap { baseStation ->
            Observable.just(baseStation)
                .zipWith(
                    RxUtil.wrapRequest<ListValvesResponse> { request ->
                        coreService.queueRequest(
                            ListValvesRequest
                                .newBuilder()
                                .setBaseStationId(baseStation.id)
                                .build(), skipCache, request)
                    },
                    BiFunction<BaseStation, ListValvesResponse, WeatherSkipValveGroup> { baseStation, valveList ->
                        valveList.valvesList.forEach {
                            valves.add(it.name)
                        }

                        // joinToString's default separator gives, for valves named Front and Back,
                        // the string "Front, Back".
                        val weatherSkipValveGroup = WeatherSkipValveGroup(baseStation.id, valves.joinToString { it })
                        valves.clear()
                        weatherSkipValveGroup
                    }
                )
        }.compose(RxUtil.composeThreads())
            .doOnNext { valveGroup ->
                addDeviceToProperty(valveGroup.id, valveGroup)
            }
            .toList()
            .toObservable()
            .onErrorResumeNext(Function {
                // The original error is dropped and a new empty Throwable is reported in its
                // place.
                navigator.handleGenericError(Throwable())
                Observable.just(arrayListOf<WeatherSkipValveGroup>())
            }).map { true }
    }

    private fun loadControllers(skipCache: Boolean) : Observable<List<WeatherSkipController>> {
        // concatMap handles locations one at a time in order, while device-detail requests within
        // a location run through flatMap and may finish in any order. Controllers carry the
        // location id, so addDeviceToProperty matches location ids against entities. Errors here
        // reach load, which clears loading and leaves loaded unchanged.
        return LocationServiceHelper.getLocations(coreService, false, skipCache)
            .flatMapIterable { it }
            .map { it.location }
            .concatMap { location ->
                Observable.fromIterable(location.devicesList)
                    .flatMap { device ->
                        Observable.zip(
                            Observable.just(location),
                            Observable.just(device),
                            DeviceServiceHelper.getDeviceDetails(coreService, device.id, skipCache),
                            Function3<Location, DeviceInfo, GetDeviceDetailsResponse, WeatherSkipController> { loc, device, deviceDetails ->
                                WeatherSkipController(loc.id, device.name, getControllerGeneration(device, deviceDetails))
                            }
                        )
                    }
                    .compose(RxUtil.composeThreads())
                    .doOnNext { controller ->
                        addDeviceToProperty(controller.id, controller)
                    }
            }
            .toList()
            .toObservable()
            .doOnError { navigator.handleGenericError(it) }
    }

    /**
     * Does nothing until selectedProperty is set; if several entities share the id, the device is
     * added once per match.
     */
    fun addDeviceToProperty(id: String, device: Device) {
        selectedProperty?.let { property ->
            property.entitiesList.forEach {
                if (it.id == id) {
                    property.devices.add(device)
                }
            }
        }
    }

    /**
     * Gen3 controllers are split by model: the 6, 8 and 16-zone pro and USI pro models get the pro
     * label, and any other model gets the plain Gen3 label. Unknown device types fall back to the
     * app name.
     */
    fun getControllerGeneration(device: DeviceInfo, deviceDetails: GetDeviceDetailsResponse) : String {
        when(device.type) {
            DeviceType.CONTROLLER_GEN1 -> return navigator.getString(R.string.devices_generation_one)
            DeviceType.CONTROLLER_GEN2 -> return navigator.getString(R.string.devices_generation_two)
            DeviceType.CONTROLLER_GEN3 -> {
                when(deviceDetails.gen3IrrigationController.model) {
                    IrrigationControllerModelType.GENERATION3_6ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_8ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_16ZONE_PRO,
                    IrrigationControllerModelType.GENERATION3_6ZONE_USI_PRO,
                    IrrigationControllerModelType.GENERATION3_8ZONE_USI_PRO,
                    IrrigationControllerModelType.GENERATION3_16ZONE_USI_PRO     -> return navigator.getString(R.string.devices_generation_three_pro)
                    else                                  -> return navigator.getString(R.string.devices_generation_three)
                }
            }
            else -> return navigator.getString(R.string.app_name)
        }
    }

    fun onControllerClicked(controller: WeatherSkipController) {
        navigator.launchWeatherThresholds(controller.id)
    }

    fun onValveGroupClicked(valveGroup: WeatherSkipValveGroup) {
        // The valves argument is the joined name string built in loadValveGroup, not a list.
        navigator.launchValveWeatherThresholds(valveGroup.id, valveGroup.valves)
    }
}
