/*
 * Moves the name step of schedule creation forward by handing navigation to the navigator's
 * type-route call.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleNameViewModel

class CreateLightScheduleNameViewModel : LightScheduleNameViewModel<CreateLightScheduleNavigator>() {

    fun onNextClicked() {
        navigator.navigateToTypeRoute()
    }

}
