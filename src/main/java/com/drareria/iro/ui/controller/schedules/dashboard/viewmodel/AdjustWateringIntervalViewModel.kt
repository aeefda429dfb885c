/*
 * Maps a schedule's restriction criteria onto the interval picker's selection state. populate
 * chooses exactly one interval type by priority: an even or odd constraint first, then a nonzero
 * day interval, then a nonzero hour interval, and otherwise days of week.
 * getHourlyBottomsheetFragment returns null, so this view model supplies no hourly sheet of its
 * own.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.viewmodel

import com.drareria.api.core.OddDay
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleIntervalHourlyBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class AdjustWateringIntervalViewModel : ScheduleIntervalViewModel<BaseFragmentNavigator>() {

    override fun getHourlyBottomsheetFragment(): ScheduleIntervalHourlyBottomsheetFragment? = null

    /**
     * Only the first matching branch applies, so criteria with ODD and a three-day minimum give
     * EVEN_ODD and the three days are ignored.
     */
    fun populate(scheduleRestrictionCriteria: ScheduleRestrictionCriteria) {
        when {
            scheduleRestrictionCriteria.oddDayConstraint == OddDay.EVEN
                    || scheduleRestrictionCriteria.oddDayConstraint == OddDay.ODD -> {
                selectedIntervalType = IntervalType.EVEN_ODD
                selectedOddDay = scheduleRestrictionCriteria.oddDayConstraint

            }
            // Reached only without an even or odd constraint, so two days and six hours give DAILY
            // with 2.
            scheduleRestrictionCriteria.minimumIntervalDays.value != 0 -> {
                selectedIntervalType = IntervalType.DAILY
                selectedDailyInterval = scheduleRestrictionCriteria.minimumIntervalDays.value
            }
            scheduleRestrictionCriteria.minimumIntervalHours.value != 0 -> {
                selectedIntervalType = IntervalType.HOURLY
                selectedHourlyInterval = scheduleRestrictionCriteria.minimumIntervalHours.value
            }
            else -> {
                // Rebuilds the list from copies of each entry, leaving the objects in the old list
                // unchanged.
                selectedIntervalType = IntervalType.DAYS_OF_WEEK
                // An empty constraint list means every day is allowed
                dayOfWeekIntervals = dayOfWeekIntervals.map { dayOfWeekInterval ->
                    dayOfWeekInterval.copy().apply {
                        // For example, a constraint list holding only Monday selects Monday and
                        // deselects every other day.
                        selected = scheduleRestrictionCriteria.dayOfWeekConstraintList.let { dayOfWeekList ->
                            if (dayOfWeekList.isNotEmpty()) {
                                dayOfWeekList.contains(dayOfWeek)
                            } else {
                                true
                            }
                        }
                    }
                }.toMutableList()
            }
        }
    }
}
