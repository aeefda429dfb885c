package com.drareria.iro.ui.het.valves.setup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Host of a valve's firmware update during setup, and of its troubleshooting steps (unplug the
 * hub, plug it back, reset the valve, contact support).
 */
interface ValveFirmwareUpdateNavigator : BaseFragmentNavigator {
    val valveId: String
    /**
     * Called when the update request succeeds. Any error leads to onRequiredValveFirmwareFailed
     * instead.
     */
    fun onFirmwareComplete()
    fun onRequiredValveFirmwareFailed()
    fun hubUnplugged()
    fun hubTimerReady()
    fun hubPlugged()
    fun onValveResetTimerReady()
    fun resetValve()
    /**
     * subject and body are the text of the mail.
     */
    fun openCustomerSupportEmail(subject: String, body: String)
}
