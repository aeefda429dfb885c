package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDatesViewModel

import java.time.ZonedDateTime

class CreateScheduleDatesViewModel : ScheduleDatesViewModel<CreateScheduleNavigator>() {

    fun onNextClicked() {
        // Grow-in schedules go to the hourly interval step. All other types go straight to
        // cycle-soak.
        if (navigator.getScheduleType() == ScheduleType.GROW_IN) {
            navigator.pushForwardFragment(CreateScheduleActivity.IntervalHourlyFragment.newInstance())
        } else {
            navigator.pushForwardFragment(CreateScheduleActivity.CycleSoakFragment.newInstance())
        }
    }

    /**
     * Leaving this step resets its inputs: yearly repeat off, start now in the navigator's time
     * zone, no end date.
     */
    override fun onFragmentRemoved() {
        this.setRepeatsYearlyToggle(false)
        val now = ZonedDateTime.now(navigator.getTimeZone().toZoneId())
        this.setSelectedStartDate(now)
        this.setSelectedEndDate(null)
    }
}
