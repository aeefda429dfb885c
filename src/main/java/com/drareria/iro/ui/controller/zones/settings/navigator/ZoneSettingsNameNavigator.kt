/*
 * Gives ZoneSettingsNameViewModel the current ZoneSettings, possibly null, which it reads and
 * renames in place.
 */
package com.drareria.iro.ui.controller.zones.settings.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.settings.model.ZoneSettings

interface ZoneSettingsNameNavigator : BaseFragmentNavigator {
    val zone: ZoneSettings?
}
