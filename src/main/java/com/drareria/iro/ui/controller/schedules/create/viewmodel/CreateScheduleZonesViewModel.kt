/*
 * Drives the zone-selection step of schedule creation. setupZones groups the given zones into
 * editableZones. onNextClicked moves forward only when some enabled zone is selected: to the dates
 * step for GROW_IN, otherwise to the interval step. If no enabled zone is selected, it shows a
 * dialog.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$DatesFragment` as DatesFragment
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$IntervalFragment` as IntervalFragment

class CreateScheduleZonesViewModel : ScheduleZonesViewModel<CreateScheduleNavigator>() {
    fun onNextClicked() {
        // The next step is chosen only after the selection check passes.
        if (isAtleastOneEnabledZoneSelected) {
            if (navigator.scheduleType == ScheduleType.GROW_IN) {
                navigator.pushForwardFragment(DatesFragment.newInstance())
            } else {
                navigator.pushForwardFragment(IntervalFragment.newInstance())
            }
        } else {
            navigator.createDialogBuilder()
                    .setMessage(R.string.createschedule_noenabledzonesselected)
                    .setPositiveButton(R.string.ok, null)
                    .show()
        }
    }

    /**
     * Scans the groups in order and returns at the first zone that is both enabled and selected.
     * Selected disabled zones do not count, and empty groups give false.
     */
    private val isAtleastOneEnabledZoneSelected: Boolean
        private get() {
            for (zoneGroup in editableZones) {
                for (zone in zoneGroup.zones) {
                    if (zone.enabled && zone.selected) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * Reads the type from the navigator, so this view model and onNextClicked branch on the same
     * value.
     */
    override val scheduleType: ScheduleType
        get() = navigator.scheduleType

    fun setupZones(zones: ArrayList<ScheduleZone>) {
        // Replaces any earlier groups, so this must run before onNextClicked for a selection to be
        // seen.
        editableZones = createZoneGroups(zones)
    }
}
