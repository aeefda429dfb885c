package com.drareria.iro.ui.toolbar.viewmodel

import com.drareria.api.location.LocationSummary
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
            .map { summaries: List<LocationSummary> ->
                locations = summaries
                val id = navigator.getResourceId()
                title = locations.map { it.location }.find { it.id == id.locationId }?.name
                    ?: locations.flatMap { it.location.devicesList }.find { it.id == id.weatherStationId }?.name
                notifyChange()
                true
            }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnNext { afterFetch() }

    fun onDeviceSwitcherClicked() {
        navigator.showDeviceSwitcherFragment()
    }

    fun onSettingsClicked() {
        navigator.onToolbarSettingsClicked()
    }

    fun onLocationSelected(locationId: String) {
        navigator.dismissDeviceSwitcherFragment()
        // The device shown already stays as it is.
        if (locationId != navigator.getResourceId().locationId) {
            navigator.startControllerDashboardActivity(locationId)
        }
    }
}
