/*
 * Holds the start date, optional end date, yearly-repeat flag and notification flag for a schedule
 * form, and announces each change to the bound layout through notifyPropertyChanged. Click
 * handlers open Material date pickers through the navigator. Their positive-button listeners write
 * the chosen day back as a UTC ZonedDateTime and clear an end date that no longer falls after the
 * start, unless the schedule repeats yearly. buildCriteria then copies the current state into a
 * ScheduleCriteria.Builder, using annual dates when repeating and plain dates otherwise.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import androidx.databinding.Bindable
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.DateUtilV4
import com.drareria.iro.util.TimeZoneUtil
import java.time.Instant
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

open class ScheduleDatesViewModel<T : BaseFragmentNavigator> : BaseViewModel<T>() {

    /**
     * Defaults to the current moment in the system zone; a picker selection replaces it with
     * midnight UTC of the chosen day.
     */
    @get:Bindable
    var selectedStartDate: ZonedDateTime = ZonedDateTime.now()
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedStartDate)
        }
    /**
     * Null means the schedule has no end; onNeverSelected returns it to that state.
     */
    @get:Bindable
    var selectedEndDate: ZonedDateTime? = null
        set(selectedEndDate) {
            field = selectedEndDate
            notifyPropertyChanged(BR.selectedEndDate)
        }
    @get:Bindable
    var repeatsYearlyToggle = false
        set(repeatsYearlyToggle) {
            field = repeatsYearlyToggle
            notifyPropertyChanged(BR.repeatsYearlyToggle)
        }
    @get:Bindable
    var enabledNotificationsCheckBox = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabledNotificationsCheckBox)
        }

    fun onNotifyCheckBoxClicked() {
        enabledNotificationsCheckBox = !enabledNotificationsCheckBox
    }

    /**
     * The forward-from-now validator disables past days, and the picker opens on the current start
     * date.
     */
    fun onStartDateSelected() {
        val constraintBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintBuilder.build())
            .setSelection(DateUtilV4.getEpochTimeForZonedDate(selectedStartDate))
            .setTitleText(R.string.editschedule_startend_start_label)
            .setNegativeButtonText(R.string.cancel)
            .build()
        datePicker.addOnPositiveButtonClickListener { selection ->
            selectedStartDate = getDateFromCalendarPicker(selection!!)
            DateUtil.resolveLeapYear(selectedStartDate)

            // Drops an end that is no longer strictly after the new start, e.g. start moved to 10
            // June with end 10 June gives a null end; yearly schedules keep their end.
            if (selectedEndDate != null && !repeatsYearlyToggle &&
                !selectedStartDate.isBefore(selectedEndDate)
            ) {
                selectedEndDate = null
            }
        }
        navigator.showDialogFragment(datePicker)
    }

    /**
     * Does nothing while no end date is set; onEndDateSelected must give one first.
     */
    fun onEndDateChangeSelected() {
        selectedEndDate?.let { selectedEndDate ->
            val constraintBuilder = CalendarConstraints.Builder()
                .setValidator(
                    DateValidatorPointForward.from(
                        DateUtilV4.getEpochTimeForZoneDateAtStartOfDay(
                            selectedStartDate, TimeZoneUtil.utcTimeZone
                        ) + TimeUnit.DAYS.toMillis(
                            1
                        )
                    )
                )
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(constraintBuilder.build())
                .setSelection(DateUtilV4.getEpochTimeForZonedDate(selectedEndDate))
                .setTitleText(R.string.editschedule_startend_end_label)
                .setNegativeButtonText(R.string.cancel)
                .build()
            datePicker.addOnPositiveButtonClickListener {
                this.selectedEndDate = getDateFromCalendarPicker(it!!)
                DateUtil.resolveLeapYear(this.selectedEndDate)
            }
            navigator.showDialogFragment(datePicker)
        }
    }

    /**
     * The picker reports UTC midnight in milliseconds; dividing by 1000 gives whole seconds, e.g.
     * 86,400,000 becomes 86,400 s, which is 2 January 1970 00:00 UTC.
     */
    private fun getDateFromCalendarPicker(selection: Long): ZonedDateTime {
        return ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(selection / 1000), TimeZoneUtil.utcTimeZone.toZoneId()
        )
    }

    /**
     * Repeating schedules set annual start and end from the two selected dates; otherwise the end
     * date is set only when one exists.
     */
    fun buildCriteria(criteriaBuilder: ScheduleCriteria.Builder) {
        if (repeatsYearlyToggle) {
            criteriaBuilder.setAnnualStartDate(
                DateUtil.calendarDateFromCalendar(
                    selectedStartDate
                )
            )
            criteriaBuilder.setAnnualEndDate(
                DateUtil.calendarDateFromCalendar(
                    selectedEndDate
                )
            )
        } else {
            criteriaBuilder.setStartDate(DateUtil.dateFromCalendar(selectedStartDate))
            selectedEndDate?.let {
                criteriaBuilder.setEndDate(
                    DateUtil.dateFromCalendar(
                        it
                    )
                )
            }
        }
    }

    fun onRepeatsYearlyToggled() {
        repeatsYearlyToggle = !repeatsYearlyToggle
        // Turning repeat on with no end picked supplies a default end three months after the
        // start.
        if (repeatsYearlyToggle && selectedEndDate == null) {
            onEndDateSelected()
        }
        // Turning repeat off applies the same rule as the start picker, dropping an end that is
        // not after the start.
        if (!repeatsYearlyToggle && selectedEndDate != null && !selectedStartDate.isBefore(
                selectedEndDate
            )
        ) {
            selectedEndDate = null
        }
    }

    fun onNeverSelected() {
        selectedEndDate = null
    }

    fun onEndDateSelected() {
        // plusMonths clamps to the month length, so a 30 November start gives an end of 28 or 29
        // February.
        selectedEndDate = ZonedDateTime.from(selectedStartDate)
            .plusMonths(3)
    }
}
