/*
 * Declares what a controller events screen can open for a schedule id: watering adjustment or
 * schedule editing. It also exposes the weather adjustment sheet.
 */
package com.drareria.iro.ui.controller.events.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.events.fragment.WeatherAdjustBottomSheetFragment

interface BaseControllerEventsNavigator : BaseFragmentNavigator {
    fun showAdjustWatering(scheduleId: String)

    val weatherAdjustBottomSheet: WeatherAdjustBottomSheetFragment

    fun startEditScheduleActivity(scheduleId: String)
}
