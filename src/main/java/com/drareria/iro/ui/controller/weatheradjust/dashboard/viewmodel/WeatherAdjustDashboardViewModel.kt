/*
 * Works out whether weather adjust is available and whether a heat wave or cold wave adjustment
 * applies to the current device, and exposes the results as state flows. chainLoad runs its checks
 * one after another. It checks the account feature first, then the device feature, and fetches
 * adjustments only when both are present. Each check writes its flow in doOnNext before the next
 * step reads it. Core events about this controller's schedules, or any redeemed purchase, trigger
 * a reload. The click handlers only forward to the navigator.
 */
package com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel

import com.drareria.api.device.Feature
import com.drareria.api.device.GetDeviceFeaturesRequest
import com.drareria.api.device.GetDeviceFeaturesResponse
import com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdRequest
import com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdResponse
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsRequest
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsResponse
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.user.grpc.GetAccountFeaturesRequest
import com.drareria.apiv4.user.grpc.GetAccountFeaturesResponse
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.PurchaseRedeemedEvent
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.weatheradjust.dashboard.navigator.WeatherAdjustDashboardNavigator
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit

class WeatherAdjustDashboardViewModel : RefreshableViewModel<WeatherAdjustDashboardNavigator>() {

    /**
     * Written by checkAccountLevelFeatureFlag and read by chainLoad, which needs this and the
     * device flag both true before it checks adjustments.
     */
    val hasAccountLevelFeatureFlag = MutableStateFlow(false)
    val hasDeviceLevelFeatureFlag = MutableStateFlow(false)
    /**
     * Written only inside checkWeatherAdjustments, together with hasHeatWave.
     */
    val hasColdWave = MutableStateFlow(false)
    val hasHeatWave = MutableStateFlow(false)

    override fun onCreate() {
        // Subscribes to core events once, at creation.
        registerEvents()
    }

    private fun registerEvents() {
        // Schedule events count only when their controllerId matches this navigator's, while any
        // PurchaseRedeemedEvent counts. The one-second debounce merges bursts: three schedule
        // edits 200 ms apart cause a single invalidate one second after the last edit.
        val disposable = coreEvents
                .filter { (it is ScheduleCrudEvent && navigator.controllerId == it.controllerId) || it is PurchaseRedeemedEvent }
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads<BaseEvent>())
                .doOnNext {
                    invalidate()
                }
                .doOnError { DrareriaLog.logE(this, it) }
                .subscribe()
        // Handing the disposable to registerMonitor leaves the subscription with the base view
        // model instead of dropping it here.
        registerMonitor(disposable)
    }

    /**
     * Each flatMap ignores the value it receives and starts the next request in series. For
     * example, account true and device false emits false without requesting any adjustments. The
     * chain emits true only when the adjustment check completes.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        val observable = checkAccountLevelFeatureFlag(skipCache)
            .flatMap { checkDeviceLevelFeatureFlag(skipCache) }
            .flatMap { if (hasDeviceLevelFeatureFlag.value && hasAccountLevelFeatureFlag.value) checkWeatherAdjustments(skipCache) else Observable.just(false) }
            .compose(RxUtil.composeThreads<Boolean>())
            .doOnSubscribe { beforeFetch() }
            .doOnNext { afterFetch() }
            .onErrorReturn {
                // An error from any of the chained requests is reported through the navigator and
                // turned into false, so subscribers never see onError.
                navigator.handleGenericError(it)
                onFetchFailed()
                false
            }
        return observable
    }

    /**
     * Makes two requests in series: temperature monitoring adjustments for the whole location,
     * then schedule adjustments for this device.
     */
    private fun checkWeatherAdjustments(skipCache: Boolean): Observable<Boolean> {
        val observable = RxUtil
            .wrapRequest<ListTemperatureMonitoringWateringAdjustmentsResponse> { callback ->
                val request = ListTemperatureMonitoringWateringAdjustmentsRequest.newBuilder()
                    .setResourceId(ResourceId.newBuilder().setLocationId(navigator.locationId).build()).build()
                coreService.queueRequest(request, skipCache, callback)
            }
            .map { it.temperatureMonitoringWateringAdjustmentsList }
            .flatMap { temperatureMonitoringWateringAdjustments ->
                RxUtil
                    .wrapRequest<ListScheduleAdjustmentsByDeviceIdResponse> { callback ->
                        val request = ListScheduleAdjustmentsByDeviceIdRequest.newBuilder()
                            .setDeviceId(navigator.controllerId).build()
                        coreService.queueRequest(request, skipCache, callback)
                    }
                    .doOnNext { response ->
                        // Mark heat/cold waves that have a schedule adjustment on this device
                        var coldWave = false
                        var heatWave = false
                        // Schedule adjustments whose id matches no monitoring adjustment are
                        // skipped, and any monitoring type other than HEAT or COLD is ignored. For
                        // example, ids a and b, where a is HEAT and b is unmatched, give heatWave
                        // true and coldWave false.
                        for (scheduleAdjustment in response.scheduleAdjustmentsList) {
                            // A linear search for each schedule adjustment, so the cost grows with
                            // the product of the two list sizes.
                            val temperatureMonitoringWateringAdjustment = temperatureMonitoringWateringAdjustments.firstOrNull {
                                scheduleAdjustment.temperatureMonitoringWateringAdjustmentId.value == it.id
                            }
                            if (temperatureMonitoringWateringAdjustment != null) {
                                if (temperatureMonitoringWateringAdjustment.temperatureMonitoringType == TemperatureMonitoringType.HEAT) {
                                    heatWave = true
                                } else if (temperatureMonitoringWateringAdjustment.temperatureMonitoringType == TemperatureMonitoringType.COLD) {
                                    coldWave = true
                                }
                            }
                        }
                        // Assigned after the loop, so a response with no matches resets both flows
                        // to false.
                        hasHeatWave.value = heatWave
                        hasColdWave.value = coldWave
                    }
                    .map {
                        // True means both requests succeeded, whether or not a wave was found; the
                        // wave results are held only in the flows.
                        true
                    }
            }

        return observable
    }

    private fun checkAccountLevelFeatureFlag(skipCache: Boolean): Observable<Boolean> {
        // Built once, outside wrapRequest, using the userId held at the time this method is
        // called.
        val request = GetAccountFeaturesRequest
            .newBuilder()
            .setUserId(navigator.userState.userId)
            .build()

        val observable = RxUtil
            .wrapRequest<GetAccountFeaturesResponse> { callback ->
                coreService.queueRequest(request, skipCache, callback)
            }
            .map {
                // An empty feature list gives false.
                it.accountFeaturesList.any { accountFeature ->
                    accountFeature == GetAccountFeaturesResponse.AccountFeature.WEATHER_ADJUST_AVAILABLE
                }
            }
            .doOnNext {
                hasAccountLevelFeatureFlag.value = it
            }
        return observable
    }

    private fun checkDeviceLevelFeatureFlag(skipCache: Boolean): Observable<Boolean> {
        val request = GetDeviceFeaturesRequest
            .newBuilder()
            .setDeviceId(navigator.controllerId)
            .build()

        val observable = RxUtil
            .wrapRequest<GetDeviceFeaturesResponse> { callback ->
                coreService.queueRequest(request, skipCache, callback)
            }
            .map {
                // True when any device feature is named WEATHER_ADJUST; an empty list gives false.
                it.featuresList.any { feature ->
                    feature.getName() == Feature.FeatureName.WEATHER_ADJUST
                }
            }
            .doOnNext {
                hasDeviceLevelFeatureFlag.value = it
            }
        return observable
    }

    fun onAddWeatherAdjustClickedFromHome() {
        // The source string tells the purchase screen which entry point was used; compare
        // "schedule_tab" below.
        navigator.startPurchaseWeatherAdjustActivity("controller_home")
    }

    fun onAddWeatherAdjustClickedFromSchedules() {
        navigator.startPurchaseWeatherAdjustActivity("schedule_tab")
    }

    fun onWeatherAdjustClicked() {
        navigator.startWeatherAdjustmentsActivity()
    }

    companion object
}
