package com.drareria.iro.ui.airquality.onboarding.viewmodel

import android.net.Uri

import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsRequest
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.airquality.onboarding.navigator.DavisAirLinkOnboardingNavigator

/**
 * Links the AirLink account: once linked (also when the partner's sign-in returns through a
 * drareria-oauth link), the account's first air quality sensor opens on its dashboard.
 */
class DavisAirLinkOnboardViewModel : BaseViewModel<DavisAirLinkOnboardingNavigator>() {
    fun onboardAirLink() {
        val request = ListAirQualitySensorsRequest.newBuilder()
                .setUserId(navigator.userState.userId ?: "")
                .build()
        registerLoader(RxUtil.wrapRequest<ListAirQualitySensorsResponse> { coreService.queueRequest(request, true, it) }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .subscribe({ response ->
                    val sensor = response.airQualitySensorsList.firstOrNull()
                    if (sensor != null) {
                        navigator.startDavisAirLinkDashboardActivity(sensor)
                    } else {
                        navigator.showSnackBar(navigator.getString(R.string.devicesetup_airlink_no_sensor))
                    }
                }, { navigator.handleGenericError(it) }))
    }

    fun handleDeepLink(data: Uri) {
        onboardAirLink()
    }
}
