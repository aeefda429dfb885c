/*
 * Drives a screen that lists a user's properties on a map, in a bottom-sheet list and in search,
 * together with the devices attached to each property. chainLoad fetches properties, then fetches
 * controllers, base stations, lighting areas, weather stations and air quality sensors in turn,
 * and attaches each device to the matching properties in place. The master properties list feeds
 * filteredProperties through the current FilterType, and filteredProperties feeds
 * propertiesInFocus, which holds the entries inside the camera bounds. Search queries, core events
 * and map callbacks all read this shared state. onCreate must run first, because it starts the
 * search and event subscriptions and builds the device tiles.
 */
package com.drareria.iro.ui.pro.viewmodel

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.base.Optional
import com.google.protobuf.BoolValue
import com.google.protobuf.Empty
import com.drareria.api.location.LocationState
import com.drareria.api.weather.v2.ListWeatherStationsRequest
import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsRequest
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import com.drareria.apiv4.lighting.grpc.ListLightingAreasRequest
import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionRequest
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionResponse
import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.apiv4.property.grpc.UpdatePropertyRequest
import com.drareria.apiv4.valve.grpc.GetBaseStationRequest
import com.drareria.apiv4.valve.grpc.GetBaseStationResponse
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import com.drareria.core.events.model.BaseStationReportedStateUpdateEvent
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.events.model.ShareEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DeviceUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.databinding.FragmentPropropertiesBottomsheetBinding
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.framework.views.DrareriaMapView
import com.drareria.iro.ui.devices.model.DeviceTile
import com.drareria.iro.ui.devices.model.DeviceTileType
import com.drareria.iro.ui.devices.viewmodel.DeviceTileHandlers
import com.drareria.iro.ui.pro.activity.`ProPropertiesActivity$$BottomSheetFragment` as BottomSheetFragment
import com.drareria.iro.ui.pro.activity.`ProPropertiesActivity$$OverviewFragment` as OverviewFragment
import com.drareria.iro.ui.pro.adapter.DeviceAdapter
import com.drareria.iro.ui.pro.fragment.DeviceListMoveBottomsheetFragment
import com.drareria.iro.ui.pro.model.AirQualitySensor
import com.drareria.iro.ui.pro.model.Controller
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.model.DeviceTiles
import com.drareria.iro.ui.pro.model.LightingArea
import com.drareria.iro.ui.pro.model.ProProperty
import com.drareria.iro.ui.pro.model.Searchable
import com.drareria.iro.ui.pro.model.ValveGroup
import com.drareria.iro.ui.pro.model.WeatherStation
import com.drareria.iro.ui.pro.navigator.ProPropertiesNavigator
import com.drareria.iro.util.LocationUtil
import com.drareria.iro.util.StringUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives marker clicks, map clicks, camera bound changes and device tile clicks from the map and
 * tile views, and reaches every view, fragment and service through the navigator.
 */
class ProPropertiesViewModel : RefreshableViewModel<ProPropertiesNavigator>(), DrareriaMapView.OnMarkerClickListener,
    DrareriaMapView.OnMapClickListener, DrareriaMapView.onCameraBoundsChangeListener, DeviceTileHandlers {

    /**
     * Returned by focus.overrideLocation. A marker click sets it to true and recenterMap sets it
     * back to false.
     */
    private var centerOnPoint = false

    /**
     * Empty until populateDeviceTiles runs in onCreate. It is always wrapped as the first row of
     * propertyListWithTiles.
     */
    private var deviceTiles = mutableListOf<DeviceTile>()

    /**
     * Master list for the screen. chainLoad refills it in place, sorted by distance.
     * getPropertyById, the filters and the event handlers read it, and removePropertyClicked
     * removes from it.
     */
    val properties: MutableList<ProProperty> = ArrayList()

    @get:Bindable
    val propertyListWithTiles: List<Any>
        get() {
            // A new list is built on every read, so the tile row is always at index 0 and the
            // properties follow it. For example, 3 properties in focus give a list of size 4.
            val properties = ArrayList<Any>()
            properties.add(DeviceTiles(deviceTiles))
            properties.addAll(propertiesInFocus)
            return properties
        }

    @get:Bindable
    var backgroundAlpha = 1.1f
        set(value) {
            field = value
            // Only the binding is notified. Nothing in this class reads the value.
            notifyPropertyChanged(BR.backgroundAlpha)
        }

    /**
     * onMapViewClicked scrolls the list back to the top only when this holds true. A null or false
     * value does nothing.
     */
    val isListScrolling: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * The setter does not notify the binding itself. Callers send BR.filteredProperties when they
     * need it.
     */
    @get:Bindable
    var filteredProperties = mutableListOf<ProProperty>()
        set(value) {
            field = value
            // Re-sends the query currently in the search view, so search results are rebuilt
            // against the new list. If the search view is not found, no query is sent.
            navigator.findViewById<SearchView>(R.id.search_view)?.let {
                searchableText.onNext(it.query.toString())
            }
        }

    /**
     * Holds the part of filteredProperties that the list shows. This is all of them when no camera
     * bounds are known yet or the list is expanded, and only those inside the bounds otherwise.
     */
    @get:Bindable
    var propertiesInFocus = mutableListOf<ProProperty>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.propertiesInFocus)
        }

    // filtering
    @get:Bindable
    var filterType = FilterType.ALL
        set(value) {
            // The notification, logging and recomputation happen only when the filter actually
            // changes.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.filterType)
                val eventParam = Bundle()
                eventParam.putString("filter", StringUtil.enumToString(value.toString()))
                navigator.logFirebaseEvent("pro_view_filter_changed", eventParam)
                // updateFilteredProperties switches to a background dispatcher. The notification
                // and updatePropertiesInFocus then run back on the viewModelScope dispatcher,
                // after the filter has been applied.
                viewModelScope.launch {
                    updateFilteredProperties()
                    notifyPropertyChanged(BR.filteredProperties)
                    updatePropertiesInFocus()
                }
                // The coroutine above may not have finished yet, so this check applies the filter
                // predicates to the selected property directly. For example, switching to
                // FAVORITES while a non-favorite is selected deselects its marker.
                selectedMapProperty?.let {
                    if ((filterType == FilterType.FAVORITES && !it.favorite) ||
                        (filterType == FilterType.OFFLINE && !hasDeviceOffline(it)) ||
                        (filterType == FilterType.STANDBY && !hasDeviceInStandby(it)) ||
                        (filterType == FilterType.ZONE_ALERT && !hasZoneAlert(it)) ||
                        (filterType == FilterType.OWNED && it.shared) ||
                        (filterType == FilterType.SHARED && !it.shared)
                    ) {
                        resetSelectedProperty()
                    }
                }
            }
            // Runs even when the same filter is picked again, so the options sheet always closes.
            navigator.dismissFilterOptionsFragment()
        }

    // ViewModel/Activity/Fragment communication
    private val deviceListMoveBottomsheetFragment = DeviceListMoveBottomsheetFragment.newInstance()

    /**
     * Target of every more-menu action. Nothing in this class sets it back to null, so later
     * actions use the last property the menu was opened for.
     */
    @get:Bindable
    var overflowMenuProperty: ProProperty? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.overflowMenuProperty)
        }

    /**
     * Property shown in the detail sheet. chainLoad swaps it for the reloaded object with the same
     * id, and hides the sheet if that id is gone.
     */
    @get:Bindable
    var selectedBottomsheetProperty: ProProperty? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedBottomsheetProperty)
        }

    /**
     * Null until the first onCameraBoundsChanged call. While it is null, updatePropertiesInFocus
     * uses every filtered property.
     */
    private var latLngBounds: DrareriaMapView.LatLngBoundsWrapper? = null

    // Map View Stuff
    @get:Bindable
    var userLocation = DrareriaMapView.LatLng(44.9672, -103.7716, 5f)

    /**
     * Its marker is drawn as selected, and focus centers on it. It is set by onMarkerClick and
     * cleared by resetSelectedProperty.
     */
    @get:Bindable
    var selectedMapProperty: ProProperty? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedMapProperty)
        }

    // Search filter properties
    private var searchableText: PublishSubject<String> = PublishSubject.create()

    /**
     * Set true on the first focus of the search view. onBottomSheetClosed also reads it to decide
     * whether to return focus to search.
     */
    @get:Bindable
    var showSearch = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showSearch)
        }

    @JvmField
    val searchResults = mutableListOf<Any>()

    val onQueryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        // Returning true means submit is consumed with no other action. Results already follow
        // each text change.
        override fun onQueryTextSubmit(s: String): Boolean {
            return true
        }

        override fun onQueryTextChange(s: String): Boolean {
            // Every keystroke is pushed into the subject. The 200 ms debounce in
            // registerSearchResults limits how many of them trigger a search.
            searchableText.onNext(s)
            return false
        }
    }

    /**
     * Acts only on a focus gain while search is hidden. It opens search, animates the navigation
     * bar, starts the results animation, scrolls the property list to the top and logs the start.
     */
    val onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
        if (hasFocus && !showSearch) {
            showSearch = true
            navigator.animateNavigationBar(true)
            navigator.findViewById<DrareriaRecyclerView>(R.id.search_recyclerview).scheduleLayoutAnimation()
            navigator.findViewById<DrareriaRecyclerView>(R.id.pro_properties_recyclerview).smoothScrollToPosition(0)
            navigator.logFirebaseEvent("pro_view_search_initiated", null)
        }
    }

    override fun onDeviceTileClicked(tile: DeviceTile) {
        // Tiles without a url do nothing when clicked.
        tile.url?.let { navigator.launchCustomTab(it.toUri()) }
    }

    public override fun onFragmentAdded() {
        // Both onFragmentAdded and onAttach call this, so the list sheet gets its offset whether
        // the fragment is added or re-attached.
        triggerBottomSheetSliding()
        navigator.logFirebaseEvent("pro_view_impression", null)
    }

    override fun onAttach() {
        triggerBottomSheetSliding()
    }

    private fun triggerBottomSheetSliding() {
        // Only the overview fragment has the properties list sheet, so nothing happens on other
        // fragments.
        if (navigator.currentFragment is OverviewFragment) {
            navigator.bottomSheetSliding(navigator.findViewById<View>(R.id.pro_properties_list), 1f)
        }
    }

    public override fun chainLoad(skipCache: Boolean): Observable<Boolean?> {
        // Device loaders run one after another through flatMap. Each one mutates the loaded
        // properties in place, and its own result is discarded in favor of the properties. Every
        // loader except loadControllers turns its errors into an empty list, so a failure there
        // only leaves that device type missing. A controller error instead reaches onErrorReturn
        // and fails the whole load.
        return loadProperties(skipCache)
            .flatMap { properties ->
                updateLocationDistances(properties)
                    .flatMap { loadControllers(properties, skipCache) }
                    .flatMap { loadBaseStations(properties, skipCache) }
                    .flatMap { loadLightingAreas(properties, skipCache) }
                    .flatMap { loadWeatherStations(properties, skipCache) }
                    .flatMap { loadAirQualitySensors(properties, skipCache) }
                    .map { properties }
            }
            .map {
                // The master list is refilled in place, not reassigned. Under the ALL filter,
                // filteredProperties is this same list object and sees the change.
                this.properties.clear()
                this.properties.addAll(it)
                // sortBy is stable, so properties with equal distance keep their load order. focus
                // relies on this order when it falls back to the first filtered property.
                this.properties.sortBy { property -> property.distance }
            }
            .flatMapSingle {
                // Bridges the coroutine into the Rx chain. The chain continues only once
                // updateFilteredAndNotify signals the subscriber.
                Single.create<Boolean> { subscriber ->
                    viewModelScope.launch {
                        updateFilteredAndNotify(this@ProPropertiesViewModel, subscriber)
                    }
                }
            }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                selectedBottomsheetProperty?.let {
                    // Selections still point at objects from the previous load. They are looked up
                    // again by id, and `!!` throws if the old selection had a null id.
                    selectedBottomsheetProperty = getPropertyById(it.id!!)
                    if (selectedBottomsheetProperty == null) {
                        (navigator.bottomSheetFragment as BottomSheetFragment).hideDetail()
                    }
                }
                // Unlike the detail sheet, a map selection whose id disappeared simply becomes
                // null.
                selectedMapProperty?.let {
                    selectedMapProperty = getPropertyById(it.id!!)
                }
                // The camera is moved only while loaded is not yet true, which includes null.
                // Later refreshes leave the camera where the user put it.
                if (loaded.value != true) {
                    notifyPropertyChanged(BR.focus)
                }
            }
            .map { true }
            .doOnNext {
                afterFetch()
            }
            .onErrorReturn {
                // Any error in the chain is logged and reported through onFetchFailed. The stream
                // then emits false and completes.
                DrareriaLog.logE(this@ProPropertiesViewModel, it)
                onFetchFailed()
                false
            }
    }

    // Location based chainLoad steps
    private fun loadProperties(skipCache: Boolean): Observable<MutableList<ProProperty>> {
        // Drops every property with no entities. Null items and null entity lists count as zero,
        // so the `!!` below only sees non-null items.
        return PropertiesHelper.loadProperties(coreService, skipCache)
            .map { list ->
                list.filter {
                    (it?.entitiesList?.size ?: 0) > 0
                }.map {
                    it!!.toProProperty()
                }.toMutableList()
            }
            .doOnError { e: Throwable ->
                navigator.handleGenericError(e)
            }
    }

    /**
     * If the distance update fails, the unchanged list is passed on, so loading continues without
     * new distances.
     */
    private fun updateLocationDistances(properties: MutableList<ProProperty>) =
        navigator.updateLocationDistances(properties)
            .onErrorResumeNext { DrareriaLog.logE(this@ProPropertiesViewModel, it); Observable.just(properties) }

    internal fun loadControllers(properties: List<ProProperty>, skipCache: Boolean): Observable<List<Controller>> {
        // Builds one Controller per location that has at least one device. The location id becomes
        // the Controller id, and the irrigation controller found among the location's devices
        // supplies the device id and name. A controller is online unless isControllerOffline says
        // so, and it has a zone alert when any alert type is active. concatMap keeps the location
        // order. Errors are shown and then propagate.
        return LocationServiceHelper.getLocations(coreService, true, skipCache)
            .flatMapIterable { it }
            .filter { it.location.devicesCount > 0 }
            .concatMap { summary ->
                Observable.zip(
                    Observable.just(summary),
                    Observable.just(DeviceUtils.findIrrigationController(summary.location.devicesList))
                ) { locationSummary, device ->
                    Controller(locationSummary.location.id, device.id, device.name, R.drawable.ic_controller_18dp,
                        !isControllerOffline(locationSummary.state.state), !locationSummary.activeAlertTypesList.isEmpty(),
                        locationSummary.location.owner, locationSummary.state.state)
                }
                    .doOnNext { addDeviceToProperty(properties, it.id, it) }
            }
            .toList()
            .toObservable()
            .doOnError { navigator.handleGenericError(it) }
    }

    internal fun loadBaseStations(properties: List<ProProperty>, skipCache: Boolean): Observable<List<ValveGroup>> {
        // Lists base stations for the current user. Each one becomes a ValveGroup that is attached
        // to its properties by id, and a failure yields an empty list after a generic error is
        // shown.
        return RxUtil.wrapRequest<ListBaseStationsResponse> { callback ->
            val request = ListBaseStationsRequest.newBuilder().setUserId(navigator.userState.userId).build()
            coreService.queueRequest(request, skipCache, callback)
        }
            .flatMapIterable { it.baseStationsList }
            .map(BaseStationValveGroup)
            .compose(RxUtil.composeThreads())
            .doOnNext { addDeviceToProperty(properties, it.id, it) }
            .toList()
            .toObservable()
            .onErrorResumeNext {
                DrareriaLog.logE(this@ProPropertiesViewModel, it)
                navigator.handleGenericError(Throwable())
                Observable.just(ArrayList())
            }
    }

    /**
     * Every lighting area gets the same localized title as its name, whatever the area's own data
     * holds. Failures show the error and yield an empty list.
     */
    internal fun loadLightingAreas(properties: List<ProProperty>, skipCache: Boolean): Observable<List<LightingArea>> {
        return RxUtil.wrapRequest<ListLightingAreasResponse> { callback ->
            val request = ListLightingAreasRequest.newBuilder().setUserId(navigator.userState.userId).build()
            coreService.queueRequest(request, skipCache, callback)
        }
            .flatMapIterable { it.lightingAreasList }
            .map { area ->
                LightingArea(area.id, navigator.getString(R.string.devices_lighting_title), R.drawable.ic_lighting)
            }
            .compose(RxUtil.composeThreads())
            .doOnNext { addDeviceToProperty(properties, it.id, it) }
            .toList()
            .toObservable()
            .onErrorResumeNext {
                DrareriaLog.logE(this@ProPropertiesViewModel, it)
                navigator.handleGenericError(it)
                Observable.just(ArrayList())
            }
    }

    internal fun loadWeatherStations(properties: List<ProProperty>, skipCache: Boolean): Observable<List<WeatherStation>> {
        // Weather stations keep their own id and name. A failure shows a fixed localized message
        // instead of the underlying error.
        return RxUtil.wrapRequest<ListWeatherStationsResponse> { callback ->
            val request = ListWeatherStationsRequest.newBuilder().setUserId(navigator.userState.userId).build()
            coreService.queueRequest(request, skipCache, callback)
        }
            .flatMapIterable { it.weatherStationsList }
            .map { WeatherStation(it.id, it.name, R.drawable.ic_tempest_18dp) }
            .compose(RxUtil.composeThreads())
            .doOnNext { addDeviceToProperty(properties, it.id, it) }
            .toList()
            .toObservable()
            .onErrorResumeNext {
                DrareriaLog.logE(this@ProPropertiesViewModel, it)
                navigator.handleGenericError(
                    Throwable(DrareriaApplication.getInstance().getString(R.string.devices_weather_failed))
                )
                Observable.just(ArrayList())
            }
    }

    internal fun loadAirQualitySensors(properties: List<ProProperty>, skipCache: Boolean): Observable<List<AirQualitySensor>> {
        // Failures here are only logged. The user sees no error and the sensors are simply
        // missing.
        return RxUtil.wrapRequest<ListAirQualitySensorsResponse> { callback ->
            val request = ListAirQualitySensorsRequest.newBuilder().setUserId(navigator.userState.userId).build()
            coreService.queueRequest(request, skipCache, callback)
        }
            .flatMapIterable { it.airQualitySensorsList }
            .map(AirQualitySensorMapper)
            .compose(RxUtil.composeThreads())
            .doOnNext { addDeviceToProperty(properties, it.id, it) }
            .toList()
            .toObservable()
            .onErrorResumeNext {
                DrareriaLog.logE(this@ProPropertiesViewModel, it)
                Observable.just(ArrayList())
            }
    }

    // Attaches the device to every property that lists it as an entity
    internal fun addDeviceToProperty(properties: List<ProProperty>, id: String?, device: Device) {
        // One device object can be added to several properties. Its address line and distance are
        // then overwritten by the last matching property, and a property that lists the id twice
        // holds the device twice.
        for (property in properties) {
            for (entity in property.entitiesList) {
                if (entity.id == id) {
                    device.addressLine1 = property.address.lineOne
                    device.distance = property.distance
                    property.devices.add(device)
                }
            }
            // Each property is notified after its scan, even when nothing was added to it.
            property.notifyPropertyChanged(BR.devices)
        }
    }

    /**
     * Provisioning counts as offline. A null state, or any other state, counts as online.
     */
    internal fun isControllerOffline(state: LocationState.State?): Boolean {
        return state == LocationState.State.OFFLINE || state == LocationState.State.EXTENDED_OFFLINE ||
            state == LocationState.State.PROVISIONING
    }

    fun addDevice() {
        navigator.startDeviceSetupActivity()
    }

    // MARK: - onDeviceSelectedFromSearch

    fun onDeviceSelectedFromSearch(device: Device) {
        // Any other Device type, including LightingArea, does nothing here.
        if (device is Controller) {
            onControllerSelected(device)
        } else if (device is ValveGroup) {
            onValveGroupSelected(device)
        } else if (device is WeatherStation) {
            onWeatherStationSelected(device)
        } else if (device is AirQualitySensor) {
            onAirQualitySensorClicked(device)
        }
    }

    // MARK: - on Controllers Selected

    fun onControllerSelected(controller: Controller) {
        navigator.startControllerDashboardActivity(controller.id)
    }

    fun onLightingAreaClicked(lightingArea: LightingArea) {
        navigator.startLightingDashboardActivity(lightingArea.id)
    }

    fun onWeatherStationSelected(weatherStation: WeatherStation) {
        navigator.startTempestWeatherActivity(weatherStation.id)
    }

    fun onValveGroupSelected(valveGroup: ValveGroup) {
        navigator.startValvesDashboardActivity(valveGroup.id)
    }

    fun onAirQualitySensorClicked(airQualitySensor: AirQualitySensor) {
        navigator.startAirQualityDashboardActivity(airQualitySensor.id)
    }

    fun onAccountSettingsClicked() {
        navigator.startAccountSettingsActivity()
    }

    fun onNavigationClick(item: MenuItem): Boolean {
        return navigator.switchFragment(item)
    }

    fun expandBottomsheet() {
        // Opening the list only applies to the overview fragment.
        val currentFragment = navigator.currentFragment
        if (currentFragment is OverviewFragment) {
            currentFragment.showList()
        }
    }

    /**
     * Collapses the list, and scrolls it to the top only if it is currently scrolling.
     */
    fun onMapViewClicked() {
        val currentFragment = navigator.currentFragment
        if (currentFragment is OverviewFragment) {
            currentFragment.collapseList()
        }
        if (isListScrolling.value == true) {
            navigator.findViewById<DrareriaRecyclerView>(R.id.pro_properties_recyclerview).smoothScrollToPosition(0)
        }
    }

    fun onFavoriteToggled(property: ProProperty) {
        // Optimistic update: the flag flips and the marker redraws at once. The server call
        // follows below, and its error handler flips the flag back.
        property.favorite = !property.favorite
        updateMarkers(property)
        viewModelScope.launch {
            updateFilteredProperties()
            // Only the FAVORITES filter depends on this flag, so the binding and the selection are
            // touched only under it.
            if (filterType == FilterType.FAVORITES) {
                notifyPropertyChanged(BR.filteredProperties)
                if (selectedMapProperty == property && !property.favorite) {
                    resetSelectedProperty()
                }
            }
            updatePropertiesInFocus()
        }
        val eventParam = Bundle()
        eventParam.putBoolean("favorite", property.favorite)
        navigator.logFirebaseEvent("pro_view_favorite_toggled", eventParam)
        // The favorite flag is sent wrapped in BoolValue. It reflects the state after the flip
        // above.
        val request = UpdatePropertyRequest.newBuilder().setId(property.id).setFavorite(BoolValue.of(property.favorite)).build()
        registerLoader(RxUtil.wrapRequest<Empty> { coreService.queueRequest(request, it) }
            .compose(RxUtil.composeThreads())
            .doOnError {
                // Reverts the flag and redraws the marker on failure. The filtered lists computed
                // in the coroutine above are not rebuilt here.
                property.favorite = !property.favorite
                updateMarkers(property)
                navigator.handleGenericError(it)
            }
            .subscribe())
    }

    fun onDirectionsClicked(property: ProProperty) {
        navigator.logFirebaseEvent("pro_view_directions_launched", null)
        val geoPoint = property.address.geoPoint
        // Builds a geo URI that points at the property and labels it with its first address line.
        // For example, latitude 40.1 and longitude -75.2 give "geo:40.1,-75.2?q=40.1,-75.2
        // (<lineOne>)".
        val url = String.format(
            "geo:%s,%s?q=%s,%s (%s)",
            geoPoint.latitude,
            geoPoint.longitude,
            geoPoint.latitude,
            geoPoint.longitude,
            property.address.lineOne
        )
        val gmmIntentUri = Uri.parse(url)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        navigator.startActivity(mapIntent)
    }

    fun onOverflowMenuClicked(property: ProProperty) {
        // Remembers the property for the follow-up actions, then opens the shared or the owned
        // variant of the menu.
        overflowMenuProperty = property
        if (property.shared) {
            navigator.showMoreMenuSharedFragment()
        } else {
            navigator.showMoreMenuOwnedFragment()
        }
    }

    fun onMoveDeviceSelected(device: Device) {
        // Dismisses with state loss allowed, so this still works after the host has saved its
        // state.
        if (deviceListMoveBottomsheetFragment.isAdded) {
            deviceListMoveBottomsheetFragment.dismissAllowingStateLoss()
        }
        // Does nothing if no overflow property was remembered.
        overflowMenuProperty?.let { navigator.startMoveDeviceActivity(it, device) }
    }

    private fun removeSharedProperty(property: ProProperty) {
        // Sends one delete-permission request per controller (as a LOCATION) or valve group (as a
        // BASE_STATION) for the current user's email. Other device types are skipped. The requests
        // are not awaited, and each failure is reported on its own.
        for (device in property.devices) {
            var type: ShareableEntity.ShareableEntityType? = null
            if (device is Controller) {
                type = ShareableEntity.ShareableEntityType.LOCATION
            } else if (device is ValveGroup) {
                type = ShareableEntity.ShareableEntityType.BASE_STATION
            }
            if (type == null) continue
            val request = DeleteSharedPermissionRequest.newBuilder()
                .setShareableEntity(ShareableEntity.newBuilder().setId((device as Device).id).setType(type).build())
                .setEmailAddress(navigator.userState.email).build()
            RxUtil.wrapRequest<DeleteSharedPermissionResponse> { coreService.queueRequest(request, it) }
                .doOnError { navigator.handleGenericError(it) }
                .compose(RxUtil.composeThreads())
                .subscribe()
        }
    }

    fun removePropertyClicked() {
        navigator.dismissMoreMenuSharedFragment()
        overflowMenuProperty?.let { property ->
            properties.remove(property)
            removeMarker(property)
            viewModelScope.launch {
                updateFilteredProperties()
                updatePropertiesInFocus()
            }
            // The detail sheet is hidden only when it is not already hidden.
            if ((navigator.bottomSheetFragment as BottomSheetFragment).detailState != BottomSheetBehavior.STATE_HIDDEN) {
                (navigator.bottomSheetFragment as BottomSheetFragment).hideDetail()
            }
            // The map selection is cleared only if it was the removed property.
            if (selectedMapProperty == property) {
                onMarkerDeselected()
            }
            removeSharedProperty(property)
        }
    }

    fun addDeviceFromMoreMenu() {
        // The action runs only if an overflow property exists, but the owned menu is dismissed
        // either way. The three methods below follow the same pattern.
        overflowMenuProperty?.let { navigator.startDeviceSetupActivity(it.id) }
        navigator.dismissMoreMenuOwnedFragment()
    }

    fun editPropertyFromMoreMenu() {
        overflowMenuProperty?.let { navigator.startEditPropertyActivity(it) }
        navigator.dismissMoreMenuOwnedFragment()
    }

    fun onAddValveMonitoringClicked() {
        overflowMenuProperty?.let { navigator.startWireStatusPurchaseActivity(it) }
        navigator.dismissMoreMenuOwnedFragment()
    }

    fun checkSoilHealth() {
        overflowMenuProperty?.let { navigator.startSoilHealthActivity(it) }
        navigator.dismissMoreMenuOwnedFragment()
    }

    fun onMoveDeviceClicked() {
        // Shows the shared move-device sheet instance. onMoveDeviceSelected dismisses that same
        // instance later.
        if (overflowMenuProperty != null) {
            navigator.showDialogFragment(deviceListMoveBottomsheetFragment)
        }
        navigator.dismissMoreMenuOwnedFragment()
    }

    fun getInitialDeviceName(device: Device): String {
        // Each supported type returns its own name. Any other type, such as LightingArea, falls
        // through to the localized "unknown" string.
        if (device is Controller) {
            return device.name
        } else if (device is WeatherStation) {
            return device.name
        } else if (device is ValveGroup) {
            return device.name
        } else if (device is AirQualitySensor) {
            return device.name
        }
        return DrareriaApplication.getInstance().getString(R.string.unknown)!!
    }

    internal fun updatePropertiesInFocus() {
        // With no camera bounds yet, every filtered property is in focus.
        latLngBounds ?: run {
            propertiesInFocus = filteredProperties
            return
        }
        val currentFragment = navigator.currentFragment
        // With a non-overview fragment current, the list is left unchanged.
        if (currentFragment is OverviewFragment) {
            val isExpanded = currentFragment.listState == BottomSheetBehavior.STATE_EXPANDED
            // A collapsed list shows only the properties inside the camera bounds, and an expanded
            // one shows all filtered properties. For example, 10 filtered with 3 on screen gives 3
            // while collapsed and 10 while expanded.
            val newList: MutableList<ProProperty> = if (!isExpanded) {
                latLngBounds?.let { bounds ->
                    filteredProperties.filter {
                        bounds.contains(it.geoPoint)
                    }.toMutableList()
                } ?: filteredProperties
            } else {
                filteredProperties
            }
            propertiesInFocus = newList
        }
    }

    fun recenterMap() {
        // Clearing the override makes the map fall back to the fit-all focus points on the next
        // focus read.
        centerOnPoint = false
        notifyPropertyChanged(BR.focus)
    }

    val initialFocus: DrareriaMapView.Focus
        get() = object : DrareriaMapView.BaseFocus() {
            override fun getLatLng(): DrareriaMapView.LatLng {
                return userLocation
            }
        }

    override fun onCreate() {
        // getUsersLocation may update userLocation later. registerSearchResults must run before
        // any query arrives, because the subject keeps no past values.
        getUsersLocation()
        registerSearchResults()
        registerEvents()
        populateDeviceTiles()
    }

    private fun populateDeviceTiles() {
        // Six fixed tiles, each with a localized title, an icon and a web address that
        // onDeviceTileClicked opens.
        deviceTiles = mutableListOf(
            DeviceTile(
                DeviceTileType.BUNDLES_AND_REFURB,
                navigator.getString(R.string.devices_tile_bundles_and_refurb),
                R.drawable.ic_pro_bulk_refurb,
                "https://shop.example/products/collections/bulk-bundle?utm_source=mobileapp&utm_medium=mobile&utm_campaign=pro-view-tile&utm_term=ongoing&utm_content=protile_bulk_refurb"
            ),
            DeviceTile(
                DeviceTileType.SMART_HOSE_TIMER,
                navigator.getString(R.string.devices_tile_smart_hose_timer),
                R.drawable.ic_pro_het,
                "https://shop.example/products/smart-hose-timer?utm_source=mobileapp&utm_medium=mobile&utm_campaign=pro-view-tile&utm_term=ongoing&utm_content=protile_het"
            ),
            DeviceTile(
                DeviceTileType.OUTDOOR_LIGHTING,
                navigator.getString(R.string.devices_tile_outdoor_lighting),
                R.drawable.ic_pro_slc,
                "https://shop.example/products/smart-lighting-controller?utm_source=mobileapp&utm_medium=mobile&utm_campaign=pro-view-tile&utm_term=ongoing&utm_content=protile_slc"
            ),
            DeviceTile(
                DeviceTileType.FLOW_METERS,
                navigator.getString(R.string.devices_tile_flow_meters),
                R.drawable.ic_pro_flow_meter,
                "https://shop.example/products/everydrop-flow-meter?utm_source=mobileapp&utm_medium=mobile&utm_campaign=pro-view-tile&utm_term=ongoing&utm_content=protile_flow_meter"
            ),
            DeviceTile(
                DeviceTileType.SPRINKLER_NOZZLES,
                navigator.getString(R.string.devices_tile_sprinkler),
                R.drawable.ic_pro_nozzles,
                "https://shop.example/products/collections/nozzles?utm_source=mobileapp&utm_medium=mobile&utm_campaign=pro-view-tile&utm_term=ongoing&utm_content=protile_nozzles"
            ),
            DeviceTile(
                DeviceTileType.PRO_REWARDS,
                navigator.getString(R.string.devices_tile_pro_rewards),
                R.drawable.ic_pro_rewards,
                "https://pro.shop.example/pro-rewards/?utm_source=mobileapp&utm_medium=mobile&utm_campaign=pro-view-tile&utm_term=ongoing&utm_content=protile_pro_rewards"
            )
        )
    }

    private fun registerSearchResults() {
        // Reads the query subject that both text changes and the filteredProperties setter feed.
        // The debounce collapses fast typing, so "a", "ab", "abc" within 200 ms run a single
        // search for "abc".
        val disposable: Disposable = searchableText
            .debounce(200, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Results are cleared once per query and then refilled by the scan below, not
                // replaced by a new list.
                searchResults.clear()
                DrareriaLog.logD(this@ProPropertiesViewModel, "updating Search: '%s'", it)
            }
            .flatMap { query ->
                Observable.fromIterable(filteredProperties)
                    .doOnNext { property ->
                        if (isResultContainsText(property, query)) {
                            // Each property is checked before its devices, so a matching property
                            // appears ahead of its matching devices.
                            searchResults.add(property)
                        }
                    }
                    .flatMapIterable { property -> property.devices }
                    .doOnNext { device ->
                        if (isResultContainsText(device as Searchable, query)) {
                            // The cast throws for a device that is not Searchable.
                            searchResults.add(device)
                        }
                    }
                    .toList()
                    .toObservable()
                    .toList()
                    .toObservable()
                    .map { true }
            }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // Notifies once per query, after the whole scan has finished.
                notifyPropertyChanged(BR.searchResults)
            }
            .doOnError {
                // ConcurrentModificationException is not shown to the user. Every other error goes
                // to handleGenericError.
                if (it !is ConcurrentModificationException) {
                    navigator.handleGenericError(it)
                }
            }
            .subscribe()
        registerMonitor(disposable)
    }

    @Bindable
    fun getSearchResults(): MutableList<Any> {
        return searchResults
    }

    /**
     * Debounces events so that a burst of events, e.g. right after a device is added,
     * only triggers a single refresh.
     */
    private fun registerEvents() {
        // Location-scoped events, other than fast-track and share events, reload without cache
        // after one second of quiet.
        registerMonitor(
            coreEvents
                .filter { o -> o !is FastTrackDeviceEvent && o !is ShareEvent && o.locationId != null }
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext { load(true) }
                .subscribe()
        )
        // Share events open the shared controller's dashboard once the navigator's flow completes.
        // Events without a location id are ignored.
        registerMonitor(
            coreEvents
                .filter { o -> o is ShareEvent }
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext { event ->
                    val locationId = (event as ShareEvent).locationId
                    if (locationId != null) {
                        onNewControllerShared(locationId)
                    }
                }
                .subscribe()
        )
        // Trickle events use a longer four-second window before reloading.
        registerMonitor(
            coreEvents
                .filter { o -> o.isTrickleEvent }
                .debounce(4, TimeUnit.SECONDS)
                .doOnNext { load(true) }
                .subscribe()
        )

        // Update BaseStations
        registerMonitor(
            coreEvents
                .filter { o -> o is BaseStationReportedStateUpdateEvent }
                .compose(RxUtil.composeThreads())
                .doOnNext { value ->
                    for (property in properties) {
                        // Only the first ValveGroup whose id matches the event is refreshed. The
                        // same object may sit in several properties, so that one update reaches
                        // all of them.
                        for (device in property.devices) {
                            if (device is ValveGroup && value is BaseStationReportedStateUpdateEvent &&
                                value.resourceId == device.id
                            ) {
                                // Fetches the base station again and copies its reported
                                // connection flag. This does not rebuild the filtered lists.
                                val request = GetBaseStationRequest.newBuilder().setId(device.id).build()
                                RxUtil.wrapRequest<GetBaseStationResponse> { coreService.queueRequest(request, it) }
                                    .compose(RxUtil.composeThreads())
                                    .doOnNext { device.connected = it.baseStation.reportedState.connected }
                                    .subscribe()
                                return@doOnNext
                            }
                        }
                    }
                }
                .doOnError { DrareriaLog.logE(this, it) }
                .subscribe()
        )

        // Update Controllers
        registerMonitor(
            coreEvents
                .filter { o -> o is FastTrackDeviceEvent }
                .compose(RxUtil.composeThreads())
                .doOnNext { value ->
                    val controllerId = (value as FastTrackDeviceEvent).controllerId
                    // Matches on the controller's device id, but fetches the summary by its
                    // location id, which is the Controller id.
                    for (property in properties) {
                        for (device in property.devices) {
                            if (device is Controller && controllerId == device.deviceId) {
                                LocationServiceHelper.getLocationSummary(coreService, device.id, true)
                                    .compose(RxUtil.composeThreads())
                                    .doOnNext { summary ->
                                        device.state = summary.state.state
                                        // Online is derived from the refreshed state with the same
                                        // rule as at load time.
                                        device.online = !isControllerOffline(device.state)
                                    }
                                    .subscribe()
                                return@doOnNext
                            }
                        }
                    }
                }
                .doOnError { DrareriaLog.logE(this, it) }
                .subscribe()
        )
    }

    private fun onNewControllerShared(locationId: String) {
        // The dashboard opens only when the navigator's observable completes.
        navigator.onNewDeviceShared()
            .doOnComplete { navigator.startControllerDashboardActivity(locationId) }
            .subscribe()
    }

    /**
     * Case-insensitive substring match using the root locale. A property matches on its formatted
     * full address, and a device matches on its name or its address line. Null texts are skipped.
     * For example, "yard" matches a device named "Backyard Controller", and an empty query matches
     * any non-null text.
     */
    internal fun isResultContainsText(searchable: Searchable, text: CharSequence): Boolean {
        val searchableTexts: MutableList<String?> = ArrayList()
        if (searchable is ProProperty) {
            searchableTexts.add(LocationUtil.stringFromAddress(LocationUtil.convertV4Address(searchable.address)))
        }
        if (searchable is Device) {
            searchableTexts.add(searchable.name)
            searchableTexts.add(searchable.addressLine1)
        }
        for (searchableText in searchableTexts) {
            if (searchableText == null) continue
            if (searchableText.lowercase(Locale.ROOT).contains(text.toString().lowercase(Locale.ROOT))) {
                return true
            }
        }
        return false
    }

    private fun getUsersLocation() {
        // Emits the last known location once, wrapped so that null becomes an absent value.
        // Failures are only logged and emit nothing, so the default location stays.
        val lastLocation: Observable<Optional<Location>> = Observable.create { subscriber ->
            val enabled = navigator.fusedLocationProviderClient.lastLocation
            enabled
                .addOnSuccessListener { location: Location? ->
                    subscriber.onNext(Optional.fromNullable(location))
                    subscriber.onComplete()
                }
                .addOnFailureListener {
                    DrareriaLog.logE(
                        this,
                        it
                    )
                }
        }
        // Without coarse location permission, userLocation stays at its default value.
        if (ContextCompat.checkSelfPermission(
                DrareriaApplication.getInstance(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            lastLocation
                .doOnNext { optionalLocation ->
                    if (optionalLocation.isPresent) {
                        val location = optionalLocation.get()
                        // Replaces the default with zoom 8. The binding is not notified, so the
                        // new value shows only on later reads of initialFocus.
                        userLocation = DrareriaMapView.LatLng(
                            location.latitude,
                            location.longitude,
                            8f
                        )
                    }
                }
                .doOnError { DrareriaLog.logD(this, it) }.subscribe()
        }
    }

    @get:Bindable
    val focus: DrareriaMapView.Focus
        get() = object : DrareriaMapView.Focus {
            override fun getLatLng(): DrareriaMapView.LatLng? {
                // Centers on the selected property, or else on the first filtered property, which
                // is the nearest one while the distance order holds. With neither, it returns
                // null.
                val geoPoint = if (selectedMapProperty != null) {
                    selectedMapProperty!!.geoPoint
                } else if (filteredProperties.size > 0) {
                    filteredProperties[0].geoPoint
                } else {
                    null
                }
                if (geoPoint != null) {
                    // More than 100 filtered properties give zoom 15, and otherwise zoom 13. For
                    // example, 101 properties give 15.
                    val zoom = if (filteredProperties.size > 100) 15f else 13f
                    return DrareriaMapView.LatLng(geoPoint.latitude, geoPoint.longitude, zoom)
                }
                return null
            }

            override fun overrideLocation(): Boolean {
                // True only after a marker click, which makes the map use getLatLng instead of the
                // focus points.
                return centerOnPoint
            }

            override fun getFocusPoints(): DrareriaMapView.FocusPoints {
                // Every filtered property becomes one point, passed on with the fixed values 200
                // and 0.0.
                val focusPoints: MutableList<LatLng> = ArrayList()
                for (property in filteredProperties) {
                    val latLng = LatLng(property.geoPoint.latitude, property.geoPoint.longitude)
                    focusPoints.add(latLng)
                }
                return DrareriaMapView.FocusPoints(focusPoints, 200, 0.0)
            }
        }

    override fun onMarkerClick(marker: DrareriaMapView.Marker) {
        // The marker tag holds the property id, so the lookup searches the master list.
        val propertyId: String = marker.markerTag
        val newProperty = getPropertyById(propertyId)
        // Clicking the selected marker again, or a marker with an unknown id, only refocuses the
        // map.
        if (newProperty != null && newProperty != selectedMapProperty) {
            selectedMapProperty?.selected = false
            newProperty.selected = true
            // Both markers are redrawn before the field switches, so the old one loses its
            // highlight and the new one gains it.
            updateMarkers(selectedMapProperty, newProperty)
            selectedMapProperty = newProperty
        }
        // Forces the map to center on the selection instead of fitting all points.
        centerOnPoint = true
        notifyPropertyChanged(BR.focus)
    }

    private fun updateMarkers(vararg properties: ProProperty?) {
        val mapView = navigator.findViewById<DrareriaMapView>(R.id.map_view)
        // Null entries are skipped, so callers may pass an empty selection.
        properties.forEach { property -> property?.let { mapView.updateMarker(it) } }
    }

    private fun removeMarker(property: ProProperty) {
        val mapView = navigator.findViewById<DrareriaMapView>(R.id.map_view)
        mapView.removeMarker(property)
    }

    fun onMarkerDeselected() {
        resetSelectedProperty()
    }

    private fun resetSelectedProperty() {
        // The flag is cleared and the marker redrawn while the property is still held. Nulling it
        // first would leave the marker drawn as selected.
        selectedMapProperty?.let { property ->
            property.selected = false
        }
        updateMarkers(selectedMapProperty)
        selectedMapProperty = null
    }

    fun showDetailBottomSheet(property: ProProperty) {
        // Drops search focus, so the keyboard does not cover the detail sheet.
        navigator.findViewById<SearchView>(R.id.search_view).clearFocus()
        selectedBottomsheetProperty = property

        val fragment: BottomSheetFragment = navigator.bottomSheetFragment as BottomSheetFragment
        val binding = fragment.binding as FragmentPropropertiesBottomsheetBinding
        val devicesRecycler = binding.root.findViewById<RecyclerView>(R.id.devices_recyclerview)!!
        // A new adapter over the property's live devices list is set on every open.
        devicesRecycler.adapter = DeviceAdapter.createAdapter(property.devices, this)

        fragment.showDetail()
    }

    private fun getPropertyById(id: String): ProProperty? {
        // Linear search by id. It returns the first match, or null.
        for (property in this.properties) {
            if (property.id == id) {
                return property
            }
        }
        return null
    }

    fun onFilterClicked() {
        navigator.showFilterOptionsFragment()
    }

    override fun onMapClick(mapWrapper: DrareriaMapView.MapWrapper?, lat: Double, lng: Double) {
        // Any tap on empty map clears the selection.
        onMarkerDeselected()
    }

    internal suspend fun updateFilteredProperties() {
        // The filter runs off the main thread. Each filter keeps the master list's distance order.
        withContext(Dispatchers.Default) {
            filteredProperties = when (filterType) {
                FilterType.OFFLINE -> properties.filter { hasDeviceOffline(it) }.toMutableList()
                FilterType.STANDBY -> properties.filter { hasDeviceInStandby(it) }.toMutableList()
                FilterType.ZONE_ALERT -> properties.filter { hasZoneAlert(it) }.toMutableList()
                FilterType.FAVORITES -> properties.filter { it.favorite }.toMutableList()
                FilterType.OWNED -> properties.filter { !it.shared }.toMutableList()
                FilterType.SHARED -> properties.filter { it.shared }.toMutableList()
                else -> properties
            }
        }
    }

    private fun hasDeviceOffline(property: ProProperty): Boolean {
        // A property counts as offline if any controller is offline or any valve group is
        // disconnected. Other device types are ignored, and a property with no devices is not
        // offline.
        for (device in property.devices) {
            if (device is Controller && !device.online) {
                return true
            } else if (device is ValveGroup && !device.connected) {
                return true
            }
        }
        return false
    }

    private fun hasDeviceInStandby(property: ProProperty): Boolean {
        // Only controllers in STANDBY match. Other device types never do.
        for (device in property.devices) {
            if (device is Controller && device.state == LocationState.State.STANDBY) {
                return true
            }
        }
        return false
    }

    private fun hasZoneAlert(property: ProProperty): Boolean {
        // Only a controller's zone alert flag counts.
        for (device in property.devices) {
            if (device is Controller && device.hasZoneAlert) {
                return true
            }
        }
        return false
    }

    fun getTempestStatus(weatherStation: WeatherStation): CharSequence {
        // Builds the idle text in green, a gray bullet and the owned text in green, joined in that
        // order.
        val weatherStationState = SpannableString(navigator.getString(R.string.devices_state_idle))
        weatherStationState.setSpan(
            ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
            0,
            weatherStationState.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val bullet = SpannableString(navigator.getString(R.string.bullet_w_space))
        bullet.setSpan(
            ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_gray_1_default)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val shareText = SpannableString(navigator.getString(R.string.pro_properties_owned))
        shareText.setSpan(
            ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
            0,
            shareText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return TextUtils.concat(
            weatherStationState,
            bullet,
            shareText
        )
    }

    fun getHETStatus(valveGroup: ValveGroup): CharSequence {
        // A connected group shows idle in green, and a disconnected one shows offline in red.
        val valveGroupStatus: SpannableString
        if (valveGroup.connected) {
            valveGroupStatus = SpannableString(navigator.getString(R.string.devices_state_idle))
            valveGroupStatus.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
                0,
                valveGroupStatus.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            valveGroupStatus = SpannableString(navigator.getString(R.string.devices_state_offline))
            valveGroupStatus.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_cancel_red)),
                0,
                valveGroupStatus.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val bullet = SpannableString(navigator.getString(R.string.bullet_w_space))
        bullet.setSpan(
            ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_gray_1_default)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val shareText: SpannableString
        // Shared and owned both use the success green and differ only in text.
        if (valveGroup.shared) {
            shareText = SpannableString(navigator.getString(R.string.pro_properties_shared))
            shareText.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
                0,
                shareText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            shareText = SpannableString(navigator.getString(R.string.pro_properties_owned))
            shareText.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
                0,
                shareText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // For example, a disconnected shared group yields offline in red, a bullet, then shared.
        return TextUtils.concat(
            valveGroupStatus,
            bullet,
            shareText
        )
    }

    fun getControllerStatus(controller: Controller): CharSequence {
        val controllerState = controller.state
        var stateDisplay: SpannableString = SpannableString("")
        // Only WATERING and STANDBY produce a state label. Every other state leaves it empty.
        when (controllerState) {
            LocationState.State.WATERING -> {
                stateDisplay = SpannableString(navigator.getString(R.string.devices_state_watering))
                stateDisplay.setSpan(
                    ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_blue_default)),
                    0,
                    stateDisplay.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            LocationState.State.STANDBY -> {
                stateDisplay =
                    SpannableString(navigator.getString(R.string.devices_state_standby))
                stateDisplay.setSpan(
                    ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_dayflower_blue)),
                    0,
                    stateDisplay.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            else -> {}
        }

        var separator: CharSequence = ""
        // The first bullet appears only when a state label exists, so idle or offline can start
        // the text.
        if (stateDisplay.isNotEmpty()) {
            val separatorBullet = SpannableString(navigator.getString(R.string.bullet_w_space))
            separatorBullet.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_gray_1_default)),
                0,
                separatorBullet.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            separator = separatorBullet
        }

        val connectionStatus: SpannableString
        if (controller.online) {
            connectionStatus =
                SpannableString(navigator.getString(R.string.devices_state_idle))
            connectionStatus.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
                0,
                connectionStatus.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            connectionStatus =
                SpannableString(navigator.getString(R.string.devices_state_offline))
            connectionStatus.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_cancel_red)),
                0,
                connectionStatus.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // This bullet always separates the connection status from what follows.
        val bullet1 = SpannableString(navigator.getString(R.string.bullet_w_space))
        bullet1.setSpan(
            ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_gray_1_default)),
            0,
            bullet1.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        var zoneAlert = SpannableString("")
        // The zone alert segment and the bullet after it appear only together.
        if (controller.hasZoneAlert) {
            zoneAlert =
                SpannableString(navigator.getString(R.string.pro_properties_filter_zone_alert))
            zoneAlert.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_cancel_red)),
                0,
                zoneAlert.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        var bullet2: SpannableString? = SpannableString("")
        if (zoneAlert.isNotEmpty()) {
            bullet2 = SpannableString(navigator.getString(R.string.bullet_w_space))
            bullet2.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_gray_1_default)),
                0,
                bullet2.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val shareText: SpannableString
        // An owned controller shows the owned text, and one shared with the user shows the shared
        // text. Both use the success green.
        if (controller.owned) {
            shareText = SpannableString(navigator.getString(R.string.pro_properties_owned))
            shareText.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
                0,
                shareText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            shareText =
                SpannableString(navigator.getString(R.string.pro_properties_shared))
            shareText.setSpan(
                ForegroundColorSpan(navigator.getColorCompat(R.color.drareria_palette_success_green)),
                0,
                shareText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // For example, a controller in STANDBY, offline, without a zone alert and shared yields
        // Standby, a bullet, Offline, a bullet, Shared. The empty zone alert parts add nothing.
        return TextUtils.concat(
            stateDisplay,
            separator,
            connectionStatus,
            bullet1,
            zoneAlert,
            bullet2,
            shareText
        )
    }

    override fun onCameraBoundsChanged(latLngBoundsWrapper: DrareriaMapView.LatLngBoundsWrapper) {
        // Every camera move re-filters the list against the new visible area.
        this.latLngBounds = latLngBoundsWrapper
        updatePropertiesInFocus()
    }

    override fun onBottomSheetClosed(sheet: Int) {
        // When the detail sheet closes during an active search, focus and the keyboard return to
        // the search view.
        if (sheet == R.id.pro_properties_detail && showSearch) {
            navigator.findViewById<SearchView>(R.id.search_view).requestFocus()
            navigator.showKeyboard()
        }
    }

    override fun onBottomSheetCollapsed(sheet: Int) {
        // Logs only when the properties list sheet collapses and reveals the map.
        if (sheet == R.id.pro_properties_list) {
            navigator.logFirebaseEvent("pro_view_map_impression_occurred", null)
        }
    }

    companion object {}

    /**
     * Each value except ALL has its own predicate in updateFilteredProperties and in the
     * filterType setter's selection check. A new value needs a branch in both places, or it falls
     * through to showing everything.
     */
    enum class FilterType {
        ALL,
        OFFLINE,
        STANDBY,
        ZONE_ALERT,
        FAVORITES,
        SHARED,
        OWNED
    }
}
