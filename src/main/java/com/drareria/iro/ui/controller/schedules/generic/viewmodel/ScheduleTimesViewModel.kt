/*
 * Lets the user choose when a schedule runs: after sunset, after a specific start time, before
 * sunrise, or before a specific end time. It turns that choice into start or end fields on a
 * ScheduleCriteria.Builder. onCreate fills the four choices and sets the default time to 17:00.
 * onTimeSelected then either shows a one-time warning, opens a time picker, or records a sun-based
 * type directly. For specific times, selectedTime and selectedType change together only when the
 * picker is confirmed, and buildCriteria does nothing until some type has been chosen.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import android.net.Uri
import android.text.format.DateFormat
import androidx.databinding.Bindable
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.drareria.api.core.Time
import com.drareria.api.core.TimeList
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.controller.schedules.generic.model.TimeType
import java.util.Calendar

abstract class ScheduleTimesViewModel<T : BaseFragmentNavigator>: BaseViewModel<T>() {
    /**
     * Subclass hook that decides whether choosing END_TIME or SUNRISE first shows the warning
     * dialog.
     */
    abstract fun isEndBeforeScheduleExists(): Boolean

    /**
     * Only the hour and minute are read later; the date part is whatever day the Calendar was
     * created.
     */
    @get:Bindable var selectedTime: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            notifyPropertyChanged(438)
        }

    /**
     * Filled by onCreate in the order sunset, start time, sunrise, end time.
     */
    val times = mutableListOf<ScheduleTime>()
    /**
     * Stays null until a choice is recorded; buildCriteria returns early while it is null.
     */
    @get:Bindable var selectedType: TimeType? = null
        set(value) {
            field = value
            notifyPropertyChanged(439)
        }

    override fun onCreate() {
        setupTimeOptions()
        setupSelectedTime()
    }

    private fun setupSelectedTime() {
        val calendar = Calendar.getInstance()
        // Example: created at 09:42 this gives 17:00 on the same date; seconds and milliseconds
        // keep their current values.
        calendar[Calendar.HOUR_OF_DAY] = 17
        calendar[Calendar.MINUTE] = 0
        selectedTime = calendar
    }

    private fun setupTimeOptions() {
        times.addAll(
            listOf(
                ScheduleTime(
                    TimeType.SUNSET,
                    navigator.getString(R.string.createschedule_runtimemodifier_aftersunset),
                    false
                ),
                ScheduleTime(
                    TimeType.START_TIME,
                    navigator.getString(R.string.createschedule_runtimemodifier_afterspecific),
                    true
                ),
                ScheduleTime(
                    TimeType.SUNRISE,
                    navigator.getString(R.string.createschedule_runtimemodifier_beforesunrise),
                    false
                ),
                ScheduleTime(
                    TimeType.END_TIME,
                    navigator.getString(R.string.createschedule_runtimemodifier_beforespecific),
                    true
                )
            )
        )
    }

    open fun onTimeSelected(time: ScheduleTime) {
        // The warning appears at most once per view model. Its OK button calls back into this
        // method, and because the flag is already set, the second pass goes on to the picker or
        // the selection.
        if ((time.type == TimeType.END_TIME || time.type == TimeType.SUNRISE) && isEndBeforeScheduleExists() && !endBeforeScheduleExistsWarningShown) {
            showEndBeforeScheduleExistsWarning(time)
            return
        }

        // Specific-time choices do not set selectedType here; it is set only when the picker's
        // positive button is pressed, so cancelling the picker keeps the previous choice.
        if (time.type == TimeType.START_TIME || time.type == TimeType.END_TIME) {
            showTimePicker(time)
            return
        }

        // Sun-based choices need no clock time, so the type is recorded at once and selectedTime
        // is left as it was.
        selectedType = time.type
    }

    private var endBeforeScheduleExistsWarningShown = false
    private fun showEndBeforeScheduleExistsWarning(time: ScheduleTime) {
        // Set before the dialog shows, so the re-entry from the OK button skips this branch.
        endBeforeScheduleExistsWarningShown = true

        navigator.createDialogBuilder()
            .setMessage(R.string.createschedule_endsbyrestrictionblurb)
            .setLink(R.string.learn_more)
            .setLinkClickListener {
                navigator.launchCustomTab(Uri.parse("https://help.example/en_us/scheduling-faq-all-about-watering-schedules"))
            }
            .setPositiveButton(R.string.ok) { onTimeSelected(time) }
            .show()
    }

    private fun showTimePicker(time: ScheduleTime) {
        // The picker follows the device's 12- or 24-hour setting and opens at the current
        // selectedTime.
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(DrareriaApplication.getInstance())) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(selectedTime[Calendar.HOUR_OF_DAY])
            .setMinute(selectedTime[Calendar.MINUTE])
            .build()

        picker.addOnPositiveButtonClickListener {
            // A new Calendar is assigned rather than the old one mutated, so the setter runs and
            // sends its binding notification.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = picker.hour
            calendar[Calendar.MINUTE] = picker.minute
            selectedTime = calendar
            selectedType = time.type
        }

        navigator.showDialogFragment(picker)
    }

    fun buildCriteria(criteriaBuilder: ScheduleCriteria.Builder) {
        // A null type ends the method without touching the builder. Exactly one field is set per
        // type; for example, END_TIME picked at 06:30 becomes an end time list holding one Time of
        // hour 6, minute 30.
        when (selectedType ?: return) {
            TimeType.START_TIME -> criteriaBuilder.setStartTimeSet(selectedTime.getSavedTimeList())
            TimeType.END_TIME -> criteriaBuilder.setEndTimeSet(selectedTime.getSavedTimeList())
            TimeType.SUNSET -> criteriaBuilder.setStartSunTime("SUNSET")
            TimeType.SUNRISE -> criteriaBuilder.setEndSunTime("SUNRISE")
        }
    }

    /**
     * Keeps only the calendar's hour and minute in a single-entry TimeList; date, seconds and
     * milliseconds are dropped.
     */
    private fun Calendar.getSavedTimeList(): TimeList {
        return TimeList.newBuilder().addTime(
            Time.newBuilder()
                .setHour(this.get(Calendar.HOUR_OF_DAY))
                .setMinute(this.get(Calendar.MINUTE))
                .build()
        ).build()
    }

    companion object
}
