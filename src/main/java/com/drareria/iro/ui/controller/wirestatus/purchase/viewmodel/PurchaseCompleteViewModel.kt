/*
 * Runs the two actions on the screen shown after a purchase. "Get started" fetches the
 * controller's device state and checks its firmware. If the firmware supports the feature, it
 * moves on to calibration. Otherwise it shows a dialog that leads to the firmware update screen.
 * "Finish later" closes the screen. Every action goes through the navigator, so the navigator and
 * its controllerId must be set before either click handler runs.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.calibration.fragment.WireStatusCalibrationFragment
import com.drareria.iro.ui.controller.wirestatus.firmware.fragment.WireStatusFirmwareUpdateFragment
import com.drareria.iro.ui.controller.wirestatus.firmware.util.WireStatusFirmwareUtility

class PurchaseCompleteViewModel : BaseViewModel<BaseFragmentNavigator>()
{
  fun onGetStartedClicked()
  {
    // The map step both checks the firmware and, as a side effect, shows the update dialog. It
    // emits false in that case, so the filter drops the value and calibration is never pushed
    // alongside the dialog.
    val disposable = DeviceServiceHelper.getDeviceState(coreService, navigator.controllerId, false)
        .compose(RxUtil.composeThreads())
        .map {
          var canContinue = true
          if (!WireStatusFirmwareUtility.isWireStatusSupported(it.state.firmwareVersion))
          {
            canContinue = false
            showFirmwareUpdateNeeded()
          }
          canContinue
        }
        .filter { it }
        .doOnNext {
          navigator.pushForwardFragment(WireStatusCalibrationFragment.ZoneSelectionFragment.newInstance(), true)
        }
        .doOnError { navigator.handleGenericError(it) }
        .subscribe()

    // The subscription is registered as a loader so the base view model can track it while the
    // device state is fetched.
    registerLoader(disposable)
  }

  private fun showFirmwareUpdateNeeded()
  {
    // The dialog cannot be cancelled by tapping outside it. Cancel only dismisses it, and Continue
    // replaces the step with the firmware update flow instead of calibration.
    navigator.createDialogBuilder()
        .setTitle(R.string.wire_status_purchase_firmware_update_title)
        .setMessage(R.string.wire_status_purchase_firmware_update_summary).setCancellable(false)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.cont) {
          navigator.pushForwardFragment(WireStatusFirmwareUpdateFragment.UpdatingFirmwareFragment.newInstance(), true)
        }
        .show()
  }

  fun onFinishLaterClicked()
  {
    navigator.finish()
  }
}
