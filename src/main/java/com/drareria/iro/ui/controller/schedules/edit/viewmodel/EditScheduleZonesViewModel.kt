/*
 * Keeps the zone groups saved on a schedule and drives the zones editing screen. populate groups a
 * flat zone list into savedZones, and onEditClicked starts editableZones from savedZones before
 * pushing the zones fragment. onSaveClicked may first show a one-time warning for FLEX_MONTHLY
 * schedules. saveSchedule then sends an UpdateScheduleRequest built from editableZones, and busy
 * is true while it runs. Only on success do the edits become savedZones and the fragment is
 * popped; on error savedZones stays as it was.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$ZonesFragment` as ZonesFragment
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel

class EditScheduleZonesViewModel : ScheduleZonesViewModel<EditScheduleNavigator>() {

    /**
     * Holds the groups as last set by populate or by a completed save; each assignment notifies
     * data binding so views showing the saved zones refresh.
     */
    var savedZones: List<ScheduleZoneGroup> = ArrayList<ScheduleZoneGroup>()
        set(value) {
            field = value
            // data binding id of the savedZones property
            notifyPropertyChanged(394)
        }

    private var zonesWarningShown: Boolean = false


    //--------------------------------
    // Public Functions
    //--------------------------------

    fun onEditClicked() {
        editableZones = this.savedZones
        navigator.pushForwardFragment(ZonesFragment.newInstance())
    }


    override val scheduleType: ScheduleType?
        get() = navigator.scheduleType


    fun populate(zones: List<ScheduleZone>) {
        this.savedZones = createZoneGroups(zones)
    }

    fun onSaveClicked() {

        val scheduleType = navigator.scheduleType
        // The flag is set as soon as the dialog is shown, not when the user confirms, so a second
        // Save click after Cancel saves without asking again.
        if (!this.zonesWarningShown && (scheduleType == ScheduleType.FLEX_MONTHLY)) {
            navigator.createDialogBuilder()
                    .setMessage(navigator.getString(R.string.editschedule_zones_changezoneswarning))
                    .setPositiveButton(navigator.getString(R.string.yes)) {
                        this.saveSchedule()
                    }
                    .setNegativeButton(navigator.getString(R.string.cancel), null)
                    .show()
            this.zonesWarningShown = true
            return
        }

        this.saveSchedule()
    }

    private fun saveSchedule() {

        val request = UpdateScheduleRequest.newBuilder()
                .setScheduleId(navigator.scheduleId)
                .addAllZoneInfoToAddOrUpdate(createZoneInfoList())
                .addAllZoneIdsToRemove(createZonesToRemoveList())
                .build()

        val disposable = RxUtil.wrapRequest { callback: ResultCallback<Any> -> this.coreService.queueRequest(request, callback) }
                .compose(RxUtil.composeThreads())
                .doOnComplete {
                    // Copied back only after the request completes, so a failed save leaves
                    // savedZones unchanged while editableZones keeps the unsent edits.
                    this.savedZones = this.editableZones
                    navigator.popFragment()
                }
                .doOnError { error -> navigator.handleGenericError(error) }
                .doFinally { this.busy.value = false }
                .doOnSubscribe { this.busy.setValue(true) }
                .subscribe()

        this.registerLoader(disposable)
    }

    /**
     * Lists the id of every zone in editableZones that is not selected; for one group holding
     * zones a (selected) and b (not selected), the result is [b]. With no groups the list is
     * empty.
     */
    private fun createZonesToRemoveList(): ArrayList<String> {
        val zoneIdsToRemove = ArrayList<String>()
        for (group in editableZones) {
            for (zone in group.zones) {
                if (!zone.selected) {
                    zoneIdsToRemove.add(zone.id)
                }
            }
        }
        return zoneIdsToRemove
    }

    fun onCancelClicked() {
        navigator.popFragment()
    }
}
