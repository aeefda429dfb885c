/*
 * Pairs an IntervalType with a title string for it.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

data class ScheduleInterval(
    val type: IntervalType,
    val title: String
)
