/*
 * Shared state and helpers for schedule view models: subclasses fill schedules, then ask whether
 * any schedule sets an end time and which zones other flex-daily schedules already use.
 * fetchTimeZone loads the property for the navigator's location and stores its time zone in
 * timeZone as each property passes through.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.viewmodel

import com.drareria.api.schedule.ScheduleType
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse
import com.drareria.apiv4.property.grpc.Property
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.navigator.BaseScheduleNavigator

import io.reactivex.rxjava3.core.Observable

import java.util.TimeZone

abstract class BaseScheduleViewModel<T : BaseScheduleNavigator> : BaseViewModel<T>() {
    var schedules: ArrayList<Schedule> = ArrayList<Schedule>()
    var hasFlexDailyFeatureFlag = false
    /**
     * Reading this before fetchTimeZone has emitted a property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timeZone: TimeZone
    @JvmName("isEndBeforeScheduleExists")
    fun isEndBeforeScheduleExists(): Boolean {
        // Stops at the first schedule whose criteria has an end sun time or an end time set; an
        // empty list gives false.
        for (schedule in schedules) {
            if (schedule.scheduleCriteria.hasEndSunTime() || schedule.scheduleCriteria.hasEndTimeSet())
                return true
        }

        return false
    }

    /**
     * Collects selected zones from every FLEX_DAILY schedule except the one passed; null excludes
     * nothing. E.g. flex-daily A (zone 1 selected, 2 not) and B (zone 3 selected) with schedule =
     * B gives [1].
     */
    protected fun getFlexDailyZones(schedule: Schedule? = null): ArrayList<ScheduleZone> {
        val flexDailyZones = ArrayList<ScheduleZone>()

        for (sched in schedules) {
            // The check uses ==, so any schedule equal to the argument is skipped, not only the
            // same instance.
            if (schedule == sched || sched.scheduleCriteria.scheduleType != ScheduleType.FLEX_DAILY)
                continue

            for (zone in sched.zones) {
                if (zone.selected)
                    flexDailyZones.add(zone)
            }
        }

        return flexDailyZones
    }

    protected fun fetchTimeZone(): Observable<Property> {
        val findPropertyByEntityRequest =
                FindPropertyByEntityRequest.newBuilder().setResourceId(ResourceId.newBuilder().setLocationId(navigator.locationId).build()).build()

        return RxUtil.wrapRequest<FindPropertyByEntityResponse> { callback ->
            coreService.queueRequest(findPropertyByEntityRequest, callback)
        }.map { it.property }.doOnNext { property -> timeZone = TimeZone.getTimeZone(property.address.timezone) }.compose(
            RxUtil.composeThreads()
        )
    }
}
