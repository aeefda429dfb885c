/*
 * Holds two schedule entries, one for turning lights on and one for turning them off, and turns
 * them into LightingTime requests. onCreate must run first, because turnOnTime and turnOffTime are
 * lateinit and only initTimes assigns them. The add and close handlers change an entry's selected
 * flag and type, then call updateButtonState, which stores isButtonEnabled in enableButton.
 * Subclasses implement setTimeOfDayScheduleTime, which runs before navigation to the time-of-day
 * route, and getTimeOfDaySummary renders an entry's current choice as text.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.core.grpc.FixedTime
import com.drareria.apiv4.core.grpc.SunPositionBasedTime
import com.drareria.apiv4.core.grpc.Time
import com.drareria.apiv4.lighting.grpc.LightingTime
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.lighting.schedules.generic.model.TimeType
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtil
import java.util.Calendar
import java.util.concurrent.TimeUnit

abstract class LightScheduleTimesViewModel<T : BaseJetpackComposeNavigator> : BaseViewModel<T>() {
    /**
     * Set only by initTimes from onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var turnOnTime: ScheduleTime
    lateinit var turnOffTime: ScheduleTime
    /**
     * Starts false and changes only through updateButtonState.
     */
    val enableButton = MutableLiveData(false)

    override fun onCreate() {
        this.initTimes()
    }

    /**
     * Builds both entries the same way: a header title, a label, null, 0, and a fresh Calendar
     * passed through DateUtil.setCalendarToStartOfDay.
     */
    private fun initTimes() {
        val turnOnTitle = navigator.getString(R.string.light_create_schedules_times_header_on)
        val turnOnLabel = navigator.getString(R.string.light_schedules_turn_lights_on)
        val turnOnTimeCal = Calendar.getInstance()
        DateUtil.setCalendarToStartOfDay(turnOnTimeCal)
        turnOnTime = ScheduleTime(turnOnTitle, turnOnLabel, null, 0, turnOnTimeCal)

        val turnOffTitle = navigator.getString(R.string.light_create_schedules_times_header_off)
        val turnOffLabel = navigator.getString(R.string.light_schedules_turn_lights_off)
        val turnOffTimeCal = Calendar.getInstance()
        DateUtil.setCalendarToStartOfDay(turnOffTimeCal)
        turnOffTime = ScheduleTime(turnOffTitle, turnOffLabel, null, 0, turnOffTimeCal)
    }

    /**
     * Clears the type as well as the selection, so adding the entry again leaves the button
     * disabled until a new type is chosen; offset and start time are kept.
     */
    fun onCloseButtonClicked(scheduleTime: ScheduleTime) {
        scheduleTime.selected.value = false
        scheduleTime.type = null

        this.updateButtonState()
    }

    /**
     * Only marks the entry selected; if it has no type yet, isButtonEnabled returns false.
     */
    fun onAddTimeClicked(turnOnTime: ScheduleTime) {
        turnOnTime.selected.value = true

        this.updateButtonState()
    }

    fun updateButtonState() {
        enableButton.value = this.isButtonEnabled()
    }

    /**
     * The button needs at least one selected entry, and every selected entry must have a type; for
     * example, turn-on selected with SUNSET and turn-off unselected gives true.
     */
    protected fun isButtonEnabled(): Boolean {
        if (turnOnTime.selected.value == false && turnOffTime.selected.value == false) return false

        if (turnOnTime.selected.value == true && turnOnTime.type == null) return false
        if (turnOffTime.selected.value == true && turnOffTime.type == null) return false

        return true
    }


    /*
    TIMES
     */
    fun onTimeOfDayClicked(scheduleTime: ScheduleTime) {
        // Runs before navigateOnce, so the subclass has recorded the entry when the route is
        // requested.
        setTimeOfDayScheduleTime(scheduleTime)
        navigator.navController.navigateOnce("LIGHT_SCHEDULE_TIME_OF_DAY_ROUTE")
    }

    abstract fun setTimeOfDayScheduleTime(scheduleTime: ScheduleTime)

    fun getTimeOfDaySummary(scheduleTime: ScheduleTime): String {
        val timeOfDaySummary = when (val type = scheduleTime.type) {
            null -> null

            else -> {
                val offsetStr = getOffsetLabel(scheduleTime.offsetTime)
                // This when is an expression with no else branch, so a new TimeType value has to
                // be handled here and in buildRequest.
                when (type) {
                    TimeType.SUNSET -> {
                        val sunset = navigator.getString(R.string.light_schedules_sunset)
                        // Offset label plus the lowercased sunset word, e.g. an offset of -30
                        // gives "30 " + before + " " + sunset.
                        offsetStr + " " + sunset.toLowerCase(Locale.current)
                    }

                    TimeType.SUNRISE -> {
                        val sunrise = navigator.getString(R.string.light_schedules_sunrise)
                        offsetStr + " " + sunrise.toLowerCase(Locale.current)
                    }


                    TimeType.START_TIME -> DateFormatter.time(scheduleTime.startTime.time)
                }
            }
        }

        // Falls back to the generic summary when no type is set or formatting yields nothing
        return timeOfDaySummary ?: navigator.getString(R.string.light_create_schedules_time_of_day_summary)
    }

    /**
     * The sign of the minute offset picks the word and the number shown is its absolute value: -15
     * gives "15 " + before, 0 gives only the at string, 20 gives "20 " + after.
     */
    private fun getOffsetLabel(offsetMinute: Int): String {
        when {
            offsetMinute < 0 -> {
                val before = navigator.getString(R.string.light_schedules_before)
                return "${-offsetMinute} $before"
            }

            offsetMinute == 0 -> {
                return navigator.getString(R.string.light_schedules_at)
            }

            else -> {
                val after = navigator.getString(R.string.light_schedules_after)

                return "$offsetMinute $after"
            }
        }
    }


    /*
    BUILDERS
     */
    fun buildTurnOnRequest(): LightingTime? = buildRequest(turnOnTime)

    fun buildTurnOffRequest(): LightingTime? = buildRequest(turnOffTime)

    /**
     * Returns null for an entry with no type, so an unchosen time produces no request.
     */
    private fun buildRequest(time: ScheduleTime): LightingTime? {
        return when (time.type) {
            null -> null
            TimeType.START_TIME -> {
                val cal = time.startTime
                LightingTime.newBuilder()
                    .setFixedTime(
                        FixedTime.newBuilder().setTime(
                        Time.newBuilder()
                            .setHour(cal.get(Calendar.HOUR_OF_DAY))
                            .setMinute(cal.get(Calendar.MINUTE))
                            .build()
                    ).build()).build()
            }

            TimeType.SUNRISE -> {
                val offset = time.offsetTime
                // A negative offset means before the sun event; the offset is sent as a
                // non-negative number of seconds.
                val isSign = offset < 0
                val posOffset = if (isSign) -offset else offset
                LightingTime.newBuilder()
                    .setSunPositionBasedTime(
                        SunPositionBasedTime.newBuilder()
                            .apply {
                                setSunPosition(if (isSign) SunPositionBasedTime.SunPosition.BEFORE_RISE else SunPositionBasedTime.SunPosition.AFTER_RISE)
                                // Minutes become seconds, e.g. -45 at sunrise gives BEFORE_RISE
                                // with 2700; an offset of 0 gives AFTER_RISE with 0.
                                setOffsetSeconds(TimeUnit.MINUTES.toSeconds(posOffset.toLong()))
                            }
                            .build()
                    ).build()
            }

            TimeType.SUNSET -> {
                val offset = time.offsetTime
                val isSign = offset < 0
                val posOffset = if (isSign) -offset else offset
                LightingTime.newBuilder()
                    .setSunPositionBasedTime(
                        SunPositionBasedTime.newBuilder()
                            .apply {
                                // Same sign rule as sunrise, with BEFORE_SET and AFTER_SET.
                                setSunPosition(if (isSign) SunPositionBasedTime.SunPosition.BEFORE_SET else SunPositionBasedTime.SunPosition.AFTER_SET)
                                setOffsetSeconds(TimeUnit.MINUTES.toSeconds(posOffset.toLong()))
                            }
                            .build()
                    ).build()
            }
        }
    }
}
