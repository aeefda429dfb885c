/*
 * Gives the zone test screen an optional selected zone and an untyped stream that disables a zone.
 */
package com.drareria.iro.ui.controller.zones.setup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.setup.model.SetupZone
import io.reactivex.rxjava3.core.Observable

interface ZoneTestNavigator: BaseFragmentNavigator {
    val selectedZone: SetupZone?
    fun disableZone(): Observable<*>
}
