/*
 * Drives the area-selection step of schedule creation: Next opens the days route, and the
 * create-area action is forwarded to the navigator to start a new-area screen.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeAreasViewModel

class CreateLightScheduleTypeAreasViewModel : LightScheduleTypeAreasViewModel<CreateLightScheduleNavigator>() {

    fun onNextClicked() {
        navigator.navController.navigateOnce("CREATE_SCHEDULE_DAYS_ROUTE")
    }

    override fun onCreateAreaClicked() {
        navigator.startCreateAreaActivity()
    }

}
