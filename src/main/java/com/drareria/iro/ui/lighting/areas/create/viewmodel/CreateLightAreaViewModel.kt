/*
 * Holds the new group's name and the lighting area's zones as LiveData, loads the zones once on
 * creation through the inherited fetchLightZones, and on save sends a create request with the name
 * and the selected zone ids. A load error goes to generic error handling and leaves the list
 * empty.
 */
package com.drareria.iro.ui.lighting.areas.create.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.CreateLightingZoneGroupRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleViewModel

/**
 * A new area: a name and the zones of the lighting area it groups.
 */
class CreateLightAreaViewModel : LightScheduleViewModel<BaseLightNavigator>() {
    val name = MutableLiveData("")
    val lightZones = MutableLiveData<List<SelectableLightZone>>(emptyList())

    override fun onCreate() {
        super.onCreate()
        registerLoader(fetchLightZones(false)
                .compose(RxUtil.composeThreads())
                .subscribe({ lightZones.value = it }, { navigator.handleGenericError(it) }))
    }

    fun onZoneClicked(zone: SelectableLightZone) {
        zone.selected.value = !zone.selected.value
    }

    /**
     * Creates the area, then closes with a result so the caller reloads its areas.
     */
    fun onCreateClicked() {
        // The request is built on subscription, so it takes the name and selection at the time of
        // the tap: with zones A, B and C and only C selected, it sends just C's id.
        RxUtil.wrapRequest<Any> { callback ->
            val request = CreateLightingZoneGroupRequest.newBuilder()
                    .setLightingAreaId(navigator.areaId)
                    .setName(name.value)
                    .addAllLightingZoneIds(lightZones.value!!.filter { it.selected.value }.map { it.id })
                    .build()
            coreService.queueRequest(request, callback)
        }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doOnError { busy.value = false; navigator.handleGenericError(it) }
                .doOnComplete { navigator.setResult(); navigator.finish() }
                .subscribe()
    }
}
