/*
 * Lets the user step a zone's low and high current thresholds in 0.05 increments and sends each
 * new value to the device service. Each step method first edits the shared zone object from the
 * navigator and then emits the new value into its own subject. onCreate must build both pipelines
 * before any step, because a PublishSubject drops values sent while nothing subscribes. Each
 * pipeline waits for 500 ms of quiet, sends one UpdateBasicZoneRequest that carries only its own
 * threshold field, and reports failures through the navigator.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.viewmodel

import com.google.protobuf.DoubleValue
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.api.device.UpdateBasicZoneResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings
import com.drareria.iro.ui.controller.wirestatus.settings.navigator.WireStatusSettingsNavigator
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class WireStatusThresholdsViewModel : BaseViewModel<WireStatusSettingsNavigator>() {

    /**
     * Each press on the low threshold lands here, and only the subscription built in
     * initLowVoltageThreshold reads it.
     */
    private val lowVoltageUpdate = PublishSubject.create<Double>()
    private val highVoltageUpdate = PublishSubject.create<Double>()

    val zone: WireStatusSettings
        get() = navigator.zone

    override fun onCreate() {
        initLowVoltageThreshold()
        initHighVoltageThreshold()
    }

    private fun initLowVoltageThreshold() {
        // Debounce keeps only the last value of a burst, so three presses within 500 ms send one
        // request with the final threshold. Errors are handled inside flatMap and replaced with an
        // empty response. One failed request therefore does not end the outer stream, and later
        // presses still send.
        val sub = lowVoltageUpdate.debounce(500, TimeUnit.MILLISECONDS)
            .flatMap { current ->
                RxUtil.wrapRequest { resultCallback: ResultCallback<com.drareria.api.device.UpdateBasicZoneResponse> ->
                    coreService.queueRequest(
                        UpdateBasicZoneRequest.newBuilder()
                            .setZoneId(zone.id)
                            .setLowCurrentThresholdPct(DoubleValue.newBuilder().setValue(current).build())
                            .build(),
                        resultCallback
                    )
                }.doOnError { e -> navigator.handleGenericError(e) }
                    .onErrorReturn { UpdateBasicZoneResponse.newBuilder().build() }
            }
            .compose(RxUtil.composeThreads())
            .subscribe()

        registerMonitor(sub)
    }

    private fun initHighVoltageThreshold() {
        val sub = highVoltageUpdate.debounce(500, TimeUnit.MILLISECONDS)
            .flatMap { current ->
                RxUtil.wrapRequest { resultCallback: ResultCallback<com.drareria.api.device.UpdateBasicZoneResponse> ->
                    coreService.queueRequest(
                        UpdateBasicZoneRequest.newBuilder()
                            .setZoneId(zone.id)
                            .setHighCurrentThresholdPct(DoubleValue.newBuilder().setValue(current).build())
                            .build(),
                        resultCallback
                    )
                }.doOnError { e -> navigator.handleGenericError(e) }
                    .onErrorReturn { UpdateBasicZoneResponse.newBuilder().build() }
            }
            .compose(RxUtil.composeThreads())
            .subscribe()

        registerMonitor(sub)
    }

    fun increaseLowVoltage() {
        // Steps up only while the value is below 0.75, so from 0.70 one press gives about 0.75 and
        // the next press does nothing. The zone is changed locally before the request and is not
        // restored here if the request fails.
        if (zone.lowCurrentThresholdPct < 0.75) {
            zone.lowCurrentThresholdPct += 0.05
            lowVoltageUpdate.onNext(zone.lowCurrentThresholdPct)
        }
    }

    fun decreaseLowVoltage() {
        if (zone.lowCurrentThresholdPct > 0.25) {
            zone.lowCurrentThresholdPct -= 0.05
            lowVoltageUpdate.onNext(zone.lowCurrentThresholdPct)
        }
    }

    fun increaseHighVoltage() {
        // The bounds differ from the low threshold: increases stop once the value reaches 1.05,
        // and decreases stop once it is at or below 0.25.
        if (zone.highCurrentThresholdPct < 1.05) {
            zone.highCurrentThresholdPct += 0.05
            highVoltageUpdate.onNext(zone.highCurrentThresholdPct)
        }
    }

    fun decreaseHighVoltage() {
        if (zone.highCurrentThresholdPct > 0.25) {
            zone.highCurrentThresholdPct -= 0.05
            highVoltageUpdate.onNext(zone.highCurrentThresholdPct)
        }
    }

    companion object
}
