/*
 * Holds one schedule adjustment shown on the controller events screens, with its text, state,
 * watering cadence and an observable apply-automatically flag. Equality and hashing are written by
 * hand so that two items match by content: summaries match by their text, and flags match by their
 * current values.
 */
package com.drareria.iro.ui.controller.events.model

import android.text.SpannableStringBuilder

import com.drareria.api.schedule.ScheduleAdjustmentState
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentCadence

import kotlinx.coroutines.flow.MutableStateFlow

data class ScheduleAdjustment(
    val id: String,
    val type: TemperatureMonitoringType,
    var title: String,
    var summary: SpannableStringBuilder,
    val state: ScheduleAdjustmentState,
    val applyAutomatically: MutableStateFlow<Boolean>,
    val scheduleId: String?,
    val temperatureMonitoringWateringAdjustmentId: String,
    val wateringCadence: WateringAdjustmentCadence
) {

    /**
     * Items whose fields all hold equal values are equal, even when they use separate summary
     * builders or separate flows.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleAdjustment) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        // Summaries are compared by their text only
        if (summary.toString() != other.summary.toString()) return false
        if (state != other.state) return false
        // Compares the current flow values rather than the flow instances
        if (applyAutomatically.value != other.applyAutomatically.value) return false
        if (scheduleId != other.scheduleId) return false
        if (temperatureMonitoringWateringAdjustmentId != other.temperatureMonitoringWateringAdjustmentId) return false
        if (wateringCadence != other.wateringCadence) return false

        return true
    }

    /**
     * Hashes the same values that equals compares, so equal items get equal hashes. Each field is
     * folded in as result = 31 * result + its hash. A null scheduleId adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + summary.toString().hashCode()
        result = 31 * result + state.hashCode()
        // Setting applyAutomatically changes this hash. Changing title or summary changes it too.
        result = 31 * result + applyAutomatically.value.hashCode()
        result = 31 * result + (scheduleId?.hashCode() ?: 0)
        result = 31 * result + temperatureMonitoringWateringAdjustmentId.hashCode()
        result = 31 * result + wateringCadence.hashCode()
        return result
    }
}
