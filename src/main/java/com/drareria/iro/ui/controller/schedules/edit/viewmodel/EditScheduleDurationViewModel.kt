/*
 * Edits a schedule's zones by copying the saved zones into an editable list, letting the duration
 * fragment change that list, and on save sending the zone info built from it as an add-or-update
 * request. The saved list is replaced only when the request emits, so cancelling or a failed save
 * leaves it unchanged. busy is raised on subscribe and cleared in doFinally on success or error.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$DurationFragment` as DurationFragment

class EditScheduleDurationViewModel : ScheduleDurationViewModel<EditScheduleNavigator>() {

  fun onEditClicked() {
    populateEditableValues()
    navigator.pushForwardFragment(DurationFragment.newInstance())
  }

  private fun populateEditableValues() {
    // Each zone is copied so edits made through the fragment's list never alter the saved zones.
    editableZones = savedZones.mapTo(mutableListOf(), ScheduleZone::copy)
    reset()
  }

  fun onSaveClicked() {
    val scheduleRequest = UpdateScheduleRequest.newBuilder()
        .setScheduleId(navigator.scheduleId)
        .addAllZoneInfoToAddOrUpdate(createZoneInfoList())

    val loader = RxUtil.wrapRequest { coreService.queueRequest(scheduleRequest.build(), it) }
        .compose(RxUtil.composeThreads())
        .doOnNext { savedZones = editableZones.mapTo(mutableListOf(), ScheduleZone::copy) }
        .doOnComplete { navigator.popFragment() }
        .doOnError { navigator.handleGenericError(it) }
        .doOnSubscribe { busy.value = true }
        .doFinally { busy.value = false }
        .subscribe()

    registerLoader(loader)
  }

  fun onCancelClicked() = navigator.popFragment()
}
