/*
 * Saves the soil type the user picks for the current zone. The selection updates at once, and an
 * update request carrying the zone id and soil type is queued through coreService. If the request
 * fails, the old selection comes back and the error is shown. The busy flag covers the request,
 * and success closes the screen through onBackPressed.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import com.drareria.api.device.SoilTypeWrapper
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.generic.model.SoilType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SoilTypeViewModel
import io.reactivex.rxjava3.disposables.Disposable

class ZoneSettingsSoilTypeViewModel : SoilTypeViewModel() {

    override fun onSoilTypeSelected(soilType: SoilType) {
        // Remembered so a failed request can put the screen back as it was.
        val previousSoilType = getSelectedSoilType()
        setSelectedSoilType(soilType)

        // The navigator is cast to reach zoneId, so a navigator of another type would throw
        // ClassCastException here.
        val disposable: Disposable = UpdateBasicZoneRequest.newBuilder()
            .setZoneId((navigator as BaseFragmentNavigator).zoneId)
            .setSoilType(SoilTypeWrapper.newBuilder().setValue(soilType.type))
            .build()
            .let { request -> RxUtil.wrapRequest { resultCallback -> coreService.queueRequest(request, resultCallback) } }
            .compose(RxUtil.composeThreads())
            .doOnError {
                // Undoes the early selection change so the screen matches the stored value again.
                setSelectedSoilType(previousSoilType)
                (navigator as BaseFragmentNavigator).handleGenericError(it)
            }
            .doFinally { busy.setValue(false) }
            .doOnSubscribe { busy.setValue(true) }
            .doOnComplete { onBackPressed() }
            .subscribe()
        registerLoader(disposable)
    }
}
