package com.drareria.iro.ui.controller.schedules.generic.model

/**
 * A daily interval option with its number of days and display title.
 */
data class DailyInterval(val days: Int, val title: String)
