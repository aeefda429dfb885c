package com.drareria.iro.ui.het.valves.setup.viewmodel

import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.navigator.ValveFirmwareUpdateNavigator

/**
 * A valve's firmware update step of setup: once its page shows, the server updates the valve to
 * the latest firmware, and setup goes on from the answer.
 */
class ValveFirmwareUpdateViewModel : BaseViewModel<ValveFirmwareUpdateNavigator>() {

    /**
     * Runs whenever the page is added, so adding it again sends the update request again.
     */
    override fun onFragmentAdded() {
        super.onFragmentAdded()
        val request = UpgradeValveFirmwareLatestRequest.newBuilder().setId(navigator.valveId).build()
        registerLoader(RxUtil.wrapRequest<UpgradeValveFirmwareLatestResponse> { coreService.queueRequest(request, it) }
            .compose(RxUtil.composeThreads())
            .subscribe({ navigator.onFirmwareComplete() }, {
                DrareriaLog.logE(this, it)
                navigator.onRequiredValveFirmwareFailed()
            }))
    }
}
