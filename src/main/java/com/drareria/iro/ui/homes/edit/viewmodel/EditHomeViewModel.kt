/*
 * Backs the screen that edits one home. It renames the home, changes its address or map point,
 * shows its weather source, transfers ownership and deletes it. load() takes the property from the
 * navigator and resolves the weather source text. Each edit sends a request through coreService,
 * wrapped by RxUtil.wrapRequest, and then updates selectedProperty and raises a binding change.
 * Deleting a home that has entities first runs a chain of list requests that fill devicesToDelete,
 * then shows a dialog. That dialog's delete button follows allDeleteCheckboxesSelected, which
 * onCreate keeps equal to deleteConfirmation, so onCreate must run before the checkbox is used and
 * load before any other action.
 */
package com.drareria.iro.ui.homes.edit.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.drareria.iro.BR
import com.google.protobuf.Empty
import com.google.protobuf.StringValue
import com.drareria.api.core.Address
import com.drareria.api.core.GeoPoint
import com.drareria.api.device.WeatherStationType
import com.drareria.api.location.DeviceInfo
import com.drareria.api.location.Location
import com.drareria.api.location.LocationSummary
import com.drareria.api.weather.v2.ListWeatherStationsRequest
import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.api.weather.v2.WeatherStationV2
import com.drareria.apiv4.airquality.grpc.AirQualitySensor
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsRequest
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import com.drareria.apiv4.lighting.grpc.ListLightingAreasRequest
import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse
import com.drareria.apiv4.lighting.grpc.ListLightingControllersRequest
import com.drareria.apiv4.lighting.grpc.ListLightingControllersResponse
import com.drareria.apiv4.property.grpc.DeletePropertyRequest
import com.drareria.apiv4.property.grpc.EntityType
import com.drareria.apiv4.property.grpc.UpdatePropertyAddressRequest
import com.drareria.apiv4.property.grpc.UpdatePropertyAddressResponse
import com.drareria.apiv4.property.grpc.UpdatePropertyRequest
import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.WeatherHelper
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.accountsettings.navigator.EditHomeNavigator
import com.drareria.iro.ui.devices.model.DeviceSelection
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.edit.activity.`EditHomeActivity$$ChangeGeoPointFragment`
import com.drareria.iro.ui.homes.edit.activity.`EditHomeActivity$$TransferOwnershipFragment`
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource
import com.drareria.iro.util.LocationUtil

import io.reactivex.rxjava3.core.Observable as RxObservable
import io.reactivex.rxjava3.functions.BiFunction

import java.util.concurrent.TimeUnit

class EditHomeViewModel : BaseSuggestionNameViewModel<EditHomeNavigator>() {
    /**
     * Set by load() from navigator.property. Every action reads it, so calling one before load()
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedProperty: Property

    // Confirmation checkbox of the delete home dialog
    var deleteConfirmation = false
        set(value) {
            field = value
            // The callback registered in onCreate watches this id, so every assignment is copied
            // into allDeleteCheckboxesSelected.
            notifyPropertyChanged(BR.deleteConfirmation)
        }

    /**
     * Display text for the weather source, written only by setWeatherSource. It stays null until
     * the first resolution.
     */
    var weatherSource: String? = null
        private set

    private val loading = ObservableBoolean()
    private val loaded = ObservableBoolean()
    /**
     * Starts false and changes only through the property callback registered in onCreate. A
     * checkbox toggled before onCreate is not reflected here.
     */
    val allDeleteCheckboxesSelected =
            MutableLiveData(false) // mirrors deleteConfirmation, enables the delete button

    /**
     * Filled by the load* steps of the delete flow and cleared at the start of each such flow.
     */
    val devicesToDelete: ObservableList<DeviceSelection> =
            ObservableArrayList<DeviceSelection>() // devices listed in the delete home dialog

    /**
     * The callback must be registered before any deleteConfirmation change, otherwise the delete
     * button state lags behind the checkbox.
     */
    override fun onCreate() {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                when (propertyId) {
                    BR.deleteConfirmation -> allDeleteCheckboxesSelected.setValue(deleteConfirmation)
                }
            }
        })
        registerEvents()
    }

    private fun registerEvents() {
        // Keeps only the three property event types. throttleFirst then passes only the first of
        // them in each one-second window, so three events within 300 ms let one through.
        val disposable = coreEvents
                .filter { event ->
                    when (event.eventType) {
                        "VISIBLE_PROPERTIES_UPDATE_EVENT", "PROPERTY_TRANSFERRED", "PROPERTY_UPDATE_EVENT" -> true
                        else -> false
                    }
                }
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext { }
                .subscribe()
        registerMonitor(disposable)
    }

    /**
     * Read from the navigator on every access, so it is not cached.
     */
    val isAnimateFromRight: Boolean get() = navigator.isAnimateFromRight()

    /**
     * A second call keeps the current instance, so local edits such as a renamed name are not
     * replaced by navigator.property. The weather source is then resolved without a forced
     * refresh.
     */
    fun load() {
        if (!::selectedProperty.isInitialized) {
            selectedProperty = navigator.property
        }
        getWeatherSource(false)
    }

    /**
     * Copies the current name into the editable field and shows a dialog bound to this model, with
     * Done enabled by nameValid. Cancel resets the field so the next dialog starts from the saved
     * name.
     */
    fun onEditNameClicked() {
        // Start the dialog with the current property name
        name = selectedProperty.name
        navigator.createDialogBuilder().setTitle(R.string.name).setContent(R.layout.snippet_editname_dialog)
                .setContentViewModel(this).setPositiveButtonEnabled(nameValid).setPositiveButton(R.string.done
        ) { ->
                    val previousName = selectedProperty.name
                    // The new name is shown at once, before the server has answered.
                    selectedProperty.name = name
                    notifyPropertyChanged(BR.selectedProperty)
                    // Only the id and the name are filled in the request.
                    val request = UpdatePropertyRequest.newBuilder()
                            .setId(selectedProperty.id).setName(StringValue.of(name)).build()
                    // This runs before the request is subscribed, so the result is set whether or
                    // not the rename later fails.
                    navigator.setResult()
                    val disposable = RxUtil.wrapRequest { resultCallback: ResultCallback<Any> ->
                        coreService.queueRequest(request, resultCallback)
                    }.doOnError { ex: Throwable ->
                        // Roll back to the name that was shown before the edit
                        selectedProperty.name = previousName
                        notifyPropertyChanged(BR.selectedProperty)
                        name = previousName
                        navigator.handleGenericError(ex)
                    }.subscribe()
                    registerLoader(disposable)
                }
                .setNegativeButton(R.string.cancel) { ->
                    name = selectedProperty.name
                }.show()
        // Called after show(), so the keyboard opens over the dialog just built.
        navigator.showKeyboard()
    }

    fun onEditAddressClicked() {
        navigator.onEditAddressClicked(selectedProperty.address)
    }

    fun onWeatherSourcesClicked() {
        navigator.launchWeatherIntelligence(selectedProperty)
    }

    fun onWeatherThresholdClicked() {
        navigator.launchDeviceSelector()
    }

    fun onTransferOwnershipClicked() {
        // Eligible homes go to the transfer screen. Otherwise an explanation is shown, worded for
        // pro or non-pro users.
        if (isTransferOwnershipEligible) {
            navigator.pushForwardFragment(`EditHomeActivity$$TransferOwnershipFragment`.newInstance())
        } else {
            navigator.createDialogBuilder().setTitle(if (navigator.userState.pro) R.string.homes_transfer_ineligible_title_pro else R.string.homes_transfer_ineligible_title).setMessage(if (navigator.userState.pro) R.string.homes_transfer_ineligible_summary_pro else R.string.homes_transfer_ineligible_summary).setPositiveButton(R.string.got_it, null).show()
        }
    }

    /* Ownership can only be transferred if the home has entities and none of them is a
   weather station or an air quality sensor */
    private val isTransferOwnershipEligible: Boolean
        get() {
            // An empty home is ineligible from the start, and any weather station or air quality
            // sensor clears the flag. For example, [VALVE, WEATHER_STATION] gives false and
            // [VALVE] gives true.
            var eligible = !selectedProperty.entitiesList.isEmpty()
            for (entity in selectedProperty.entitiesList) {
                if (entity.type == EntityType.WEATHER_STATION || entity.type == EntityType.AIR_QUALITY_SENSOR) {
                    eligible = false
                }
            }
            return eligible
        }

    fun onDeleteHomeClicked() {
        // Only a home with entities needs the device list. An empty home goes straight to a plain
        // confirm dialog.
        if (!selectedProperty.entitiesList.isEmpty()) {
            devicesToDelete.clear() // clear the previously collected devices
            // Each step ends in toList().toObservable(), so it emits exactly once, even when
            // empty. The flatMap chain therefore runs the five loads one after another. The air
            // quality list only triggers the dialog. Both buttons reset deleteConfirmation so the
            // next dialog starts unchecked. An error in any step reaches handleGenericError and no
            // dialog is shown.
            registerLoader(loadControllers().flatMap { loadWeatherStations() }.flatMap { loadBaseStations() }.flatMap { loadLightingControllers() }.flatMap { loadAirQualitySensors() }.compose(RxUtil.composeThreads()).doOnNext { list: List<AirQualitySensor> ->
                navigator.createDialogBuilder().setTitle(if (navigator.userState.pro) R.string.homes_delete_title_2_pro else R.string.homes_delete_title_2).setContent(R.layout.snippet_homes_delete).setContentViewModel(this).setPositiveButtonEnabled(allDeleteCheckboxesSelected).setPositiveButtonTextColorList(R.color.usuallyred).setPositiveButton(R.string.delete) { -> deleteConfirmation = false; deleteHome() }.setNegativeButton(R.string.cancel) { -> deleteConfirmation = false }.show()
            }.doOnSubscribe { busy.value = true }.doFinally { busy.value = false }.doOnError { ex: Throwable -> navigator.handleGenericError(ex) }.subscribe())
        } else {
            navigator.createDialogBuilder().setTitle(if (navigator.userState.pro) R.string.homes_delete_title_pro else R.string.homes_delete_title).setPositiveButtonTextColorList(R.color.usuallyred).setPositiveButton(R.string.delete) { ->
                deleteHome()
            }.setNegativeButton(R.string.cancel, null).show()
        }
    }

    /**
     * Lists the user's locations and keeps the owned ones. For each device of a location that is
     * an entity of this home, it adds the location id with the device name. It emits one location
     * id per device of every owned location. For example, owned L1 with devices A and B, where L1
     * is an entity, adds (L1, A) and (L1, B) and emits [L1, L1].
     */
    private fun loadControllers(): RxObservable<List<String>> {
        return LocationServiceHelper.getLocations(coreService, false, false).flatMapIterable { res -> res }.map { obj: LocationSummary -> obj.location }.filter { obj: Location -> obj.owner }.concatMap { location ->
            RxObservable.fromIterable(location.devicesList)
                    .flatMap { device: DeviceInfo ->
                        device.name
                        // Both sources are single-value just observables, so zip emits exactly one
                        // pair per device.
                        RxObservable.zip(
                                RxObservable.just(location),
                                RxObservable.just(device),
                                BiFunction { loc: Location, infoDevice: DeviceInfo ->
                                    if (isDeviceInSelectedProperty(loc.id)) {
                                        // loc.id == location.id
                                        devicesToDelete.add(DeviceSelection(loc.id, infoDevice.name))
                                    }
                                    loc.id
                                },
                        )
                    }
        }.toList().toObservable()
    }

    /**
     * Adds stations whose id is an entity of this home, labelled with the station name. The
     * emitted list holds every station of the user, not only the matches.
     */
    private fun loadWeatherStations(): RxObservable<List<WeatherStationV2>> {
        return RxUtil.wrapRequest { callback: ResultCallback<ListWeatherStationsResponse> ->
            coreService.queueRequest(ListWeatherStationsRequest.newBuilder().setUserId(navigator.userState.userId).build(), false, callback)
        }.flatMapIterable { response -> response.weatherStationList }.doOnNext { stationV2: WeatherStationV2 ->
            if (isDeviceInSelectedProperty(stationV2.id)) {
                devicesToDelete.add(DeviceSelection(stationV2.id, stationV2.properties.stationName.value))
            }
        }.toList().toObservable()
    }

    /**
     * Matching base stations are all labelled with the same localized hub string. The list is
     * reduced to true because the chain only needs a signal to continue.
     */
    private fun loadBaseStations(): RxObservable<Boolean> {
        return RxUtil.wrapRequest { callback: ResultCallback<ListBaseStationsResponse> ->
            coreService.queueRequest(ListBaseStationsRequest.newBuilder().setUserId(navigator.userState.userId).build(), false, callback)
        }.flatMapIterable { res -> res.baseStationsList }.doOnNext { gatewayV2: BaseStation ->
            if (isDeviceInSelectedProperty(gatewayV2.id)) {
                devicesToDelete.add(DeviceSelection(gatewayV2.id, navigator.getString(R.string.homes_delete_hub_singular_name)))
            }
        }.toList().toObservable().map { true }
    }

    /**
     * Membership is checked on the lighting area id, not the controller id. Every controller of a
     * matching area is added, and flatMap can interleave results from several areas, so their
     * order may vary.
     */
    private fun loadLightingControllers(): RxObservable<Boolean> {
        return RxUtil.wrapRequest { callback: ResultCallback<ListLightingAreasResponse> ->
            coreService.queueRequest(ListLightingAreasRequest.newBuilder().setUserId(navigator.userState.userId).build(), false, callback)
        }.flatMapIterable { res -> res.lightingAreasList }.filter { area -> isDeviceInSelectedProperty(area.id) }.flatMap { area ->
            RxUtil.wrapRequest { callback: ResultCallback<ListLightingControllersResponse> ->
                coreService.queueRequest(ListLightingControllersRequest.newBuilder().setLightingAreaId(area.id).build(), false, callback)
            }
        }.flatMapIterable { res -> res.lightingControllersList }.doOnNext { controller -> devicesToDelete.add(DeviceSelection(controller.id, controller.name)) }.toList().toObservable().map { true }
    }

    /**
     * Adds the matching sensors. The full sensor list it emits is what the doOnNext in
     * onDeleteHomeClicked receives.
     */
    private fun loadAirQualitySensors(): RxObservable<List<AirQualitySensor>> {
        return RxUtil.wrapRequest { callback: ResultCallback<ListAirQualitySensorsResponse> ->
            coreService.queueRequest(ListAirQualitySensorsRequest.newBuilder().setUserId(navigator.userState.userId).build(), false, callback)
        }.flatMapIterable { response -> response.airQualitySensorsList }.doOnNext { sensor: AirQualitySensor ->
            if (isDeviceInSelectedProperty(sensor.id)) {
                devicesToDelete.add(DeviceSelection(sensor.id, sensor.name))
            }
        }.toList().toObservable()
    }

    /**
     * Tempest gives a fixed string and ignores sourceName. WEATHER_STATION shows sourceName as
     * given, which may be null. Any other source shows the weather network string.
     */
    fun setWeatherSource(sourceName: String?, source: WeatherSource) {
        weatherSource = if (source === WeatherSource.TEMPEST_WEATHER_STATION) {
            navigator.getString(R.string.weatherintelligence_tempeststation)
        } else if (source === WeatherSource.WEATHER_STATION) {
            sourceName
        } else {
            navigator.getString(R.string.weatherintelligence_weathernetwork)
        }
        notifyPropertyChanged(BR.weatherSource)
    }

    private fun getWeatherSource(refresh: Boolean) {
        // A null or blank station id needs no request and falls back to the network text.
        if (selectedProperty.weatherStationId.isNullOrBlank()) {
            setWeatherSource(null, WeatherSource.WEATHER_NETWORK)
        } else {
            busy.value = true
            // busy is set both before and on subscribe, and each callback clears it. WEATHER_FLOW
            // stations map to the Tempest text, whose name setWeatherSource ignores. Other
            // stations show their stationIdentifier.
            registerLoader(WeatherHelper.getWeatherStation(coreService, selectedProperty.weatherStationId, refresh).compose(RxUtil.composeThreads()).doOnSubscribe { busy.value = true }.subscribe({ weatherStation ->
                busy.value = false
                if (weatherStation.properties.stationType == WeatherStationType.WEATHER_FLOW) {
                    setWeatherSource(weatherStation.properties.stationName.value, WeatherSource.TEMPEST_WEATHER_STATION)
                } else {
                    setWeatherSource(weatherStation.properties.stationIdentifier, WeatherSource.WEATHER_STATION)
                }
            }) { ex: Throwable ->
                busy.value = false
                navigator.handleGenericError(ex)
            })
        }
    }

    /**
     * A linear scan with exact id equality, used by every load* step. With entities [a, b], "b"
     * gives true and "B" gives false.
     */
    fun isDeviceInSelectedProperty(string: String): Boolean {
        for (entity in selectedProperty.entitiesList) {
            if (entity.id == string) {
                return true
            }
        }
        return false
    }

    private fun deleteHome() {
        // The screen finishes only in doOnComplete. On failure it stays open and the error is
        // reported, and busy is cleared either way.
        registerLoader(RxUtil.wrapRequest { callback: ResultCallback<Empty?> -> coreService.queueRequest(DeletePropertyRequest.newBuilder().setId(selectedProperty.id).build(), callback) }.doOnError { ex: Throwable -> navigator.handleGenericError(ex) }.doOnComplete { navigator.finish() }.doOnSubscribe { busy.value = true }.doFinally { busy.value = false }.subscribe())
    }

    fun onDeleteConfirmationClicked() {
        // The setter's notification carries the new value to allDeleteCheckboxesSelected.
        deleteConfirmation = !deleteConfirmation
    }

    private fun saveAddress(request: UpdatePropertyAddressRequest) {
        // On subscribe, the interstitial text is set and its fragment is pushed. On success the
        // address returned by the server, not the one sent, is stored and passed to
        // updateLocation. On failure the error is reported and popFragment() is called with no
        // argument.
        val disposable = RxUtil.wrapRequest { callback: ResultCallback<UpdatePropertyAddressResponse> -> coreService.queueRequest(request, callback) }
                .compose(RxUtil.composeThreads())
                .doOnNext { response ->
                    selectedProperty.address = response.address
                    // The same change is sent after both name and address updates.
                    notifyPropertyChanged(BR.selectedProperty)
                    navigator.updateLocation(response.address)
                    navigator.setResult()
                    navigator.popFragment(`EditHomeActivity$$ChangeGeoPointFragment`.newInstance())
                }
                .doOnError { ex: Throwable ->
                    navigator.handleGenericError(ex)
                    navigator.popFragment()
                }
                .doOnSubscribe {
                    setInterstitialState(navigator.getString(R.string.devicesettings_interstitial_updatinglocation))
                    navigator.pushFragment(InterstitialViewModelFragment.newInstance())
                    busy.value = true
                }
                .doFinally { busy.value = false }
                .subscribe()
        registerLoader(disposable)
    }

    fun updateGeoPoint(geoPoint: GeoPoint) {
        // Resends the current address with only the geo point changed. lineOne and regionCode are
        // wrapped with StringValue.of, while the other fields are passed as read from
        // selectedProperty.address.
        val request = UpdatePropertyAddressRequest.newBuilder()
                .setPropertyId(selectedProperty.id)
                .setLineOne(StringValue.of(selectedProperty.address.lineOne))
                .setLineTwo(selectedProperty.address.lineTwo)
                .setLocality(selectedProperty.address.locality)
                .setAdministrativeArea(selectedProperty.address.administrativeArea)
                .setRegionCode(StringValue.of(selectedProperty.address.regionCode))
                .setPostalCode(selectedProperty.address.postalCode)
                .setGeoPoint(LocationUtil.convertGeoPoint(geoPoint)).build()
        saveAddress(request)
    }

    fun updateAddress(address: Address, geoPoint: GeoPoint) {
        // Every text field comes from the given Address. Its region code fills the administrative
        // area, and its country code fills the region code.
        val request = UpdatePropertyAddressRequest.newBuilder()
                .setPropertyId(selectedProperty.id)
                .setLineOne(StringValue.of(address.addressLine1))
                .setLineTwo(StringValue.of(address.addressLine2))
                .setLocality(StringValue.of(address.city))
                .setAdministrativeArea(StringValue.of(address.region.code))
                .setRegionCode(StringValue.of(address.country.code))
                .setPostalCode(StringValue.of(address.postalCode))
                .setGeoPoint(LocationUtil.convertGeoPoint(geoPoint)).build()
        saveAddress(request)
    }

}
