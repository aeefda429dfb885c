/*
 * Hosts the wire status list screen: a caller starts it for a result with a device id and a flag
 * that picks the first fragment, either the firmware update progress or the list overview. Because
 * it implements the list, firmware-update and calibration navigator interfaces, its fragments call
 * back into it to move on. When the firmware update finishes, the overview is pushed forward. When
 * calibration finishes, the view model's load(true) runs, and on each emission the activity pops
 * to the overview and then shows a snackbar.
 */
package com.drareria.iro.ui.controller.wirestatus.list.activity

import android.content.Intent
import android.os.Bundle

import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.navigator.WireStatusCalibrationNavigator
import com.drareria.iro.ui.controller.wirestatus.firmware.fragment.WireStatusFirmwareUpdateFragment.UpdatingFirmwareFragment
import com.drareria.iro.ui.controller.wirestatus.firmware.navigator.WireStatusFirmwareUpdateNavigator
import com.drareria.iro.ui.controller.wirestatus.list.navigator.WireStatusListNavigator
import com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel
import com.drareria.iro.ui.controller.wirestatus.settings.activity.WireStatusSettingsActivity

import io.reactivex.rxjava3.core.Single

class WireStatusListActivity : BaseViewModelWireStatusListFragment.FragmentViewModelActivity(),
                               BaseActivity.AnimatesInFromRight,
                               WireStatusListNavigator,
                               WireStatusFirmwareUpdateNavigator,
                               WireStatusCalibrationNavigator {

    companion object {
        private const val EXTRA_UPDATE_FIRMWARE = "EXTRA_UPDATE_FIRMWARE"

        /**
         * Builds an explicit intent carrying the device id, stored through
         * BaseActivity.putControllerId, and the firmware flag. It returns the Single from
         * BaseActivity.startActivityForResult, through which the caller gets this screen's result.
         */
        fun start( activity : BaseActivity, deviceId : String, updateFirmware : Boolean ) : Single<*> {
            val intent = Intent( activity, WireStatusListActivity::class.java )
            BaseActivity.putControllerId( intent, deviceId )
            intent.putExtra( EXTRA_UPDATE_FIRMWARE, updateFirmware )
            return activity.startActivityForResult<Intent>( intent )
        }
    }

    override fun onCreate( savedInstanceState : Bundle? ) {
        super.onCreate( savedInstanceState )
        loadChildViewModels()
    }

    override fun getInitialFragment() : BaseViewModelFragment<*, *> {
        // A missing extra reads as false, so the overview shows unless a caller passed true to
        // start.
        return if ( intent.getBooleanExtra( EXTRA_UPDATE_FIRMWARE, false )) {
            UpdatingFirmwareFragment.newInstance()
        } else {
            WireStatusListOverviewFragment.newInstance()
        }
    }

    override fun onFirmwareUpdateComplete() {
        // Swaps the finished firmware progress fragment for a fresh overview.
        pushForwardFragment( WireStatusListOverviewFragment.newInstance(), true )
    }

    /**
     * The two doOnNext steps run in this order for every item load(true) emits, so the overview is
     * back before the snackbar appears; if load emits more than once, both repeat.
     */
    override fun onCalibrationComplete() {
        ( viewModel as WireStatusListViewModel ).load( true )
            .doOnNext { popFragment( WireStatusListOverviewFragment.newInstance() ) }
            .doOnNext { showSnackBar( getString( R.string.wire_status_calibrate_complete )) }
            .subscribe()
    }

    /**
     * Hands back the zones list held by wireStatusSelectZonesViewModel as is.
     */
    override fun getZones() : List<*> {
        return wireStatusSelectZonesViewModel.zones
    }

    override fun startWireStatusSettingsActivity( zoneId : String, zoneName : String ) {
        // The last argument passed to WireStatusSettingsActivity.start is always false from this
        // screen.
        WireStatusSettingsActivity.start( this, controllerId, zoneId, zoneName, false )
    }

    /**
     * Snackbars anchor to the view with id R.id.button in the current layout.
     */
    override fun getSnackbarAnchorView() : Int = R.id.button

    /**
     * Exit finishes the activity, and Cancel has an empty handler, so only Exit leaves the screen.
     */
    override fun showCloseDialogOnBackPress() {
        createDialogBuilder()
            .setMessage( R.string.wire_status_firmware_update_exitwarning )
            .setPositiveButton( R.string.exit ) { finish() }
            .setNegativeButton( R.string.cancel ) { }
            .show()
    }
}
