/*
 * Holds the shared view-model logic for picking a schedule's cycle-and-soak mode (manual, smart,
 * none, or an optional zone delay) and writing it into a ScheduleCriteria builder. Manual and
 * delay durations use two sets of values: the editable ones are copies that a bottom sheet adjusts
 * in one-minute steps, and only the Done handlers copy them back into the selected values and
 * switch selectedType. Subclasses supply the calls that open and close the bottom sheets. onCreate
 * has to run before the options list is read, because it fills that list using the navigator's
 * strings.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakOption
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakType
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakType.DELAY
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakType.MANUAL
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakType.NONE
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakType.SMART
import com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption
import com.drareria.iro.util.onIncrementLongClick
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

abstract class ScheduleCycleSoakViewModel<T : BaseFragmentNavigator> : BaseViewModel<T>() {

  @get:Bindable
  var selectedType: CycleSoakType = SMART
    set(value) {
      field = value
      notifyPropertyChanged(BR.selectedType)
    }
  /**
   * Filled once by onCreate with the manual, smart and none options; the delay option is kept
   * separately in delayOption.
   */
  val cycleSoakOptions = mutableListOf<CycleSoakOption>()

  /**
   * Durations are in seconds: the defaults are 15 minutes of soak, 30 minutes of cycle and 20
   * minutes of delay.
   */
  @get:Bindable
  var selectedSoakTime: ManualCycleSoakOption = ManualCycleSoakOption(900)
    set(value) {
      field = value
      notifyPropertyChanged(BR.selectedSoakTime)
    }
  @get:Bindable
  var selectedCycleTime: ManualCycleSoakOption = ManualCycleSoakOption(1800)
    set(value) {
      field = value
      notifyPropertyChanged(BR.selectedCycleTime)
    }
  @get:Bindable
  var selectedDelayTime: ManualCycleSoakOption = ManualCycleSoakOption(1200)
    set(value) {
      field = value
      notifyPropertyChanged(BR.selectedDelayTime)
    }

  /**
   * The bottom sheets change these editable copies, so the selected values stay the same until a
   * Done handler copies the edits back.
   */
  @get:Bindable
  var editableSoakTime: ManualCycleSoakOption = ManualCycleSoakOption(900)
    set(value) {
      field = value
      notifyPropertyChanged(BR.editableSoakTime)
    }

  @get:Bindable
  var editableCycleTime: ManualCycleSoakOption = ManualCycleSoakOption(1800)
    set(value) {
      field = value
      notifyPropertyChanged(BR.editableCycleTime)
    }

  @get: Bindable
  var editableDelayTime: ManualCycleSoakOption = ManualCycleSoakOption(1200)
    set(value) {
      field = value
      notifyPropertyChanged(BR.editableDelayTime)
    }

  /**
   * Stays null unless setShowDelayCycleOption(true) was called; passing false never clears it.
   */
  var delayOption: CycleSoakOption? = null
    private set

  override fun onCreate() {
    setupCycleSoakOptions()
  }

  private fun setupCycleSoakOptions() {
    cycleSoakOptions.addAll(
      listOf(
        CycleSoakOption(MANUAL, navigator.getString(R.string.createschedule_cycleandsoak_manual)),
        CycleSoakOption(SMART, navigator.getString(R.string.createschedule_cycleandsoak_smart)),
        CycleSoakOption(NONE, navigator.getString(R.string.createschedule_cycleandsoak_none))
      )
    )
  }

  fun onDecreaseTimeLongClick(view: View, manualCycleSoakOption: ManualCycleSoakOption): Boolean {
    // Runs onIncrementLongClick in viewModelScope, which is cancelled when the view model is
    // cleared; returning true marks the long click as handled.
    viewModelScope.launch {
      onIncrementLongClick(view) { onDecreaseTime(manualCycleSoakOption) }
    }
    return true
  }

  fun onDecreaseTime(manualCycleSoakOption: ManualCycleSoakOption) {
    // Haptic feedback fires even when the duration is already at the floor, unlike onIncreaseTime.
    navigator.addHapticFeedback(3, 20)
    // The floor is 60 seconds, reached by whole-minute steps: 900 goes 840, 780 and so on down to
    // 60, then stops.
    if (manualCycleSoakOption.duration != 60) {
      // TimeUnit returns a Long, so the result is converted back to Int.
      manualCycleSoakOption.duration = (manualCycleSoakOption.duration - TimeUnit.MINUTES.toSeconds(1)).toInt()
    }
  }

  fun onIncreaseTimeLongClick(view: View, manualCycleSoakOption: ManualCycleSoakOption): Boolean {
    viewModelScope.launch {
      onIncrementLongClick(view) { onIncreaseTime(manualCycleSoakOption) }
    }
    return true
  }

  fun onIncreaseTime(manualCycleSoakOption: ManualCycleSoakOption) {
    // The ceiling is 43200 seconds; both the step and the haptic feedback are skipped once it is
    // reached.
    if (manualCycleSoakOption.duration != 43200) { // 12 hours is max
      navigator.addHapticFeedback(3, 20)
      manualCycleSoakOption.duration = (manualCycleSoakOption.duration + TimeUnit.MINUTES.toSeconds(1)).toInt()
    }
  }

  fun onTypeSelected(cycleSoakType: CycleSoakType) {
    // Manual and delay leave selectedType unchanged here; they only seed the editable copies from
    // the current selection and open their sheet, whereas smart and none take effect immediately.
    when (cycleSoakType) {
      MANUAL -> {
        editableSoakTime = selectedSoakTime.copy()
        editableCycleTime = selectedCycleTime.copy()
        openManualCycleSoakBottomSheet()
      }
      DELAY -> {
        editableDelayTime = selectedDelayTime.copy()
        openDelayCycleBottomSheet()
      }
      else -> selectedType = cycleSoakType
    }
  }

  fun buildCriteria(criteriaBuilder: ScheduleCriteria.Builder) {
    // Only the fields of the active mode are set, and NONE leaves the builder untouched.
    when (selectedType) {
      MANUAL -> {
        criteriaBuilder.apply {
          cycleSoak = true
          soakTime = selectedSoakTime.duration
          cycleTime = selectedCycleTime.duration
        }
      }
      DELAY -> criteriaBuilder.zoneDelayTime = selectedDelayTime.duration
      SMART -> criteriaBuilder.smartCycle = true
      NONE -> { /* NOP */ }
    }
  }

  fun onManualDurationsDoneClicked() {
    // Copying keeps later edits to the editable objects from changing the committed values.
    selectedSoakTime = editableSoakTime.copy()
    selectedCycleTime = editableCycleTime.copy()
    selectedType = MANUAL
    closeManualCycleSoakBottomSheet()
  }

  fun onDelayDoneClicked() {
    selectedDelayTime = editableDelayTime.copy()
    selectedType = CycleSoakType.DELAY
    closeDelayCycleBottomSheet()
  }

  fun setShowDelayCycleOption(showDelayCycleOption: Boolean) {
    // Only creates the option; it is never added to cycleSoakOptions.
    if (showDelayCycleOption) {
      val string = navigator.getString(R.string.createschedule_cycleandsoak_delay)
      delayOption = CycleSoakOption(CycleSoakType.DELAY, string)
    }
  }

  abstract fun openManualCycleSoakBottomSheet()
  abstract fun closeManualCycleSoakBottomSheet()
  abstract fun openDelayCycleBottomSheet()
  abstract fun closeDelayCycleBottomSheet()

  companion object
}
