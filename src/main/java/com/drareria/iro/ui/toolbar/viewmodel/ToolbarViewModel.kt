package com.drareria.iro.ui.toolbar.viewmodel

import com.drareria.api.location.LocationSummary
import com.drareria.apiv4.lighting.grpc.GetLightingAreaRequest
import com.drareria.apiv4.lighting.grpc.GetLightingAreaResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.toolbar.navigator.ToolbarNavigator
import io.reactivex.rxjava3.core.Observable

/**
 * The device toolbar: the shown device's name, and the account's controllers for the switcher.
 */
class ToolbarViewModel : RefreshableViewModel<ToolbarNavigator>() {

    var locations: List<LocationSummary> = emptyList()
        private set

    var title: String? = null
        private set

    override fun chainLoad(skipCache: Boolean): Observable<Boolean> =
        LocationServiceHelper.getLocations(coreService, true, skipCache)
            .zipWith(areaName(skipCache)) { summaries: List<LocationSummary>, areaName: String ->
                locations = summaries
                val id = navigator.getResourceId()
                title = locations.map { it.location }.find { it.id == id.locationId }?.name
                    ?: locations.flatMap { it.location.devicesList }.find { it.id == id.weatherStationId }?.name
                    ?: areaName.ifEmpty { null }
                notifyChange()
                true
            }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnNext { afterFetch() }

    /**
     * The name of the lighting area shown; empty when the device is none.
     */
    private fun areaName(skipCache: Boolean): Observable<String> = Observable.defer {
        val id = navigator.getResourceId().lightingAreaId
        if (id.isEmpty()) Observable.just("")
        else RxUtil.wrapRequest<GetLightingAreaResponse> { coreService.queueRequest(GetLightingAreaRequest.newBuilder().setId(id).build(), skipCache, it) }
            .map { it.lightingArea.name }
    }

    fun onDeviceSwitcherClicked() {
        navigator.showDeviceSwitcherFragment()
    }

    fun onLocationSelected(locationId: String) {
        navigator.dismissDeviceSwitcherFragment()
        // The device shown already stays as it is.
        if (locationId != navigator.getResourceId().locationId) {
            navigator.startControllerDashboardActivity(locationId)
        }
    }
}
