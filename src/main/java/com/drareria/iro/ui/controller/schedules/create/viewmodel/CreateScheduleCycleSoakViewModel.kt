/*
 * The create-flow version of the cycle-and-soak step. Next pushes the smart options fragment. The
 * four overridden hooks open or collapse the manual and delayed cycle-soak panels on the
 * navigator's bottom sheet. Each hook casts that bottom sheet to the create activity's bottom
 * sheet fragment type, so the navigator must return that exact type or the cast throws
 * ClassCastException.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleCycleSoakViewModel
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$BottomSheetFragment` as BottomSheetFragment
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$SmartOptionsFragment` as SmartOptionsFragment

class CreateScheduleCycleSoakViewModel : ScheduleCycleSoakViewModel<CreateScheduleNavigator>() {

    fun onNextClicked() {
        navigator.pushForwardFragment(SmartOptionsFragment.newInstance())
    }

    override fun openManualCycleSoakBottomSheet() {
        (navigator.getBottomSheetFragment() as BottomSheetFragment).showManualcyclesoak()
    }

    override fun closeManualCycleSoakBottomSheet() {
        (navigator.getBottomSheetFragment() as BottomSheetFragment).collapseManualcyclesoak()
    }

    override fun openDelayCycleBottomSheet() {
        (navigator.getBottomSheetFragment() as BottomSheetFragment).showDelaycyclesoak()
    }

    override fun closeDelayCycleBottomSheet() {
        (navigator.getBottomSheetFragment() as BottomSheetFragment).collapseDelaycyclesoak()
    }

}
