/*
 * Hosts the wire-status calibration flow and acts as the navigator for both of its steps. It
 * starts at a firmware update screen or at zone selection, depending on an intent flag. Finishing
 * the update pushes zone selection, and finishing calibration closes the activity. The
 * zone-selection child view model is loaded in onCreate and backs getZones(), so that call depends
 * on onCreate having run. Callers launch it through the companion, which returns a Single for the
 * activity result.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.FragmentViewModelActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.fragment.WireStatusCalibrationFragment.ZoneSelectionFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.navigator.WireStatusCalibrationNavigator
import com.drareria.iro.ui.controller.wirestatus.firmware.fragment.WireStatusFirmwareUpdateFragment.UpdatingFirmwareFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel
import com.drareria.iro.ui.controller.wirestatus.firmware.navigator.WireStatusFirmwareUpdateNavigator

import io.reactivex.rxjava3.core.Single

class WireStatusCalibrationActivity : FragmentViewModelActivity<BaseViewModelFragment<*, *>, WireStatusCalibrationViewModel>(), BaseActivity.AnimatesInFromRight, WireStatusFirmwareUpdateNavigator, WireStatusCalibrationNavigator {
    /**
     * Assigned only in loadChildViewModels. Reading it earlier, for example through getZones(),
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var wireStatusSelectZonesViewModel: WireStatusSelectZonesViewModel

    override fun getZones() = wireStatusSelectZonesViewModel.zones

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadChildViewModels()
    }

    private fun loadChildViewModels() {
        wireStatusSelectZonesViewModel = loadChildViewModel(WireStatusSelectZonesViewModel::class.java)
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        // A missing extra defaults to false, so a launch without the flag starts at zone
        // selection.
        return if (intent.getBooleanExtra(EXTRA_UPDATE_FIRMWARE, false)) {
            UpdatingFirmwareFragment.newInstance()
        } else {
            ZoneSelectionFragment.newInstance()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view model gets the first chance at a menu item, and the base activity handles it
        // only when the view model returns false.
        return getViewModel().onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onFirmwareUpdateComplete() {
        pushForwardFragment(ZoneSelectionFragment.newInstance(), true)
    }

    override fun onCalibrationComplete() {
        finish()
    }

    /**
     * Exit finishes the activity, while Cancel has an empty handler and only dismisses the dialog.
     */
    override fun showCloseDialogOnBackPress() {
        createDialogBuilder()
            .setMessage(R.string.wire_status_firmware_update_exitwarning)
            .setPositiveButton(R.string.exit) { finish() }
            .setNegativeButton(R.string.cancel) { }
            .show()
    }


    /**
     * Snackbars are anchored to the view with id button.
     */
    override fun getSnackbarAnchorView(): Int {
        return R.id.button
    }

    companion object {
        private const val EXTRA_UPDATE_FIRMWARE = "EXTRA_UPDATE_FIRMWARE"

        /**
         * Puts the controller id and the firmware flag into the intent, then returns the Single
         * produced by startActivityForResult.
         */
        fun start(activity: BaseActivity, deviceId: String, updateFirmware: Boolean): Single<*> {
            val intent = Intent(activity, WireStatusCalibrationActivity::class.java)
                .also {
                    BaseActivity.putControllerId(it, deviceId)
                    it.putExtra(EXTRA_UPDATE_FIRMWARE, updateFirmware)
                }

            return activity.startActivityForResult<Intent>(intent)
        }
    }
}
