/*
 * Declares what the create-schedule view models need from their host: flags about the controller
 * and flexible daily schedules, the chosen schedule type, name and interval, zone and duration
 * setup, and builders for the create request and its parts. The durations view model builds a
 * preview request from the name, the zone info list and both criteria builders. When the user
 * finishes, it sends the full create request.
 */
package com.drareria.iro.ui.controller.schedules.create.navigator

import com.drareria.api.schedule.CreateScheduleRequest
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.navigator.BaseScheduleNavigator

interface CreateScheduleNavigator : BaseScheduleNavigator {
    fun isAllZonesInFlexDailySchedule(): Boolean
    fun isGen1Controller(): Boolean
    fun hasFlexDailyFeatureFlag(): Boolean
    val scheduleType: ScheduleType
    fun getScheduleName(): String
    val intervalType: IntervalType
    fun setHourlyInterval()
    val isTwoHourlySchedulesAlreadyExist: Boolean
    fun isEndBeforeScheduleExists(): Boolean
    fun onTimeZoneUpdated()
    fun calculateDurations()
    fun setupZones()
    fun buildCreateScheduleRequest(): CreateScheduleRequest
    fun buildScheduleCriteria(): ScheduleCriteria
    fun buildScheduleRestrictionCriteria(): ScheduleRestrictionCriteria
    fun createScheduleZoneInfoList(): List<ScheduleZoneInfo>
    /**
     * Called by the durations view model after a schedule is created, before the result is set and
     * the screen finishes.
     */
    fun showLiveCard()
}
