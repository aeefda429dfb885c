package com.drareria.iro.ui.controller.schedules.dashboard.navigator

import android.os.Bundle
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule

/**
 * Navigator for AdjustWateringDurationViewModel. The zone list getter may return null, so callers
 * must handle a missing zone list.
 */
interface ScheduleAdjustWateringNavigator : BaseFragmentNavigator {

    fun updateAdjustWateringViewModels(schedule: Schedule)
    fun closeAdjustWatering()

    fun getAdjustWateringZonesInfoList() : List<*>?
    fun getAdjustWateringRestrictionCriteria(): ScheduleRestrictionCriteria
    fun addAdjustWateringTypeEvent(parameters: Bundle)
}
