/*
 * Tracks whether a schedule targets individual lights, areas or scenes, and sends taps to the
 * navigator's push routes for each editor.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator

class LightScheduleSettingsTypeViewModel : LightScheduleTypeViewModel<LightScheduleSettingsNavigator>() {

    fun onLightsClicked() {
        navigateOnce(
            navigator.navController,
            "LIGHT_SCHEDULE_SETTINGS_TYPE_ROUTE"
        )
    }

    fun populate(schedule: Schedule) {
        lightType.value = when {
            // The order of checks matters. A schedule with both zone and group ids counts as
            // LIGHTS. A schedule with neither counts as SCENES.
            schedule.lightingZoneIds.idsList.isNotEmpty() -> ScheduleLightType.LIGHTS
            schedule.lightingZoneGroupIds.idsList.isNotEmpty() -> ScheduleLightType.AREAS
            else -> ScheduleLightType.SCENES
        }
    }

    fun onZonesClicked() {
        // Tapping the type that is already active does nothing, while `onEditZonesClicked` always
        // opens the editor.
        if (lightType.value != ScheduleLightType.LIGHTS) {
            navigator.pushZonesTypeRoute()
        }
    }

    fun onEditZonesClicked() {
        navigator.pushZonesTypeRoute()
    }

    fun onAreasClicked() {
        if (lightType.value != ScheduleLightType.AREAS) {
            navigator.pushAreasTypeRoute()
        }
    }

    fun onEditAreasClicked() {
        navigator.pushAreasTypeRoute()
    }

    fun onScenesClicked() {
        if (lightType.value != ScheduleLightType.SCENES) {
            navigator.pushScenesTypeRoute()
        }
    }

    fun onEditScenesClicked() {
        navigator.pushScenesTypeRoute()
    }
}
