/*
 * Loads the property, its time zone and a day-by-day valve and weather forecast for the base
 * station id the navigator gives, and exposes them for data binding. chainLoad runs loadProperty,
 * loadTimeZone and loadWeatherForecast one after another. The forecast step reads the timeZone
 * field set by loadTimeZone and the property id held in the property field. A property update
 * event on coreEvents calls invalidate. goToEditHome acts only once a property has been loaded.
 */
package com.drareria.iro.ui.het.events.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse
import com.drareria.apiv4.property.grpc.GetPropertyWeatherRequest
import com.drareria.apiv4.property.grpc.GetPropertyWeatherResponse
import com.drareria.apiv4.property.grpc.Property
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.summary.grpc.GetValveDayViewsRequest
import com.drareria.apiv4.summary.grpc.GetValveDayViewsResponse
import com.drareria.apiv4.summary.grpc.ValveDayView
import com.drareria.apiv4.summary.grpc.ValveProgramRunSummary
import com.drareria.apiv4.weather.grpc.WeatherReading
import com.drareria.apiv4.weather.grpc.WeatherType
import com.drareria.core.UserState
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.events.model.WeatherForecast
import com.drareria.iro.ui.het.events.navigator.ValveEventsNavigator
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.DateUtilV4
import com.drareria.iro.util.UnitFormatter
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.roundToInt

class ValveEventsForecastViewModel : RefreshableViewModel<ValveEventsNavigator>() {

    /**
     * Set only by loadTimeZone; being lateinit, any read before that throws, so
     * loadWeatherForecast and setWeatherForecast must run after it.
     */
    lateinit var timeZone: TimeZone

    /**
     * Holds the devices UI model rather than the gRPC Property type, built from the loadProperty
     * response.
     */
    val property = MutableLiveData<com.drareria.iro.ui.devices.model.Property>()

    var valvesWeatherForecasts: ArrayList<WeatherForecast> = ArrayList()
        set(valvesWeatherForecasts) {
            field = valvesWeatherForecasts
            // Raises a binding change on every assignment, including one that sets an equal list,
            // so the bound view rebuilds from the new list.
            notifyPropertyChanged(558)
        }

    override fun onCreate() {
        super.onCreate()

        // Subscribes to property update events as soon as the view model is created.
        registerEvents()
    }

    private fun registerEvents() {
        // Only PROPERTY_UPDATE_EVENT messages pass the filter; each one calls invalidate on the
        // threads composeThreads picks, errors are only logged, and registerMonitor keeps the
        // subscription.
        registerMonitor(coreEvents
                .filter { message -> message.eventType == "PROPERTY_UPDATE_EVENT" }
                .compose(RxUtil.composeThreads())
                .doOnNext { invalidate() }
                .doOnError { throwable -> DrareriaLog.logD(this, throwable) }
                .subscribe())
    }

    /**
     * Each flatMap waits for the step before it, and the chain emits true once the forecast has
     * loaded; a failure in any step goes to onErrorReturn, which reports it through the navigator,
     * calls onFetchFailed and emits false instead of an error.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        return loadProperty(skipCache)
                .flatMap { loadTimeZone(skipCache) }
                .flatMap { loadWeatherForecast(skipCache) }
                .map { true }
                .doOnSubscribe { beforeFetch() }
                .doOnNext { afterFetch() }
                .onErrorReturn { throwable ->
                    navigator.handleGenericError(throwable)
                    onFetchFailed()

                    // Stop the chain from executing
                    false
                }
    }

    /**
     * Looks up the property by base station id and posts a UI model with its id, name, address,
     * entities, shared and favorite flags and weather station id value.
     */
    private fun loadProperty(skipCache: Boolean): Observable<FindPropertyByEntityResponse?> {
        val request = FindPropertyByEntityRequest.newBuilder()
                .setResourceId(
                        ResourceId.newBuilder()
                                .setBaseStationId(navigator.baseStationId))
                .build()

        return RxUtil.wrapRequest<FindPropertyByEntityResponse> { callback -> coreService.queueRequest(request, skipCache, callback) }
                .map { it }
                .compose(RxUtil.composeThreads())
                .doOnNext { response -> property.postValue(com.drareria.iro.ui.devices.model.Property(response.property.id, response.property.name, response.property.address, response.property.entitiesList, response.property.shared, response.property.favorite, response.property.weatherStationId.value)) }
    }

    /**
     * Sends the same lookup as loadProperty again with the same skipCache flag, but keeps only the
     * time zone from the property address; TimeZone.getTimeZone falls back to GMT for an id it
     * does not recognise.
     */
    private fun loadTimeZone(skipCache: Boolean): Observable<Property> {
        val request = FindPropertyByEntityRequest.newBuilder()
                .setResourceId(
                        ResourceId.newBuilder()
                                .setBaseStationId(navigator.baseStationId))
                .build()

        return RxUtil.wrapRequest<FindPropertyByEntityResponse> { callback -> coreService.queueRequest(request, skipCache, callback) }
                .map { response -> response.property }
                .doOnNext { property -> timeZone = TimeZone.getTimeZone(property.address.timezone) }
                .compose(RxUtil.composeThreads())
    }

    private fun loadWeatherForecast(skipCache: Boolean): Observable<List<WeatherForecast>> {

        // The range starts at the current moment in the property's zone and ends at the start of
        // the day nine days ahead.
        val instant = Calendar.getInstance(timeZone).time

        val startDate = DateUtilV4.convertJavaDateToV4Date(instant, timeZone.toZoneId())

        val calendar = DateUtil.getStartOfDayDateFromDaysInFuture(timeZone, 9)

        val endDate = DateUtilV4.convertV3DateToV4Date(calendar)

        val request = GetValveDayViewsRequest.newBuilder()
                .setResourceId(ResourceId.newBuilder().setBaseStationId(navigator.baseStationId))
                .setStart(startDate)
                .setEnd(endDate).build()

        // Fetches the valve day views and then the property weather for the same start and end
        // dates; the weather request uses whatever id the property field holds at that moment.
        return RxUtil.wrapRequest<GetValveDayViewsResponse> { callback -> coreService.queueRequest(request, skipCache, callback) }
                .map { response -> response.valveDayViewsList }
                .flatMap { valveDayViewList ->
                    RxUtil.wrapRequest<GetPropertyWeatherResponse> { callback ->
                        val request1 = GetPropertyWeatherRequest.newBuilder()
                                .setPropertyId(property.value?.id)
                                .setStartDate(startDate)
                                .setEndDate(endDate)
                                .build()

                        coreService.queueRequest(request1, skipCache, callback)
                    }.map { response ->
                        // Order the readings by date so they line up with the day views
                        val sortedReadings = response.weatherReadingsList.sortedWith(compareBy({ it.date.year }, { it.date.month }, { it.date.day }))

                        // zip pairs readings with day views by position only and stops at the
                        // shorter list, so 10 readings and 9 day views give 9 forecasts with the
                        // last reading dropped; the day views are not sorted here.
                        sortedReadings.zip(valveDayViewList).map {
                            setWeatherForecast(it.second, it.first)
                        }
                    }
                }
                .compose(RxUtil.composeThreads())
                .doOnNext { payload -> valvesWeatherForecasts = payload as ArrayList<WeatherForecast> }
    }

    /**
     * Private fun to convert a ValveDayView and its weather reading to
     * a {@Link WeatherForecast} where we have the temp for correct units and the weather data,
     * mainly {@link WeatherType}
     * @param valveDayView {@link ValveDayView}
     * @param weeklyWeather {@link WeatherReading}
     * @return {@link WeatherForecast}
     */
    private fun setWeatherForecast(valveDayView: ValveDayView, weeklyWeather: WeatherReading): WeatherForecast {
        // US users get temperatures converted to Fahrenheit and rounded, others get the Celsius
        // values as they are; precipitation probability is scaled to a percent, so 0.42 becomes
        // 42.
        return if (UserState.getInstance().unitSystem == UserState.UnitSystem.US) {
            WeatherForecast(
                    DateFormatter.dayOfWeekShort(DateUtilV4.fromDate(valveDayView.date, timeZone.toZoneId()), null),
                    weeklyWeather.weatherType,
                    hasRunningSchedule(valveDayView.valveProgramRunSummariesList),
                    isSkipped(valveDayView.valveProgramRunSummariesList),
                    (weeklyWeather.precipProbability * 100).roundToInt(),
                    UnitFormatter.celsiusToFahrenheit(weeklyWeather.temperatureMaxC).roundToInt(),
                    UnitFormatter.celsiusToFahrenheit(weeklyWeather.temperatureMinC).roundToInt())
        } else {
            WeatherForecast(
                    DateFormatter.dayOfWeekShort(DateUtilV4.fromDate(valveDayView.date, timeZone.toZoneId()), null),
                    weeklyWeather.weatherType,
                    hasRunningSchedule(valveDayView.valveProgramRunSummariesList),
                    isSkipped(valveDayView.valveProgramRunSummariesList),
                    (weeklyWeather.precipProbability * 100).roundToInt(),
                    weeklyWeather.temperatureMaxC,
                    weeklyWeather.temperatureMinC)
        }
    }

    /**
     * Returns at the first program summary that has a run with a skip set, so later summaries are
     * never checked; it returns false when no run has a skip, including for an empty list.
     */
    private fun isSkipped(valveProgramRunSummaries: List<ValveProgramRunSummary>): Boolean {
        for (valveProgramRunSummary in valveProgramRunSummaries) {
            val skipOption = valveProgramRunSummary.valveRunSummariesList.firstOrNull {
                it.hasSkip()
            } ?: continue

            return skipOption.skip != null
        }
        return false
    }

    /**
     * True as soon as any program has at least one run without a skip; a program with one skipped
     * and one unskipped run counts as running.
     */
    private fun hasRunningSchedule(valveProgramRunSummaries: List<ValveProgramRunSummary>): Boolean {
        for (programRun in valveProgramRunSummaries) {
            val noSkips = programRun.valveRunSummariesList.filter { it.hasSkip().not() }

            if (noSkips.count() > 0) {
                return true
            }
        }
        return false
    }

    fun goToEditHome() {
        // Does nothing until loadProperty has posted a property, so a tap before loading finishes
        // is ignored.
        if (property.value != null) {
            navigator.startEditHomeActivity(property.value!!)
        }
    }

    companion object
}
