package com.drareria.iro.ui.lighting.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.lighting.onboarding.navigator.LightingScanNavigator

/**
 * The lighting controller's code entry. Matter codes read "MT:" then the payload; the serial
 * number is typed beside it.
 */
class LightingScanViewModel : BaseViewModel<LightingScanNavigator>() {
    val scanned = MutableLiveData(false)

    fun onCodeEntered(serialNumber: String, payload: String) {
        // Accepts one entry until resetScan(). Repeat presses are ignored, so the success callback
        // fires once per entry.
        if (scanned.value == true) return
        scanned.value = true
        navigator.suppressHalfSheetNotification()
        navigator.onLightingControllerScanSuccess(serialNumber.trim(), payload.trim())
    }

    fun resetScan() {
        scanned.value = false
    }
}
