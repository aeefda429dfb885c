/*
 * Saves a zone's exposure type choice by queuing an UpdateBasicZoneRequest with only the zone id
 * and exposure type. The selection changes locally first and is restored if the request fails.
 * busy stays true while the request runs, and the screen closes on success.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import com.drareria.api.device.ExposureTypeWrapper
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.controller.zones.generic.model.ExposureType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.ExposureTypeViewModel

/**
 * Used in ZoneSettings to save exposure type selection.
 */
class ZoneSettingsExposureTypeViewModel: ExposureTypeViewModel() {

    override fun onExposureTypeSelected(exposureType: ExposureType) {
        // Kept so the error path can put the previous selection back.
        val oldExposureType = selectedExposureType
        selectedExposureType = exposureType

        val req = UpdateBasicZoneRequest.newBuilder()
            .setZoneId(navigator.zoneId)
            .setExposureType(ExposureTypeWrapper.newBuilder().setValue(exposureType.type))
            .build()

        RxUtil.wrapRequest {
            coreService.queueRequest(req, it)
        }.compose(RxUtil.composeThreads())
            .doOnError {
                selectedExposureType = oldExposureType
                navigator.handleGenericError(it)
            }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .doOnComplete { onBackPressed() }
            .subscribe()
            .apply { registerLoader(this) }
    }
}
