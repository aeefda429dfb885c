/*
 * Adapts the shared time-of-day view model to schedule settings by supplying the settings times
 * route and passing times-button state updates to the settings navigator.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator

class LightScheduleSettingsTimeOfDayViewModel() :
	LightScheduleTimeOfDayViewModel<LightScheduleSettingsNavigator>() {
	override fun getTimesRoute(): String =
		"LIGHT_SCHEDULE_SETTINGS_TIMES_ROUTE"

	override fun updateTimesButtonState() {
		navigator.updateTimesButtonState()
	}
}
