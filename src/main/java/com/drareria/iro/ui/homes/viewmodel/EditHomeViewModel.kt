/*
 * Backs the edit-home screen for one selected property: renaming it, changing its address or map
 * point, showing its weather source, transferring ownership and deleting it. Most methods read
 * selectedProperty, so load() must run first unless a caller has already set it. Each action sends
 * a request through coreService wrapped in RxJava and hands the disposable to registerLoader or
 * registerMonitor, while the navigator shows dialogs, fragments and errors. Deleting a home with
 * entities first gathers its controllers, weather stations, hubs and air quality sensors into
 * devicesToDelete, and the delete button enables only once every listed device is ticked and the
 * confirmation box is checked.
 */
package com.drareria.iro.ui.homes.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.google.protobuf.StringValue
import com.drareria.api.core.Address
import com.drareria.api.core.GeoPoint
import com.drareria.api.device.WeatherStationType
import com.drareria.api.location.DeviceInfo
import com.drareria.api.location.Location
import com.drareria.api.weather.v2.ListWeatherStationsRequest
import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.api.weather.v2.WeatherStationV2
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsRequest
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import com.drareria.apiv4.property.grpc.DeletePropertyRequest
import com.drareria.apiv4.property.grpc.EntityType
import com.drareria.apiv4.property.grpc.UpdatePropertyAddressRequest
import com.drareria.apiv4.property.grpc.UpdatePropertyAddressResponse
import com.drareria.apiv4.property.grpc.UpdatePropertyRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.WeatherHelper
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.accountsettings.navigator.EditHomeNavigator
import com.drareria.iro.ui.devices.model.DeviceSelection
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.activity.EditHomeActivity.ChangeGeoPointFragment
import com.drareria.iro.ui.homes.activity.EditHomeActivity.TransferOwnershipFragment
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource
import com.drareria.iro.util.LocationUtil
import io.reactivex.rxjava3.core.Observable as RxObservable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit

class EditHomeViewModel : BaseSuggestionNameViewModel<EditHomeNavigator>() {
    /**
     * Set either by a caller or lazily by load() from the navigator; because it is lateinit,
     * reading it before either happens throws.
     */
    lateinit var selectedProperty: Property
    private val loading = ObservableBoolean()
    private val loaded = ObservableBoolean()
    /**
     * Display label for the weather source, written only through setWeatherSource, which also
     * notifies binding id 568 so bound views refresh.
     */
    var weatherSource: String? = null
        private set
    /**
     * Drives the enabled state of the delete dialog's positive button; recomputed by the callback
     * in onCreate whenever binding id 92 is notified.
     */
    val allDeleteCheckboxesSelected = ObservableBoolean()
    /**
     * Rebuilt on each onDeleteHomeClicked for a home with entities: it is cleared, then filled by
     * the four loaders in controller, weather station, hub and air quality sensor order, with each
     * entry starting unselected.
     */
    val devicesToDelete: ObservableList<DeviceSelection> = ObservableArrayList()

    override fun onCreate() {
        // Listens to this view model's own notifications, so deleteConfirmation changes and device
        // toggles, which both notify 92, go through one recomputation.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // 92 is the binding id notified for deleteConfirmation
                if (propertyId == 92) {
                    // Both conditions must hold. With two listed devices, one ticked and the box
                    // checked, the result is false; ticking the second device notifies 92 again
                    // and it becomes true.
                    allDeleteCheckboxesSelected.set(deleteConfirmation && isAllDevicesSelected)
                }
            }
        })
        registerEvents()
    }

    private fun registerEvents() {
        // Keeps only property transfer and property update events and lets only the first event of
        // each one-second window through; the subscription is handed to registerMonitor.
        val disposable = coreEvents.filter { event ->
            when (event.eventType) {
                "PROPERTY_TRANSFERRED", "VISIBLE_PROPERTIES_UPDATE_EVENT", "PROPERTY_UPDATE_EVENT" -> true
                else -> false
            }
        }.throttleFirst(1, TimeUnit.SECONDS).doOnNext {}.subscribe()
        registerMonitor(disposable)
    }

    val isAnimateFromRight: Boolean
        get() = navigator!!.isAnimateFromRight

    /**
     * True when no entry is unselected, so an empty list counts as all selected.
     */
    private val isAllDevicesSelected: Boolean
        get() {
            for (deviceSelection in devicesToDelete) {
                if (!deviceSelection.selected) {
                    return false
                }
            }
            return true
        }

    fun load() {
        // Keeps a property assigned before load() instead of replacing it with the navigator's.
        if (!::selectedProperty.isInitialized) {
            selectedProperty = navigator!!.property
        }
        // Passes forceUpdate false to the weather station lookup when the screen loads.
        getWeatherSource(false)
    }

    fun onEditNameClicked() {
        // Seeds the dialog's editable name with the current one, so the field opens pre-filled and
        // nameValid starts from it.
        name = selectedProperty.name
        navigator!!.createDialogBuilder()
            .setTitle(R.string.name)
            .setContent(R.layout.snippet_editname_dialog)
            .setContentViewModel(this)
            .setPositiveButtonEnabled(nameValid)
            .setPositiveButton(R.string.done) {
                // The update is optimistic: the new name is applied and shown before the request
                // finishes, and lastName is kept so the error handler can restore the property,
                // the bound view and the editable name.
                val lastName = selectedProperty.name
                selectedProperty.name = name
                notifyPropertyChanged(426)
                val request = UpdatePropertyRequest.newBuilder()
                    .setId(selectedProperty.id)
                    .setName(StringValue.of(name))
                    .build()
                // setResult is called before the server answers, so a later failure still leaves
                // the result set even though the name is reverted.
                navigator!!.setResult()
                val disposable = RxUtil.wrapRequest { coreService.queueRequest(request, it) }
                    .doOnError {
                        selectedProperty.name = lastName
                        notifyPropertyChanged(426)
                        name = lastName
                        navigator!!.handleGenericError(it)
                    }
                    .subscribe()
                registerLoader(disposable)
            }
            .setNegativeButton(R.string.cancel) { name = selectedProperty.name }
            .show()
        navigator!!.showKeyboard()
    }

    fun onEditAddressClicked() {
        navigator!!.onEditAddressClicked(selectedProperty.address)
    }

    fun onWeatherSourcesClicked() {
        navigator!!.launchWeatherIntelligence(selectedProperty)
    }

    fun onWeatherThresholdClicked() {
        navigator!!.launchDeviceSelector()
    }

    fun onTransferOwnershipClicked() {
        // Ineligible homes get an explanatory dialog instead of the transfer fragment, with pro
        // and non-pro wording chosen from userState.
        if (isTransferOwnershipEligible) {
            navigator!!.pushForwardFragment(TransferOwnershipFragment.newInstance())
        } else {
            navigator!!.createDialogBuilder()
                .setTitle(if (navigator!!.userState.pro) R.string.homes_transfer_ineligible_title_pro else R.string.homes_transfer_ineligible_title)
                .setMessage(if (navigator!!.userState.pro) R.string.homes_transfer_ineligible_summary_pro else R.string.homes_transfer_ineligible_summary)
                .setPositiveButton(R.string.got_it, null)
                .show()
        }
    }

    private val isTransferOwnershipEligible: Boolean
        get() {
            // Starts false for a home with no entities and becomes false if any entity is a
            // weather station or air quality sensor. For example, a home with one controller and
            // one weather station is ineligible, while one with only controllers is eligible.
            var isEligible = !selectedProperty.entitiesList.isEmpty()
            for (entity in selectedProperty.entitiesList) {
                if (entity.type == EntityType.WEATHER_STATION || entity.type == EntityType.AIR_QUALITY_SENSOR) {
                    isEligible = false
                }
            }
            return isEligible
        }

    fun onDeleteHomeClicked() {
        // Homes without entities skip device gathering and get a plain confirm dialog.
        if (!selectedProperty.entitiesList.isEmpty()) {
            devicesToDelete.clear()
            // The loaders run one after another because each flatMap waits for the previous
            // loader's single list emission; each reads the user's full list and keeps only ids
            // found in this property's entities. The dialog shows only after the last loader
            // emits, so devicesToDelete is complete when it binds. A failing request skips the
            // dialog and goes to handleGenericError.
            val disposable = loadControllers()
                .flatMap { loadWeatherStations() }
                .flatMap { loadBaseStations() }
                .flatMap { loadAirQualitySensors() }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    navigator!!.createDialogBuilder()
                        .setTitle(if (navigator!!.userState.pro) R.string.homes_delete_title_2_pro else R.string.homes_delete_title_2)
                        .setContent(R.layout.snippet_homes_delete)
                        .setContentViewModel(this)
                        .setPositiveButtonEnabled(allDeleteCheckboxesSelected)
                        .setPositiveButtonTextColorList(R.color.usuallyred)
                        .setPositiveButton(R.string.delete) {
                            // Clears the checkbox before deleting so the flag, and through 92 the
                            // button state, does not carry into a later dialog.
                            deleteConfirmation = false
                            deleteHome()
                        }
                        .setNegativeButton(R.string.cancel) {
                            // Cancelling resets the checkbox and every tick; the entries
                            // themselves remain until the next onDeleteHomeClicked clears them.
                            deleteConfirmation = false
                            for (deviceSelection in devicesToDelete) {
                                deviceSelection.selected = false
                            }
                        }
                        .show()
                }
                .doOnSubscribe { busy!!.value = true }
                .doFinally { busy!!.value = false }
                .doOnError { navigator!!.handleGenericError(it) }
                .subscribe()
            registerLoader(disposable)
        } else {
            navigator!!.createDialogBuilder()
                .setTitle(if (navigator!!.userState.pro) R.string.homes_delete_title_pro else R.string.homes_delete_title)
                .setPositiveButtonTextColorList(R.color.usuallyred)
                .setPositiveButton(R.string.delete) { deleteHome() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    private fun loadControllers(): RxObservable<*> {
        // Takes every location the user owns and, for each device in it, adds an entry when the
        // location's id is one of this property's entities. The entry pairs the location id with
        // the device's name, so a matching location with three devices yields three entries
        // sharing one id.
        val observable = LocationServiceHelper.getLocations(coreService, false, false)
            .flatMapIterable { it }
            .map { it.location }
            .filter { it.owner }
            .concatMap { locationSummary ->
                RxObservable.fromIterable(
                    locationSummary.devicesList)
                    .flatMap { device ->
                        device.name
                        // Zipping two just() sources emits exactly once, pairing this location
                        // with this device; the delete flow ignores the emitted id and relies only
                        // on the addition to devicesToDelete.
                        RxObservable.zip(
                            RxObservable.just(locationSummary),
                            RxObservable.just(device),
                            BiFunction<Location, DeviceInfo, String> { currentLocationSummary, deviceInfo ->
                                val locationId = currentLocationSummary.id
                                if (isDeviceInSelectedProperty(locationId)) {
                                    devicesToDelete.add(DeviceSelection(locationId, deviceInfo.name, false))
                                }
                                currentLocationSummary.id
                            })
                    }
            }
            .toList()
            .toObservable()
        return observable
    }

    private fun loadWeatherStations(): RxObservable<*> {
        // Lists every weather station for the current user and keeps those whose id is an entity
        // of the property, labelled by station name.
        val observable = RxUtil.wrapRequest<ListWeatherStationsResponse> {
            coreService.queueRequest(ListWeatherStationsRequest.newBuilder().setUserId(navigator!!.userState.userId).build(), false, it)
        }.flatMapIterable { it.weatherStationList }
            .doOnNext {
                val weatherStationId = it.id
                if (isDeviceInSelectedProperty(weatherStationId)) {
                    val weatherStationName = it.properties.stationName.value
                    devicesToDelete.add(DeviceSelection(weatherStationId, weatherStationName, false))
                }
            }
            .toList()
            .toObservable()
        return observable
    }

    private fun loadBaseStations(): RxObservable<*> {
        // Hubs are matched by id but all share one localized label rather than an individual name;
        // the final map replaces the list with true, and the next step ignores it.
        val observable = RxUtil.wrapRequest<ListBaseStationsResponse> {
            coreService.queueRequest(ListBaseStationsRequest.newBuilder().setUserId(navigator!!.userState.userId).build(), false, it)
        }.flatMapIterable { it.baseStationsList }
            .doOnNext {
                val baseStationId = it.id
                if (isDeviceInSelectedProperty(baseStationId)) {
                    val hub = navigator!!.getString(R.string.homes_delete_hub_singular_name)
                    devicesToDelete.add(DeviceSelection(baseStationId, hub, false))
                }
            }
            .toList()
            .toObservable()
            .map { true }
        return observable
    }

    private fun loadAirQualitySensors(): RxObservable<*> {
        // Applies the same filtering to air quality sensors, labelling each by the sensor's own
        // name.
        val observable = RxUtil.wrapRequest<ListAirQualitySensorsResponse> {
            coreService.queueRequest(ListAirQualitySensorsRequest.newBuilder().setUserId(navigator!!.userState.userId).build(), false, it)
        }.flatMapIterable { it.airQualitySensorsList }
            .doOnNext {
                val airQualitySensorId = it.id
                if (isDeviceInSelectedProperty(airQualitySensorId)) {
                    val airQualitySensorName = it.name
                    devicesToDelete.add(DeviceSelection(airQualitySensorId, airQualitySensorName, false))
                }
            }
            .toList()
            .toObservable()
        return observable
    }

    fun setWeatherSource(weatherSource: String?, weatherSourceType: WeatherSource) {
        // The Tempest label comes from a string resource, so any station name passed in is not
        // shown. Only the plain weather-station branch displays the given value, and any other
        // type shows the weather network label.
        if (weatherSourceType == WeatherSource.TEMPEST_WEATHER_STATION) {
            this.weatherSource = navigator!!.getString(R.string.weatherintelligence_tempeststation)
        } else if (weatherSourceType == WeatherSource.WEATHER_STATION) {
            this.weatherSource = weatherSource
        } else {
            this.weatherSource = navigator?.getString(R.string.weatherintelligence_weathernetwork)
        }
        notifyPropertyChanged(568)
    }

    private fun getWeatherSource(forceUpdate: Boolean) {
        val propertyWeatherStationId = selectedProperty.weatherStationId
        // A null or blank id, such as an empty string or only spaces, means no station is linked,
        // so the weather network label is set without any request.
        if (propertyWeatherStationId == null || propertyWeatherStationId.isBlank()) {
            setWeatherSource(null, WeatherSource.WEATHER_NETWORK)
        } else {
            // Busy is set here and again in doOnSubscribe, and cleared in both the success and the
            // error callbacks.
            busy!!.value = true
            val subscribe = WeatherHelper.getWeatherStation(coreService, selectedProperty.weatherStationId, forceUpdate)
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy!!.value = true }
                .subscribe(
                    { weatherStation: WeatherStationV2 ->
                        busy!!.value = false
                        // WEATHER_FLOW stations map to the Tempest label; every other type shows
                        // the station's identifier rather than its name.
                        if (weatherStation.properties.stationType == WeatherStationType.WEATHER_FLOW) {
                            setWeatherSource(weatherStation.properties.stationName.value, WeatherSource.TEMPEST_WEATHER_STATION)
                        } else {
                            setWeatherSource(weatherStation.properties.stationIdentifier, WeatherSource.WEATHER_STATION)
                        }
                    }
                ) { throwable ->
                    busy!!.value = false
                    navigator!!.handleGenericError(throwable)
                }
            registerLoader(subscribe)
        }
    }

    /**
     * Linear scan over the property's entities that returns true if any id matches and false for
     * an empty list; all four delete loaders use it.
     */
    fun isDeviceInSelectedProperty(entityId: String): Boolean {
        var isDeviceInSelectedProperty = false
        for (entity in selectedProperty.entitiesList) {
            if (entity.id == entityId) {
                isDeviceInSelectedProperty = true
            }
        }
        return isDeviceInSelectedProperty
    }

    private fun deleteHome() {
        // On completion navigator.finish() closes the screen; on error the screen stays open and
        // shows the generic error, and busy covers the whole request.
        val disposable = RxUtil.wrapRequest { coreService.queueRequest(DeletePropertyRequest.newBuilder().setId(selectedProperty.id).build(), it) }
            .doOnError { navigator!!.handleGenericError(it) }
            .doOnComplete { navigator!!.finish() }
            .doOnSubscribe { busy!!.value = true }
            .doFinally { busy!!.value = false }
            .subscribe()
        registerLoader(disposable)
    }

    fun onDeviceClicked(deviceSelection: DeviceSelection) {
        // Flips the tick on the list entry itself, so no list change is signalled; notifying 92
        // makes the callback in onCreate re-evaluate allDeleteCheckboxesSelected.
        deviceSelection.selected = !deviceSelection.selected
        notifyPropertyChanged(92)
    }

    /**
     * Every assignment, including one to the same value, notifies 92, which recomputes
     * allDeleteCheckboxesSelected.
     */
    var deleteConfirmation = false
        set(deleteConfirmation) {
            field = deleteConfirmation
            notifyPropertyChanged(92)
        }

    fun onDeleteConfirmationClicked() {
        deleteConfirmation = !deleteConfirmation
    }

    private fun saveAddress(propertyRequest: UpdatePropertyAddressRequest) {
        // Shows an interstitial with an updating message on subscribe. On success it stores the
        // address returned by the server, not the one requested, refreshes bindings, passes it to
        // navigator.updateLocation, sets the result and pops fragments. On failure it shows the
        // error and pops once.
        val disposable = RxUtil.wrapRequest<UpdatePropertyAddressResponse> { coreService.queueRequest(propertyRequest, it) }
            .compose(RxUtil.composeThreads<UpdatePropertyAddressResponse>())
            .doOnNext { updatePropertyAddressResponse ->
                selectedProperty.address = updatePropertyAddressResponse.address
                notifyPropertyChanged(426)
                navigator!!.updateLocation(updatePropertyAddressResponse.address)
                navigator!!.setResult()
                navigator!!.popFragment(ChangeGeoPointFragment.newInstance())
            }
            .doOnError {
                navigator!!.handleGenericError(it)
                navigator!!.popFragment()
            }
            .doOnSubscribe {
                setInterstitialState(navigator!!.getString(R.string.devicesettings_interstitial_updatinglocation))
                navigator!!.pushFragment(InterstitialViewModelFragment.newInstance())
                busy!!.value = true
            }
            .doFinally { busy!!.value = false }
            .subscribe()
        registerLoader(disposable)
    }

    fun updateGeoPoint(geoPoint: GeoPoint) {
        // Only the map point changes: the other address fields are copied from the current
        // address, so saving a moved pin keeps lines, locality, area and postal code as they were.
        val propertyRequest = UpdatePropertyAddressRequest.newBuilder()
            .setPropertyId(selectedProperty.id)
            .setLineOne(StringValue.of(selectedProperty.address.lineOne))
            .setLineTwo(selectedProperty.address.lineTwo)
            .setLocality(selectedProperty.address.locality)
            .setAdministrativeArea(selectedProperty.address.administrativeArea)
            .setRegionCode(StringValue.of(selectedProperty.address.regionCode))
            .setPostalCode(selectedProperty.address.postalCode)
            .setGeoPoint(LocationUtil.convertGeoPoint(geoPoint))
            .build()
        saveAddress(propertyRequest)
    }

    fun updateAddress(newAddress: Address, newGeoPoint: GeoPoint) {
        // Maps the picked address onto the request: the region code fills the administrative area
        // and the country code fills the region code.
        val propertyRequest = UpdatePropertyAddressRequest.newBuilder()
            .setPropertyId(selectedProperty.id)
            .setLineOne(StringValue.of(newAddress.addressLine1))
            .setLineTwo(StringValue.of(newAddress.addressLine2))
            .setLocality(StringValue.of(newAddress.city))
            .setAdministrativeArea(StringValue.of(newAddress.region.code))
            .setRegionCode(StringValue.of(newAddress.country.code))
            .setPostalCode(StringValue.of(newAddress.postalCode))
            .setGeoPoint(LocationUtil.convertGeoPoint(newGeoPoint))
            .build()
        saveAddress(propertyRequest)
    }
}
