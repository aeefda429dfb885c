/*
 * Turns schedule and quick-run event data into observable day-view items, one per scheduled run or
 * one for all quick runs of the day. Each factory fills identity and display fields, then calls
 * setRuns to fold zone runs into per-zone seconds plus soak, pause and total counters. For
 * schedules, a matching temperature-monitoring adjustment becomes a ScheduleAdjustment with a
 * localized title, a bold-named summary and a state forced to IGNORED for pending past runs. The
 * card's expanded flag notifies data binding when it changes.
 */
package com.drareria.iro.ui.controller.dayview.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import com.drareria.api.event.model.ActivityAction
import com.drareria.api.event.model.QuickRunView
import com.drareria.api.event.model.ScheduleAdjustmentView
import com.drareria.api.event.model.ScheduleView
import com.drareria.api.schedule.RunType
import com.drareria.api.schedule.Schedule
import com.drareria.api.schedule.ScheduleAdjustmentState
import com.drareria.api.schedule.ScheduleZoneRun
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustment
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.ui.controller.events.model.ScheduleAdjustment
import com.drareria.iro.util.ColorUtil
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.TimeZoneUtil

import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow

class DayViewRun : BaseObservable(), DayViewEvent {

    var type: Type? = null
    /**
     * Epoch milliseconds, set from the view's seconds times 1000; quick-run items leave it at 0.
     */
    private var startTime: Long = 0
    override fun getStartTime() = startTime
    var name: String? = null
    /**
     * Zone name to accumulated active seconds; LinkedHashMap keeps first-seen order, so a zone
     * that repeats later adds into its original slot instead of moving.
     */
    val runs: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Start time as formatted text with all whitespace removed; null for quick-run items.
     */
    var runTime: String? = null
    var pastRun: Boolean = false
    /**
     * soakTime, pauseTime and totalTime are seconds and only grow, because setRuns adds to them
     * without resetting, which lets the quick-run factory sum several views.
     */
    var soakTime: Int = 0
    var pauseTime: Int = 0
    var totalTime: Int = 0
    var activityAction: ActivityAction? = null
    var scheduleId: String? = null
    var color: Int = 0
    var adjustment: ScheduleAdjustment? = null

    var isCardExpanded = false
        set(value) {
            field = value
            // BR.cardExpanded lets bound layouts refresh when the card is toggled.
            notifyPropertyChanged(BR.cardExpanded)
        }

    enum class Type {
        SCHEDULE,
        QUICKRUN
    }

    /**
     * CYCLE entries go only to soakTime and PAUSE entries only to pauseTime; every other entry
     * adds to totalTime and to its zone. Example: zone A 300s, CYCLE 120s, zone A 200s gives runs
     * {A=500}, totalTime 500, soakTime 120, pauseTime 0.
     */
    private fun setRuns(zoneRunsList: List<ScheduleZoneRun>) {
        for (zoneRun in zoneRunsList) {

            val zoneName = zoneRun.zoneName

            if (zoneRun.type == RunType.CYCLE) {
                soakTime += getZoneDuration(zoneRun)
                continue
            }

            if(zoneRun.type == RunType.PAUSE) {
                pauseTime += getZoneDuration(zoneRun)
                continue
            }

            val d = getZoneDuration(zoneRun)
            totalTime += d

            var time: Int = d
            // A repeated zone name adds the new seconds to the stored total rather than
            // overwriting it.
            if (runs.containsKey(zoneName)) {
                runs[zoneName]?.let { time += it }
            }

            runs[zoneName] = time
        }
    }

    /**
     * Uses whole seconds only, ignoring any sub-second part, and narrows the difference to Int; an
     * end before the start yields a negative duration.
     */
    private fun getZoneDuration(zoneRun: ScheduleZoneRun): Int {
        return (zoneRun.endTime.seconds - zoneRun.startTime.seconds).toInt()
    }


    /**
     * The runs map is compared entry by entry, so two items whose maps hold the same zones in a
     * different order still count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val dayViewRun = o as DayViewRun

        if (startTime != dayViewRun.startTime) return false
        if (name != dayViewRun.name) return false
        if (type != dayViewRun.type) return false
        if (runs != dayViewRun.runs) return false
        if (soakTime != dayViewRun.soakTime) return false
        if (pauseTime != dayViewRun.pauseTime) return false
        if (totalTime != dayViewRun.totalTime) return false
        if (activityAction != dayViewRun.activityAction) return false
        if (runTime != dayViewRun.runTime) return false
        if (scheduleId != dayViewRun.scheduleId) return false
        if (color != dayViewRun.color) return false
        return adjustment == dayViewRun.adjustment
    }

    /**
     * Standard 31-multiplier fold over the fields; each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + runs.hashCode()
        result = 31 * result + soakTime
        result = 31 * result + pauseTime
        result = 31 * result + totalTime
        result = 31 * result + (activityAction?.hashCode() ?: 0)
        result = 31 * result + (runTime?.hashCode() ?: 0)
        result = 31 * result + (scheduleId?.hashCode() ?: 0)
        result = 31 * result + color
        result = 31 * result + isCardExpanded.hashCode()
        result = 31 * result + (adjustment?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun from(scheduleView: ScheduleView,
                 scheduleList: List<Schedule>,
                 adjustments: List<TemperatureMonitoringWateringAdjustment>,
                 scheduleAdjustments: List<com.drareria.api.schedule.ScheduleAdjustment>,
                 timeZone: TimeZone?,
                 pastRun: Boolean): DayViewRun {
            // Builds a SCHEDULE item; the color, the schedule used for the adjustment and the run
            // totals all come from matching scheduleView.scheduleId against scheduleList.
            val dayViewRun = DayViewRun()
            dayViewRun.type = Type.SCHEDULE
            dayViewRun.scheduleId = scheduleView.scheduleId
            dayViewRun.color = getScheduleColor(scheduleView.scheduleId, scheduleList)
            dayViewRun.name = scheduleView.name
            dayViewRun.pastRun = pastRun

            val scheduleAdjustmentView = scheduleView.scheduleAdjustmentView
            // May be null when the schedule is absent from the list; the adjustment then has no
            // schedule id and its summary has no bold name.
            val schedule = scheduleList.firstOrNull { it.id == scheduleView.scheduleId }
            dayViewRun.adjustment = populateScheduleAdjustment(scheduleAdjustmentView,
                    adjustments,
                    scheduleAdjustments,
                    schedule,
                    pastRun)

            dayViewRun.startTime = scheduleView.startTime.seconds * 1000
            dayViewRun.activityAction = scheduleView.activityAction
            // The format call only wraps the formatted time; the regex then removes every
            // whitespace run, so "7:00 AM" becomes "7:00AM".
            dayViewRun.runTime = String.format("%1\$s", DateFormatter.time(Date(scheduleView.startTime.seconds * 1000), timeZone)).replace("\\s+".toRegex(), "")
            val zoneRunsList = scheduleView.zoneRunsList
            dayViewRun.setRuns(zoneRunsList)
            return dayViewRun
        }

        /**
         * Needs two matches: the view's adjustment id must be found in adjustments, and that id
         * must also appear in scheduleAdjustmentViews for the date range; if either lookup fails,
         * the result is null.
         */
        private fun populateScheduleAdjustment(view: ScheduleAdjustmentView,
                                               adjustments: List<TemperatureMonitoringWateringAdjustment>,
                                               scheduleAdjustmentViews: List<com.drareria.api.schedule.ScheduleAdjustment>,
                                               schedule: Schedule?,
                                               pastRun: Boolean): ScheduleAdjustment? {
            val adjustment = adjustments
                    .firstOrNull { it.id == view.temperatureMonitoringWateringAdjustmentId.value }

            if (adjustment != null) {
                val adjustmentView = scheduleAdjustmentViews.firstOrNull { it.temperatureMonitoringWateringAdjustmentId.value == adjustment.id }
                        ?: return null

                return ScheduleAdjustment(
                        view.scheduleAdjustmentId.value,
                        adjustment.temperatureMonitoringType,
                        generateWeatherAdjustmentTitle(adjustment, adjustmentView),
                        generateWeatherAdjustmentSummary(adjustment, schedule?.name),
                        getAdjustmentState(view.state, pastRun),
                        MutableStateFlow(adjustment.wateringAdjustment.applyAutomatically),
                        schedule?.id,
                        view.temperatureMonitoringWateringAdjustmentId.value,
                        adjustment.wateringAdjustment.wateringAdjustmentCadence)
            }

            return null
        }

        private fun getAdjustmentState(state: ScheduleAdjustmentState, pastRun: Boolean): ScheduleAdjustmentState {
            // Pending adjustments on a run that already happened are shown as ignored
            return if(pastRun && state == ScheduleAdjustmentState.PENDING) {
                ScheduleAdjustmentState.IGNORED
            } else {
                state
            }
        }

        /**
         * Generate a title in the format '<type title>: <start day> – <end day>'
         */
        private fun generateWeatherAdjustmentTitle(adjustment: TemperatureMonitoringWateringAdjustment,
                                           adjustmentView: com.drareria.api.schedule.ScheduleAdjustment): String {

            // Any monitoring type other than HEAT falls through to the cool title.
            val weatherTypeStr = DrareriaApplication.getInstance().getString(when (adjustment.temperatureMonitoringType) {
                TemperatureMonitoringType.HEAT -> R.string.weather_adjustments_heat_title
                else -> R.string.weather_adjustments_cool_title
            })

            // Both dates are formatted in the UTC zone, not the caller's timeZone passed to from.
            val startDate = DateUtil.fromDate(adjustmentView.startDate)
            val endDate = DateUtil.fromDate(adjustmentView.endDate)

            return "$weatherTypeStr: " +
                    DateFormatter.dayOfMonthNumeric(startDate, TimeZoneUtil.utcTimeZone) +
                    " – " +
                    DateFormatter.dayOfMonthNumeric(endDate, TimeZoneUtil.utcTimeZone)
        }

        /**
         * Generate a summary with rich text: the increase/decrease wording, the
         * schedule name in bold and the percentage change.
         */
        private fun generateWeatherAdjustmentSummary(adjustment: TemperatureMonitoringWateringAdjustment,
                                                     scheduleName: String?): SpannableStringBuilder {
            val builder = SpannableStringBuilder()

            val wateringDuration = DrareriaApplication.getInstance().getString(when (adjustment.temperatureMonitoringType) {
                TemperatureMonitoringType.HEAT -> R.string.weather_adjustments_increase
                else -> R.string.weather_adjustments_decrease
            })

            builder.append("$wateringDuration ")
            // The bold span covers only the schedule name; with no name, nothing is appended
            // between the wording and the percentage.
            scheduleName?.let { builder.append(it, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            val percentage = DrareriaApplication.getInstance().getString(R.string.weather_adjustments_change_summary, populatePercentage(adjustment.wateringAdjustment.wateringTimeMultiplier.value, adjustment.temperatureMonitoringType).toString())
            builder.append(" $percentage")

            return builder
        }

        /**
         * Both branches give a positive change for the expected direction: HEAT with multiplier
         * 1.25 gives 25, COOL with 0.8 gives 20, and 1.0 gives 0. A HEAT multiplier of 0.9 would
         * give -10.
         */
        private fun populatePercentage(multiplier: Double, weatherType: TemperatureMonitoringType): Int {
            return when (weatherType) {
                TemperatureMonitoringType.HEAT -> ((multiplier - 1) * 100).roundToInt()
                else -> (100 * (1 - multiplier)).roundToInt()
            }
        }

        /**
         * Uses the schedule's own color when the id is found, otherwise the default blue palette
         * color.
         */
        private fun getScheduleColor(scheduleId: String, schedules: List<Schedule>): Int {
            return schedules.firstOrNull { it.id == scheduleId }?.let {
                ColorUtil.parseColor(it.color.value)
            }
                    ?: ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_blue_default)
        }

        @JvmStatic
        fun from(quickRunViewList: List<QuickRunView>): DayViewRun {
            // Merges every quick-run view into one QUICKRUN item, so zone totals add across views.
            // startTime stays 0 and runTime, scheduleId and adjustment stay null. An empty list
            // gives an item with no runs and zero totals.
            val dayViewRun = DayViewRun()
            dayViewRun.type = Type.QUICKRUN
            dayViewRun.name = DrareriaApplication.getInstance().getString(R.string.dayview_quick_runs)
            for (quickRunView in quickRunViewList) {
                val zoneRunsList = quickRunView.zoneRunsList
                dayViewRun.setRuns(zoneRunsList)
            }
            return dayViewRun
        }
    }

}
