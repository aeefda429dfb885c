/*
 * Navigation contract for the schedules dashboard: an area ID plus two screen-launch actions,
 * extending BaseJetpackComposeNavigator.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.navigator

import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator

interface LightSchedulesNavigator : BaseJetpackComposeNavigator {
    val areaId: String
    fun startCreateScheduleActivity()
    fun startScheduleSettingsActivity(scheduleId: String)
}
