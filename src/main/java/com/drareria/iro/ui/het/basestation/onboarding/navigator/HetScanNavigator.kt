package com.drareria.iro.ui.het.basestation.onboarding.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Host of the base station's QR code scan.
 */
interface HetScanNavigator : BaseFragmentNavigator {
    /**
     * Called once per code; HetScanViewModel drops further codes until resetScan.
     */
    fun onQRCodeScanned(result: BarcodeResult)
}
