/*
 * Adds two screen callbacks to BaseFragmentNavigator: a flow-enabled click and calibration start.
 */
package com.drareria.iro.ui.controller.zones.settings.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface ZoneSettingsFlowNavigator : BaseFragmentNavigator {
    fun onFlowEnabledClick()
    fun startCalibration()
}
