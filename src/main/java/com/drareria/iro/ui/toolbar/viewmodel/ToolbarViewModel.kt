/*
 * Loads the account's locations together with the weather station's name, when the resource has a
 * station, and then picks the toolbar title. The title is the name of the location matching the
 * navigator's resource id, else the station name, else null. locations also feeds the device
 * switcher sheet.
 */
package com.drareria.iro.ui.toolbar.viewmodel

import com.drareria.api.location.LocationSummary
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.WeatherHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.toolbar.navigator.ToolbarNavigator
import io.reactivex.rxjava3.core.Observable

/**
 * The device toolbar: the shown device's name, and the account's controllers for the switcher.
 */
class ToolbarViewModel : RefreshableViewModel<ToolbarNavigator>() {

    var locations: List<LocationSummary> = emptyList()
        private set

    var title: String? = null
        private set

    /**
     * zipWith emits only once both requests have answered, so a failed station lookup fails the
     * whole load.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> =
        LocationServiceHelper.getLocations(coreService, true, skipCache)
            .zipWith(stationName(skipCache)) { summaries: List<LocationSummary>, stationName: String ->
                locations = summaries
                val id = navigator.getResourceId()
                // For example, a resource whose locationId matches no location but whose station
                // is named "Roof" gets the title Roof. With no station, the empty name becomes
                // null.
                title = locations.map { it.location }.find { it.id == id.locationId }?.name
                    ?: stationName.ifEmpty { null }
                notifyChange()
                true
            }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnNext { afterFetch() }

    /**
     * The name of the home's weather station shown; empty when the device is none.
     */
    private fun stationName(skipCache: Boolean): Observable<String> = Observable.defer {
        // Read inside defer, so the resource id is taken when the load subscribes, not when
        // chainLoad builds the chain.
        val id = navigator.getResourceId().weatherStationId
        if (id.isEmpty()) Observable.just("")
        else WeatherHelper.getWeatherStation(coreService, id, skipCache).map { it.properties.stationName.value }
    }

    fun onDeviceSwitcherClicked() {
        navigator.showDeviceSwitcherFragment()
    }

    fun onSettingsClicked() {
        navigator.onToolbarSettingsClicked()
    }

    fun onLocationSelected(locationId: String) {
        navigator.dismissDeviceSwitcherFragment()
        // The device shown already stays as it is.
        if (locationId != navigator.getResourceId().locationId) {
            navigator.startControllerDashboardActivity(locationId)
        }
    }
}
