/*
 * Lets the zones screen check overall completion and start the schedule activity.
 */
package com.drareria.iro.ui.controller.zones.setup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface SetupZonesNavigator: BaseFragmentNavigator {
    fun startScheduleActivity()
    val isAllZonesComplete: Boolean
}
