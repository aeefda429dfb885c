package com.drareria.iro.ui.airquality.onboarding.viewmodel

import android.net.Uri

import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsRequest
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import com.drareria.apiv4.property.grpc.TransferPropertyEntityRequest
import com.drareria.apiv4.property.grpc.TransferPropertyEntityResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.drareria.iro.ui.airquality.onboarding.navigator.DavisAirLinkOnboardingNavigator

/**
 * Links the AirLink account: once linked (also when the partner's sign-in returns through a
 * drareria-oauth link), the account's air quality sensor that no home holds yet joins the chosen
 * home and opens on its dashboard.
 */
class DavisAirLinkOnboardViewModel : BaseViewModel<DavisAirLinkOnboardingNavigator>() {
    /**
     * The sensor list and the homes are both fetched with the cache bypassed (true), so a sensor
     * linked moments ago is seen.
     */
    fun onboardAirLink() {
        val request = ListAirQualitySensorsRequest.newBuilder()
                .setUserId(navigator.userState.userId ?: "")
                .build()
        registerLoader(RxUtil.wrapRequest<ListAirQualitySensorsResponse> { coreService.queueRequest(request, true, it) }
                .flatMap { response ->
                    PropertiesHelper.loadProperties(coreService, true).map { properties ->
                        val held = properties.flatMap { property -> property.entitiesList.map { it.id } }
                        // A sensor already in any home is skipped, and only the first free one is
                        // taken. When no sensor is free, the chain fails with this message, which
                        // handleGenericError shows.
                        response.airQualitySensorsList.firstOrNull { it.id !in held }
                                ?: throw IllegalStateException(navigator.getString(R.string.devicesetup_airlink_no_sensor))
                    }
                }
                .flatMap { sensor ->
                    PropertiesHelper.createOrGetProperty(coreService, navigator.property, navigator.preferences)
                            .flatMap { propertyId ->
                                RxUtil.wrapRequest<TransferPropertyEntityResponse> {
                                    // The dashboard opens only after the transfer answers, and it
                                    // opens with the sensor listed above rather than the transfer
                                    // response.
                                    coreService.queueRequest(TransferPropertyEntityRequest.newBuilder()
                                            .setEntityId(sensor.id)
                                            .setDestinationPropertyId(propertyId)
                                            .build(), it)
                                }
                            }
                            .map { sensor }
                }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .subscribe({ navigator.startDavisAirLinkDashboardActivity(it) }, { navigator.handleGenericError(it) }))
    }

    /**
     * The link arrives off the main thread (the host debounces it on RxJava's computation
     * scheduler): the linking starts on the main thread.
     */
    fun handleDeepLink(data: Uri) {
        // This posts to the main looper, so onboardAirLink sets busy and calls the navigator on
        // the main thread.
        AndroidSchedulers.mainThread().scheduleDirect { onboardAirLink() }
    }
}
