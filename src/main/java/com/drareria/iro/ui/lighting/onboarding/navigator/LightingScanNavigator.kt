package com.drareria.iro.ui.lighting.onboarding.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Host of the lighting controller's code scan (or typed entry).
 */
interface LightingScanNavigator : BaseFragmentNavigator {
    fun suppressHalfSheetNotification()
    /**
     * Both values arrive trimmed from LightingScanViewModel.
     */
    fun onLightingControllerScanSuccess(serialNumber: String, payload: String)
}
