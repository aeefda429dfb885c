/*
 * Lets the host start the Tempest weather screen for an optional device id.
 */
package com.drareria.iro.ui.controller.dashboard.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface TempestControllerIntegrationNavigator: BaseFragmentNavigator {
    fun startTempestWeatherActivity(deviceId: String?)
}
