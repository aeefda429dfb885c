package com.drareria.iro.ui.tempestweather.onboarding.viewmodel

import android.net.Uri

import com.drareria.api.weather.v2.GetOrCreateWeatherStationRequest
import com.drareria.api.weather.v2.GetOrCreateWeatherStationResponse
import com.drareria.api.weather.v2.ListWeatherStationsRequest
import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.drareria.iro.ui.tempestweather.onboarding.navigator.TempestOnboardingNavigator

/**
 * Links the Tempest account: once linked (also when the partner's sign-in returns through a
 * drareria-oauth link), the account's Tempest station becomes the chosen home's weather station
 * and opens on its dashboard.
 */
class TempestOnboardViewModel : BaseViewModel<TempestOnboardingNavigator>() {
    fun onboardTempest() {
        val request = ListWeatherStationsRequest.newBuilder()
                .setUserId(navigator.userState.userId ?: "")
                .build()
        // The steps run in order: find the station, get or create it, ensure the home, then set
        // the station on it. An empty station list ends the chain with a readable message for
        // handleGenericError.
        registerLoader(RxUtil.wrapRequest<ListWeatherStationsResponse> { coreService.queueRequest(request, true, it) }
                .map { response ->
                    response.weatherStationList.firstOrNull()
                            ?: throw IllegalStateException(navigator.getString(R.string.devicesetup_tempest_no_station))
                }
                .flatMap { tempest ->
                    RxUtil.wrapRequest<GetOrCreateWeatherStationResponse> {
                        // The id the home stores and the dashboard opens is the one in this
                        // response, looked up from the partner station's identifier.
                        coreService.queueRequest(GetOrCreateWeatherStationRequest.newBuilder()
                                .setStationIdentifier(tempest.properties.stationIdentifier).build(), true, it)
                    }
                }
                .flatMap { created ->
                    PropertiesHelper.createOrGetProperty(coreService, navigator.property, navigator.preferences)
                            .flatMap { PropertiesHelper.setWeatherStation(coreService, it, created.weatherStation.id) }
                            .map { created.weatherStation.id }
                }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .subscribe({ navigator.startTempestDashboardActivity(it) }, { navigator.handleGenericError(it) }))
    }

    /**
     * The link arrives off the main thread (the host debounces it on RxJava's computation
     * scheduler): the linking starts on the main thread.
     */
    fun handleDeepLink(data: Uri) {
        // Posting to the main thread keeps busy and the navigator calls off the thread the link
        // arrived on.
        AndroidSchedulers.mainThread().scheduleDirect { onboardTempest() }
    }
}
