/*
 * Drives the interval steps of schedule creation on top of the shared interval view model, asking
 * the navigator for the schedule type, the current fragment and each screen push. `intervals`
 * builds the choices for the interval type screen from the schedule type.
 * `onIntervalTypeNextClicked` routes the chosen type to its detail screen. `onNextClicked` on a
 * detail screen checks the watering day minimum, then moves to times or, for hourly, to duration
 * calculation. Selections are cleared whenever the interval type screen comes back on top.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$IntervalDailyFragment` as IntervalDailyFragment
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$IntervalEvenOddFragment` as IntervalEvenOddFragment
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$IntervalFragment` as IntervalFragment
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$IntervalSpecificFragment` as IntervalSpecificFragment
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$TimesFragment` as TimesFragment
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleIntervalHourlyBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleInterval
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel
import java.util.Calendar

class CreateScheduleIntervalViewModel: ScheduleIntervalViewModel<CreateScheduleNavigator>() {

    /**
     * The base class gets its hourly bottom sheet from the navigator instead of creating one here.
     */
    override fun getHourlyBottomsheetFragment(): ScheduleIntervalHourlyBottomsheetFragment = navigator.hourlyBottomsheetFragment

    /*  Fixed: Day(s) of Week, Even / Odd, Daily
        Flex:  Any, Day(s) of Week, Even / Odd     */
    val intervals: List<ScheduleInterval?>
        get() = if (navigator.scheduleType == ScheduleType.FIXED)
            /**
             * Every type other than FIXED, FLEX_DAILY included, gets the flex list, and the getter
             * rebuilds the list and its strings on every read.
             */
            getFixedIntervals()
        else
            getFlexIntervals()

    override fun onFragmentRemoved() {
        // Popping from the times screen back to a detail screen keeps the selections, since only
        // the interval type screen being current triggers a reset.
        if (navigator.currentFragment is IntervalFragment) {
            // reset user selections when returning to the interval type screen
            resetIntervals()
        }
    }

    /**
     * Clears the daily, odd/even, day of week and hourly picks but leaves selectedIntervalType as
     * it is.
     */
    private fun resetIntervals() {
        selectedDailyInterval = null
        selectedOddDay = null
        dayOfWeekIntervals
                .forEach {
                    // Day flags are cleared in place, so the same day of week list and its objects
                    // stay in use.
                    it.selected = false
                }
        selectedHourlyInterval = null
    }

    /**
     * Flex schedules offer ANY but no DAILY option.
     */
    private fun getFlexIntervals(): List<ScheduleInterval?> {
        return listOf(
                ScheduleInterval(
                        type = IntervalType.ANY,
                        title = navigator.getString(R.string.createschedule_interval_any_title)
                ),
                ScheduleInterval(
                        type = IntervalType.DAYS_OF_WEEK,
                        title = navigator.getString(R.string.createschedule_interval_days_title)
                ),
                ScheduleInterval(
                        type = IntervalType.EVEN_ODD,
                        title = navigator.getString(R.string.createschedule_interval_evenodd_title)
                )
        )
    }

    /**
     * Fixed schedules offer DAILY but no ANY option.
     */
    private fun getFixedIntervals(): List<ScheduleInterval?> {
        return listOf(
                ScheduleInterval(
                        type = IntervalType.DAYS_OF_WEEK,
                        title = navigator.getString(R.string.createschedule_interval_days_title)
                ),
                ScheduleInterval(
                        type = IntervalType.EVEN_ODD,
                        title = navigator.getString(R.string.createschedule_interval_evenodd_title)
                ),
                ScheduleInterval(
                        type = IntervalType.DAILY,
                        title = navigator.getString(R.string.createschedule_interval_everyndays_title)
                )
        ).toMutableList()
    }

    fun onNextClicked() {
        // Example: a flex schedule with days of week and 3 days ticked stops here with the
        // warning, and the user can still continue from the dialog.
        if (!hasMinRequiredWateringDays()) {
            showMinRequiredWateringDaysWarning()
            return
        }
        // Hourly skips the times screen and goes straight to duration calculation.
        if (selectedIntervalType === IntervalType.HOURLY) {
            navigator.calculateDurations()
        } else {
            navigator.pushForwardFragment(TimesFragment.newInstance())
        }
    }

    //flex schedules with specific days of the week require at least 4 selected days
    private fun hasMinRequiredWateringDays(): Boolean {
        // Any non-FIXED type is checked, and only when days of week is the chosen interval, so
        // even/odd, daily and any always pass.
        if (navigator.scheduleType != ScheduleType.FIXED)
            if (selectedIntervalType === IntervalType.DAYS_OF_WEEK) {
                val selectedDays = (
                    dayOfWeekIntervals
                        .filter { it.selected }
                        .count()
                    )
                // Four ticked days pass and three fail.
                if (selectedDays < 4)
                    return false
            }
        return true
    }

    private fun showMinRequiredWateringDaysWarning() {
        // FLEX_DAILY gets the daily text, and every other non-fixed type gets the monthly text.
        val resId: Int = if (navigator.scheduleType == ScheduleType.FLEX_DAILY)
            R.string.createschedule_flex_daily_interval_warning
        else
            R.string.createschedule_flex_monthly_interval_warning
        navigator
            .createDialogBuilder()
            .setMessage(resId)
            .setPositiveButton(R.string.go_back, null)
            .setNegativeButton(R.string.cont) //continue without at least 4 watering days
            { navigator.pushForwardFragment(TimesFragment.newInstance()) }
            .show()
    }

    fun onIntervalTypeNextClicked() {
        when (selectedIntervalType) {
            // ANY has no detail screen and goes straight to times.
            IntervalType.ANY        -> navigator.pushForwardFragment(TimesFragment.newInstance())
            IntervalType.DAYS_OF_WEEK              -> navigator.pushForwardFragment(IntervalSpecificFragment.newInstance())
            IntervalType.EVEN_ODD   -> {
                navigator.pushForwardFragment(IntervalEvenOddFragment.newInstance())
                return
            }
            IntervalType.DAILY      -> {
                navigator.pushForwardFragment(IntervalDailyFragment.newInstance())
            }
            // HOURLY and an unset type do nothing here, since hourly is set up through
            // setHourlyIntervalAndDefaults instead.
            IntervalType.HOURLY -> {}
            null -> {}
        }
    }

    /**
     * Presets an every-1-hour interval from 06:00 to 22:00 today. Only hour and minute are set, so
     * seconds and milliseconds keep the current time's values.
     */
    fun setHourlyIntervalAndDefaults() {
        selectedIntervalType = IntervalType.HOURLY
        selectedHourlyInterval = 1
        hourlyStartTime.value = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 6)
            set(Calendar.MINUTE, 0)
        }
        hourlyEndTime.value = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 22)
            set(Calendar.MINUTE, 0)
        }
    }

}
