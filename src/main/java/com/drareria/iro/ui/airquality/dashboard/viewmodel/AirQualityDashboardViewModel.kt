/*
 * Builds the fetch chain for one sensor's reading, requested by the navigator's controller id.
 * Each response is published as an AirQuality in a LiveData the screen observes. The chain marks
 * the fetch as started on subscribe, done after each reading, and failed on error, where it also
 * reports the error.
 */
package com.drareria.iro.ui.airquality.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.airquality.grpc.GetAirQualityRequest
import com.drareria.apiv4.airquality.grpc.GetAirQualityResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.airquality.dashboard.model.AirQuality
import io.reactivex.rxjava3.core.Observable

/**
 * The current air quality of the sensor whose id the screen was started with.
 */
class AirQualityDashboardViewModel : RefreshableViewModel<BaseNavigator>() {
    val airQuality = MutableLiveData<AirQuality>()

    override fun chainLoad(skipCache: Boolean): Observable<*> =
        RxUtil.wrapRequest<GetAirQualityResponse> {
            // skipCache is passed to queueRequest unchanged.
            coreService.queueRequest(GetAirQualityRequest.newBuilder().setAirQualitySensorId(navigator.controllerId).build(), skipCache, it)
        }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnNext {
                // Each response is converted here. For example, an index of 87.6 rounds to 88,
                // which falls in MODERATE.
                airQuality.value = AirQuality(it)
                afterFetch()
            }
            .doOnError {
                onFetchFailed()
                navigator.handleGenericError(it)
            }
}
