/*
 * Lets the user pick which light zones a schedule controls, keeping a saved list apart from the
 * inherited working list `lightZones`. `populate` only marks the saved zones as selected when the
 * schedule already uses their ids. The working list gets them when `pushZonesTypeRoute` copies the
 * saved list across before navigating. `onSaveClicked` sends an update that sets only zone ids. On
 * success it copies the working list into the saved one, switches the light type to LIGHTS and
 * pops back.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.LightingZoneIds
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeZonesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator

class LightScheduleSettingsTypeZonesViewModel :
    LightScheduleTypeZonesViewModel<LightScheduleSettingsNavigator>() {

    private val savedLightZones = MutableLiveData<List<SelectableLightZone>>(mutableListOf())

    fun onCancelClicked() {
        navigator.navController.popBackStack()
    }

    fun onSaveClicked() {
        RxUtil.wrapRequest { resultCallback: ResultCallback<UpdateLightingProgramResponse> ->
            val updateProgramsRequest = UpdateLightingProgramRequest.newBuilder()
                .setId(navigator.scheduleId)
                .setLightingZoneIds(buildRequest())
                .clearLightingZoneGroupIds()
                .clearLightingSceneIds()
                .build()
            // The request clears group and scene ids, so after saving the schedule targets zones
            // alone and `populate` in the type view model will report LIGHTS.
            coreService.queueRequest(updateProgramsRequest, resultCallback)
        }
            .compose(RxUtil.composeThreads())
            .doOnNext { savedLightZones.value = this.lightZones.value }
            .doOnSubscribe { busy.value = true }
            .doOnError { error ->
                navigator.handleGenericError(error)
                DrareriaLog.logE(this, error)
            }
            .doOnComplete {
                navigator.updateLightType(ScheduleLightType.LIGHTS)
                navigator.navController.popBackStack()
            }
            .doFinally { busy.value = false }
            .subscribe()
    }

    fun populate(zones: List<SelectableLightZone>, lightingZoneIds: LightingZoneIds) {
        savedLightZones.value = zones
        savedLightZones.value?.forEach {
            // A zone is selected only when its id is in the schedule's zone ids. Unlike the scenes
            // version, the working list is not set here.
            it.selected.value = lightingZoneIds.idsList.contains(it.id)
        }
    }

    /**
     * Propagate to stack and push "Zones"
     */
    fun pushZonesTypeRoute() {
        // This step is needed because `populate` never fills `lightZones`. Without it the zones
        // screen would open with a stale or empty list.
        lightZones.value = savedLightZones.value
        navigateOnce(
            navigator.navController,
            "LIGHT_SCHEDULE_SETTINGS_TYPE_ZONES_ROUTE"
        )
    }

    fun getSubText(): String {
        // For example, selected zones "Porch" and "Hall" give "Porch, Hall". With no selection the
        // result is an empty string.
        return savedLightZones.value?.filter { it.selected.value == true }?.joinToString(
            separator = ", "
        ) {
            it.name
        } ?: ""
    }

    /**
     * Opens the full-size image for the given photo id.
     */
    override fun onImageClick(photoId: String) = navigator.startFullImageActivity(photoId)
}
