package com.drareria.iro.ui.lighting.schedules.dashboard.model

/**
 * A section title in the schedules list (turn on and off, turn on, turn off), shown above the
 * schedules of that kind.
 */
data class ScheduleLabel(val title: String) : ISchedule
