/*
 * Edits the turn-on and turn-off times of an existing light schedule, keeping a saved snapshot in
 * savedTurnOnTime and savedTurnOffTime apart from the base view model's working turnOnTime and
 * turnOffTime. onCreate seeds the snapshot from the working times, and populate then overwrites it
 * in place from the server's LightingTime values, so onCreate has to run first. onTimesClicked
 * copies the snapshot into the working times before opening the times screen. onSaveClicked sends
 * the working times and copies them back into the snapshot on success, and getSummary renders the
 * snapshot as styled text.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.MutableLiveData

import com.google.protobuf.NullValue
import com.drareria.apiv4.core.grpc.SunPositionBasedTime
import com.drareria.apiv4.lighting.grpc.LightingTime
import com.drareria.apiv4.lighting.grpc.NullableLightingTime
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.schedules.generic.model.TimeType
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtilV4

import java.util.Locale
import java.util.concurrent.TimeUnit

class LightScheduleSettingsTimesViewModel : LightScheduleTimesViewModel<LightScheduleSettingsNavigator>() {


    /**
     * These last saved times feed getSummary and reset the working times, and they stay null until
     * onCreate runs.
     */
    val savedTurnOnTime = MutableLiveData<ScheduleTime>()
    val savedTurnOffTime = MutableLiveData<ScheduleTime>()

    override fun onCreate() {
        super.onCreate()

        savedTurnOnTime.value = turnOnTime.copy()
        savedTurnOffTime.value = turnOffTime.copy()
    }
    override fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime) {
        navigator.setTimeOfDayScheduleTime(scheduleTime)
    }

    fun onSaveClicked() {
        val request = UpdateLightingProgramRequest.newBuilder().setId(navigator.getScheduleId())

        // When buildTurnOnRequest returns null, onAt is sent as an explicit NullValue instead of
        // being left unset, and offAt below is built the same way.
        val onAt = buildTurnOnRequest()?.let { settingsRequest ->
            NullableLightingTime.newBuilder().setLightingTime(settingsRequest)
                .build()
        } ?: NullableLightingTime.newBuilder().setNull(NullValue.NULL_VALUE).build()
        request.setOnAt(onAt)
        val offAt = buildTurnOffRequest()?.let { settingsRequest ->
            NullableLightingTime.newBuilder().setLightingTime(settingsRequest)
                .build()
        } ?: NullableLightingTime.newBuilder().setNull(NullValue.NULL_VALUE).build()
        request.setOffAt(offAt)

        // busy is true from subscribe until the stream ends either way. Errors go to the
        // navigator's generic handler and the log, and only completion pops the screen.
        RxUtil.wrapRequest<Any> { coreService.queueRequest(request.build(), it) }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // Each emission stores copies of the working times as the new saved state, with
                // the selected flag on each copy set from the working value.
                val tempTurnOnTime = turnOnTime.copy()
                tempTurnOnTime.selected.value = turnOnTime.selected.value
                savedTurnOnTime.value = tempTurnOnTime

                val tempTurnOffTime = turnOffTime.copy()
                tempTurnOffTime.selected.value = turnOffTime.selected.value
                savedTurnOffTime.value = tempTurnOffTime

            }
            .doOnSubscribe { busy.value = true }
            .doOnError { throwable: Throwable ->
                navigator.handleGenericError(throwable)
                DrareriaLog.logE(this, throwable)
            }
            .doOnComplete { navigator.navController.popBackStack() }
            .doFinally { busy.value = false }
            .subscribe()

    }

    fun onCancelClicked() {
        navigator.navController.popBackStack()
    }

    /**
     * Both targets must already exist from onCreate, because a null snapshot makes
     * populateScheduleTime do nothing.
     */
    fun populate(onAt: LightingTime, offAt: LightingTime) {
        populateScheduleTime(onAt, savedTurnOnTime.value)
        populateScheduleTime(offAt, savedTurnOffTime.value)
    }

    /**
     * This writes into scheduleTime in place. A fixed time takes precedence and returns early with
     * type START_TIME; otherwise a sun-position time sets SUNRISE or SUNSET and an offset in whole
     * minutes. A LightingTime with neither leaves the object unchanged.
     */
    private fun populateScheduleTime(time: LightingTime, scheduleTime: ScheduleTime?) {
        scheduleTime?.let {

            if (time.hasFixedTime()) {
                scheduleTime.selected.value = true
                scheduleTime.type = TimeType.START_TIME
                val fixedTime = time.fixedTime.time
                scheduleTime.startTime = DateUtilV4.convertV4TimeToCalendar(
                    fixedTime
                )

                return
            }

            if (time.hasSunPositionBasedTime() || time.hasSunPositionBasedTime()) {
                // Seconds are truncated to minutes, so 5400 becomes 90 and 90 becomes 1.
                val offsetTime = TimeUnit.SECONDS.toMinutes(
                    time.sunPositionBasedTime.offsetSeconds
                ).toInt()
                scheduleTime.offsetTime = offsetTime
                scheduleTime.selected.value = true

                // Offsets before sunrise or sunset are kept as negative minutes
                val sunPosition = time.sunPositionBasedTime.sunPosition
                // For example, BEFORE_RISE with 1800 seconds gives SUNRISE and -30. A position
                // outside the four cases keeps the earlier type and leaves the offset positive.
                when (sunPosition) {
                    SunPositionBasedTime.SunPosition.BEFORE_RISE -> {
                        scheduleTime.type = TimeType.SUNRISE
                        scheduleTime.offsetTime = scheduleTime.offsetTime * -1
                    }
                    SunPositionBasedTime.SunPosition.AFTER_RISE -> {
                        scheduleTime.type = TimeType.SUNRISE
                    }
                    SunPositionBasedTime.SunPosition.BEFORE_SET -> {
                        scheduleTime.type = TimeType.SUNSET
                        scheduleTime.offsetTime = scheduleTime.offsetTime * -1
                    }
                    SunPositionBasedTime.SunPosition.AFTER_SET -> {
                        scheduleTime.type = TimeType.SUNSET
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Resetting the working times to copies of the snapshot discards unsaved edits from an earlier
     * visit before the times route opens. A null snapshot leaves that working time as it is.
     */
    fun onTimesClicked() {
        val localSavedTurnOnTime = savedTurnOnTime.value
        if (localSavedTurnOnTime != null) {
            turnOnTime = localSavedTurnOnTime.copy()
            turnOnTime.selected.value = localSavedTurnOnTime.selected.value
        }

        val localSavedTurnOffTime = savedTurnOffTime.value
        if (localSavedTurnOffTime != null) {
            turnOffTime = localSavedTurnOffTime.copy()
            turnOffTime.selected.value = localSavedTurnOffTime.selected.value
        }

        navigateOnce(
            navigator.navController, "LIGHT_SCHEDULE_SETTINGS_TIMES_ROUTE"
        )
    }

    @Composable
    fun getSummary(label: String, scheduleTime: ScheduleTime?): AnnotatedString? {
        // Only a missing time or one whose selected value is exactly false yields null, so a
        // selected value of null still produces a summary.
        return if (scheduleTime == null || scheduleTime.selected.value == false) {
             null
        } else {
            // The label is drawn in the theme's default blue, followed by the unstyled time text.
            return buildAnnotatedString {
                withStyle(SpanStyle(color = DrareriaTheme.colors.drareriaBlueDefault)) {
                    append(label)
                }
                append(getTimeSummary(scheduleTime))
            }

        }

    }

    private fun getTimeSummary(scheduleTime: ScheduleTime): String? {
        val type = scheduleTime.type ?: return null

        return when(type) {
            TimeType.SUNRISE -> {
                val offsetTime = scheduleTime.offsetTime
                val sunrise = navigator.getString(R.string.valve_programs_sunrise)
                getSunPositionSummary(offsetTime, sunrise)
            }
            TimeType.SUNSET -> {
                val offsetTime = scheduleTime.offsetTime
                val sunset = navigator.getString(R.string.valve_programs_sunset)
                getSunPositionSummary(offsetTime, sunset)
            }
            TimeType.START_TIME -> {
                val time = DateFormatter.time(scheduleTime.startTime.time)!!
                // Whole hours lose their minutes and all spaces are removed, so a formatted "7:00
                // PM" becomes "7PM" while "7:30 PM" becomes "7:30PM".
                time.replace(":00", "") .replace(" ", "")
            }
        }
    }

    /**
     * Negative offsets read as before and positive ones as after, with the position lowercased, so
     * -30 with "Sunrise" gives "30 <before text> sunrise". Zero returns the position unchanged and
     * not lowercased.
     */
    private fun getSunPositionSummary(offsetTime: Int, position: String): String {
        return when {
            offsetTime < 0 -> {
                val before =
                    navigator.getString(R.string.light_schedules_before_short)
                val position = position.lowercase(Locale.ROOT)
                return "${offsetTime * -1} $before $position"
            }
            offsetTime == 0 -> {
                position
            }
            else -> {
                val after =
                    navigator.getString(R.string.light_schedules_after_short)
                val position = position.lowercase(Locale.ROOT)
                return "$offsetTime $after $position"
            }
        }
    }
}
