/*
 * Finishes zone setup from the slope step by saving the zone and then its photo, with the busy
 * state shown throughout.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.drareria.api.device.UpdateBasicZoneResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SlopeTypeViewModel
import com.drareria.iro.ui.controller.zones.setup.navigator.SetupSlopeNavigator

class SetupZoneSlopeTypeViewModel : SlopeTypeViewModel<SetupSlopeNavigator>() {
    fun onFinishZoneClicked() {
        // The photo save starts only after the zone update response emits, and onZoneComplete runs
        // after each photo result. Busy is set on subscribe and cleared on success or failure, and
        // errors go to handleGenericError.
        val subscription = RxUtil.wrapRequest<UpdateBasicZoneResponse?> { req: ResultCallback<UpdateBasicZoneResponse?>? ->
            coreService.queueRequest(
                navigator.createUpdateBasicZoneRequest(), req
            )
        }
            .flatMap { navigator.savePhotoRequest() }
            .compose(RxUtil.composeThreads())
            .doOnNext { navigator.onZoneComplete() }
            .doOnSubscribe { busy.value = true }
            .doFinally { busy.value = false }
            .doOnError { e: Throwable -> navigator.handleGenericError(e) }
            .subscribe()
        registerLoader(subscription)
    }
}
