package com.drareria.iro.ui.controller.schedules.generic.model

/**
 * The type of watering interval allowed.
 */
enum class IntervalType {
    ANY, DAYS_OF_WEEK, EVEN_ODD, DAILY, HOURLY
}
