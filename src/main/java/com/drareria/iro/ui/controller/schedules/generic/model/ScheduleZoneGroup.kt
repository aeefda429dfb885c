/*
 * Pairs a display name with the list of zones grouped under it.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

data class ScheduleZoneGroup(
    var name: String,
    var zones: List<ScheduleZone>
)
