package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.basestation.onboarding.navigator.HetScanNavigator

/**
 * The base station's QR code scan; a code is taken once until the scan is reset.
 */
class HetScanViewModel : BaseViewModel<HetScanNavigator>() {
    val scanned = MutableLiveData(false)

    fun resetScan() {
        scanned.value = false
    }
}
