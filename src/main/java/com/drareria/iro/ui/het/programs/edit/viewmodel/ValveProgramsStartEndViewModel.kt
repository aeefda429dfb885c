/*
 * Backs the program-editor step that picks a valve program's start date and an optional end date.
 * Pickers write to editableStartDate and editableEndDate, while startDate and endDate hold the
 * committed values. saveDates copies the edits over, and resetDates copies them back.
 * onNextSelected commits and moves on to RainSkipFragment. onDoneSelected commits locally or sends
 * the dates to the server, then commits or rolls back on the result.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.BR
import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$RainSkipFragment` as RainSkipFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.protobuf.NullValue
import com.drareria.apiv4.core.grpc.NullableDate
import com.drareria.apiv4.program.grpc.UpdateProgramRequest
import com.drareria.apiv4.program.grpc.UpdateProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.DateUtilV4
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit

class ValveProgramsStartEndViewModel : BaseViewModel<ValveProgramsEditNavigator>() {

    /**
     * Starts at today. A null end date means the program has no end.
     */
    var editableStartDate: Date = DateUtil.today()
        set(value) {
            field = value
            notifyPropertyChanged(BR.editableStartDate)
        }
    var editableEndDate: Date? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.editableEndDate)
        }

    /**
     * Committed start date, set from the editable one when the object is built, so both start as
     * today and endDate starts as null.
     */
    var startDate: Date = editableStartDate
        set(value) {
            field = value
            notifyPropertyChanged(387)
        }
    var endDate = editableEndDate
        set(value) {
            field = value
            notifyPropertyChanged(124)
        }



    fun onStartDateSelected() {
        // Only today and later dates can be picked as the start.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTitleText(R.string.valve_programs_start_label)
            .build()
        datePicker.addOnPositiveButtonClickListener { selection ->
            editableStartDate = Date(selection!!)
            // An end date that now falls before the new start is cleared.
            if (editableEndDate != null && editableStartDate.after(editableEndDate)) {
                editableEndDate = null
            }
        }
        navigator.showDialogFragment(datePicker)
    }

    fun onEndDateSelected () {
        // The earliest selectable end is one day after the start. Example: a start of the 10th
        // allows ends from the 11th.
        val cal = editableStartDate.time + TimeUnit.DAYS.toMillis(1)
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(cal))
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setTitleText(R.string.valve_programs_ends_label)
            .setNegativeButtonText(R.string.valve_programs_ends_never)
            .build()
        datePicker.addOnPositiveButtonClickListener { selection ->
            editableEndDate = Date(selection!!)
        }
        // The negative button, labelled as the never option, clears the end date.
        datePicker.addOnNegativeButtonClickListener {
            editableEndDate = null
        }
        navigator.showDialogFragment(datePicker)
    }

    fun onNextSelected() {
        saveDates()
        navigator.pushForwardFragment(RainSkipFragment.newInstance())
    }

    /**
     * Discards edits by restoring the committed dates.
     */
    fun resetDates () {
        editableStartDate = startDate
        editableEndDate = endDate
    }

    private fun saveDates() {
        startDate = editableStartDate
        endDate = editableEndDate
    }

    fun onDoneSelected() {
        navigator.popBottomSheetFragment()
        // Nothing is sent when neither date changed.
        if (editableStartDate == startDate && editableEndDate == endDate) return

        if (navigator.program != null) {
            // update the existing program
            registerLoader(
                RxUtil.wrapRequest<UpdateProgramResponse> {
                    // A set end date is sent as a UTC date, while no end date is sent as a
                    // NullableDate holding an explicit null value.
                    val time = editableEndDate?.let {
                        NullableDate.newBuilder().setDate(
                            DateUtilV4.convertJavaDateToV4Date(
                                it,
                                ZoneId.of("UTC")
                            )
                        ).build()
                    } ?: run {
                        NullableDate
                            .newBuilder()
                            .setNull(NullValue.NULL_VALUE)
                            .build()
                    }
                    coreService.queueRequest(
                        UpdateProgramRequest.newBuilder()
                            .setId(navigator.program?.id)
                            .setStartOn(
                                DateUtilV4.convertJavaDateToV4Date(editableStartDate, ZoneId.of("UTC"))
                            )
                            .setEndOn(time)
                            .build(), it
                    )
                }
                    .doOnError {
                        navigator.handleGenericError(it)
                        // On failure the editor falls back to the committed dates; the edits are
                        // committed only on completion.
                        resetDates()
                    }
                    .doOnComplete { saveDates() }
                    .subscribe()
            )
        } else {
            // Without an existing program there is no request, so the dates are only committed
            // locally.
            saveDates()
        }
    }
}
