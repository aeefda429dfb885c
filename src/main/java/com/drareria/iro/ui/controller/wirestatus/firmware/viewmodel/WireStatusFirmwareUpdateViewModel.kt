package com.drareria.iro.ui.controller.wirestatus.firmware.viewmodel

import androidx.lifecycle.viewModelScope
import com.drareria.api.device.ControllerState
import com.drareria.api.device.GetDeviceStateResponse
import com.drareria.api.device.UpgradeToLatestFirmwareRequest
import com.drareria.api.device.UpgradeToLatestFirmwareResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.ui.controller.wirestatus.firmware.navigator.WireStatusFirmwareUpdateNavigator
import com.drareria.iro.ui.controller.wirestatus.firmware.util.WireStatusFirmwareUtility
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.BaseFirmwareUpdateViewModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * ViewModel that upgrades a controller to the latest firmware so that wire status is supported.
 *
 * When the fragment is added, an upgrade request is sent and the device state is then polled
 * until it reports a firmware version that supports wire status. On success the navigator is
 * notified and a snackbar is shown; if the upgrade request fails, an error dialog is displayed.
 */
class WireStatusFirmwareUpdateViewModel :
    BaseFirmwareUpdateViewModel<WireStatusFirmwareUpdateNavigator>() {

    companion object {}

    init {
        // Set the total time for the firmware update.
        setTotalTime(600)
    }

    override fun onFragmentAdded() {
        super.onFragmentAdded()

        // Polling starts only once the upgrade request emits a response. If the request fails,
        // polling is never subscribed and the error goes straight to doOnError below.
        val firmwareUpdateSubscription = updateFirmware()
            .flatMap { pollFirmwareComplete() }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // Notify the navigator that firmware update is complete.
                navigator.onFirmwareUpdateComplete()

                // The short delay lets the navigator finish its completion step before the
                // snackbar appears. Because this runs in viewModelScope, the snackbar is dropped
                // if the ViewModel is cleared first.
                viewModelScope.launch {
                    delay(400L)
                    navigator.showSnackBar(navigator.getString(R.string.wire_status_purchase_firmware_update_complete))
                }
            }
            .doOnError { throwable ->
                // Log the error.
                DrareriaLog.logE(this, throwable)
            }
            .subscribe()

        registerLoader(firmwareUpdateSubscription)
    }

    fun updateFirmware(): Observable<UpgradeToLatestFirmwareResponse> {
        val request = UpgradeToLatestFirmwareRequest.newBuilder()
            .setDeviceId(navigator.getControllerId())
            .build()
        // The error dialog cannot be cancelled, so OK is the only way out, and it leaves the
        // screen through the back handler.
        val updateObservable = RxUtil.wrapRequest<UpgradeToLatestFirmwareResponse> { callback ->
            coreService.queueRequest(request, callback)
        }.compose(RxUtil.composeThreads())
            .doOnError { throwable ->
                navigator.createDialogBuilder()
                    .setTitle(R.string.wire_status_purchase_firmware_update_failed)
                    .setMessage(throwable.message)
                    .setCancellable(false)
                    .setPositiveButton(R.string.okay) { navigator.handleBackPress() }
                    .show()
                polling?.dispose()
            }
        return updateObservable
    }


    /**
     * Checks the current firmware version of the device every 10 seconds, after an initial
     * 2 second delay, until it supports wire status.
     *
     * @return Observable that emits the device firmware when it has been successfully updated
     */
    private fun pollFirmwareComplete(): Observable<String> {
        // The first check runs 2 seconds after subscription and then every 10 seconds. flatMap
        // does not wait for a previous fetch, so a slow response can overlap the next tick.
        return Observable.interval(2, 10, TimeUnit.SECONDS)
            .flatMap {
                // A failed fetch is turned into a version of "0" so the error stays inside this
                // inner stream; otherwise it would end the interval and polling would stop after
                // the first network failure.
                DeviceServiceHelper.getDeviceState(
                    coreService,
                    navigator.getControllerId(),
                    true
                )
                    .onErrorResumeNext { throwable ->
                        // Log errors and return a fake device object with fw version of "0".
                        DrareriaLog.logE(this, throwable)
                        //allows polling to never stop
                        Observable.just(
                            GetDeviceStateResponse.newBuilder()
                                .setState(
                                    ControllerState.newBuilder()
                                        .setFirmwareVersion("0").build()
                                )
                                .build()
                        )
                    }
            }
            .map { response -> response.state.firmwareVersion }
            // takeUntil ends the stream once a supported firmware version is received,
            // filter discards the emissions of unsupported versions before that
            .takeUntil { fw -> WireStatusFirmwareUtility.isWireStatusSupported(fw) }
            .filter { fw -> WireStatusFirmwareUtility.isWireStatusSupported(fw) }
    }

    override fun isBackPressEnabled(): Boolean {
        navigator.showCloseDialogOnBackPress()
        //consume the back press; the close dialog handles it
        return false
    }

}
