/*
 * Pairs a TimeType and title with a flag for a specific time.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

data class ScheduleTime(
    val type: TimeType,
    val title: String,
    val hasSpecificTime: Boolean,
)
