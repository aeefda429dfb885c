/*
 * Holds the run-time choice for an existing schedule in two forms: savedType and savedTime are the
 * values last loaded or saved and feed summary, and the inherited selectedType and selectedTime
 * are what the times fragment edits. populate reads the server criteria into the saved fields and
 * then seeds the editable ones. Opening the editor or removing its fragment seeds them again.
 * onSaveClicked copies them back only after the update request completes.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.api.schedule.UpdateScheduleResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.TimeType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTimesViewModel
import com.drareria.iro.util.DateFormatter

import java.util.Calendar
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$TimesFragment` as TimesFragment

class EditScheduleTimesViewModel : ScheduleTimesViewModel<EditScheduleNavigator>() {

    /**
     * Stays SUNSET when populate finds none of the four time settings in the criteria.
     */
    var savedType: TimeType? = TimeType.SUNSET
        set(value) {
            field = value

            // data-binding ids of the saved type and the summary
            notifyPropertyChanged(392)
            notifyPropertyChanged(483)
        }

    var savedTime: Calendar = Calendar.getInstance()
        set(value) {
            field = value

            // data-binding ids of the saved time and the summary
            notifyPropertyChanged(391)
            notifyPropertyChanged(483)
        }

    override fun isEndBeforeScheduleExists(): Boolean = navigator.isEndBeforeScheduleExists

    fun populate(scheduleCriteria: ScheduleCriteria) {
        // Saved values must be filled first, because the editable ones are copied from them.
        populateSavedValues(scheduleCriteria)
        populateEditableValues()
    }

    private fun populateSavedValues(criteria: ScheduleCriteria) {
        when {
            // Branch order sets the priority: an explicit start time wins over an end time, and
            // either wins over the sun-based settings; only the first entry of each time set is
            // read.
            criteria.hasStartTimeSet() -> {
                savedType = TimeType.START_TIME
                // set() changes the existing Calendar in place, so the savedTime setter and its
                // notifications do not run; only hour and minute change, and the date and seconds
                // stay as they were.
                savedTime.set(Calendar.HOUR_OF_DAY, criteria.startTimeSet.getTime(0).hour)
                savedTime.set(Calendar.MINUTE, criteria.startTimeSet.getTime(0).minute)
            }
            criteria.hasEndTimeSet() -> {
                savedType = TimeType.END_TIME
                savedTime.set(Calendar.HOUR_OF_DAY, criteria.endTimeSet.getTime(0).hour)
                savedTime.set(Calendar.MINUTE, criteria.endTimeSet.getTime(0).minute)
            }
            criteria.hasStartSunTime() -> {
                savedType = TimeType.SUNSET
            }
            criteria.hasEndSunTime() -> {
                savedType = TimeType.SUNRISE
            }
        }
    }

    override fun onFragmentRemoved() = populateEditableValues()

    fun onEditClicked() {
        populateEditableValues()
        navigator.pushForwardFragment(TimesFragment.newInstance())
    }

    private fun populateEditableValues() {
        selectedType = savedType
        selectedTime = savedTime
    }

    fun onSaveClicked() {

        val request = UpdateScheduleRequest.newBuilder()
                .setScheduleId(navigator.scheduleId)
                .setScheduleCriteria(navigator.buildScheduleCriteria())
                .build()

        // The saved fields are replaced only in doOnComplete, so a failed request keeps the
        // earlier summary and passes the error to the navigator. busy is true from subscription
        // until completion, error or disposal, and the disposable goes to registerLoader.
        RxUtil.wrapRequest<UpdateScheduleResponse> {
            coreService.queueRequest(request, it)
        }
            .compose(RxUtil.composeThreads())
            .doOnComplete {
                savedType = selectedType
                savedTime = selectedTime
                navigator.popFragment()
            }
            .doOnError { navigator.handleGenericError(it) }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .subscribe()
            .let(::registerLoader)
    }

    fun onCancelClicked() {
        navigator.popFragment()
    }

    val summary: String
        get() {
            // With no saved type the summary is empty. Clock times are formatted with
            // DateFormatter.time and put into the resource's format argument, and the sun options
            // show a fixed string.
            val type = savedType ?: return ""

            return when (type) {
                TimeType.START_TIME -> {
                    val fullString = navigator.getString(R.string.editschedule_startafter)
                    val timeString = DateFormatter.time(savedTime.time)
                    String.format(fullString, timeString)
                }
                TimeType.END_TIME -> {
                    val fullString = navigator.getString(R.string.editschedule_endbefore)
                    val timeString = DateFormatter.time(savedTime.time)
                    String.format(fullString, timeString)
                }
                TimeType.SUNSET -> {
                    navigator.getString(R.string.createschedule_runtimemodifier_aftersunset)
                }
                TimeType.SUNRISE -> {
                    navigator.getString(R.string.createschedule_runtimemodifier_beforesunrise)
                }
            }

        }
}
