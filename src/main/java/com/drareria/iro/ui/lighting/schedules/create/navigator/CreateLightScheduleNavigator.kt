/*
 * Declares the callbacks a schedule-creation flow calls to change routes, open other screens, push
 * a chosen time and create the schedule, on top of the base light navigator.
 */
package com.drareria.iro.ui.lighting.schedules.create.navigator

import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime

interface CreateLightScheduleNavigator : BaseLightNavigator {
    fun navigateToTypeRoute()
    fun startFullImageActivity(url: String)
    fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime)
    fun updateTimesButtonState()

    /**
     * The lists are star-projected, so their elements arrive untyped and callers may pass any
     * element type.
     */
    fun populateViewModels(lights: List<*>, areas: List<*>, scenes: List<*>)
    fun startCreateAreaActivity()
    fun startCreateSceneActivity()

    // Create commands
    fun createSchedule()
}
