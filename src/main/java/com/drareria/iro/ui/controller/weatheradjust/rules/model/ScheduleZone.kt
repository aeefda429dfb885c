package com.drareria.iro.ui.controller.weatheradjust.rules.model

/**
 * A zone of a schedule as the weather adjust rules show it: its watering time in seconds.
 */
data class ScheduleZone(
    val id: String,
    val name: String,
    val duration: Int,
)
