/*
 * Loads one hub and then its valves as a chained pair of requests, publishes both through LiveData
 * for the dashboard page, and starts quick runs on a list of valves. chainLoad supplies the load
 * chain to RefreshableViewModel; startQuickRun ends with invalidate, so the hub and its valves
 * load again.
 */
package com.drareria.iro.ui.het.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.apiv4.valve.grpc.GetBaseStationRequest
import com.drareria.apiv4.valve.grpc.GetBaseStationResponse
import com.drareria.apiv4.valve.grpc.ListValvesRequest
import com.drareria.apiv4.valve.grpc.ListValvesResponse
import com.drareria.apiv4.valve.grpc.StartWateringRequest
import com.drareria.apiv4.valve.grpc.Valve
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.google.protobuf.Empty
import io.reactivex.rxjava3.core.Observable

/**
 * The hub (base station) whose id the screen was started with, its valves, and their quick runs.
 */
class ValveDashboardViewModel : RefreshableViewModel<BaseNavigator>() {
    val baseStation = MutableLiveData<BaseStation>()
    /**
     * Starts as an empty list rather than null, so the page has rows to draw before the first
     * load.
     */
    val valves = MutableLiveData<List<Valve>>(emptyList())

    /**
     * The hub request goes first, and the valve list is requested only after it answers, both with
     * the same skipCache; the two answers form one pair, so both LiveData change in the same step
     * before afterFetch.
     */
    override fun chainLoad(skipCache: Boolean): Observable<*> {
        val id = navigator.controllerId
        return RxUtil.wrapRequest<GetBaseStationResponse> {
            coreService.queueRequest(GetBaseStationRequest.newBuilder().setId(id).build(), skipCache, it)
        }
            .flatMap { station ->
                RxUtil.wrapRequest<ListValvesResponse> {
                    coreService.queueRequest(ListValvesRequest.newBuilder().setBaseStationId(id).build(), skipCache, it)
                }.map { station.baseStation to it.valvesList }
            }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnNext {
                baseStation.value = it.first
                valves.value = it.second
                afterFetch()
            }
            .doOnError {
                // A failed hub or valve request leaves the earlier values in place and reports the
                // error through the navigator.
                onFetchFailed()
                navigator.handleGenericError(it)
            }
    }

    /**
     * Starts each valve for its run time, then reloads.
     */
    fun startQuickRun(valves: List<QuickRunValve>) {
        // concatMap sends the requests one at a time in list order. With three valves, a failure
        // on the second means the third is never sent and no reload happens; an empty list
        // completes at once and reloads. busy stays true until the chain ends either way.
        registerLoader(Observable.fromIterable(valves)
            .concatMap { valve ->
                val request = StartWateringRequest.newBuilder().setValveId(valve.id).setDurationSeconds(valve.duration).build()
                RxUtil.wrapRequest<Empty> { coreService.queueRequest(request, it) }
            }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { busy.value = true }
            .doFinally { busy.value = false }
            .subscribe({}, { navigator.handleGenericError(it) }, { invalidate() }))
    }
}
