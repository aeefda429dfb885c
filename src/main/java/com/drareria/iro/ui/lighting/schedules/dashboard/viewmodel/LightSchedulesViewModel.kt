/*
 * Backs a screen that lists the lighting programs of one area. chainLoad fetches the programs,
 * turns each into a Schedule, sorts them into labeled groups and publishes the list to schedules.
 * Lighting-program change events trigger a debounced reload. The enable/disable and delete
 * requests finish by calling invalidate(), the same call refresh() makes. Both actions read
 * overflowSchedule, so onOverflowMenuClicked must pick a schedule first or they do nothing.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.viewmodel

import com.google.protobuf.BoolValue
import com.drareria.apiv4.core.grpc.SunPositionBasedTime
import com.drareria.apiv4.lighting.grpc.DeleteLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.LightingProgram
import com.drareria.apiv4.lighting.grpc.LightingTime
import com.drareria.apiv4.lighting.grpc.ListLightingProgramsRequest
import com.drareria.apiv4.lighting.grpc.ListLightingProgramsResponse
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.core.events.model.ResourceModifiedEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.dashboard.model.ScheduleLabel
import com.drareria.iro.ui.lighting.schedules.dashboard.navigator.LightSchedulesNavigator
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtilV4

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow

class LightSchedulesViewModel : RefreshableViewModel<LightSchedulesNavigator>() {

    /**
     * Set only by onOverflowMenuClicked and read by onEnableDisableClicked and deleteSchedule;
     * while it is null, both of those skip their request.
     */
    var overflowSchedule: Schedule? = null
        private set
    /**
     * Holds a mix of ScheduleLabel headers and Schedule rows, hence the Any element type; each
     * successful load replaces the whole list.
     */
    val schedules = MutableStateFlow<MutableList<Any>>(mutableListOf())
    /**
     * Set true when an overflow menu is opened; nothing in this class sets it back to false.
     */
    val showBottomSheet = MutableStateFlow(false)

    fun onCreateScheduleClicked() {
        navigator.startCreateScheduleActivity()
    }

    override fun onCreate() {
        super.onCreate()
        // Subscribing here makes change events reload the list for as long as the monitor
        // registered in registerEvents keeps the subscription.
        registerEvents()
    }

    override fun refresh() {
        invalidate()
    }

    private fun registerEvents() {
        // willLoad is posted for every matching event, but debounce only passes an event after 1
        // second of quiet. Three events within half a second therefore post willLoad three times
        // and run load(true) once. An error is logged and then ends the subscription.
        val disposable = coreEvents.filter { event -> event is ResourceModifiedEvent && event.resourceType == "LIGHTING_PROGRAM" }
            .doOnNext { willLoad.postValue(true) }
            .debounce(1, TimeUnit.SECONDS)
            .compose(RxUtil.composeThreads())
            .doOnNext { load(true) }
            .doOnError { DrareriaLog.logE(this, it) }
            .subscribe()

        registerMonitor(disposable)
    }

    /**
     * The area id comes from the navigator, and forceRefresh is passed straight to queueRequest.
     * On success the Observable emits true; onErrorReturn turns a failure into false, so callers
     * never see an error.
     */
    override fun chainLoad(forceRefresh: Boolean): Observable<*> {
        val request = ListLightingProgramsRequest.newBuilder()
            .setLightingAreaId(navigator.areaId)
            .build()

        return RxUtil.wrapRequest<ListLightingProgramsResponse> { coreService.queueRequest(request, forceRefresh, it) }
            .flatMapIterable<LightingProgram> { it.lightingProgramsList }
            .map {
                // Copies the program fields one to one; grouping below depends only on onAt and
                // offAt.
                Schedule(
                    id = it.id,
                    name = it.name,
                    enabled = it.enabled,
                    color = it.colorHex,
                    daysOfWeekList = it.daysOfWeekList,
                    onAt = it.onAt,
                    offAt = it.offAt,
                    lightingZoneIds = it.lightingZoneIds,
                    lightingZoneGroupIds = it.lightingZoneGroupIds,
                    lightingSceneIds = it.lightingSceneIds
                )
            }
            .toList()
            .toObservable()
            .map { createScheduleGroups(it) }
            .compose(RxUtil.composeThreads())
            .doOnNext { schedules.value = it }
            .map { true }
            .doOnSubscribe { beforeFetch() }
            .doOnNext { afterFetch() }
            .onErrorReturn {
                // On failure the error is shown first, then onFetchFailed runs, and the existing
                // schedules value is left as it was.
                navigator.handleGenericError(it)
                onFetchFailed()
                return@onErrorReturn false
            }
    }

    /**
     * A LightingTime equal to the default instance counts as unset. Groups are built in a fixed
     * order: on/off, on only, off only, each preceded by its label only when it has members. For
     * example, A (on and off) and B (off only) give [on/off label, A, off label, B]. A schedule
     * with both times unset, or any non-Schedule item, is left out.
     */
    private fun createScheduleGroups(schedules: List<Any>): MutableList<Any> {
        val finalSchedules = mutableListOf<Any>()

        val onOffSchedules = schedules.filter { it is Schedule && it.onAt != LightingTime.getDefaultInstance() && it.offAt != LightingTime.getDefaultInstance() }
        if (onOffSchedules.isNotEmpty()) {
            val label = navigator.getString(R.string.light_schedules_turn_onoff)
            finalSchedules.add(ScheduleLabel(label))
            finalSchedules.addAll(onOffSchedules)
        }
        val onSchedules = schedules.filter { it is Schedule && it.onAt != LightingTime.getDefaultInstance() && it.offAt == LightingTime.getDefaultInstance() }
        if (onSchedules.isNotEmpty()) {
            val label = navigator.getString(R.string.light_schedules_turn_on)
            finalSchedules.add(ScheduleLabel(label))
            finalSchedules.addAll(onSchedules)
        }
        val offSchedules = schedules.filter { it is Schedule && it.onAt == LightingTime.getDefaultInstance() && it.offAt != LightingTime.getDefaultInstance() }
        if (offSchedules.isNotEmpty()) {
            val label = navigator.getString(R.string.light_schedules_turn_off)
            finalSchedules.add(ScheduleLabel(label))
            finalSchedules.addAll(offSchedules)
        }

        return finalSchedules
    }

    fun onScheduleClicked(schedule: Schedule) {
        navigator.startScheduleSettingsActivity(schedule.id)
    }

    fun onOverflowMenuClicked(schedule: Schedule) {
        // Remembers the target before the sheet opens, so later sheet actions know which schedule
        // to change.
        overflowSchedule = schedule
        showBottomSheet.value = true
    }

    /**
     * Joins both summaries with " - " when both exist, otherwise uses whichever one is present,
     * trying the on time first.
     */
    fun getTimesSummary(onAt: LightingTime, offAt: LightingTime): String {
        val onTime = getTimeSummary(onAt)
        val offTime = getTimeSummary(offAt)

        return when {
            onTime != null && offTime != null -> "$onTime - $offTime"
            onTime != null -> onTime
            else -> "$offTime"
        }
    }

    private fun getTimeSummary(time: LightingTime): String? {
        return when {
            time.hasFixedTime() -> {
                // The formatted time loses its spaces and every ":00". For example, "7:00 PM"
                // becomes "7PM" and "10:30 AM" becomes "10:30AM".
                val timeString = DateFormatter.time(DateUtilV4.convertV4TimeToCalendar(time.fixedTime.time).time)
                timeString.replace(" ", "").replace(":00", "")
            }
            time.hasSunPositionBasedTime() -> {
                // Integer division truncates, so 90 seconds becomes 1 minute. Positions before
                // rise or set negate the offset so the summary can tell before from after; an
                // unrecognized position gets an empty label.
                val offsetMinutes = (time.sunPositionBasedTime.offsetSeconds / 60).toInt()
                when (time.sunPositionBasedTime.sunPosition) {
                    SunPositionBasedTime.SunPosition.BEFORE_RISE -> getSunPositionSummary(offsetMinutes * -1, navigator.getString(R.string.valve_programs_sunrise))
                    SunPositionBasedTime.SunPosition.AFTER_RISE -> getSunPositionSummary(offsetMinutes, navigator.getString(R.string.valve_programs_sunrise))
                    SunPositionBasedTime.SunPosition.BEFORE_SET -> getSunPositionSummary(offsetMinutes * -1, navigator.getString(R.string.valve_programs_sunset))
                    SunPositionBasedTime.SunPosition.AFTER_SET -> getSunPositionSummary(offsetMinutes, navigator.getString(R.string.valve_programs_sunset))
                    else -> getSunPositionSummary(offsetMinutes, "")
                }
            }
            else -> null
        }

    }

    /**
     * For BEFORE_SET with 1800 seconds, the offset becomes -30 and the result is "30 <before>
     * sunset" with the label lowercased. With 0 the label alone is returned, not lowercased.
     * Positive offsets use the after text.
     */
    private fun getSunPositionSummary(offsetMinutes: Int, sunPosition: String): String {
        return when {
            offsetMinutes < 0 -> {
                val before = navigator.getString(R.string.light_schedules_before_short)
                "${offsetMinutes * -1} $before ${sunPosition.lowercase()}"
            }
            offsetMinutes == 0 -> "$sunPosition"
            else -> {
                val after = navigator.getString(R.string.light_schedules_after_short)
                "$offsetMinutes $after ${sunPosition.lowercase()}"
            }
        }
    }

    /**
     * Sends the opposite of the locally held enabled flag, wrapped in BoolValue so the enabled
     * field is set explicitly. loading is cleared here only on error; on success the follow-up
     * comes from invalidate().
     */
    fun onEnableDisableClicked() {
        overflowSchedule?.let { scheduleToUpdate ->
            RxUtil.wrapRequest<Any> { callback ->
                val request = UpdateLightingProgramRequest.newBuilder()
                    .setId(scheduleToUpdate.id)
                    .setEnabled(BoolValue.of(!scheduleToUpdate.enabled))
                    .build()

                coreService.queueRequest(request, callback)
            }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { loading.value = true }
                .doOnError {
                    loading.value = false
                    navigator.handleGenericError(it)
                }
                .doOnComplete { invalidate() }
                .subscribe()
        }
    }

    fun onDeleteScheduleClicked() {
        // The delete request only runs from the positive button; cancel closes the dialog without
        // changes.
        navigator.createDialogBuilder()
            .setTitle(R.string.schedule_delete)
            .setPositiveButton(R.string.delete) { deleteSchedule() }
            .setPositiveButtonTextColorList(R.color.drareria_palette_cancel_red)
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Uses the same request pattern as onEnableDisableClicked, but deletes the program instead of
     * toggling it.
     */
    private fun deleteSchedule() {
        overflowSchedule?.let { scheduleToDelete ->
            RxUtil.wrapRequest<Any> { callback ->
                val request = DeleteLightingProgramRequest.newBuilder()
                    .setId(scheduleToDelete.id)
                    .build()

                coreService.queueRequest(request, callback)
            }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { loading.value = true }
                .doOnError {
                    loading.value = false
                    navigator.handleGenericError(it)
                }
                .doOnComplete { invalidate() }
                .subscribe()
        }
    }

}
