/*
 * Hosts the accessories screens for one controller at one location. It starts on the overview
 * fragment and implements the navigator callbacks those screens call to show dialogs, push screens
 * and start the calibration or pairing activities. On create it loads the child view models and,
 * when needed, loads feature flags, then location, then controller state, one after another. A
 * pressurize time is sent out through setPressurizeTime, is recorded only when it comes back
 * through pressurizeTimeSaved, and from then on is passed to calibration. The last created
 * instance stays in a static field until finish clears it.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.api.device.DeviceType
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.ui.controller.accessories.navigator.AccessoriesNavigator
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibration2Activity
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.PressurizeTimeNavigator
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity
import com.drareria.iro.ui.devices.ControllerOfflineDialog
import com.drareria.iro.util.StatusBarUtil

@EntryPoint
public class AccessoriesActivity : BaseViewModelAccessoriesFragment.FragmentViewModelActivity(),
        BaseActivity.AnimatesInFromRight,
        AccessoriesNavigator,
        PressurizeTimeNavigator {

    /**
     * Pressurize time recorded by pressurizeTimeSaved. It stays 0 until that runs, and
     * startCalibration passes whatever is held here, including that 0.
     */
    private var pressurizeTime = 0

    /**
     * Set only through setIsWirelessFlowSensor and read only on the non-GEN3 branch of
     * startCalibration.
     */
    private var isWirelessFlowSensor = false

    private var newSensorFlowSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightStatusBar(this, true)

        // Runs before any child view model is touched below, including the flow meter view model
        // whose events are registered on the next step.
        loadChildViewModels()

        drareriaFlowMeterViewModel.registerEvents()

        // Published through the companion's instance getter. A later onCreate overwrites it, and
        // finish clears it.
        currentInstance = this

        // The loads run strictly in order: each flatMap starts the next load only when the
        // previous one emits. The wireless flag is therefore copied before the location load
        // begins, and controller state is loaded last.
        if (isViewModelsNeedLoading) {
            registerLoader(featureFlagViewModel.chainLoad(false)
                    .doOnNext {
                        // get() reads the flag at this moment, so the view model holds a snapshot
                        // taken when the feature flag load emits.
                        viewModel.isShowWirelessFlowMeter = featureFlagViewModel.wirelessFlowMeterEnabled.get()
                    }
                    .flatMap {
                        locationViewModel.chainLoad(false)
                    }
                    .flatMap {
                        baseControllerStateViewModel.chainLoad(true)
                    }
                    .subscribe()
            )
        }
    }

    override fun finish() {
        super.finish()

        // This is the only place the static reference is cleared, so instance returns null once
        // the activity is finishing.
        currentInstance = null
    }

    /**
     * The overview is the first fragment pushed when the activity starts.
     */
    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `AccessoriesActivity$$OverviewFragment`.newInstance()
    }

    override fun setNewFlowSensorSelected(newSensorFlowSelected: Boolean) {
        this.newSensorFlowSelected = newSensorFlowSelected
    }

    override fun startCalibration(list: ArrayList<FlowCalibrationZoneModel>?) {
        // When the controller is offline, the calibration dialog is shown and nothing is started,
        // whatever the list holds.
        if (baseControllerStateViewModel.isOffline) {
            ControllerOfflineDialog.showCalibrationDialog(this, locationViewModel)
            return
        }

        // A null list does nothing, while an empty list still starts calibration. GEN3 controllers
        // go to the second calibration activity, which gets no wired or wireless flag. Other
        // controllers get isWirelessFlowSensor. Both receive pressurizeTime, for example 0 if
        // pressurizeTimeSaved has not run yet.
        list?.let {
            if (locationViewModel.controllerType == DeviceType.CONTROLLER_GEN3) {

                FlowCalibration2Activity.start(this, locationId, controllerId, it, pressurizeTime)
            }
            else {
                FlowCalibrationActivity.start(this, controllerId, locationId, it, false, isWirelessFlowSensor, pressurizeTime)
            }
        }
    }

    override fun startFlowPairing(index: Int, isWireless: Boolean, isNew: Boolean) {
        // Passes the caller's index and isNew, with false for the flag that continueFlowPairing
        // sets to true.
        FlowPairingActivity.start(this, locationId, controllerId, index, false, isNew)
    }

    /**
     * Asks for confirmation first. Only the positive button calls removeFlowMeter with s; Cancel
     * has no listener, so nothing is removed.
     */
    override fun showRemoveFlowMeterAlert(s: String) {
        val dialog = createDialogBuilder()

        dialog.setTitle(getString(R.string.accessories_flow_meter_remove))
                .setMessage(getString(R.string.accessories_flow_meter_remove_summary))
                .setPositiveButton(getString(R.string.remove)) {
                    drareriaFlowMeterViewModel.removeFlowMeter(s)
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
    }

    /**
     * An informational dialog with one OK button and no listener, so closing it triggers nothing
     * further. The two dialogs that follow use the same pattern.
     */
    override fun showFlowCalibrationOffline() {
        createDialogBuilder()
        .setTitle(getString(R.string.accessories_flow_meter_offline_title))
                .setMessage(getString(R.string.accessories_flow_meter_offline_summary))
                .setPositiveButton(getString(R.string.ok), null)
                .show()
    }

    override fun showWiredFlowEnabled() {
        createDialogBuilder()
        .setTitle(getString(R.string.accessories_flow_wired_enabled_title))
                .setMessage(getString(R.string.accessories_flow_wired_enabled_summary))
                .setPositiveButton(getString(R.string.ok), null)
                .show()
    }

    override fun showWirelessFlowEnabled() {
        createDialogBuilder()
        .setTitle(getString(R.string.accessories_flow_wireless_enabled_title))
                .setMessage(getString(R.string.accessories_flow_wireless_enabled_summary))
                .setPositiveButton(getString(R.string.ok), null)
                .show()
    }

    /**
     * Shows only a message with no title, unlike the flow calibration offline dialog above.
     */
    override fun showOfflineDialog() {
        createDialogBuilder().setMessage(getString(R.string.accessories_flow_controller_offline))
                .setPositiveButton(getString(R.string.ok), null)
                .show()
    }

    override fun continueFlowPairing() {
        // Resumes pairing at index 0, with the flag that startFlowPairing leaves false set to
        // true, and isNew false.
        FlowPairingActivity.start(this, locationId, controllerId, 0, true, false)
    }

    override fun setIsWirelessFlowSensor(isWirelessFlowSensor: Boolean) {
        this.isWirelessFlowSensor = isWirelessFlowSensor
    }

    /**
     * Does not change the local pressurizeTime; that field is updated only in pressurizeTimeSaved.
     */
    override fun setPressurizeTime(time: Int) {
        pressurizeTimeViewModel.setPressurizeTime(time, true)
    }

    override fun showSharedAccessDeleteError() {
        createDialogBuilder()
        .setMessage(getString(R.string.accessories_flow_controller_delete_shared_error))
                .setPositiveButton(getString(R.string.ok), null)
                .show()
    }

    override fun savingPressurizeTime() {
        // Pushed as a screen titled with the flow header while the save runs.
        // pressurizeTimeSaveFailed removes it through clearInterstitialOrError.
        val fragment = InterstitialViewModelFragment.newInstance()
        fragment.setTitle(getString(R.string.accessories_flow_screen_header))
        pushFragment(fragment)
    }

    override fun pressurizeTimeSaved(pressurizeTime: Int) {
        // Both copies are assigned before loadZones runs, so with a saved value of 30,
        // startCalibration and the zones view model both hold 30.
        this.pressurizeTime = pressurizeTime
        calibrationZonesViewModel.pressurizeTime = pressurizeTime
        calibrationZonesViewModel.loadZones(controllerId)
    }

    override fun pressurizeTimeSaveFailed() {
        clearInterstitialOrError()
    }

    companion object {

        /**
         * Static reference to the running activity, set in onCreate and cleared in finish.
         * instance exposes it read-only.
         */
        private var currentInstance: AccessoriesActivity? = null

        val instance: AccessoriesActivity?
            get() = currentInstance

        @JvmStatic
        fun start(activity: Activity, deviceId: String, locationId: String) {
            val intent = Intent(activity, AccessoriesActivity::class.java)
            // deviceId is written into the intent with putControllerId, and locationId with
            // putLocationId.
            putControllerId(intent, deviceId)
            putLocationId(intent, locationId)
            activity.startActivity(intent)
        }
    }
}
