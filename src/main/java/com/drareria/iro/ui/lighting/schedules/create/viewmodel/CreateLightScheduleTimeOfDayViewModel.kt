/*
 * Adapts the shared time-of-day step to the creation flow by supplying the creation times route
 * and forwarding button-state updates to the navigator.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel

class CreateLightScheduleTimeOfDayViewModel : LightScheduleTimeOfDayViewModel<CreateLightScheduleNavigator>() {

    override fun getTimesRoute(): String = "CREATE_SCHEDULE_TIMES_ROUTE"

    override fun updateTimesButtonState() {
        navigator.updateTimesButtonState()
    }

}
