package com.drareria.iro.ui.controller.wirestatus.firmware.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Implemented by the host of the firmware update flow.
 */
interface WireStatusFirmwareUpdateNavigator : BaseFragmentNavigator
{
    /**
     * Callback for when the firmware successfully updated.
     */
    fun onFirmwareUpdateComplete()

    /**
     * Asks whether to leave the update in progress.
     */
    fun showCloseDialogOnBackPress()
}
