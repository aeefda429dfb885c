/*
 * Handles choosing what a new schedule controls. Each choice stores its ScheduleLightType in
 * lightType and then opens the name route. navigateToTypeRoute later reads that stored value to
 * open the matching selection route for zones, areas or scenes.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeViewModel

class CreateLightScheduleTypeViewModel : LightScheduleTypeViewModel<CreateLightScheduleNavigator>() {

    fun onLightsClicked() {
        // Set before navigating so that navigateToTypeRoute can branch on it.
        lightType.value = ScheduleLightType.LIGHTS
        navigateToNameRoute()
    }

    fun onAreasClicked() {
        lightType.value = ScheduleLightType.AREAS
        navigateToNameRoute()
    }

    fun onScenesClicked() {
        lightType.value = ScheduleLightType.SCENES
        navigateToNameRoute()
    }

    private fun navigateToNameRoute() {
        navigator.navController.navigateOnce("CREATE_SCHEDULE_NAME_ROUTE")
    }

    fun navigateToTypeRoute() {
        navigator.navController.apply {
            when (lightType.value) {
                ScheduleLightType.LIGHTS -> navigateOnce("CREATE_SCHEDULE_TYPE_ZONES_ROUTE")
                ScheduleLightType.AREAS -> navigateOnce("CREATE_SCHEDULE_TYPE_AREAS_ROUTE")
                else -> navigateOnce("CREATE_SCHEDULE_TYPE_SCENES_ROUTE")
            }
        }
    }

}
