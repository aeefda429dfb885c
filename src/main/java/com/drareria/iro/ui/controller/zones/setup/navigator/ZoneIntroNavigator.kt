/*
 * Gives the intro screen the zone list, an optional selected zone, and a completion callback.
 */
package com.drareria.iro.ui.controller.zones.setup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.setup.model.SetupZone
import java.util.ArrayList

interface ZoneIntroNavigator: BaseFragmentNavigator {
    val selectedZone: SetupZone?
    val zones: ArrayList<SetupZone>
    fun onZoneComplete()
}
