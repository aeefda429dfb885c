/*
 * Lets the zone settings screen open the spray head bottom sheet and save a nozzle choice.
 * onChangeSprayHead sets selectedNozzle first and queues an UpdateBasicZoneRequest with the zone
 * id and nozzle type. On error, it restores the earlier nozzle before reporting the error. busy
 * stays true while the request runs, and the screen goes back on success.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import com.drareria.api.device.NozzleTypeWrapper
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.controller.zones.generic.model.Nozzle
import com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.activity.`ZoneSettingsActivity$$GlobalOverlayFragment`

/**
 * Used in ZoneSettings as a way to open the bottom sheet and
 * save nozzle type selection.
 */
class ZoneSettingsNozzleTypeViewModel : NozzleTypeViewModel() {
    /**
     * The cast throws ClassCastException if globalOverlayFragment is not a
     * `ZoneSettingsActivity$$GlobalOverlayFragment`.
     */
    override fun openBottomSheet() {
        (navigator.globalOverlayFragment as `ZoneSettingsActivity$$GlobalOverlayFragment`).showZonesprayheaddetails()
    }

    override fun onChangeSprayHead(nozzle: Nozzle) {
        // Kept so a failed request can restore it.
        val oldNozzle = selectedNozzle
        selectedNozzle = nozzle

        val req = UpdateBasicZoneRequest.newBuilder()
            .setZoneId(navigator.zoneId)
            .setNozzleType(NozzleTypeWrapper.newBuilder().setValue(nozzle.type))
            .build()

        RxUtil.wrapRequest {
            coreService.queueRequest(req, it)
        }.compose(RxUtil.composeThreads())
            .doOnError {
                selectedNozzle = oldNozzle
                navigator.handleGenericError(it)
            }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .doOnComplete { onBackPressed() }
            .subscribe()
            .apply { registerLoader(this) }
    }
}
