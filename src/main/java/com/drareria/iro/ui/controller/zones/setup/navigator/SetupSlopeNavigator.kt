/*
 * Callbacks for the slope setup step: build the zone update request, give a photo save stream, and
 * report completion.
 */
package com.drareria.iro.ui.controller.zones.setup.navigator

import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import io.reactivex.rxjava3.core.Observable

interface SetupSlopeNavigator: BaseFragmentNavigator {
    fun createUpdateBasicZoneRequest(): UpdateBasicZoneRequest
    fun savePhotoRequest(): Observable<*>
    fun onZoneComplete()
}
