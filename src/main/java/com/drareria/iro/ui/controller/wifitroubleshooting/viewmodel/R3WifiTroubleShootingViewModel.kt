/*
 * Drives the R3 controller's Wi-Fi troubleshooting choices. A user answer records text in notes
 * and advances with next(), pushes the next step fragment through the navigator, or opens a dialog
 * offering to send a support ticket. The nine-flash path first fetches the device state, toggling
 * busy around the request. It then picks between the red-light fix screen and the ticket dialog
 * from the parsed firmware. Declining the ticket, or dismissing the sent message, ends the flow
 * with finish(). Provisioning callbacks from the base class route to the ticket details or
 * completion screen.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel

import com.drareria.api.device.ControllerState
import com.drareria.api.device.GetDeviceStateResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.R3WifiTroubleShootingActivity.CompleteFragment
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.R3WifiTroubleShootingActivity.RedLightFixFragment
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.R3WifiTroubleShootingActivity.TicketDetailsFragment
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.R3WifiTroubleShootingActivity.WifiResetFragment
import com.drareria.iro.ui.controller.wifitroubleshooting.navigator.R3WifiTroubleShootingNavigator
import com.drareria.prov.FirmwareParser
import io.reactivex.rxjava3.disposables.Disposable

class R3WifiTroubleShootingViewModel : BaseWifiTroubleShootingViewModel<R3WifiTroubleShootingNavigator>() {


    /**
     * Sets busy to true when the state request is subscribed and back to false when the state
     * arrives. Errors go to the navigator's generic error handler.
     */
    fun onNineWhiteFlashesSelected() {

        DeviceServiceHelper.getDeviceState(
            coreService, navigator.controllerId, false
        )
            .compose(RxUtil.composeThreads())
            .map(GetDeviceStateResponse::getState)
            .doOnNext { deviceState: ControllerState ->
                busy.value = false

                // The ticket dialog appears only when the firmware check fails and the preference
                // flag is off. If either one passes, the user goes to the red-light fix screen.
                // notes is set before the dialog opens, so it holds the legacy-firmware string.
                if (!isRedLightFirmwareFixSupported(deviceState.firmwareVersion) && !navigator.preferences.isEnableRedLightFix) {
                    notes = navigator.getString(R.string.wifitroubleshooting_r3nineflashes_legacyfw)

                    showRedLightFixNotSupportedDialog()
                } else {
                    navigator.pushForwardFragment(RedLightFixFragment.newInstance())
                }
            }
            .doOnError { throwable: Throwable ->
                navigator.handleGenericError(throwable)
            }
            .doOnSubscribe { disposable: Disposable ->
                busy.value = true
            }
            .subscribe()
    }

    fun onSawGreenFlashesClicked() {
        navigator.pushForwardFragment(WifiResetFragment.newInstance(), true)
    }

    /**
     * Opens the same dialog as the legacy-firmware path, but notes holds the firmware-compatible
     * string instead.
     */
    fun onNoGreenFlashesClicked() {
        notes = navigator.getString(R.string.wifitroubleshooting_r3nineflashes_fwcompatible)

        showRedLightFixNotSupportedDialog()
    }

    /**
     * Yes sends the ticket, with busy set while it runs and cleared in doFinally on success or
     * failure. Success opens the sent dialog, and failure logs the error and shows a snackbar. No
     * thanks just finishes.
     */
    fun showRedLightFixNotSupportedDialog() {
        navigator.createDialogBuilder()
            .setMessage(R.string.wifitroubleshooting_r3nineflashes_message)
            .setPositiveButton(R.string.yes) { sendKustomerTicket().doOnSubscribe { disposable -> busy.setValue(true) }.doOnComplete { showTicketSentDialog() }.doOnError { throwable -> DrareriaLog.logE(this, throwable); navigator.showSnackBar(navigator.getString(R.string.wifitroubleshooting_r3nineflashes_failure)) }.doFinally { busy.setValue(false) }.subscribe() }
            .setNegativeButton(R.string.no_thanks) { finish() }
            .show()
    }

    private fun showTicketSentDialog() {
        navigator.createDialogBuilder()
            .setMessage(R.string.wifitroubleshooting_r3nineflashessuccess_message)
            .setPositiveButton(R.string.okay) { finish() }
            .show()
    }

    /**
     * Parses the string into a chip type and a numeric version. For example, chip type 14 at
     * version 650 passes, chip type 5 at 644 fails, and any other chip type fails at every
     * version.
     */
    private fun isRedLightFirmwareFixSupported(firmwareVersion: String): Boolean {
        val firmware = FirmwareParser.from(firmwareVersion)

        val type = firmware.chipType
        val version = firmware.version

        // Both supported chip types need firmware 645 or newer
        return (type == 5 && version >= 645) ||
                (type == 14 && version >= 645)
    }

    fun onSolidRedSelected() {
        // Records a fixed description in notes, then advances the flow.
        notes = "My controller is stuck at first light flashing. The colors are flashing solid red."

        next()
    }

    /**
     * Advances without touching notes, so any earlier value stays in place.
     */
    fun onYellowLightSelected() {

        next()
    }

    /**
     * Clears busy and the interstitial before showing ticket details, passing false where the
     * success path uses the default.
     */
    override fun onProvisioningFailure() {
        busy.value = false
        resetInterstitial()
        navigator.pushForwardFragment(TicketDetailsFragment.newInstance(), false)
    }

    override fun onProvisioningSuccess() {
        navigator.pushForwardFragment(CompleteFragment.newInstance())
    }
}
