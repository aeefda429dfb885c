/*
 * The create-flow version of the dates step. The next screen depends on the schedule type the
 * navigator holds. Removing the fragment resets the dates state.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDatesViewModel

import java.time.ZonedDateTime
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$CycleSoakFragment` as CycleSoakFragment
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$IntervalHourlyFragment` as IntervalHourlyFragment

class CreateScheduleDatesViewModel : ScheduleDatesViewModel<CreateScheduleNavigator>() {

    fun onNextClicked() {
        // Grow-in schedules go to the hourly interval step. Every other type goes straight to
        // cycle and soak.
        if (navigator.scheduleType == ScheduleType.GROW_IN) {
            navigator.pushForwardFragment(IntervalHourlyFragment.newInstance())
        } else {
            navigator.pushForwardFragment(CycleSoakFragment.newInstance())
        }
    }

    /**
     * Clears the yearly repeat and the end date, and moves the start date back to now. Coming back
     * to this step later then starts from defaults rather than the earlier choices.
     */
    override fun onFragmentRemoved() {
        this.repeatsYearlyToggle = false
        // The navigator's time zone is converted to a ZoneId, so "now" is taken in that zone
        // rather than the device's.
        val now = ZonedDateTime.now(navigator.getTimeZone().toZoneId())
        this.selectedStartDate = now
        this.selectedEndDate = null
    }
}
