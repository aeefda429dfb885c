/*
 * Holds one lighting schedule as an immutable value: identity, name, color, enabled flag,
 * weekdays, on and off times, and the zone, zone group and scene ID messages.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.model

import com.drareria.apiv4.core.grpc.DayOfWeek
import com.drareria.apiv4.lighting.grpc.LightingSceneIds
import com.drareria.apiv4.lighting.grpc.LightingTime
import com.drareria.apiv4.lighting.grpc.LightingZoneGroupIds
import com.drareria.apiv4.lighting.grpc.LightingZoneIds

/**
 * As a data class, equals and copy cover all ten constructor fields, and copy is shallow.
 */
data class Schedule(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val color: String,
    val daysOfWeekList: List<DayOfWeek>,
    val onAt: LightingTime,
    val offAt: LightingTime,
    val lightingZoneIds: LightingZoneIds,
    val lightingZoneGroupIds: LightingZoneGroupIds,
    val lightingSceneIds: LightingSceneIds,
) : ISchedule
