/*
 * For one lighting area and its already loaded zones, requests the area's lighting controllers and
 * maps each to the UI model. It then gathers them into a list and builds the area UI model.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.lighting.grpc.LightingArea
import com.drareria.apiv4.lighting.grpc.ListLightingControllersRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.devices.model.LightingZone

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class LightingAreaLoader(
    private val model: DevicesViewModel,
    private val area: LightingArea,
    private val skipCache: Boolean
) : Function<List<LightingZone>, ObservableSource<*>> {
    /**
     * toList emits only after the request stream completes. A response with no controllers still
     * yields an area, with an empty controller list.
     */
    override fun apply(zones: List<LightingZone>) =
        RxUtil.wrapRequest { callback -> ListLightingControllersRequest.newBuilder().setLightingAreaId(area.id)
            .build().let { model.coreService.queueRequest(it, skipCache, callback) } }
            .flatMapIterable(LightingControllersExtractor)
            .map(LightingControllerMapper)
            .toList().toObservable()
            .map(LightingAreaMapper(area, zones))
}
