/*
 * Saves the slope type the user picks for the current zone by queuing an update request through
 * coreService. The selection changes before the request is sent and is restored if the request
 * fails. The busy flag is set while the request is outstanding, and a successful save leaves the
 * screen through onBackPressed.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import com.drareria.api.device.SlopeTypeWrapper
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.generic.model.SlopeType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SlopeTypeViewModel
import io.reactivex.rxjava3.disposables.Disposable

class ZoneSettingsSlopeTypeViewModel : SlopeTypeViewModel<BaseFragmentNavigator>() {

    override fun onSlopeTypeSelected(slopeType: SlopeType) {
        // Kept so the early change of selection can be undone in the error handler.
        val previousSlopeType = selectedSlopeType
        selectedSlopeType = slopeType

        val disposable: Disposable = UpdateBasicZoneRequest.newBuilder()
            .setZoneId(navigator.zoneId)
            .setSlopeType(SlopeTypeWrapper.newBuilder().setValue(slopeType.type))
            .build()
            .let { request -> RxUtil.wrapRequest { resultCallback -> coreService.queueRequest(request, resultCallback) } }
            .compose(RxUtil.composeThreads())
            .doOnError {
                // Restores the earlier choice before the error is reported.
                selectedSlopeType = previousSlopeType
                navigator.handleGenericError(it)
            }
            .doFinally { busy.setValue(false) }
            .doOnSubscribe { busy.setValue(true) }
            .doOnComplete { onBackPressed() }
            .subscribe()
        // The subscription is passed on rather than dropped, so the base view model can manage the
        // pending request.
        registerLoader(disposable)
    }
}
