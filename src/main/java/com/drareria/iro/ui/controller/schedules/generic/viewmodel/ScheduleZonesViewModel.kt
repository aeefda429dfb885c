/*
 * Manages which controller zones take part in a schedule. It groups zones by crop type for
 * display, toggles their selection, and turns the selected zones into an ordered list of
 * ScheduleZoneInfo. Subclasses fill editableZones, typically from createZoneGroups, and supply
 * scheduleType, which decides whether zones already in a flex daily schedule are hidden. The
 * navigator provides the controller id, the group titles and the photo viewer.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import android.view.View
import com.google.common.collect.ArrayListMultimap
import com.drareria.api.device.CropType
import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup
import com.drareria.iro.ui.controller.schedules.generic.navigator.BaseScheduleNavigator
import java.util.ArrayList

abstract class ScheduleZonesViewModel<T : BaseScheduleNavigator>: BaseViewModel<T>() {
    abstract val scheduleType: ScheduleType?

    var editableZones: List<ScheduleZoneGroup> = ArrayList()

    fun onZoneClicked(zone: ScheduleZone) {
        // Flips the selection in place, then notifies data binding so views bound to that property
        // refresh.
        zone.selected = !zone.selected
        notifyPropertyChanged(27)
    }

    /**
     * Returns on the first selected zone found; an empty group list gives false.
     */
    fun isAtleastOneZoneSelected(): Boolean {
        editableZones.forEach { group ->
            group.zones.forEach { zone ->
                if (zone.selected) {
                    return true
                }
            }
        }

        return false
    }

    protected fun createZoneGroups(scheduleZones: List<ScheduleZone>): List<ScheduleZoneGroup> {
        val cropGroups = ArrayListMultimap.create<CropType, ScheduleZone>()

        // For a FLEX_DAILY schedule, zones that already exist in a flex daily schedule are left
        // out; for any other type every zone is kept.
        scheduleZones.forEach { zone ->
            if (scheduleType != ScheduleType.FLEX_DAILY || !zone.existsInFlexDailySchedule) {
                cropGroups.put(zone.cropType, zone)
            }
        }

        val zoneGroups = mutableListOf<ScheduleZoneGroup>()
        // Groups come out in CropType declaration order, not input order, and crop types without
        // zones are skipped.
        CropType.values().forEach { cropType ->
            if (!cropGroups.containsKey(cropType)) {
                return@forEach
            }

            // Puts enabled zones before disabled ones; the sort is stable, so zones keep their
            // input order within each part.
            val zones = cropGroups.get(cropType).sortedByDescending { zone -> zone.enabled }
            // The title comes from the zones_type string array indexed by the crop type's ordinal,
            // so the array must follow the enum's order.
            zoneGroups.add(
                ScheduleZoneGroup(
                    navigator.getStringArray(R.array.zones_type)[cropType.ordinal],
                    zones
                )
            )
        }

        return zoneGroups
    }

    fun createZoneInfoList(): List<ScheduleZoneInfo> {
        val zoneList = mutableListOf<ScheduleZoneInfo>()
        // Order ids start at 1 and count only selected zones, following group order and then zone
        // order. Example: selecting the second zone of group one and the first zone of group two
        // gives order ids 1 and 2.
        var order = 1

        editableZones.forEach { group: ScheduleZoneGroup ->
            group.zones.forEach { zone: ScheduleZone ->
                if (zone.selected) {
                    val zoneInfo = ScheduleZoneInfo.newBuilder()
                        .setDeviceId(navigator.controllerId)
                        .setZoneId(zone.id)
                        .setWateringTime(zone.duration)
                        .setOrderId(order++)
                        .build()

                    zoneList.add(zoneInfo)
                }
            }
        }

        return zoneList
    }

    fun onZonePhotoClicked(zone: ScheduleZone, view: View) {
        navigator.launchPhotoExpandView(zone.photoId, view)
    }

    fun getSelectedZones(zoneGroups: List<ScheduleZoneGroup>): List<ScheduleZone> {
        // Works on the passed groups, not on editableZones; it keeps group order and drops
        // unselected zones.
        return zoneGroups.map { it.zones.filter { it.selected } }.flatten()
    }
}
