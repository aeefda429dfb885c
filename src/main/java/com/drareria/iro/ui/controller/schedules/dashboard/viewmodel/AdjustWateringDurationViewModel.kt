/*
 * Holds the duration edits for the adjust-watering bottom sheet. After the base class populates
 * savedZones, it builds editableZones from copies of each zone, resets when that sheet closes, and
 * tags analytics bundles with the adjustment kind.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.viewmodel

import android.os.Bundle
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.dashboard.navigator.ScheduleAdjustWateringNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel

class AdjustWateringDurationViewModel() : ScheduleDurationViewModel<ScheduleAdjustWateringNavigator>() {

    /**
     * Close events for any other sheet id are ignored.
     */
    override fun onBottomSheetClosed(resId: Int) {
        when (resId) {
            R.id.adjust_watering_bottomsheet -> {
                reset()
                busy.value = false
            }
        }
    }

    override public fun populate(zones: List<ScheduleZone>) {
        super.populate(zones)

        editableZones = savedZones.map {
            it.copy()
        }.toMutableList()

        notifyChange()
    }

    fun addFirebaseTypeEvent(parameters: Bundle) {
        // If both values are nonzero, "time" overwrites "percent"; if both are zero, no key is
        // added.
        if (adjustPercentage != 0) parameters.putString("adjustment_type", "percent")
        if (adjustTime.duration != 0) parameters.putString("adjustment_type", "time")
    }

    companion object

}
