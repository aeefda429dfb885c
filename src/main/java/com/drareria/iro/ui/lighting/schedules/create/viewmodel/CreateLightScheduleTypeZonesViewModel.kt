/*
 * Drives the zone-selection step of schedule creation: Next opens the days route, and tapping a
 * zone image passes its photo id to the navigator to show the full image.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeZonesViewModel

class CreateLightScheduleTypeZonesViewModel : LightScheduleTypeZonesViewModel<CreateLightScheduleNavigator>() {

    fun onNextClicked() {
        navigator.navController.navigateOnce("CREATE_SCHEDULE_DAYS_ROUTE")
    }

    override fun onImageClick(photoId: String) {
        navigator.startFullImageActivity(photoId)
    }

}
