/*
 * Edits which lighting areas an existing light schedule uses, keeping savedLightAreas as the saved
 * state beside the base view model's working lightAreas. populate marks an area selected when its
 * id is in the schedule's zone group ids and puts that list into both LiveData. pushAreasTypeRoute
 * resets the working list before opening the areas screen. onSaveClicked sends the selection and
 * records it as saved on success.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import androidx.lifecycle.MutableLiveData

import com.drareria.apiv4.lighting.grpc.LightingZoneGroupIds
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.lighting.schedules.generic.model.ScheduleLightType
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightArea
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator

class LightScheduleSettingsTypeAreasViewModel : LightScheduleTypeAreasViewModel<LightScheduleSettingsNavigator>() {


    /**
     * The list starts empty, so getSubText returns an empty string before populate.
     */
    private val savedLightAreas = MutableLiveData<List<SelectableLightArea>>(mutableListOf())
    override fun onCreateAreaClicked() {
        navigator.startCreateAreaActivity()
    }

    fun onCancelClicked() {
        navigator.navController.popBackStack()
    }

    fun onSaveClicked() {
        // Zone ids and scene ids are cleared while the group ids are set, so the program refers to
        // areas only. On completion the navigator is told the light type is AREAS.
        val request = RxUtil.wrapRequest<Any> {
            coreService.queueRequest(
                UpdateLightingProgramRequest.newBuilder()
                    .setId(navigator.scheduleId)
                    .clearLightingZoneIds()
                    .setLightingZoneGroupIds(buildRequest())
                    .clearLightingSceneIds()
                    .build(), it)
        }

        request
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // The working list object itself is assigned here, not a copy.
                savedLightAreas.value = lightAreas.value
            }
            .doOnSubscribe { busy.value = true }
            .doOnError { throwable: Throwable ->
                navigator.handleGenericError(throwable)
                DrareriaLog.logE(this, throwable)
            }
            .doOnComplete {
                navigator.updateLightType(ScheduleLightType.AREAS)
                navigator.navController.popBackStack()
            }
            .doFinally { busy.value = false }
            .subscribe()
    }

    fun populate(areas: List<SelectableLightArea>, lightingZoneGroupIds: LightingZoneGroupIds) {
        savedLightAreas.value = areas
        // For example, ids [2, 5] select only the areas with id 2 or 5 and deselect the rest.
        savedLightAreas.value?.forEach {
            it.selected.value = lightingZoneGroupIds.idsList.contains(it.id)
        }

        // After this, both LiveData hold the same list instance.
        savedLightAreas.value?.let{
            this.lightAreas.value = it
        }

    }

    fun pushAreasTypeRoute() {
        lightAreas.value = savedLightAreas.value
        navigateOnce(
            navController = navigator.navController,
            route = "LIGHT_SCHEDULE_SETTINGS_TYPE_AREAS_ROUTE"
        )
    }

    fun getSubText(): String {
        // Selected names are joined in list order, giving text such as "Garden, Porch".
        return savedLightAreas.value?.filter { it.selected.value!! }?.joinToString(separator = ", ") {
            it.name
        }.orEmpty()
    }
}
