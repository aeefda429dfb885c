/*
 * Runs the screen shown after a WireStatus purchase. "Get started" fetches the device state for
 * the navigator's controller id and turns its firmware version into an upgrade-required flag. It
 * starts calibration with that flag and then closes the screen, while "finish later" just closes
 * it. Errors from the fetch go to the navigator's generic error handler.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import androidx.lifecycle.viewModelScope

import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.firmware.util.WireStatusFirmwareUtility
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusPurchaseNavigator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WireStatusPurchaseCompleteViewModel : BaseViewModel<WireStatusPurchaseNavigator>() {

    fun onGetStartedClicked() {
        registerLoader(
                DeviceServiceHelper.getDeviceState(coreService, navigator.getWireStatusControllerId(), false)
                        .map { state ->
                            val firmwareVersion = state.state.firmwareVersion
                            // The flag is the negation of support: true means the firmware must be
                            // upgraded before calibration.
                            !WireStatusFirmwareUtility.isWireStatusSupported(firmwareVersion)
                        }
                        .doOnNext { firmwareUpgradeRequired ->
                            navigator.getWireStatusControllerId()?.let { deviceId ->
                                navigator.startWireStatusCalibrationActivity(deviceId, firmwareUpgradeRequired)
                            }
                            // Finishing runs 200 ms after the calibration start request, in
                            // viewModelScope, so it is dropped if the view model is cleared first.
                            // If the controller id is null, calibration is skipped but the screen
                            // still finishes.
                            viewModelScope.launch {
                                delay(200)
                                navigator.finish()
                            }
                        }
                        .compose(RxUtil.composeThreads())
                        .doOnError {
                            navigator.handleGenericError(it)
                        }
                        .subscribe()
        )
    }

    fun onFinishLaterClicked() {
        navigator.finish()
    }
}
