/*
 * Declares what the edit-schedule screen offers its view models beyond the base schedule
 * navigator. It shows or hides the remote, reports schedule type, interval type and controller
 * state, and builds the criteria sent on save. It also raises the override-run and offline dialogs
 * and loads view models from a schedule.
 */
package com.drareria.iro.ui.controller.schedules.edit.navigator

import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.navigator.BaseScheduleNavigator

import io.reactivex.rxjava3.core.Completable

interface EditScheduleNavigator : BaseScheduleNavigator {
    fun showRemote()
    fun hideRemote()
    val scheduleType: ScheduleType?
    val intervalType: IntervalType?
    fun buildScheduleCriteria(): ScheduleCriteria
    val isEndBeforeScheduleExists: Boolean
    val isRemoteIdle: Boolean
    val isControllerOffline: Boolean
    fun showOverrideRunDialog(): Completable
    fun showControllerOfflineDialog()
    fun populateViewModels(schedule: Schedule)
    fun startWeatherAdjustEditRulesActivity()
}
