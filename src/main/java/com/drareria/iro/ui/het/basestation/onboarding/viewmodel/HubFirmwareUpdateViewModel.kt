package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.basestation.onboarding.navigator.HubFirmwareUpdateNavigator

/**
 * The base station's firmware update step of onboarding: once its page shows, the server updates
 * the hub to the latest firmware, and onboarding goes on from the answer.
 */
class HubFirmwareUpdateViewModel : BaseViewModel<HubFirmwareUpdateNavigator>() {

    override fun onFragmentAdded() {
        super.onFragmentAdded()
        // Runs on every add, so a page added again sends a new update request.
        val request = UpgradeBaseStationFirmwareLatestRequest.newBuilder().setId(navigator.baseStationId).build()
        registerLoader(RxUtil.wrapRequest<UpgradeBaseStationFirmwareLatestResponse> { coreService.queueRequest(request, it) }
            .compose(RxUtil.composeThreads())
            .subscribe({ navigator.onHubUpdateComplete() }, {
                DrareriaLog.logE(this, it)
                navigator.onRequiredHubFirmwareFailed()
            }))
    }
}
