/*
 * Holds a named list of zones shown as one group row.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.model

data class ScheduleZoneGroup(var name: String, var zones: List<ScheduleZone>)
