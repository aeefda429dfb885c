/*
 * Loads a controller's schedules with their zone names, then fetches each schedule's
 * temperature-monitoring watering defaults and existing adjustments, turning them into editable
 * rule models in the user's units. chainLoad runs the pipeline in order: zones, schedules, then
 * per-schedule defaults and adjustments, after which it publishes the list to schedules and picks
 * the schedule whose id the navigator holds. Rule data is written into each Schedule's mutable
 * fields as a side effect rather than returned. Schedule CRUD events for the same controller
 * trigger a debounced reload, and a clicked schedule becomes the selection handed to the
 * navigator.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel

import com.drareria.apiv4.conditionmonitoring.grpc.GetTemperatureMonitoringWateringAdjustmentDefaultsRequest
import com.drareria.apiv4.conditionmonitoring.grpc.GetTemperatureMonitoringWateringAdjustmentDefaultsResponse
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsRequest
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsResponse
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustment
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustmentDefaults
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentCadence
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentResourceType
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.core.UserState
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.model.Schedule
import com.drareria.iro.ui.controller.weatheradjust.rules.model.ScheduleZone
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.weatheradjust.rules.navigator.WeatherAdjustRulesNavigator
import com.drareria.iro.util.UnitFormatter

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.MutableStateFlow

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class WeatherAdjustRulesViewModel : RefreshableViewModel<WeatherAdjustRulesNavigator>() {

    /**
     * Replaced as a whole on each successful chainLoad, so collectors always see a complete list
     * with defaults and rules already filled in.
     */
    val schedules = MutableStateFlow<List<Schedule>>(ArrayList())
    /**
     * Set only by setSelectedSchedule when the navigator's scheduleId matches a loaded schedule,
     * or by onScheduleClicked; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedSchedule: Schedule

    override fun onCreate() {
        registerEvents()
        load(false)
    }

    override fun refresh() {
        invalidate()
    }

    private fun registerEvents() {
        // Only events for this navigator's controller count, and the one-second debounce collapses
        // a burst of edits into a single invalidate.
        val updateObserver = coreEvents.filter { it is ScheduleCrudEvent }
                .filter { (it as ScheduleCrudEvent).controllerId == navigator.controllerId }
                .debounce(1L, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext { invalidate() }
                .subscribe()
        registerMonitor(updateObserver)
    }

    private fun loadWateringAdjustments(schedules: List<Schedule>, skipCache: Boolean): Observable<List<Schedule>> {
        // concatMap handles schedules one at a time in list order, so output order matches input
        // and requests don't overlap; defaults must emit before adjustments are requested, and the
        // rule list is dropped in favour of the schedule it was written into.
        return Observable.fromIterable(schedules).concatMap { schedule ->
            loadDefaults(schedule, skipCache).flatMap {
                loadAdjustments(schedule, skipCache)
            }.map { schedule }
        }.toList().toObservable()
    }

    /**
     * Any adjustment whose type is not HEAT is stored as the cold rule, and if several share a
     * type the last one emitted wins.
     */
    internal fun loadAdjustments(localSchedule: Schedule, skipCache: Boolean): Observable<List<WeatherAdjustRule>> {
        return RxUtil.wrapRequest<ListTemperatureMonitoringWateringAdjustmentsResponse> { callback ->
            val request = ListTemperatureMonitoringWateringAdjustmentsRequest.newBuilder()
                    .setResourceId(ResourceId.newBuilder()
                            .setScheduleId(localSchedule.id))
                    .build()

            coreService.queueRequest(request, skipCache, callback)
        }.flatMapIterable { it.temperatureMonitoringWateringAdjustmentsList }
                .map { populateWeatherAdjustment(it) }
                .doOnNext { wateringRule ->
                    if (wateringRule.type == TemperatureMonitoringType.HEAT) localSchedule.heatWaveRule.value = wateringRule
                    else localSchedule.coldWaveRule.value = wateringRule
                }
                .toList().toObservable()
    }

    /**
     * beforeFetch runs on subscribe and afterFetch only after the schedules are published and the
     * selection is set; an error from any step, including a single schedule's request, is reported
     * through the navigator and turned into false instead of ending the stream.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        return loadSchedules(skipCache)
                .flatMap { loadWateringAdjustments(it, skipCache) }
                .compose(RxUtil.composeThreads())
                .doOnNext { schedules.value = it }
                .doOnNext { setSelectedSchedule() }
                .map { true }
                .doOnSubscribe { beforeFetch() }
                .doOnNext { afterFetch() }
                .onErrorReturn {
                    navigator.handleGenericError(it)
                    onFetchFailed()
                    false
                }
    }

    /**
     * With no scheduleId or no matching schedule, selectedSchedule and the navigator's rules are
     * left as they were.
     */
    private fun setSelectedSchedule() {
        navigator.scheduleId?.let {
            val selected = schedules.value.firstOrNull { schedule -> it == schedule.id }
            if (selected != null) {
                selectedSchedule = selected
                navigator.setRules(selected)
            }
        }
    }

    private fun loadDefaults(schedule: Schedule, skipCache: Boolean): Observable<GetTemperatureMonitoringWateringAdjustmentDefaultsResponse> {
        return RxUtil.wrapRequest<GetTemperatureMonitoringWateringAdjustmentDefaultsResponse> { callback ->
            val request = GetTemperatureMonitoringWateringAdjustmentDefaultsRequest.newBuilder()
                    .setResourceId(schedule.id)
                    .setResourceType(WateringAdjustmentResourceType.SCHEDULE)
                    .build()

            coreService.queueRequest(request, skipCache, callback)
        }.doOnNext {
            // Defaults are stored for both types whether or not the schedule has any saved
            // adjustment.
            schedule.coldDefaults = populateDefaults(TemperatureMonitoringType.COLD, it.coldMonitoringDefaults)
            schedule.heatDefaults = populateDefaults(TemperatureMonitoringType.HEAT, it.heatMonitoringDefaults)
        }
    }

    /**
     * Builds a rule from defaults with no id; selected, applyAutomatically and enabled are not
     * passed, so they take the model's own defaults. Days are whole days truncated from seconds,
     * so 172800 s and 200000 s both give 2.
     */
    internal fun populateDefaults(type: TemperatureMonitoringType, defaults: TemperatureMonitoringWateringAdjustmentDefaults): WeatherAdjustRule {
        return WeatherAdjustRule(type = type,
                temperature = MutableStateFlow(populateTemperature(defaults.temperatureThresholdC)),
                days = MutableStateFlow(TimeUnit.SECONDS.toDays(defaults.timeThresholdSeconds).toInt()),
                percentChange = MutableStateFlow(populatePercentage(defaults.wateringTimeMultiplier.value, type)),
                waterEveryDay = MutableStateFlow(defaults.wateringAdjustmentCadence == WateringAdjustmentCadence.WATER_EVERY_DAY))
    }

    /**
     * selected starts true because the rule already exists on the server for this schedule.
     */
    fun populateWeatherAdjustment(weatherAdjustment: TemperatureMonitoringWateringAdjustment): WeatherAdjustRule {
        return WeatherAdjustRule(
                id = weatherAdjustment.id,
                type = weatherAdjustment.temperatureMonitoringType,
                selected = MutableStateFlow(true),
                temperature = MutableStateFlow(populateTemperature(weatherAdjustment.temperatureThresholdC)),
                days = MutableStateFlow(TimeUnit.SECONDS.toDays(weatherAdjustment.timeThresholdSeconds).toInt()),
                percentChange = MutableStateFlow(populatePercentage(weatherAdjustment.wateringAdjustment.wateringTimeMultiplier.value,
                        weatherAdjustment.temperatureMonitoringType)),
                waterEveryDay = MutableStateFlow(weatherAdjustment.wateringAdjustment.wateringAdjustmentCadence == WateringAdjustmentCadence.WATER_EVERY_DAY),
                applyAutomatically = MutableStateFlow(weatherAdjustment.wateringAdjustment.applyAutomatically),
                enabled = MutableStateFlow(weatherAdjustment.enabled)
        )
    }

    private fun populateTemperature(temperatureC: Double): Int {
        // Conversion happens before rounding, so the displayed Fahrenheit value is rounded once;
        // roundToInt sends halves upward, so 2.5 °C shows as 3 in metric.
        return if (navigator.userState.unitSystem == UserState.UnitSystem.US) {
            UnitFormatter.celsiusToFahrenheit(temperatureC).roundToInt()
        } else {
            temperatureC.roundToInt()
        }
    }

    // Heat rules increase watering time, cold rules decrease it; both are shown as a positive percentage.
    private fun populatePercentage(wateringTimeMultiplier: Double, type: TemperatureMonitoringType): Int {
        // A heat multiplier of 1.2 gives (1.2 − 1) × 100 = 20, and a cold multiplier of 0.75 gives
        // 100 × (1 − 0.75) = 25.
        return if (type == TemperatureMonitoringType.HEAT)
            ((wateringTimeMultiplier - 1) * 100).roundToInt()
        else
            (100 * (1 - wateringTimeMultiplier)).roundToInt()
    }

    private fun loadSchedules(skipCache: Boolean): Observable<List<Schedule>> {
        // Zones are fetched first so each schedule's zone entries can be labelled; all schedules
        // from every emitted page are collected into one list.
        return ZoneHelper.fetchAllZones(coreService, navigator.controllerId, skipCache)
                .flatMap { zoneSummaries ->
                    ScheduleHelper.fetchAllSchedules(coreService, navigator.controllerId, skipCache)
                            .flatMapIterable { it.scheduleList }
                            .map { schedule ->
                                val zones = schedule.zoneInfoList.map { info ->
                                    val summary = zoneSummaries.zoneSummaryList.firstOrNull { zoneSummary -> zoneSummary.zoneDetail.id == info.zoneId }
                                    // A zone id missing from the summaries still gets an entry,
                                    // with an empty name.
                                    ScheduleZone(info.zoneId, summary?.zoneDetail?.name ?: "", info.wateringTime)
                                }
                                Schedule(schedule.id, schedule.name, zones)
                            }
                }.toList().toObservable()
    }

    /**
     * The selection and the navigator's rules are updated before navigating, so the rule screen
     * opens on this schedule.
     */
    fun onScheduleClicked(schedule: Schedule) {
        selectedSchedule = schedule
        navigator.setRules(schedule)
        navigator.navigateToRuleRoute()
    }

    fun onDoneClicked() {
        navigator.finish()
    }
}
