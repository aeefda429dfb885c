package com.drareria.iro.ui.het.basestation.onboarding.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Host of the base station's firmware update during onboarding.
 */
interface HubFirmwareUpdateNavigator : BaseFragmentNavigator {
    val baseStationId: String
    fun onHubUpdateComplete()
    /**
     * Called on any failure of the update request, after it is logged.
     */
    fun onRequiredHubFirmwareFailed()
}
