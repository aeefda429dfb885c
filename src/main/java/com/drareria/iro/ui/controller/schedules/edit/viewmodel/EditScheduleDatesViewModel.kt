/*
 * Keeps two copies of a schedule's date settings: saved values that feed the summary, and editable
 * values inherited from the base view model that the dates fragment binds to. populate fills the
 * saved copy from a Schedule and mirrors it into the editable one. Opening the fragment and
 * removing it both copy saved into editable again, which discards unsaved edits. onSaveClicked
 * sends the navigator's criteria with the editable notification flag, and copies editable back
 * into saved only after the request completes.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import androidx.databinding.Bindable
import com.google.protobuf.BoolValue
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDatesViewModel
import com.drareria.iro.util.DateFormatterV2
import com.drareria.iro.util.DateUtil
import java.time.ZonedDateTime
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$DatesFragment` as DatesFragment

class EditScheduleDatesViewModel : ScheduleDatesViewModel<EditScheduleNavigator>() {

  /**
   * Each saved setter stores the value and raises a property change so bound views re-read it.
   */
  var savedRepeatsYearlyToggle: Boolean = false
    set(repeatsYearlyToggle) {
      field = repeatsYearlyToggle
      notifyPropertyChanged(388)
    }
  @get:Bindable
  var savedStartDate: ZonedDateTime = ZonedDateTime.now()
    set(selectedStartDate) {
      field = selectedStartDate
      notifyPropertyChanged(390)
    }
  @get:Bindable
  var savedEndDate: ZonedDateTime? = null
    set(selectedEndDate) {
      field = selectedEndDate
      notifyPropertyChanged(377)
    }
  @get:Bindable
  var savedNotificationsEnabledCheckBox: Boolean = false
    set(notificationsEnabledCheckBox) {
      field = notificationsEnabledCheckBox
      notifyPropertyChanged(168)
    }

  /**
   * Resetting here keeps abandoned edits from reaching the saved values or showing up when the
   * fragment is opened again.
   */
  override fun onFragmentRemoved() = populateEditableValues()

  fun onEditClicked() {
    // Copy before pushing so the fragment opens on the current schedule, not on leftovers from an
    // earlier edit.
    populateEditableValues()
    navigator.pushForwardFragment(DatesFragment.newInstance())
  }

  private fun populateEditableValues() {
    repeatsYearlyToggle = savedRepeatsYearlyToggle
    selectedStartDate = savedStartDate
    selectedEndDate = savedEndDate
    enabledNotificationsCheckBox = savedNotificationsEnabledCheckBox
  }

  /** @param repeatsYearlyToggledOn whether or not the schedule repeats each year */
  fun getSelectedSummary(repeatsYearlyToggledOn: Boolean): String {
    // Builds "start — end<br/>label" from the saved dates; for example, with the toggle off and no
    // end date, the end part is the localized never string and the label is the does-not-repeat
    // text.
    val first: String
    lateinit var second: String
    if (repeatsYearlyToggledOn) {
      first = DateFormatterV2.dayOfMonth(savedStartDate)
      second = DateFormatterV2.dayOfMonth(savedEndDate)
    } else {
      first = DateFormatterV2.dayOfMonthWithYear(savedStartDate)
      val end = savedEndDate
      second = if (end != null) {
        DateFormatterV2.dayOfMonthWithYear(end)
      } else {
        navigator.getString(R.string.never)
      }
    }

    val repeats =
        if (repeatsYearlyToggledOn)
          navigator.getString(R.string.editschedule_startend_summary_repeats)
        else
          navigator.getString(R.string.editschedule_startend_summary_does_not_repeat)

    return first
        .plus(" — ")
        .plus(second)
        .plus("<br/>")
        .plus(repeats)
  }

  fun onSaveClicked() {
    // The one checkbox value is sent as both the annual start and annual end notification flag;
    // populate reads them back joined with AND.
    val scheduleRequest = UpdateScheduleRequest.newBuilder()
        .setScheduleId(navigator.scheduleId)
        .setScheduleCriteria(navigator.buildScheduleCriteria())
        .setAnnualStartOnNotificationsEnabled(BoolValue.of(enabledNotificationsCheckBox))
        .setAnnualEndOnNotificationsEnabled(BoolValue.of(enabledNotificationsCheckBox))
        .build()

    val loader = RxUtil.wrapRequest { coreService.queueRequest(scheduleRequest, it) }
        .compose(RxUtil.composeThreads())
        .doOnComplete {
          navigator.popFragment()
          updateSavedValues()
        }
        .doOnError { navigator.handleGenericError(it) }
        .doFinally { busy.value = false }
        .doOnSubscribe { busy.value = true }
        .subscribe()

    registerLoader(loader)
  }

  private fun updateSavedValues() {
    savedRepeatsYearlyToggle = repeatsYearlyToggle
    savedStartDate = selectedStartDate
    savedEndDate = selectedEndDate
    savedNotificationsEnabledCheckBox = enabledNotificationsCheckBox
  }

  fun onCancelClicked() = navigator.popFragment()

  fun populate(schedule: Schedule) {
    // Repeating yearly only when both annual dates exist; otherwise the plain start date is used,
    // and a missing end date becomes null.
    if (schedule.scheduleCriteria.hasAnnualStartDate() && schedule.scheduleCriteria.hasAnnualEndDate()) {
      savedRepeatsYearlyToggle = true
      savedStartDate =
          DateUtil.fromCalendarDateV2(schedule.scheduleCriteria.annualStartDate, navigator.timeZone)
      savedEndDate = DateUtil.fromCalendarDateV2(schedule.scheduleCriteria.annualEndDate, navigator.timeZone)
    } else {
      savedRepeatsYearlyToggle = false
      savedStartDate =
          DateUtil.fromDateToCalendarV2(schedule.scheduleCriteria.startDate, navigator.timeZone.toZoneId())
      savedEndDate =
          if (schedule.scheduleCriteria.hasEndDate())
            DateUtil.fromDateToCalendarV2(
                schedule.scheduleCriteria.endDate,
                navigator.timeZone.toZoneId())
          else null
    }
    // Ticked only when both flags are on; for example, start on and end off gives false.
    savedNotificationsEnabledCheckBox =
        schedule.annualStartOnNotificationsEnabled && schedule.annualEndOnNotificationsEnabled
    // Mirror into the editable copy so a first edit starts from the loaded schedule.
    populateEditableValues()
  }
}
