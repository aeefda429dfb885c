package com.drareria.iro.ui.tempestweather.onboarding.viewmodel

import android.net.Uri

import com.drareria.api.weather.v2.ListWeatherStationsRequest
import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.tempestweather.onboarding.navigator.TempestOnboardingNavigator

/**
 * Links the Tempest account: once linked (also when the partner's sign-in returns through a
 * drareria-oauth link), the account's Tempest station opens on its dashboard.
 */
class TempestOnboardViewModel : BaseViewModel<TempestOnboardingNavigator>() {
    fun onboardTempest() {
        val request = ListWeatherStationsRequest.newBuilder()
                .setUserId(navigator.userState.userId ?: "")
                .build()
        registerLoader(RxUtil.wrapRequest<ListWeatherStationsResponse> { coreService.queueRequest(request, true, it) }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .subscribe({ response ->
                    val station = response.weatherStationsList.firstOrNull { it.hasTempest }
                    if (station != null) {
                        navigator.startTempestDashboardActivity(station.id)
                    } else {
                        navigator.showSnackBar(navigator.getString(R.string.devicesetup_tempest_no_station))
                    }
                }, { navigator.handleGenericError(it) }))
    }

    fun handleDeepLink(data: Uri) {
        onboardTempest()
    }
}
