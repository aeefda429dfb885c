/*
 * Loads a property's current weather and its weather station for the valve events screen, then
 * keeps the weather fresh while the screen is resumed. chainLoad finds the property from the
 * navigator's base station id, loads its conditions, starts a 30-second poll, then looks up the
 * station. Results go into two LiveData fields that the UI observes. Property update events from
 * the core mark the data stale, and onResume reloads without the cache once the core service is
 * READY. onPause disposes the poll and any pending READY wait, so polling runs only from a
 * successful conditions fetch until the next pause.
 */
package com.drareria.iro.ui.het.events.viewmodel

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drareria.api.device.WeatherStationType
import com.drareria.api.weather.v2.GetWeatherStationRequest
import com.drareria.api.weather.v2.GetWeatherStationResponse
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse
import com.drareria.apiv4.property.grpc.GetPropertyCurrentWeatherConditionsRequest
import com.drareria.apiv4.property.grpc.GetPropertyCurrentWeatherConditionsResponse
import com.drareria.core.UserState
import com.drareria.core.grpc.model.CoreState
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.events.model.PropertyWeatherConditions
import com.drareria.iro.ui.het.events.navigator.ValveEventsNavigator
import com.drareria.iro.util.UnitFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ValveEventsWeatherViewModel : RefreshableViewModel<ValveEventsNavigator>() {

    /**
     * Holds values already converted for display: the US unit system gets Fahrenheit and inches,
     * others get Celsius and millimeters.
     */
    val propertyWeatherConditions = MutableLiveData<PropertyWeatherConditions?>()
    /**
     * Holds the station id only for WeatherFlow stations; it is null for other types or when the
     * property has no station, and tempestClicked reads it.
     */
    var weatherStationId = MutableLiveData<String?>()
        private set
    private var polling : Disposable? = null
    private var readyWait : Disposable? = null
    /**
     * chainLoad overwrites this from the property on each load, so a value passed to setShared
     * lasts only until the next load.
     */
    private var shared = false

    fun setShared(shared: Boolean) {
        this.shared = shared
    }

    override fun onCreate() {
        super.onCreate()
        registerEvents()
    }

    private fun registerEvents() {
        // Any PROPERTY_UPDATE_EVENT marks the loaded data stale through invalidate;
        // registerMonitor keeps the subscription with the view model's other monitors.
        val propertyMonitor = coreEvents
            .filter { it.eventType == "PROPERTY_UPDATE_EVENT" }
            .compose(RxUtil.composeThreads())
            .doOnNext { invalidate() }
            .doOnError { DrareriaLog.logD(this, it) }
            .subscribe()
        registerMonitor(propertyMonitor)
    }

    override fun chainLoad(skipCache: Boolean): Observable<*> {
        val request = FindPropertyByEntityRequest.newBuilder()
                .setResourceId(
                        ResourceId.newBuilder()
                                .setBaseStationId(navigator.baseStationId)
                                .build()
                )
                .build()
        return RxUtil.wrapRequest<FindPropertyByEntityResponse> { callback ->
                    coreService.queueRequest(request, false, callback)
                }
                .map { response -> response.property }
                .flatMap { property ->
                    shared = property.shared
                    // Each conditions response restarts the poll; startPolling disposes any
                    // earlier poll first, so repeated loads do not stack timers.
                    loadCurrentWeatherConditions(skipCache, property.id)
                        .doOnNext { startPolling(property.id)   }
                        .flatMap { _ ->
                            val stationId = property.weatherStationId.value
                            // A null or empty id takes the else branch, which clears the LiveData
                            // so a removed station no longer enables the Tempest link.
                            if (!stationId.isNullOrEmpty()) {
                                loadWeatherStation(skipCache, stationId)
                            } else {
                                Observable.just(true)
                                        .compose(RxUtil.composeThreads())
                                        .doOnNext {
                                            weatherStationId.setValue(null)
                                        }
                            }
                        }
                }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { beforeFetch() }
                .doOnNext { afterFetch() }
                .doOnError {
                    // Errors from any step reach here, whether from the property lookup, the
                    // conditions or the station; afterFetch runs only on success.
                    navigator.handleGenericError(it)
                    onFetchFailed()
                }
                .map { true }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Reloads only after an earlier load has succeeded. If the core is not READY, it waits for
        // the first READY emission. Any earlier wait is disposed first, so at most one reload is
        // pending.
        if (loaded.value == true) {
            if (coreService.state.value === CoreState.READY) {
                load(true);
            } else {
                readyWait?.dispose()
                readyWait = coreService.coreStatePublisher.filter { coreStateValue -> coreStateValue.value === CoreState.READY }
                        .take(1)
                        .doOnNext { value -> load(true) }
                        .subscribe();
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // With the poll stopped here, it restarts only when a later chainLoad delivers conditions.
        polling?.dispose();
        polling = null;
        readyWait?.dispose()
        readyWait = null
    }

    // Refreshes the current conditions every 30 seconds until paused
    internal fun startPolling(propertyId: String) {
        if (polling != null && polling?.isDisposed == false) {
            polling?.dispose()
        }
        // The first tick comes after 30 seconds because the initial load has already fetched
        // conditions; every tick skips the cache. onErrorReturn ends the stream with false at the
        // first error, so polling stays stopped until the next load.
        polling = Observable.interval(30, 30, TimeUnit.SECONDS)
                .flatMap { loadCurrentWeatherConditions(true, propertyId) }
                .observeOn(AndroidSchedulers.mainThread())
                .map { true }
                .onErrorReturn { false }
                .subscribe()
    }


    private fun loadCurrentWeatherConditions(skipCache: Boolean, propertyId: String): Observable<GetPropertyCurrentWeatherConditionsResponse> {
        val request = GetPropertyCurrentWeatherConditionsRequest.newBuilder()
            .setPropertyId(propertyId)
            .build()
        return RxUtil.wrapRequest<GetPropertyCurrentWeatherConditionsResponse> { callback ->
                coreService.queueRequest(request, skipCache, callback)
            }
            .compose(RxUtil.composeThreads())
            .doOnNext { setWeatherConditions(it) }
        }

    private fun setWeatherConditions(response: GetPropertyCurrentWeatherConditionsResponse) {
        val weatherConditions = response.weatherConditions
        // roundToInt rounds ties upward, so 21.5 becomes 22 and -0.5 becomes 0. Precipitation
        // stays a decimal, while the probability is treated as a fraction and scaled, so 0.35
        // becomes 35.
        if (UserState.instance.unitSystem == UserState.UnitSystem.US) {
            propertyWeatherConditions.value =PropertyWeatherConditions(
                    UnitFormatter.celsiusToFahrenheit(weatherConditions.airTemperatureC).roundToInt(),
                    weatherConditions.weatherType,
                    UnitFormatter.celsiusToFahrenheit(weatherConditions.temperatureMaxC).roundToInt(),
                    UnitFormatter.celsiusToFahrenheit(weatherConditions.temperatureMinC).roundToInt(),
                    UnitFormatter.millimetersToInches(weatherConditions.precipTodayMm),
                    (weatherConditions.precipProbabilityPercent * 100).roundToInt()
            )
        } else {
            propertyWeatherConditions.value = PropertyWeatherConditions(
                    weatherConditions.airTemperatureC.roundToInt(),
                    weatherConditions.weatherType,
                    weatherConditions.temperatureMaxC.roundToInt(),
                    weatherConditions.temperatureMinC.roundToInt(),
                    weatherConditions.precipTodayMm,
                    (weatherConditions.precipProbabilityPercent * 100).roundToInt()
            )
        }
    }

    internal fun loadWeatherStation(skipCache: Boolean, stationId: String): Observable<Boolean> {
        // The first map sets the LiveData and yields Unit; the second maps it to true, so
        // chainLoad's flatMap gets a Boolean from both branches.
        return RxUtil.wrapRequest<GetWeatherStationResponse> { callback ->
                    val request = GetWeatherStationRequest.newBuilder()
                            .setWeatherStationId(stationId)
                            .build()
                    coreService.queueRequest(request, skipCache,
                            callback)
                }
                .compose(RxUtil.composeThreads())
                .map {
                    // Only WeatherFlow stations are exposed as a Tempest station id
                    weatherStationId.value = if (it.weatherStation.properties.stationType == WeatherStationType.WEATHER_FLOW) {
                        it.weatherStation.id
                    } else {
                        null
                    }
                }
                .map { true }
    }

    fun tempestClicked() {
        // Does nothing for shared properties or when no WeatherFlow station id is set.
        if (!shared) {
            weatherStationId.value?.let {
                navigator.startTempestWeatherActivity(it)
            }
        }
    }

    fun weatherCardClicked() {
        navigator.showForecastFragment()
    }

    fun addTempestClicked() {
        // Opens the page in a custom tab whatever the shared state is.
        navigator.launchCustomTab(Uri.parse("https://irrigation.example/products/weatherflow-tempest/"))

    }

}
