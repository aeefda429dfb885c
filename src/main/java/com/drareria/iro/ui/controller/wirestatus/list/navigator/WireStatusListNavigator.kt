/*
 * Navigation that the wire status list needs, adding the opening of a zone's settings by id and
 * name.
 */
package com.drareria.iro.ui.controller.wirestatus.list.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface WireStatusListNavigator : BaseFragmentNavigator {
    fun startWireStatusSettingsActivity(zoneId: String, zoneName: String)
}
