/*
 * Backs the times step. Next pushes the dates screen, and the base class's end-before check is
 * answered by the navigator.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$DatesFragment` as DatesFragment
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTimesViewModel

class CreateScheduleTimesViewModel: ScheduleTimesViewModel<CreateScheduleNavigator>() {

    fun onNextClicked() =
            navigator.pushForwardFragment(DatesFragment.newInstance())

    override fun isEndBeforeScheduleExists() =
            navigator.isEndBeforeScheduleExists()

}
