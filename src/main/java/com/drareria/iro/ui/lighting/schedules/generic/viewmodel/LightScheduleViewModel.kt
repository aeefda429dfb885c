/*
 * Loads the zones, zone groups and scenes of the navigator's current area and turns them into
 * selectable models for schedule screens. Each fetch wraps a queued request in an Observable,
 * flattens the response's repeated field, maps each entry and gathers the results into one list.
 * fetchLightAreas resolves group zone ids against a zone list the caller must load first, for
 * example with fetchLightZones. The forceRefresh flag goes straight to the request queue.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import com.drareria.apiv4.lighting.grpc.LightingZoneGroup
import com.drareria.apiv4.lighting.grpc.ListLightingScenesRequest
import com.drareria.apiv4.lighting.grpc.ListLightingZoneGroupsRequest
import com.drareria.apiv4.lighting.grpc.ListLightingZonesRequest
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightArea
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightScene
import com.drareria.apiv4.lighting.grpc.LightingZone
import com.drareria.apiv4.lighting.grpc.LightingScene
import com.drareria.apiv4.lighting.grpc.ListLightingZoneGroupsResponse
import com.drareria.apiv4.lighting.grpc.ListLightingZonesResponse
import com.drareria.apiv4.lighting.grpc.ListLightingScenesResponse

import io.reactivex.rxjava3.core.Observable

/**
 * Each request reads navigator.areaId inside its lambda, so the area is taken from the navigator
 * when the request is queued.
 */
open class LightScheduleViewModel<T : BaseLightNavigator> : RefreshableViewModel<T>() {

    /**
     * toList collects the mapped zones into one list, emitted when the response stream completes,
     * so an area with no zones yields an empty list rather than no emission.
     */
    protected fun fetchLightZones(forceRefresh: Boolean): Observable<List<SelectableLightZone>> {
        return RxUtil.wrapRequest<ListLightingZonesResponse> { callback: ResultCallback<ListLightingZonesResponse> ->
            coreService.queueRequest(ListLightingZonesRequest.newBuilder().setLightingAreaId(navigator.areaId).build(), forceRefresh, callback)
        }
                .flatMapIterable<LightingZone> { it.lightingZonesList }
                .map { SelectableLightZone(it.id, it.name, it.lightingControllerName, it.zoneNumber, it.enabled, it.dimmable, it.photo) }
                .toList()
                .toObservable()
    }

    /**
     * A group whose ids match none of the given zones still yields an area, keeping its zoneIds
     * but with an empty zones list.
     */
    fun fetchLightAreas(zones: List<SelectableLightZone>, forceRefresh: Boolean): Observable<List<SelectableLightArea>> {
        return RxUtil.wrapRequest<ListLightingZoneGroupsResponse> { callback: ResultCallback<ListLightingZoneGroupsResponse> ->
            coreService.queueRequest(ListLightingZoneGroupsRequest.newBuilder().setLightingAreaId(navigator.areaId).build(), forceRefresh, callback)
        }
                .flatMapIterable<LightingZoneGroup> { it.lightingZoneGroupsList }
                .map { group -> createArea(group, zones) }
                .toList()
                .toObservable()
    }

    /**
     * Each scene keeps only its id and name.
     */
    fun fetchScenes(forceRefresh: Boolean): Observable<List<SelectableLightScene>> {
        return RxUtil.wrapRequest<ListLightingScenesResponse> { callback: ResultCallback<ListLightingScenesResponse> ->
            coreService.queueRequest(ListLightingScenesRequest.newBuilder().setLightingAreaId(navigator.areaId).build(), forceRefresh, callback)
        }
                .flatMapIterable<LightingScene> { it.lightingScenesList }
                .map { SelectableLightScene(it.id, it.name) }
                .toList()
                .toObservable()
    }

    /**
     * Each id scans the whole zone list, so if zones holds duplicate ids the first match wins, and
     * an id repeated in the group adds that zone twice.
     */
    private fun createArea(group: LightingZoneGroup, zones: List<SelectableLightZone>): SelectableLightArea {
        val area = SelectableLightArea(group.id, group.name, group.lightingZoneIdsList)
        // Resolve the group's zone ids to known zones; ids without a matching zone are skipped
        area.zones = area.zoneIds
                .mapNotNull { zoneId -> zones.firstOrNull { it.id == zoneId } }
                .toMutableList()

        return area
    }
}
