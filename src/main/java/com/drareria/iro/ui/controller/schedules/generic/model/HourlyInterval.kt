package com.drareria.iro.ui.controller.schedules.generic.model

/**
 * An hourly interval option with its number of hours, display title and summary.
 */
data class HourlyInterval(val hours: Int, val title: String, val summary: String)
