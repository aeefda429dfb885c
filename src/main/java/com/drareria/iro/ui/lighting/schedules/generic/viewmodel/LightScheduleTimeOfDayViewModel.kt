/*
 * Drives the time-of-day step of a light schedule, where the user picks sunrise, sunset or a
 * specific clock time, and onOkayClicked writes that choice into the shared scheduleTime. A
 * sunrise or sunset offset is an index into offsetValues: it is staged in a dialog and committed
 * to savedOffsetIndex on apply. A specific time lives in savedTime and is edited through a
 * MaterialTimePicker. scheduleTime must be assigned before any handler runs.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import android.text.format.DateFormat

import androidx.annotation.StringRes
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.MutableLiveData

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.schedules.generic.model.TimeType
import com.drareria.iro.util.DateUtil

import java.util.Calendar

abstract class LightScheduleTimeOfDayViewModel<T : BaseJetpackComposeNavigator>: BaseViewModel<T>() {

    /**
     * Offsets are in minutes relative to sunrise or sunset, at indexes 0 to 12. Index 5, the
     * default used throughout, gives -15, and index 6 gives 0.
     */
    val offsetValues = listOf(
        -120,
        -90,
        -60,
        -45,
        -30,
        -15,
        0,
        15,
        30,
        45,
        60,
        90,
        120,
    )

    //saved index of offset either 0 = 2h or 120 min before or 12 === 2h after or 120 min
    //the offset index is pointing to an index in the positions of 'offsetValues'
    // -120 -> -2h
    // -60 -> -1h
    // 0 -> none
    // 60 -> +1h
    // 120 -> +2h
    var editableOffsetIndex = 5
    /**
     * This is the applied offset index. editableOffsetIndex is only the working copy while the
     * dialog is open, and only the apply button copies it here.
     */
    val savedOffsetIndex = MutableLiveData(5)
    private var selectedType = TimeType.SUNRISE
    val savedTime = MutableLiveData<Calendar>(Calendar.getInstance())

    lateinit var scheduleTime: ScheduleTime

    abstract fun getTimesRoute(): String

    abstract fun updateTimesButtonState()

    /**
     * Takes an offset in minutes, not an index. -30 gives "30 " plus the before string, 0 gives
     * only the at string, and 45 gives "45 " plus the after string.
     */
    fun getOffsetLabel(position: Int): String {
        return when {
            position < 0 -> "${-position} ${navigator.getString(R.string.light_schedules_before)}"
            position == 0 -> navigator.getString(R.string.light_schedules_at)
            else -> "${position} ${navigator.getString(R.string.light_schedules_after)}"
        }
    }

    /**
     * Builds one label per offsetValues entry, in the same order, so a list position maps straight
     * to an offset index. The named string is lowercased in the current locale.
     */
    private fun getStringArrays(@StringRes strId: Int): Array<String> {
        return offsetValues.map { offset ->
            "${getOffsetLabel(offset)} ${navigator.getString(strId).toLowerCase(Locale.current)}"
        }.toTypedArray()
    }

    /**
     * Always commits the type, then either the start time or the offset in minutes; for example,
     * savedOffsetIndex 8 stores 30. Popping with inclusive false keeps the times screen, and the
     * button refresh runs only after scheduleTime is updated.
     */
    fun onOkayClicked() {
        scheduleTime.type = selectedType
        when (selectedType) {
            TimeType.START_TIME -> {
                val calendar = savedTime.value ?: Calendar.getInstance()
                scheduleTime.startTime = calendar
            }
            else -> {
                //This is the 'SUNRISE/SUNSET' savedTime types
                scheduleTime.offsetTime = offsetValues[savedOffsetIndex.value ?: 5]
            }
        }
        navigator.navController.popBackStack(getTimesRoute(), false)
        updateTimesButtonState()
    }

    /**
     * Resets the working index from the applied one so an earlier cancelled dialog leaves no stale
     * choice. Cancel has no listener, so savedOffsetIndex keeps its value.
     */
    fun onTimeClicked(@StringRes buttonTitle: Int) {
        //before creating the dialog we want to be sure that the savedIndex is up to date
        editableOffsetIndex = savedOffsetIndex.value ?: 5
        navigator.createDialogBuilder()
            .setTitle(buttonTitle)
            .setTitleStyle(R.style.Drareria_Text_Heading1)
            .setContentViewModel(this)
            .setContent(R.layout.snippet_lightingschedules_sunrisedialog)
            .setPositiveButton(R.string.apply) {
                savedOffsetIndex.value = editableOffsetIndex
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun addHapticFeedback() {
        navigator.addHapticFeedback(3, 30)
    }

    /**
     * selectedType is set first because updateSavedOffsetIndex compares it with scheduleTime.type.
     */
    fun onSunriseClicked() {
        selectedType = TimeType.SUNRISE
        updateSavedOffsetIndex()
        navigateOnce(navigator.navController, "LIGHT_SCHEDULE_TIMES_SUNRISE_ROUTE")
    }

    fun onSunsetClicked() {
        selectedType = TimeType.SUNSET
        updateSavedOffsetIndex()
        navigateOnce(navigator.navController, "LIGHT_SCHEDULE_TIMES_SUNSET_ROUTE")
    }

    /**
     * Reuses the stored start time only when scheduleTime already holds one. Otherwise a fresh
     * Calendar passed through DateUtil.setCalendarToStartOfDay seeds the picker.
     */
    fun onSpecificTimeClicked() {
        selectedType = TimeType.START_TIME
        if (scheduleTime.type == TimeType.START_TIME) {
            savedTime.value = scheduleTime.startTime
        } else {
            val calendar = Calendar.getInstance()
            DateUtil.setCalendarToStartOfDay(calendar)
            savedTime.value = calendar
        }
        navigateOnce(navigator.navController, "LIGHT_SCHEDULE_TIMES_START_ROUTE")
    }


    fun onStartTimeClicked() {
        val is24Hour = DateFormat.is24HourFormat(DrareriaApplication.getInstance())
        val saved = savedTime.value ?: Calendar.getInstance()
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(saved.get(Calendar.HOUR_OF_DAY))
            .setMinute(saved.get(Calendar.MINUTE))
            .build()
        // Only the positive button updates savedTime. The new Calendar starts from the current
        // moment with only hour and minute replaced, so picking 7:45 gives today at 07:45 with the
        // current seconds.
        timePicker.addOnPositiveButtonClickListener {
            val newDate = Calendar.getInstance()
            newDate.set(Calendar.HOUR_OF_DAY, timePicker.hour)
            newDate.set(Calendar.MINUTE, timePicker.minute)
            savedTime.value = newDate
        }
        navigator.showDialogFragment(timePicker)
    }

    private fun updateSavedOffsetIndex() {
        //load from scheduleTime
        if (scheduleTime.type == selectedType) {
            // If offsetTime is not one of offsetValues, indexOf gives -1, so the default offset
            // index is used instead.
            savedOffsetIndex.value = offsetValues.indexOf(scheduleTime.offsetTime).takeIf { it >= 0 } ?: 5
        } else {
            //no match on type, fall back to the default offset index
            savedOffsetIndex.value = 5
        }
    }

    fun getSunriseSunsetStrings(): Array<String> {
        return when(selectedType) {
            TimeType.SUNRISE -> getStringArrays(R.string.light_schedules_sunrise)
            TimeType.SUNSET -> getStringArrays(R.string.light_schedules_sunset)
            else -> arrayOf()
        }
    }

    companion object
}
