/*
 * Loads one lighting area with its zones and scenes as three requests. They are joined pairwise by
 * zipWith, so the LiveData fields are set only when all three have answered, and all together. The
 * refresh base class drives chainLoad and its fetch hooks. onZoneToggled sends a state change for
 * a single zone and, on success, calls invalidate, so the whole area is loaded again and the zone
 * list shows the new state. Each request is built from areaId, so it has to be set before a load
 * runs.
 */
package com.drareria.iro.ui.lighting.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.GetLightingAreaRequest
import com.drareria.apiv4.lighting.grpc.GetLightingAreaResponse
import com.drareria.apiv4.lighting.grpc.LightingArea
import com.drareria.apiv4.lighting.grpc.LightingScene
import com.drareria.apiv4.lighting.grpc.LightingZone
import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState.LightingZoneState
import com.drareria.apiv4.lighting.grpc.ListLightingScenesRequest
import com.drareria.apiv4.lighting.grpc.ListLightingScenesResponse
import com.drareria.apiv4.lighting.grpc.ListLightingZonesRequest
import com.drareria.apiv4.lighting.grpc.ListLightingZonesResponse
import com.drareria.apiv4.lighting.grpc.SetLightingZoneStatesRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.google.protobuf.Empty
import io.reactivex.rxjava3.core.Observable

/**
 * A lighting area, its zones and its scenes; turns zones on and off.
 */
class LightingDashboardViewModel : RefreshableViewModel<BaseNavigator>() {
    /**
     * Copied into a local at the start of chainLoad, so all three requests of one load use the
     * same id.
     */
    var areaId: String? = null
    val area = MutableLiveData<LightingArea>()
    /**
     * Start as empty lists rather than null, so observers can read them before the first load
     * ends.
     */
    val zones = MutableLiveData<List<LightingZone>>(emptyList())
    val scenes = MutableLiveData<List<LightingScene>>(emptyList())

    /**
     * skipCache goes to all three requests alike, so a forced refresh bypasses the cache for the
     * area, zones and scenes together.
     */
    override fun chainLoad(skipCache: Boolean): Observable<*> {
        val id = areaId
        return RxUtil.wrapRequest<GetLightingAreaResponse> {
            coreService.queueRequest(GetLightingAreaRequest.newBuilder().setId(id).build(), skipCache, it)
        }
            .zipWith(RxUtil.wrapRequest<ListLightingZonesResponse> {
                coreService.queueRequest(ListLightingZonesRequest.newBuilder().setLightingAreaId(id).build(), skipCache, it)
            }) { a, z -> a.lightingArea to z.lightingZonesList }
            .zipWith(RxUtil.wrapRequest<ListLightingScenesResponse> {
                coreService.queueRequest(ListLightingScenesRequest.newBuilder().setLightingAreaId(id).build(), skipCache, it)
            }) { az, s -> Triple(az.first, az.second, s.lightingScenesList) }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnNext {
                // The three fields are set before afterFetch, so anything that hook sets off
                // already sees the new area, zones and scenes.
                area.value = it.first
                zones.value = it.second
                scenes.value = it.third
                afterFetch()
            }
            .doOnError {
                // If any of the three requests fails, the whole zip fails and none of the fields
                // is updated. The error goes to the base class first, then to the navigator.
                onFetchFailed()
                navigator.handleGenericError(it)
            }
    }

    /**
     * on is the switch's new position: true sends ON and false sends OFF, for this zone's id only.
     */
    fun onZoneToggled(zone: LightingZone, on: Boolean) {
        val request = SetLightingZoneStatesRequest.newBuilder().addId(zone.id)
            .setState(if (on) LightingZoneState.ON else LightingZoneState.OFF).build()
        // busy covers only this request. Success reloads everything through invalidate instead of
        // patching the zone in place, and failure leaves zones as they were.
        registerLoader(RxUtil.wrapRequest<Empty> { coreService.queueRequest(request, it) }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { busy.value = true }
            .doFinally { busy.value = false }
            .subscribe({ invalidate() }, { navigator.handleGenericError(it) }))
    }
}
