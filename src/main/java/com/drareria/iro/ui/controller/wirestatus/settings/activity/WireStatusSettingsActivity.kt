/*
 * Hosts the settings flow for one wire-status zone. `start` packs the controller id, zone id, zone
 * name and a firmware flag into an Intent and returns the Single from `startActivityForResult`.
 * The flag picks the first fragment: the firmware update screen or the overview. When the update
 * finishes, the overview is pushed. Zone data comes from the activity's
 * `WireStatusSettingsViewModel`, which the calibration navigator receives as a single selected
 * zone. After calibration the zone is reloaded, the screen steps back and a snackbar confirms.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.activity

import android.content.Intent
import android.os.Bundle

import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone
import com.drareria.iro.ui.controller.wirestatus.calibration.navigator.WireStatusCalibrationNavigator
import com.drareria.iro.ui.controller.wirestatus.firmware.fragment.WireStatusFirmwareUpdateFragment.UpdatingFirmwareFragment
import com.drareria.iro.ui.controller.wirestatus.firmware.navigator.WireStatusFirmwareUpdateNavigator
import com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings
import com.drareria.iro.ui.controller.wirestatus.settings.navigator.WireStatusSettingsNavigator
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel

import io.reactivex.rxjava3.core.Single

class WireStatusSettingsActivity : BaseViewModelWireStatusEditFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromRight,
    WireStatusSettingsNavigator, WireStatusFirmwareUpdateNavigator, WireStatusCalibrationNavigator {

    companion object {

        private const val EXTRA_UPDATE_FIRMWARE = "EXTRA_UPDATE_FIRMWARE"
        private const val EXTRA_ZONE_NAME = "EXTRA_ZONE_NAME"

        /**
         * The ids go through the `BaseActivity` helpers. The zone name travels as its own extra
         * because `getZoneName` reads it straight back from the intent.
         */
        fun start(activity: BaseActivity, deviceId: String, zoneId: String, zoneName: String, updateFirmware: Boolean): Single<*> {
            val intent = Intent(activity, WireStatusSettingsActivity::class.java)
            BaseActivity.putControllerId(intent, deviceId)
            BaseActivity.putZoneId(intent, zoneId)
            intent.putExtra(EXTRA_UPDATE_FIRMWARE, updateFirmware)
            intent.putExtra(EXTRA_ZONE_NAME, zoneName)

            return activity.startActivityForResult<Intent>(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadChildViewModels()
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        // A missing extra defaults to false, so an intent built without `start` opens the
        // overview.
        return if (intent.getBooleanExtra(EXTRA_UPDATE_FIRMWARE, false)) {
            UpdatingFirmwareFragment.newInstance()
        } else WireStatusSettingsActivityOverviewFragment.newInstance()
    }

    override fun onFirmwareUpdateComplete() {
        pushForwardFragment(WireStatusSettingsActivityOverviewFragment.newInstance(), true)
    }

    /**
     * The cast throws `ClassCastException` if the activity's view model is any other type;
     * `onCalibrationComplete` relies on the same cast.
     */
    override val zone: WireStatusSettings
        get() = (viewModel as WireStatusSettingsViewModel).zone

    /**
     * Returns null when the intent has no zone name extra.
     */
    override fun getZoneName(): String? {
        return intent.getStringExtra(EXTRA_ZONE_NAME)
    }

    /**
     * Both `doOnNext` steps run on each emission of the reload, in order: first step back, then
     * show the confirmation. Errors go to `handleGenericError`.
     */
    override fun onCalibrationComplete() {
        (viewModel as WireStatusSettingsViewModel).loadZone(true)
            .doOnNext {
                handleBackPress()
            }
            .doOnNext {
                showSnackBar(getString(R.string.wire_status_calibrate_complete))
            }
            .subscribe({ }, { handleGenericError(it) })
    }

    override fun getZones(): List<WireStatusZone> {
        return convertZone()
    }

    /**
     * Wraps the current zone into a one-element list. For example, a zone with `zoneNumber` 3
     * gives a list holding one `WireStatusZone` with `zoneNumber` 3 and `selected` true.
     */
    private fun convertZone(): List<WireStatusZone> {
        val zone = WireStatusZone(zone.id,
            zone.name,
            zone.zoneNumber, true
        )
        zone.selected = true
        return listOf(zone)
    }

    /**
     * Snackbars are anchored to the view with id `button`.
     */
    override fun getSnackbarAnchorView(): Int {
        return R.id.button
    }

    /**
     * Exit finishes the whole activity; Cancel only dismisses the dialog.
     */
    override fun showCloseDialogOnBackPress() {
        createDialogBuilder()
            .setMessage(R.string.wire_status_firmware_update_exitwarning)
            .setPositiveButton(R.string.exit) { finish() }
            .setNegativeButton(R.string.cancel) { }
            .show()
    }
}
