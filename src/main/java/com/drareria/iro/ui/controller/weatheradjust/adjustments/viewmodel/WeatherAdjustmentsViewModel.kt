/*
 * Loads one controller's weather-driven watering adjustments, groups them by state into a labelled
 * list for the screen, and sends the user's apply, ignore and auto-apply choices back to the
 * service. chainLoad chains four requests: schedules, the device's location id, that location's
 * temperature-monitoring adjustments, then the device's schedule adjustments. Each schedule
 * adjustment is joined with its monitoring rule and schedule, bucketed by state, and flattened
 * into the adjustments flow. onApplyIgnoreClicked must set showBottomSheet before onIgnoreClicked
 * or onApplyClicked can act. Successful updates, and schedule changes for this controller, call
 * invalidate to reload.
 */
package com.drareria.iro.ui.controller.weatheradjust.adjustments.viewmodel

import android.os.Bundle
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap
import com.drareria.api.device.GetLocationIdForDeviceRequest
import com.drareria.api.device.GetLocationIdForDeviceResponse
import com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdRequest
import com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdResponse
import com.drareria.api.schedule.ScheduleAdjustmentState
import com.drareria.api.schedule.ScheduleAdjustmentStateWrapper
import com.drareria.api.schedule.UpdateScheduleAdjustmentRequest
import com.drareria.api.schedule.UpdateScheduleAdjustmentResponse
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsRequest
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsResponse
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentRequest
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentResponse
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustment
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentResourceType
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.weatheradjust.adjustments.model.AdjustmentLabel
import com.drareria.iro.ui.controller.weatheradjust.adjustments.model.EmptyAdjustment
import com.drareria.iro.ui.controller.weatheradjust.adjustments.model.ScheduleAdjustment
import com.drareria.iro.ui.controller.weatheradjust.adjustments.navigator.WeatherAdjustmentsNavigator
import com.drareria.iro.util.DateUtil
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.roundToInt

class WeatherAdjustmentsViewModel : RefreshableViewModel<WeatherAdjustmentsNavigator>() {

    /**
     * Holds AdjustmentLabel, ScheduleAdjustment and EmptyAdjustment items together, hence the
     * element type Any; each load assigns a whole new list.
     */
    val adjustments = MutableStateFlow(ArrayList<Any>())
    /**
     * The adjustment picked for the apply/ignore sheet, or null when none is picked; updateState
     * reads it but does not clear it.
     */
    val showBottomSheet = MutableStateFlow<ScheduleAdjustment?>(null)

    override fun onCreate() {
        registerEvents()
        loadCacheThenLatest().subscribe()
    }

    private fun registerEvents() {
        // Only ScheduleCrudEvents for this controller pass; the one-second debounce turns a burst
        // of them into a single invalidate.
        registerMonitor(
            coreEvents.filter {  it is ScheduleCrudEvent}
                    .filter { (it as ScheduleCrudEvent).controllerId == navigator.controllerId }
                    .debounce(1L, TimeUnit.SECONDS)
                    .compose(RxUtil.composeThreads())
                    .doOnNext { invalidate() }
                    .doOnError { DrareriaLog.logE(this, it) }
                    .subscribe()
        )
    }

    override fun refresh() {
        // A manual refresh does the same as an event-driven reload.
        invalidate()
    }

    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        // A new multimap for each load, shared by the closures below: the inner doOnNext fills it
        // and the outer doOnNext reads it after toList has collected every adjustment;
        // ArrayListMultimap keeps duplicates and their insertion order per key.
        val groupMap = ArrayListMultimap.create<ScheduleAdjustmentState, ScheduleAdjustment>()

        return ScheduleHelper.fetchAllSchedules(coreService, navigator.controllerId, skipCache)
                .map { it.scheduleList }
                .flatMap { schedules -> RxUtil.wrapRequest<GetLocationIdForDeviceResponse> {
                    val request = GetLocationIdForDeviceRequest.newBuilder().setDeviceId(navigator.controllerId).build()
                    // The location lookup always passes false here instead of skipCache, unlike
                    // the two list requests.
                    coreService.queueRequest(request, false, it)
                }
                        .flatMap { locationResponse -> RxUtil.wrapRequest<ListTemperatureMonitoringWateringAdjustmentsResponse> {
                            val request = ListTemperatureMonitoringWateringAdjustmentsRequest.newBuilder()
                                    .setResourceId(ResourceId.newBuilder().setLocationId(locationResponse.locationId).build()).build()
                            coreService.queueRequest(request, skipCache, it)
                        } }
                        .map { it.temperatureMonitoringWateringAdjustmentsList }
                        .flatMap { tempMonitoringAdjustmentList -> RxUtil.wrapRequest<ListScheduleAdjustmentsByDeviceIdResponse> {
                            coreService.queueRequest(ListScheduleAdjustmentsByDeviceIdRequest.newBuilder()
                                    .setDeviceId(navigator.controllerId).build(), skipCache, it)
                        }
                                .flatMapIterable { it.scheduleAdjustmentsList }
                                .doOnNext { adjustment ->
                                    val tempMonitoringInfo = tempMonitoringAdjustmentList.firstOrNull { it.id == adjustment.temperatureMonitoringWateringAdjustmentId.value } ?: return@doOnNext
                                    // An adjustment whose monitoring rule is not in the list was
                                    // skipped by the return above; a missing schedule leaves this
                                    // null, and schedule?.name.toString() then yields the text
                                    // "null".
                                    val schedule = schedules.firstOrNull { it.id == adjustment.scheduleId }
                                    // Percentage comes from populatePercentage, e.g. a HEAT
                                    // multiplier of 1.25 gives 25 and a cool multiplier of 0.8
                                    // gives 20; applyAutomatically is wrapped in its own flow so
                                    // onCheckboxClicked can flip it in place.
                                    val scheduleAdjustment = ScheduleAdjustment(
                                            id = adjustment.id,
                                            type = tempMonitoringInfo.temperatureMonitoringType,
                                            scheduleName = schedule?.name.toString(),
                                            percentage = populatePercentage(adjustment.wateringTimeMultiplier.value, tempMonitoringInfo.temperatureMonitoringType),
                                            state = adjustment.state,
                                            startDate = DateUtil.fromDate(adjustment.startDate),
                                            endDate = DateUtil.fromDate(adjustment.endDate),
                                            applyAutomatically = MutableStateFlow(tempMonitoringInfo.wateringAdjustment.applyAutomatically),
                                            scheduleId = adjustment.scheduleId,
                                            temperatureMonitoringWateringAdjustmentId = adjustment.temperatureMonitoringWateringAdjustmentId.value,
                                            wateringCadence = tempMonitoringInfo.wateringAdjustment.wateringAdjustmentCadence
                                    )

                                    // Grouped by the adjustment's own state; states other than
                                    // PENDING, APPLIED and IGNORED are stored but never put in the
                                    // list.
                                    groupMap.put(adjustment.state, scheduleAdjustment)
                                }
                                .toList().toObservable()
                    }
                        .doOnNext {
                            // Fixed section order: pending, then applied, then ignored, each
                            // starting with its label.
                            val returnList = ArrayList<Any>()
                            returnList.addAll(generateAdjustmentGroup(groupMap, ScheduleAdjustmentState.PENDING, R.string.weather_adjustments_pending, R.string.weather_adjustments_pending_empty))
                            returnList.addAll(generateAdjustmentGroup(groupMap, ScheduleAdjustmentState.APPLIED, R.string.weather_adjustments_applied, R.string.weather_adjustments_applied_empty))
                            returnList.addAll(generateAdjustmentGroup(groupMap, ScheduleAdjustmentState.IGNORED, R.string.weather_adjustments_ignored, R.string.weather_adjustments_ignored_empty))
                            // Assigning a new list instance makes the StateFlow emit.
                            adjustments.value = returnList
                        }
                }
                .map { true }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { beforeFetch() }
                .doOnNext { afterFetch() }
                .onErrorReturn {
                    // Any failure in the chain lands here, so the stream emits false instead of
                    // ending with an error.
                    navigator.handleGenericError(it)
                    onFetchFailed()
                    false
                }
    }

    /**
     * Returns the label, then either that state's adjustments sorted by startDate or one
     * EmptyAdjustment; e.g. two pending items give [label, a, b], and none give [label, empty].
     */
    private fun generateAdjustmentGroup(multimap: Multimap<ScheduleAdjustmentState, ScheduleAdjustment>, state: ScheduleAdjustmentState, labelResource: Int, emptyResource: Int) : List<Any> {
        val adjustments = ArrayList<Any>()
        adjustments.add(AdjustmentLabel(navigator.getString(labelResource)))

        // A multimap holds no key without values, so containsKey is false exactly when the state
        // has no adjustments.
        if(multimap.containsKey(state)) {
            val adjustmentsList = multimap[state].sortedBy { it.startDate }
            adjustments.addAll(adjustmentsList)
        } else {
            adjustments.add(EmptyAdjustment(navigator.getString(emptyResource)))
        }

        return adjustments
    }

    fun onApplyIgnoreClicked(adjustment: ScheduleAdjustment) {
        // Only opens the sheet; the server is not called until apply or ignore is chosen.
        showBottomSheet.value = adjustment
    }

    fun onIgnoreClicked() = updateState(ScheduleAdjustmentState.IGNORED)

    fun onApplyClicked() = updateState(ScheduleAdjustmentState.APPLIED)

    private fun updateState(state: ScheduleAdjustmentState) {
        // Nothing happens when no adjustment is selected.
        val adjustment = showBottomSheet.value ?: return

        RxUtil.wrapRequest<UpdateScheduleAdjustmentResponse> {
            val request = UpdateScheduleAdjustmentRequest.newBuilder()
                    .setId(adjustment.id)
                    .setState(ScheduleAdjustmentStateWrapper.newBuilder().setValue(state).build())
                    .build()
            // Only the state is sent, keyed by the adjustment id.
            coreService.queueRequest(request, it)
        }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    // Analytics event name: any type other than HEAT counts as cool, and any state
                    // other than IGNORED counts as accepted.
                    val event = when {
                        adjustment.type == TemperatureMonitoringType.HEAT -> {
                            if (state == ScheduleAdjustmentState.IGNORED) {
                                "weather_monitoring_heat_adjustment_ignored"
                            } else {
                                "weather_monitoring_heat_adjustment_accepted"
                            }
                        }
                        else -> {
                            if (state == ScheduleAdjustmentState.IGNORED) {
                                "weather_monitoring_cool_adjustment_ignored"
                            } else {
                                "weather_monitoring_cool_adjustment_accepted"
                            }
                        }
                    }

                    val eventBundle = Bundle().apply { putString("entry_point", "feature_card") }
                    // Logged once per successful response, before the reload that doOnComplete
                    // triggers.
                    navigator.logFirebaseEvent(event, eventBundle)
                }
                .doOnComplete { invalidate() }
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .doOnError { navigator.handleGenericError(it) }
                .subscribe()
    }

    fun onEditRulesClicked() {
        navigator.onEditRulesClicked()
    }

    /**
     * The schedules that weather adjust changes are managed on the rules screen.
     */
    fun onManageSchedulesClicked() {
        navigator.onEditRulesClicked()
    }

    /**
     * The rules' thresholds and percentages are also set on the rules screen.
     */
    fun onAdvancedSettingsClicked() {
        navigator.onEditRulesClicked()
    }

    fun onCheckboxClicked(adjustment: ScheduleAdjustment) {
        // Toggled locally first so the checkbox updates at once; the request below is built from
        // this new value.
        adjustment.applyAutomatically.value = !adjustment.applyAutomatically.value

        // The rule is set on the schedule as resource; cadence is copied from the loaded rule so
        // only applyAutomatically changes.
        val wateringAdjustmentRequest = WateringAdjustment
                .newBuilder()
                .setResourceId(adjustment.scheduleId)
                .setResourceType(WateringAdjustmentResourceType.SCHEDULE)
                .setApplyAutomatically(adjustment.applyAutomatically.value)
                .setWateringAdjustmentCadence(adjustment.wateringCadence)
                .build()

        // Addressed by the monitoring rule's id, not the schedule adjustment's id.
        val updateTempMonitoringRequest = UpdateTemperatureMonitoringWateringAdjustmentRequest
                .newBuilder()
                .setId(adjustment.temperatureMonitoringWateringAdjustmentId)
                .setWateringAdjustment(wateringAdjustmentRequest)
                .build()

        // Uses the loading flag instead of busy; this chain clears it only in doOnError.
        RxUtil.wrapRequest<UpdateTemperatureMonitoringWateringAdjustmentResponse> {
            coreService.queueRequest(updateTempMonitoringRequest, it)
        }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    val eventBundle = Bundle().apply { putString("entry_point", "feature_card") }
                    navigator.logFirebaseEvent("weather_monitoring_select_auto_apply", eventBundle)
                }
                .doOnComplete { invalidate() }
                .doOnSubscribe { loading.value = true }
                .doOnError {
                    loading.value = false
                    navigator.handleGenericError(it)
                }
                .subscribe()
    }

    /**
     * HEAT shows how far the multiplier is above 1, other types how far it is below 1, both as
     * whole percents; e.g. HEAT 1.3 gives 30, cool 0.75 gives 25, and HEAT 0.9 would give -10.
     */
    private fun populatePercentage(multiplier: Double, type: TemperatureMonitoringType): Int {
        return if(type == TemperatureMonitoringType.HEAT) {
            ((multiplier - 1) * 100).roundToInt()
        } else {
            (100 * (1 - multiplier)).roundToInt()
        }
    }

    companion object
}
