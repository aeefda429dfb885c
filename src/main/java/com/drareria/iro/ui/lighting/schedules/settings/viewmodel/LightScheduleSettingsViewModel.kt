/*
 * Drives the light schedule settings screen: on create it loads cached then fresh data and starts
 * listening for enable toggles. chainLoad fetches the schedule, zones, areas built from those
 * zones and scenes one after another, then hands all four to the navigator to populate the views.
 * Toggling flips the local enabled value at once and feeds it to a subject whose debounced output
 * sends an update request. Deleting asks for confirmation, sends a delete request and finishes the
 * screen with a result. The schedule requests built here take their id from the navigator's
 * scheduleId, so the navigator must be set first.
 */
package com.drareria.iro.ui.lighting.schedules.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.protobuf.BoolValue
import com.drareria.apiv4.lighting.grpc.DeleteLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.GetLightingProgramRequest
import com.drareria.apiv4.lighting.grpc.GetLightingProgramResponse
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleViewModel
import com.drareria.iro.ui.lighting.schedules.settings.navigator.LightScheduleSettingsNavigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class LightScheduleSettingsViewModel : LightScheduleViewModel<LightScheduleSettingsNavigator>() {
    /**
     * Carries each toggled state; only a value followed by 500 ms of quiet reaches
     * updateEnableState.
     */
    private var toggleEnableChangeObservable = PublishSubject.create<Boolean>()
    /**
     * Clicks are ignored while this is null.
     */
    val enabled = MutableLiveData<Boolean>()

    override fun onCreate() {
        loadCacheThenLatest().subscribe()
        listenToToggleEnableChanges()
    }

    override fun refresh() {
        invalidate()
    }

    // Debounced so rapid toggling sends only the last state
    private fun listenToToggleEnableChanges() {
        // For example, toggles at 0, 200 and 400 ms send one request, at about 900 ms, with the
        // 400 ms value.
        toggleEnableChangeObservable.debounce(500, TimeUnit.MILLISECONDS)
                .doOnNext { this.updateEnableState(it) }
                .subscribe()
    }

    private fun updateEnableState(enabled: Boolean) {
        val request = UpdateLightingProgramRequest.newBuilder()
                .setId(navigator!!.scheduleId)
                .setEnabled(BoolValue.of(enabled))
                .build()
        // Any failure goes to the navigator's generic error handler.
        RxUtil.wrapRequest<Any> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnError { navigator!!.handleGenericError(it) }
                .subscribe()
    }

    fun onEnableClicked() {
        if (enabled.value != null) {
            // Flips the value, so true becomes false and false becomes true, before any request is
            // sent.
            enabled.value = enabled.value == false
            toggleEnableChangeObservable.onNext(enabled.value!!)
        }
    }

    /**
     * The nested flatMaps keep each earlier result in scope so populateViewModels gets all four,
     * and areas need the zone list as input. beforeFetch runs on subscribe and afterFetch on
     * completion, and each emission becomes true.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        return fetchSchedule(skipCache)
                .flatMap { schedule ->
                    fetchLightZones(skipCache).flatMap { lightZones ->
                        fetchLightAreas(lightZones, skipCache).flatMap { lightAreas ->
                            fetchScenes(skipCache).compose(RxUtil.composeThreads())
                                    .doOnNext { scenes -> navigator!!.populateViewModels(schedule, lightZones, lightAreas, scenes) }
                        }
                    }
                }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { beforeFetch() }
                .doOnComplete { afterFetch() }
                .map { true }
                .doOnError {
                    // The failure hook runs before the navigator shows the error.
                    onFetchFailed()
                    navigator!!.handleGenericError(it)
                }
    }

    private fun fetchSchedule(skipCache: Boolean): Observable<Schedule> {
        return RxUtil.wrapRequest<GetLightingProgramResponse> { resultCallback ->
            val request = GetLightingProgramRequest.newBuilder()
                    .setId(navigator!!.scheduleId)
                    .build()
            // skipCache is passed through so a refresh can bypass cached data.
            coreService.queueRequest(request, skipCache, resultCallback)
        }
                .map { it.lightingProgram }
                .map {
                    // Copies the protobuf fields into the Schedule model in constructor order.
                    Schedule(it.id, it.name, it.enabled, it.colorHex, it.daysOfWeekList, it.onAt, it.offAt, it.lightingZoneIds, it.lightingZoneGroupIds, it.lightingSceneIds)
                }
    }

    fun onDeleteScheduleClicked() {
        // Only the positive button triggers deleteSchedule, and the negative button has no
        // listener.
        navigator!!.createDialogBuilder()
                .setTitle(R.string.schedule_delete)
                .setPositiveButton(R.string.delete) { deleteSchedule() }
                .setPositiveButtonTextColorList(R.color.drareria_palette_cancel_red)
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun deleteSchedule() {
        RxUtil.wrapRequest<Any> { resultCallback ->
            val request = DeleteLightingProgramRequest.newBuilder()
                    .setId(navigator!!.scheduleId)
                    .build()
            coreService.queueRequest(request, resultCallback)
        }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doOnError { busy.value = false; navigator!!.handleGenericError(it) }
                .doOnComplete { navigator!!.setResult(); navigator!!.finish() }
                .subscribe()
    }
}
