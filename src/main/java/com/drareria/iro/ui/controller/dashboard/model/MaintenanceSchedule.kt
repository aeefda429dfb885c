/*
 * Carries a maintenance window's start and end strings and a daysNotice count.
 */
package com.drareria.iro.ui.controller.dashboard.model

data class MaintenanceSchedule(val startDate: String,
                               val endDate: String,
                               val daysNotice: Long)
