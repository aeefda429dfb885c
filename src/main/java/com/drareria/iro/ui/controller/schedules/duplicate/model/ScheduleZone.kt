/*
 * Holds observable row state for one zone; views bound to it refresh when selected changes.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.model

import androidx.databinding.BaseObservable
import com.drareria.api.schedule.Schedule
import com.drareria.iro.BR

data class ScheduleZone(
  val id: String,
  var name: String,
  var photoId: String,
  var scheduleContainingZone: Schedule?) : BaseObservable() {

  /**
   * Declared in the body, so it is left out of equals, hashCode and copy.
   */
  var selected : Boolean = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.selected)
    }
}
