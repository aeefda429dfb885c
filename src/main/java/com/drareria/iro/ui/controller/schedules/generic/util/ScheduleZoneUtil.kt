/*
 * Builds schedule zone models from a zone listing response, preselecting zones the given schedule
 * already contains, and turns a zone list into pending remote-run entries.
 */
package com.drareria.iro.ui.controller.schedules.generic.util

import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.Schedule
import com.drareria.iro.ui.controller.remote.model.RemoteRun
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone

object ScheduleZoneUtil {
  /**
   * Keeps the response's order; zones not in the schedule, or every zone when zoneInfoList is
   * null, are left as constructed, and only the first matching info is used if several share an
   * id.
   */
  fun createZones(zoneResponse: ListZonesResponse, schedule: Schedule): ArrayList<ScheduleZone> {
    val zones = arrayListOf<ScheduleZone>()
    zoneResponse.zoneSummaryList.forEach {
      val zone = ScheduleZone(
        it.zoneDetail.id,
        it.zoneDetail.zoneNumber,
        it.zoneDetail.name,
        it.zoneDetail.enabled,
        it.zoneDetail.photoId,
        it.zoneDetail.cropType
      )
      // Zones already part of the schedule are preselected with their stored duration and order
      schedule.zoneInfoList?.firstOrNull { info -> info.zoneId == zone.id }?.let { info ->
        zone.selected = true
        zone.duration = info.wateringTime
        zone.orderId = info.orderId
      }
      zones.add(zone)
    }
    return zones
  }

  fun convertToRemoteZones(zones: List<ScheduleZone>): List<RemoteRun> {
    val remoteRuns = arrayListOf<RemoteRun>()
    // Each run's position is the zone's index in the passed list, not its orderId; for example,
    // the third zone in the list gets index 2.
    zones.forEachIndexed { index, zone ->
      remoteRuns.add(RemoteRun(RemoteRun.Status.PENDING, index, zone.duration, zone.id, zone.name, zone.photoId))
    }
    return remoteRuns
  }
}
