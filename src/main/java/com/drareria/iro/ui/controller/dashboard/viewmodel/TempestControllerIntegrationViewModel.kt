/*
 * Works out whether the property at the navigator's location is linked to one of the user's
 * weather stations, and keeps that station's id for binding. chainLoad first fetches the property.
 * It then loads the station list and zips the two, yielding the matching id or absent. Clicking
 * the dashboard layout opens the weather screen only when an id was found.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel

import com.google.common.base.Optional
import com.drareria.api.weather.v2.ListWeatherStationsRequest
import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.api.weather.v2.WeatherStationV2
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse
import com.drareria.apiv4.property.grpc.Property
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.dashboard.navigator.TempestControllerIntegrationNavigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class TempestControllerIntegrationViewModel : RefreshableViewModel<TempestControllerIntegrationNavigator>() {

    /**
     * This stays null until a load finds a match, and a load without a match sets it back to null.
     */
    var integratedTempestWeatherStationId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.integratedTempestWeatherStationId)
        }

    /**
     * The station list request starts only after the property response arrives, because it is
     * nested inside flatMap.
     */
    override fun chainLoad(skipCache: Boolean): Observable<*> {
        val request = FindPropertyByEntityRequest.newBuilder()
                .setResourceId(
                        ResourceId.newBuilder()
                                .setLocationId(navigator.getLocationId())
                                .build()
                ).build()

        return RxUtil.wrapRequest<FindPropertyByEntityResponse> { observer ->
            coreService.queueRequest(request, skipCache, observer)
        }.map { response ->
            response.property
        }.flatMap { property ->
            Observable.zip(Observable.just(property), loadTempestWeatherStations(skipCache), BiFunction<Property, List<WeatherStationV2>,Optional<String>> { property, weatherStations ->
                weatherStations.forEach { weatherStation ->
                    if (weatherStation.id == property.weatherStationId.value) {
                        return@BiFunction Optional.of(weatherStation.id)
                    }
                }
                // When nothing matches, the result is absent, which orNull below turns into null.
                return@BiFunction Optional.absent()
            })
        }.compose(RxUtil.composeThreads())
                .doOnNext { tempestStationOptional ->
                    integratedTempestWeatherStationId = tempestStationOptional.orNull()
                }
                .map { true }
                .doOnSubscribe { beforeFetch() }
                .doOnNext { afterFetch() }
                .onErrorReturn {
                    // Failures in either request end up here, where they are reported and mapped
                    // to false.
                    navigator.handleGenericError(it)
                    onFetchFailed()
                    return@onErrorReturn false
                }
    }

    /**
     * Fetches all weather stations for the current user and passes skipCache through to the
     * request queue.
     */
    private fun loadTempestWeatherStations(skipCache: Boolean) : Observable<List<WeatherStationV2>> {
        return RxUtil.wrapRequest<ListWeatherStationsResponse> { observer ->
            val request = ListWeatherStationsRequest.newBuilder()
                    .setUserId(navigator.userState.userId)
                    .build()
            coreService.queueRequest(request, skipCache, observer)
        }.map { response -> response.weatherStationList }
    }

    fun onTempestDashboardLayoutClicked() {
        // When no station was matched, the click does nothing.
        integratedTempestWeatherStationId?.let { stationId ->
            navigator.startTempestWeatherActivity(stationId)
        }
    }
}
