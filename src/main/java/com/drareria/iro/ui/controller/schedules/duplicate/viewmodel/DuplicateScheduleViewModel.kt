/*
 * Duplicates an existing schedule. loadSchedule fetches the source schedule by the navigator's
 * scheduleId, publishes it for binding and seeds the name; for flex daily schedules it also waits
 * on the navigator's zone loading. saveSchedule builds the zone list, previewed for flex daily and
 * copied otherwise, with the flex coefficients cleared. It then creates a new enabled schedule
 * under the entered name and returns it as the activity result. saveSchedule does nothing until
 * loadSchedule has set schedule, and the busy flag brackets each request.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.viewmodel

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.google.protobuf.BoolValue
import com.drareria.api.schedule.CreateScheduleRequest
import com.drareria.api.schedule.PreviewScheduleRequest
import com.drareria.api.schedule.Schedule
import com.drareria.api.schedule.ScheduleType
import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.duplicate.navigator.DuplicateScheduleNavigator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DuplicateScheduleViewModel : BaseViewModel<DuplicateScheduleNavigator>() {

    /**
     * The setter notifies BR.schedule so data-bound views, including any that depend on
     * isScheduleFlexDaily, refresh whenever a schedule is loaded.
     */
    var schedule : Schedule? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.schedule)
        }

    /**
     * Does nothing when the navigator has no scheduleId. An empty schedule list becomes an error:
     * the generic error is shown, and after 500 ms the screen finishes. This runs in
     * viewModelScope because the doOnError callback cannot suspend for the delay.
     */
    fun loadSchedule() {
        navigator.scheduleId?.let {
            val disposable = ScheduleHelper.fetchSchedule(coreService, it, false)
                    .map { schedules -> schedules.scheduleList }
                    .map { list -> if (list.isEmpty()) throw Exception("Schedule does not exist") else list[0] }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Set on the main thread before the flatMap below calls
                        // isScheduleFlexDaily, which reads this field; reordering these steps
                        // would always take the non-flex branch.
                        schedule = it
                        navigator.setInitialName(schedule!!.name)
                    }
                    .observeOn(Schedulers.io())
                    .flatMap { if (isScheduleFlexDaily()) navigator.loadZones() else Observable.just(true) }
                    .compose(RxUtil.composeThreads())
                    .doOnError {
                        viewModelScope.launch {
                            navigator.handleGenericError(it)
                            delay(500)
                            navigator.finish()
                        }
                    }
                    .doOnComplete { busy.value = false }
                    .doOnSubscribe { busy.value = true }
                    .subscribe()

            registerLoader(disposable)
        }
    }

    /**
     * Emits exactly one list. Each zone entry is rebuilt, keeping only zone, device, order and
     * watering time, with both flex coefficients set to 0.0. For example, two selected zones
     * previewed give two infos and then one list of two rebuilt entries. An empty source still
     * emits an empty list.
     */
    private fun loadZones(schedule: Schedule) : Observable<List<ScheduleZoneInfo>> {
        return Observable.just(isScheduleFlexDaily())
                .flatMap { isFlexDaily ->
                    if (isFlexDaily) {
                        // Preview the schedule with the selected zones to get their zone info
                        val request = PreviewScheduleRequest.newBuilder()
                                .setName(schedule.name)
                                .addAllZoneInfo(navigator.selectedZones)
                                .setScheduleCriteria(schedule.scheduleCriteria)
                                .setScheduleRestrictionCriteria(schedule.scheduleRestrictionCriteria)
                                .build()

                        RxUtil.wrapRequest { coreService.queueRequest(request, true, it) }
                                .map { response -> response.schedule.zoneInfoList }
                    } else {
                        Observable.just(schedule.zoneInfoList)
                    }
                }
                .flatMapIterable { infos -> infos}
                .map {
                    ScheduleZoneInfo.newBuilder()
                            .setZoneId(it.zoneId)
                            .setDeviceId(it.deviceId)
                            .setOrderId(it.orderId)
                            .setWateringTime(it.wateringTime)
                            .setFlexRuntimeCoefficient(0.0) // Flex coefficients are cleared on the copy
                            .setFlexAggressionCoefficient(0.0)
                            .build()
                }
                .toList()
                .toObservable()
    }

    /**
     * No-op while schedule is null. On success it logs the "duplicate_schedule" event, puts the
     * created schedule in "EXTRA_SCHEDULE" and finishes. doFinally resets busy on both success and
     * error.
     */
    fun saveSchedule() {
        schedule?.let { sched ->
            val disposable = loadZones(sched)
                .flatMap { zoneInfos ->
                    val request = CreateScheduleRequest.newBuilder()
                            .setEnabled(BoolValue.of(true))
                            .setName(navigator.name)
                            .addAllZoneInfo(zoneInfos)
                            .setScheduleCriteria(sched.scheduleCriteria)
                            .setScheduleRestrictionCriteria(sched.scheduleRestrictionCriteria)
                    // Color is copied only when the source has one, so an unset color stays unset
                    // on the copy.
                    if (sched.hasColor()) {
                        request.color = sched.color
                    }

                    RxUtil.wrapRequest { coreService.queueRequest(request.build(), it) }
                }
                .compose(RxUtil.composeThreads())
                .doOnNext { navigator.logFirebaseEvent("duplicate_schedule", null) }
                .doOnNext {
                    val result = Intent()
                    result.putExtra("EXTRA_SCHEDULE", it.schedule)

                    navigator.setResultWithData(result)
                    navigator.finish()
                }
                .doOnError { navigator.handleGenericError(it) }
                .doFinally { busy.value = false }
                .doOnSubscribe { busy.value = true }
                .subscribe()

            registerLoader(disposable)
        }
    }

    /**
     * Returns false while no schedule is loaded, so the flex daily paths are skipped until
     * loadSchedule has set it.
     */
    fun isScheduleFlexDaily() : Boolean {
        return schedule?.let { it.scheduleCriteria.scheduleType == ScheduleType.FLEX_DAILY } ?: false
    }

    companion object

}
