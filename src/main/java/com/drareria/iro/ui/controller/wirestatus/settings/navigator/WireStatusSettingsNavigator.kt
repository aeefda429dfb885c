/*
 * Declares what the wire-status settings screen needs from its host: the zone being edited and an
 * optional zone name.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings

interface WireStatusSettingsNavigator: BaseFragmentNavigator {
    val zone : WireStatusSettings

    fun getZoneName(): String?
}
