/*
 * Backs the smart options step. It builds the options when its fragment is added, reads the
 * schedule and interval types live from the navigator, and on next hands off to the navigator's
 * duration calculation.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleSmartOptionsViewModel

class CreateScheduleSmartOptionsViewModel: ScheduleSmartOptionsViewModel<CreateScheduleNavigator>() {

    fun onNextClicked() = navigator.calculateDurations()

    override fun onFragmentAdded() = setupSmartOptions()

    /**
     * Both getters ask the navigator on every access, so they follow changes made in earlier
     * steps.
     */
    override val type: ScheduleType get() = navigator.scheduleType

    override val intervalType: IntervalType get() = navigator.intervalType

}
