/*
 * Declares the screen-side actions that schedule settings logic can request, building on
 * BaseLightNavigator. These actions refresh the times button, the light type and the time of day,
 * push the zones, areas or scenes type routes, open activities for creating areas or scenes or
 * showing a full image, and fill view models from a schedule and its zone, area and scene lists.
 */
package com.drareria.iro.ui.lighting.schedules.settings.navigator

import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime

interface LightScheduleSettingsNavigator: BaseLightNavigator{
    fun updateTimesButtonState()

    fun updateLightType(lightType: ScheduleLightType)

    fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime)

    fun pushZonesTypeRoute()

    fun pushAreasTypeRoute()

    fun pushScenesTypeRoute()

    fun startCreateAreaActivity()

    fun startCreateSceneActivity()

    fun startFullImageActivity(imageUrl: String)

    /**
     * The three lists are untyped (List<*>), so an implementation must cast each element itself.
     */
    fun populateViewModels(schedule: Schedule, zones: List<*>,
                           areas: List<*>,
                           scenes: List<*>)
}
