/*
 * Single callback that takes a SetupZone so the implementer can fill its view models from it.
 */
package com.drareria.iro.ui.controller.zones.setup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.setup.model.SetupZone

interface ZoneListNavigator: BaseFragmentNavigator {
    fun populateViewModels(zone: SetupZone)
}
