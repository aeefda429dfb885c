/*
 * Extends BaseFragmentNavigator with a hook that fills view models from one ZoneSettings and one
 * that shows the name-edit dialog.
 */
package com.drareria.iro.ui.controller.zones.settings.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.settings.model.ZoneSettings

interface ZoneSettingsNavigator : BaseFragmentNavigator{
    fun populateViewModels(zone: ZoneSettings)
    fun showEditNameDialog()
}
