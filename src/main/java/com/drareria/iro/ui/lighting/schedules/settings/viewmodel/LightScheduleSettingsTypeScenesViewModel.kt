/*
 * Lets the user pick which lighting scenes a schedule runs, keeping a saved list apart from the
 * inherited working list `scenes`. `populate` marks each scene selected when the schedule already
 * uses its id, then makes that list both the saved and the working list. `pushScenesTypeRoute`
 * restores the working list from the saved one before it opens the scenes screen. `onSaveClicked`
 * sends an update that sets only scene ids. On success it copies the working list into the saved
 * one, switches the light type to scenes and pops back.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightScene
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator
import com.drareria.apiv4.lighting.grpc.LightingSceneIds

class LightScheduleSettingsTypeScenesViewModel :
    LightScheduleTypeScenesViewModel<LightScheduleSettingsNavigator>() {

    private val savedScenes = MutableLiveData<List<SelectableLightScene>>(mutableListOf())

    override fun onCreateSceneClicked() {
        navigator.startCreateSceneActivity()
    }

    fun onCancelClicked() {
        navigator.navController.popBackStack()
    }

    fun onSaveClicked() {
        // The request sets the scene ids and clears the zone and zone group ids, so a saved
        // schedule targets scenes alone. `busy` is true from subscription until the stream ends
        // either way. On error, `doOnComplete` does not run, so the screen stays open.
        RxUtil.wrapRequest { resultCallback: ResultCallback<UpdateLightingProgramResponse> ->
            val updateProgramsRequest = UpdateLightingProgramRequest.newBuilder()
                .setId(navigator.scheduleId)
                .clearLightingZoneIds()
                .clearLightingZoneGroupIds()
                .setLightingSceneIds(buildRequest())
                .build()
            coreService.queueRequest(updateProgramsRequest, resultCallback)
        }
            .compose(RxUtil.composeThreads())
            .doOnNext { savedScenes.value = this.scenes.value }
            .doOnSubscribe { busy.value = true }
            .doOnError { error ->
                navigator.handleGenericError(error)
                DrareriaLog.logE(this, error)
            }
            .doOnComplete {
                navigator.updateLightType(ScheduleLightType.SCENES)
                navigator.navController.popBackStack()
            }
            .doFinally { busy.value = false }
            .subscribe()
    }

    fun populate(scenes: List<SelectableLightScene>, lightingSceneIds: LightingSceneIds) {
        savedScenes.value = scenes
        savedScenes.value?.forEach {
            // A scene is selected only if its id is listed. For example, with ids [3, 7], the
            // scene with id 3 becomes true and the one with id 5 becomes false.
            it.selected.value = lightingSceneIds.idsList.contains(it.id)
        }
        savedScenes.value?.let { scenes ->
            this.scenes.value = scenes
        }
    }

    /**
     * Propagate to stack and push "Scenes"
     */
    fun pushScenesTypeRoute() {
        // Resets the working list to the last populated or saved list before the screen opens.
        scenes.value = savedScenes.value
        navigateOnce(
            navigator.navController,
            "LIGHT_SCHEDULE_SETTINGS_TYPE_SCENES_ROUTE"
        )
    }

    fun getSubText(): String {
        // Joins the names of the selected saved scenes. For example, "Evening" and "Party" give
        // "Evening, Party"; a null list gives an empty string.
        return savedScenes.value?.filter { it.selected.value == true }?.joinToString(
            separator = ", "
        ) {
            it.name
        } ?: ""
    }
}
