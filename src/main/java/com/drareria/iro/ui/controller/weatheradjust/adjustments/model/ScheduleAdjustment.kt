/*
 * Holds one schedule's weather adjustment as a data class marked with Adjustment, so it can travel
 * with the other adjustment models.
 */
package com.drareria.iro.ui.controller.weatheradjust.adjustments.model

import com.drareria.api.schedule.ScheduleAdjustmentState
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentCadence
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Copies made with copy() share the same applyAutomatically flow instance, so changing its value
 * through one copy is seen by all of them.
 */
data class ScheduleAdjustment(
    val id: String,
    val type: TemperatureMonitoringType,
    val scheduleName: String,
    val percentage: Int,
    val state: ScheduleAdjustmentState,
    val startDate: Date,
    val endDate: Date,
    val applyAutomatically: MutableStateFlow<Boolean>,
    val scheduleId: String,
    val temperatureMonitoringWateringAdjustmentId: String,
    val wateringCadence: WateringAdjustmentCadence,
) : Adjustment
