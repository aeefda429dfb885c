/*
 * Builds the zone picker for duplicating a schedule. loadZones fetches the controller's schedules,
 * then its zones, and pairs each zone with a flex-daily schedule that lists it. It groups the
 * zones by crop type and appends the groups to zoneCropTypes. Clicks flip flags on those same zone
 * objects, which isButtonEnabled and getSelectedZones read back, so both return nothing useful
 * until loadZones has emitted.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.viewmodel

import com.google.common.collect.ArrayListMultimap
import com.drareria.api.device.CropType
import com.drareria.api.device.ZoneSummary
import com.drareria.api.schedule.Schedule
import com.drareria.api.schedule.ScheduleType
import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZoneGroup
import com.drareria.iro.ui.controller.schedules.duplicate.navigator.DuplicateScheduleNavigator
import io.reactivex.rxjava3.core.Observable

class ScheduleZonesViewModel : BaseViewModel<DuplicateScheduleNavigator>() {

    /**
     * Groups follow CropType declaration order, and each group keeps its zones in the order the
     * zone fetch returned them.
     */
    val zoneCropTypes = ArrayList<ScheduleZoneGroup>()

    fun loadZones(): Observable<Boolean> {
        // Schedules come first so each zone can be matched against them; the emitted true carries
        // no data, and the real result is what doOnNext adds to zoneCropTypes.
        return ScheduleHelper.fetchAllSchedules(coreService, navigator.controllerId, false)
                .map { it.scheduleList }
                .flatMap { schedules ->
                    ZoneHelper.fetchAllZones(coreService, navigator.controllerId, false)
                            .map { it.zoneSummaryList }
                            .map { zones ->
                                val map = ArrayListMultimap.create<CropType, ScheduleZone>()
                                for (zone in zones) {
                                    val schedule = getScheduleContainingZone(zone, schedules)
                                    val scheduleZone = ScheduleZone(
                                            zone.zoneDetail.id,
                                            zone.zoneDetail.name,
                                            zone.zoneDetail.photoId,
                                            schedule
                                    )

                                    map.put(zone.zoneDetail.cropType, scheduleZone)
                                }
                                map
                            }
                            .doOnNext { map ->
                                for (key in CropType.values()) {
                                    // Walking CropType.values() instead of the multimap keys fixes
                                    // group order and skips crops with no zones; with enum order
                                    // A, B, zones of crops B then A still yield group A before B.
                                    if (map.containsKey(key)) {
                                        zoneCropTypes.add(ScheduleZoneGroup(key.name, map[key].toList()))
                                    }
                                }
                            }
                }
                .compose(RxUtil.composeThreads())
                .map { true }
    }

    /**
     * Only FLEX_DAILY schedules count; the first in list order wins if several contain the zone,
     * and null means none does.
     */
    private fun getScheduleContainingZone(zone: ZoneSummary, schedules: List<Schedule>)
            = schedules.firstOrNull {
        it.scheduleCriteria.scheduleType == ScheduleType.FLEX_DAILY && it.zoneInfoList.any { z -> z.zoneId == zone.zoneDetail.id }
    }

    fun onZoneClicked(zone: ScheduleZone) {
        // The toggle mutates the ScheduleZone held inside zoneCropTypes, so no group needs
        // rebuilding.
        zone.selected = !zone.selected
        notifyPropertyChanged(45)
    }

    fun isButtonEnabled() = zoneCropTypes.any { group -> group.zones.any { it.selected } }

    fun getSelectedZones(): List<ScheduleZoneInfo> {
        val zones = ArrayList<ScheduleZoneInfo>()
        // Order ids start at 0 and increase across all groups; selected zones at positions 2 and 5
        // of one group get 0 and 1.
        var id = 0
        for (group in zoneCropTypes) {
            for (zone in group.zones) {
                if (zone.selected) {
                    zones.add(ScheduleZoneInfo.newBuilder()
                            .setZoneId(zone.id)
                            .setDeviceId(navigator.controllerId)
                            .setOrderId(id)
                            .build())

                    id++
                }
            }
        }

        return zones
    }

}
