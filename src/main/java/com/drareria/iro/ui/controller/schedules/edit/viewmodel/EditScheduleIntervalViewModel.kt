/*
 * Holds the last saved repeat interval of a schedule, kept apart from the editing fields of the
 * base class, and renders it as a summary string. populate fills this saved state from a schedule,
 * and onEditClicked copies it into the editing fields before pushing the editor fragment for the
 * selected kind. onSaveClicked sends the edited criteria and, only once the request completes,
 * copies the editing values back into the saved state. The nullable saved values and the day list
 * change through setters that raise property-change notifications, while the hourly window times
 * sit in state flows that are assigned directly.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import com.drareria.api.core.OddDay
import com.drareria.api.core.Time
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$IntervalHourlyFragment` as IntervalHourlyFragment
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$IntervalsEvenOddFragment` as IntervalsEvenOddFragment
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$IntervalsEveryNDaysFragment` as IntervalsEveryNDaysFragment
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$IntervalsWeekdaysFragment` as IntervalsWeekdaysFragment
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleIntervalHourlyBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.generic.model.DailyInterval
import com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval
import com.drareria.iro.ui.controller.schedules.generic.model.EvenOddInterval
import com.drareria.iro.ui.controller.schedules.generic.model.HourlyInterval
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel
import com.drareria.iro.util.StringUtil
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class EditScheduleIntervalViewModel :
    ScheduleIntervalViewModel<EditScheduleNavigator>() {
    private var savedIntervalDays: DailyInterval? = null
    private var savedIntervalHours: HourlyInterval? = null
    private var savedOddDay: EvenOddInterval? = null
    /**
     * Holds copies of the day options so that toggles made in the editor reach it only through a
     * completed save.
     */
    private var savedDaysOfWeek: MutableList<DayOfWeekInterval> = ArrayList<DayOfWeekInterval>()
    /**
     * Only hour and minute come from the schedule; the date and seconds are whatever
     * Calendar.getInstance held when populate ran.
     */
    private val savedHourlyStartTime: MutableStateFlow<Calendar?> =
        MutableStateFlow(null as Calendar?)
    private val savedHourlyEndTime: MutableStateFlow<Calendar?> =
        MutableStateFlow(null as Calendar?)

    override fun getHourlyBottomsheetFragment(): ScheduleIntervalHourlyBottomsheetFragment = this.navigator.hourlyBottomsheetFragment

    /**
     * Each setter raises its own property id and then 483, which every setter shares and populate
     * raises again at its end.
     */
    fun setSavedOddDay(savedOddDay: EvenOddInterval?) {
        this.savedOddDay = savedOddDay
        this.notifyPropertyChanged(384)
        this.notifyPropertyChanged(483)
    }

    fun setSavedDaysOfWeek(savedDaysOfWeek: MutableList<DayOfWeekInterval>) {
        this.savedDaysOfWeek = savedDaysOfWeek
        this.notifyPropertyChanged(374)
        this.notifyPropertyChanged(483)
    }

    fun setSavedIntervalDays(savedIntervalDays: DailyInterval?) {
        this.savedIntervalDays = savedIntervalDays
        this.notifyPropertyChanged(380)
        this.notifyPropertyChanged(483)
    }

    fun setSavedIntervalHours(savedIntervalHours: HourlyInterval?) {
        this.savedIntervalHours = savedIntervalHours
        this.notifyPropertyChanged(381)
        this.notifyPropertyChanged(483)
    }

    // Loads the saved values into the editing state and opens the matching editor
    fun onEditClicked() {
        // With no selected kind nothing is copied and no fragment is pushed.
        val intervalType: IntervalType = this.selectedIntervalType ?: return
        when (intervalType) {
            IntervalType.DAYS_OF_WEEK -> {
                // Each item is copied so the editor can toggle selections without touching the
                // saved list; cancelling then leaves the saved days as they were.
                dayOfWeekIntervals = this.savedDaysOfWeek.map { it.copy() }.toMutableList()
                this.navigator
                    .pushForwardFragment(IntervalsWeekdaysFragment.newInstance())
            }

            IntervalType.EVEN_ODD -> {
                // A null saved value clears the editing selection rather than keeping an older
                // one.
                selectedOddDay = savedOddDay?.oddDay
                this.navigator
                    .pushForwardFragment(IntervalsEvenOddFragment.newInstance())
            }

            IntervalType.DAILY -> {
                selectedDailyInterval = savedIntervalDays?.days
                this.navigator
                    .pushForwardFragment(IntervalsEveryNDaysFragment.newInstance())
            }

            IntervalType.HOURLY -> {
                this.selectedHourlyInterval = this.savedIntervalHours?.hours
                // The same Calendar objects are assigned, not copies, so the editing and saved
                // flows share them.
                this.hourlyStartTime.value = this.savedHourlyStartTime.value
                this.hourlyEndTime.value = this.savedHourlyEndTime.value
                this.navigator
                    .pushForwardFragment(IntervalHourlyFragment.newInstance())
            }

            else -> {}
        }
    }

    /**
     * The kind is chosen by checking in a fixed order: even/odd constraint, then minimum days,
     * then minimum hours, and otherwise days of week. For example, criteria with EVEN and a
     * minimum of 2 days become EVEN_ODD, and the 2 days are ignored. When no listed option has the
     * matching count, the saved value becomes null.
     */
    fun populate(schedule: Schedule) {
        val restrictionCriteria: ScheduleRestrictionCriteria =
            schedule.scheduleRestrictionCriteria
        if (restrictionCriteria.getOddDayConstraint() == OddDay.EVEN
            || restrictionCriteria.getOddDayConstraint() == OddDay.ODD
        ) {
            this.selectedIntervalType = IntervalType.EVEN_ODD
            setSavedOddDay(evenOddIntervals.firstOrNull {
                it.oddDay == restrictionCriteria.getOddDayConstraint()
            })
        } else if (restrictionCriteria.getMinimumIntervalDays().getValue() != 0) {
            this.selectedIntervalType = IntervalType.DAILY
            setSavedIntervalDays(dailyIntervals.firstOrNull {
                it.days == restrictionCriteria.getMinimumIntervalDays().getValue()
            })
        } else if (restrictionCriteria.getMinimumIntervalHours().getValue() != 0) {
            this.selectedIntervalType = IntervalType.HOURLY
            setSavedIntervalHours(hourlyIntervals.firstOrNull {
                it.hours == restrictionCriteria.getMinimumIntervalHours().getValue()
            })
            // The start and end are read only when the boundary is present, and each is stored
            // separately, so either one can stay null.
            if (schedule.scheduleCriteria.hasStartTimeWithEndTimeBoundary()) {
                val start: Time? =
                    schedule.scheduleCriteria.startTimeWithEndTimeBoundary
                        .getStart()
                if (start != null) {
                    val startTime: Calendar = Calendar.getInstance()
                    startTime.set(Calendar.HOUR_OF_DAY, start.getHour())
                    startTime.set(Calendar.MINUTE, start.getMinute())
                    this.savedHourlyStartTime.value = startTime
                }
                val end: Time? =
                    schedule.scheduleCriteria.startTimeWithEndTimeBoundary
                        .getEnd()
                if (end != null) {
                    val endTime: Calendar = Calendar.getInstance()
                    endTime.set(Calendar.HOUR_OF_DAY, end.getHour())
                    endTime.set(Calendar.MINUTE, end.getMinute())
                    this.savedHourlyEndTime.value = endTime
                }
            }
        } else {
            this.selectedIntervalType = IntervalType.DAYS_OF_WEEK
            // The options are copied from the editing list, so the saved list never shares objects
            // with it.
            val dows: MutableList<DayOfWeekInterval> = dayOfWeekIntervals
                .map { interval: DayOfWeekInterval ->
                    val dayInterval: DayOfWeekInterval = interval.copy()
                    // No day constraints means every day is selected
                    if (!restrictionCriteria.getDayOfWeekConstraintList()
                            .isEmpty()
                    ) {
                        // For example, a constraint list holding MONDAY and FRIDAY leaves only
                        // those two days selected and all others cleared.
                        dayInterval.selected = restrictionCriteria.getDayOfWeekConstraintList()
                            .contains(dayInterval.dayOfWeek)
                    } else {
                        dayInterval.selected = true
                    }
                    dayInterval
                }
                .toMutableList()
            setSavedDaysOfWeek(dows)
        }

        notifyPropertyChanged(483)
    }


    /**
     * Reads only the saved state, so edits that have not been saved do not show here.
     */
    val summary: String
        get() {
            // With no selected kind the summary is empty.
            val intervalType: IntervalType = this.selectedIntervalType ?: return ""
            when (intervalType) {
                // For days of week, each selected day becomes the first three characters of
                // StringUtil.enumToString applied to its enum name, and the results are joined
                // with ", ".
                IntervalType.DAYS_OF_WEEK -> return this.savedDaysOfWeek
                    .filter { it.selected }
                    .joinToString(", ") {
                        StringUtil.enumToString(
                            it.dayOfWeek.name
                        )
                            .substring(0, 3)
                    }

                IntervalType.EVEN_ODD -> return this.savedOddDay?.title ?: ""
                IntervalType.DAILY -> return this.savedIntervalDays?.title ?: ""
                IntervalType.HOURLY -> {
                    val intervalTime: String = String.format(
                        this.navigator
                            .getString(R.string.editschedule_interval_hourly_summary_1),
                        savedIntervalHours?.summary?.lowercase()
                    )
                    // The time window is added only when both start and end are set; if either is
                    // missing the part is empty.
                    val timeBoundary =
                        if (this.savedHourlyStartTime.value == null || this.savedHourlyEndTime.value == null) "" else String.format(
                            this.navigator
                                .getString(R.string.editschedule_interval_hourly_summary_2),
                            getHourlyTime(this.savedHourlyStartTime),
                            getHourlyTime(this.savedHourlyEndTime)
                        )

                    // When timeBoundary is empty the result still ends with a space after the
                    // interval text.
                    return "$intervalTime $timeBoundary"
                }

                else -> return ""
            }
        }

    /**
     * The request combines the navigator's schedule criteria with the restriction criteria built
     * by the base class. The saved state changes only on completion. All four kinds are copied
     * back, not just the selected one, and a lookup with no match stores null.
     */
    fun onSaveClicked() {
        val request: UpdateScheduleRequest =
            UpdateScheduleRequest.newBuilder()
                .setScheduleId(this.navigator.getScheduleId())
                .setScheduleCriteria(this.navigator.buildScheduleCriteria())
                .setScheduleRestrictionCriteria(buildRestrictionsCriteria())
                .build()
        // wrapRequest turns the callback of queueRequest into an Rx stream. busy is true from
        // subscription until the stream ends either way, and registerLoader keeps the disposable.
        val disposable = RxUtil.wrapRequest { resultCallback ->
            this.coreService.queueRequest(
                request,
                resultCallback
            )
        }
            .compose(RxUtil.composeThreads())
            .doOnComplete {
                // These are copied again so the saved list stays separate from the list the editor
                // keeps using.
                setSavedDaysOfWeek(this.dayOfWeekIntervals.map { it.copy() }.toMutableList())
                setSavedOddDay(evenOddIntervals.firstOrNull { it.oddDay == selectedOddDay })
                setSavedIntervalDays(dailyIntervals.firstOrNull { it.days == selectedDailyInterval })
                setSavedIntervalHours(hourlyIntervals.firstOrNull { it.hours == selectedHourlyInterval })
                this.savedHourlyStartTime.value = this.hourlyStartTime.value
                this.savedHourlyEndTime.value = this.hourlyEndTime.value
                // The editor is closed only after a successful save; on error it stays open.
                this.navigator.popFragment()
            }
            .doOnError { error -> this.navigator.handleGenericError(error) }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .subscribe()
        this.registerLoader(disposable)
    }

    /**
     * Leaves the saved state untouched, so the changes made in the editor are dropped.
     */
    fun onCancelClicked() {
        this.navigator.popFragment()
    }
}
