/*
 * Holds the weather skip thresholds for one base station. load reads all of its thresholds and
 * copies the precipitation value into the rain-skip fields, and saveThreshold writes a new
 * precipitation value back. onCreate subscribes to change events for the same station, so an edit
 * made elsewhere triggers a forced reload after a one-second pause. Every request takes its
 * station id from the navigator, so the navigator must be available before load, saveThreshold or
 * the event watcher runs.
 */
package com.drareria.iro.ui.het.weather.viewmodel

import android.net.Uri

import androidx.databinding.ObservableBoolean

import com.drareria.api.location.ThresholdName
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.threshold.grpc.ListThresholdsRequest
import com.drareria.apiv4.threshold.grpc.ListThresholdsResponse
import com.drareria.apiv4.threshold.grpc.Threshold
import com.drareria.apiv4.threshold.grpc.ThresholdType
import com.drareria.apiv4.threshold.grpc.UpdateThresholdRequest
import com.drareria.apiv4.threshold.grpc.UpdateThresholdResponse
import com.drareria.core.events.model.ResourceModifiedEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.ui.het.weather.navigator.ValveWeatherThresholdsNavigator
import com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel

import java.util.concurrent.TimeUnit

class ValveWeatherThresholdsViewModel : BaseWeatherThresholdsViewModel<ValveWeatherThresholdsNavigator>() {

    var valveNamesList: String? = null
        set(value) {
            field = value
            // Tells bound views that valveNamesList changed by passing its generated property id.
            notifyPropertyChanged(548)
        }

    val loaded = ObservableBoolean()
    val loading = ObservableBoolean()

    /**
     * Each entry is an inch value times 25.4. For example, 1/8 in × 25.4 = 3.175 mm.
     */
    init {
        // Precipitation thresholds in millimetres (1/16 in. to 3/4 in.)
        precipThresholds = mutableListOf(1.5875, 3.175, 6.35, 12.7, 19.05)
    }

    override fun shouldConvertValue(): Boolean {
        return true
    }

    override fun onCreate() {
        // Only registers the change watcher. The first load comes from the activity, not from
        // here.
        registerEvents()
    }

    /**
     * Reads every threshold for the base station. The loaded flag changes only on the success
     * path; loading clears on success or error.
     */
    fun load(forceRefresh: Boolean = false) {
        loading.set(true)
        // The station id is read from the navigator each time, so every load follows the
        // activity's intent extra.
        val request = ListThresholdsRequest.newBuilder()
                .setResourceId(ResourceId.newBuilder().setBaseStationId(navigator.baseStationId).build())
                .build()
        RxUtil.wrapRequest<ListThresholdsResponse> { callback -> coreService.queueRequest(request, forceRefresh, callback) }
                .compose(RxUtil.composeThreads())
                .doOnNext { response -> updateFrom(response.thresholdList) }
                .doOnNext {
                    // Runs after updateFrom, so loaded turns true only once the values are in
                    // place.
                    loaded.set(true)
                    loading.set(false)
                }
                .doOnError { throwable ->
                    loading.set(false)
                    navigator.handleGenericError(throwable)
                }
                .subscribe()
    }

    private fun updateFrom(thresholds: List<Threshold>) {
        // Walks the whole list. If several precipitation thresholds arrive, the last one wins. If
        // none arrive, both rain-skip fields keep their earlier values.
        for (threshold in thresholds) {
            if (threshold.type == ThresholdType.PRECIPITATION) {
                // Both fields get the same value, so right after a load they agree.
                rainSkipValue = threshold.value
                tempRainSkipValue = threshold.value
            }
        }
    }

    private fun registerEvents() {
        registerMonitor(coreEvents
                .filter { event -> event.eventType == "RESOURCE_MODIFIED_EVENT" }
                .filter { event -> event is ResourceModifiedEvent && event.resourceType == "BASE_STATION" && event.resourceId == navigator.baseStationId }
                .doOnNext { loading.set(true) }
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext { load(true) }
                .doOnError { t -> DrareriaLog.logE(this, t) }
                .subscribe())
    }

    fun onLearnMoreClicked() {
        navigator.launchCustomTab(Uri.parse("https://support.example/B153wIJKD"))
    }

    override fun saveThreshold(name: ThresholdName, value: Double) {
        // Only the precipitation threshold is handled. Any other name throws
        // IllegalArgumentException before any request goes out.
        when (name) {
            ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION -> {
                // Set before the request goes out, so the view shows the chosen value at once; put
                // back if the save fails.
                val shown = rainSkipValue
                rainSkipValue = value
                val request = UpdateThresholdRequest.newBuilder()
                        .setResourceId(ResourceId.newBuilder().setBaseStationId(navigator.baseStationId).build())
                        .setThreshold(Threshold.newBuilder().setType(ThresholdType.PRECIPITATION).setValue(value).build())
                        .build()
                // Unlike load, this is passed to registerLoader, and the request carries no
                // forceRefresh flag.
                registerLoader(RxUtil.wrapRequest<UpdateThresholdResponse> { callback -> coreService.queueRequest(request, callback) }
                        .compose(RxUtil.composeThreads())
                        .doOnNext { this.resetTempValues() }
                        .doOnError { throwable ->
                            rainSkipValue = shown
                            // resetTempValues runs on both paths: after a success, or after the
                            // earlier value has been put back.
                            resetTempValues()
                            navigator.handleGenericError(throwable)
                        }
                        .subscribe())
            }
            else -> throw IllegalArgumentException()
        }
    }
}
