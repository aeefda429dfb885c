/*
 * Handles the days step of schedule creation: on Next it commits the edited day selection and then
 * opens the times route.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleDaysViewModel

class CreateLightScheduleDaysViewModel : LightScheduleDaysViewModel<CreateLightScheduleNavigator>() {

    fun onNextClicked() {
        // Commit the edited days before leaving this step.
        savedDays.value = editableDays
        navigator.navController.navigateOnce("CREATE_SCHEDULE_TIMES_ROUTE")
    }

}
