/*
 * Declares the two navigation actions the weather adjust dashboard triggers, extending the base
 * fragment navigator.
 */
package com.drareria.iro.ui.controller.weatheradjust.dashboard.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface WeatherAdjustDashboardNavigator : BaseFragmentNavigator {

    fun startWeatherAdjustmentsActivity()

    fun startPurchaseWeatherAdjustActivity(source: String)
}
