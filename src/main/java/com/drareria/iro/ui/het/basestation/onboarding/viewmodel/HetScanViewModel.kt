package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.basestation.onboarding.navigator.HetScanNavigator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * The base station's QR code scan; a code is taken once until the scan is reset.
 */
class HetScanViewModel : BaseViewModel<HetScanNavigator>(), BarcodeCallback {
    val scanned = MutableLiveData(false)

    override fun barcodeResult(result: BarcodeResult) {
        // The scanner goes on decoding while the camera runs. Only the first code reaches the
        // navigator until resetScan.
        if (scanned.value != true) {
            scanned.value = true
            navigator.onQRCodeScanned(result)
        }
    }

    /**
     * Lets the next decoded code through to the navigator.
     */
    fun resetScan() {
        scanned.value = false
    }
}
