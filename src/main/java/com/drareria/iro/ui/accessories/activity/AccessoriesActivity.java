/*
 * Hosts the accessories screens and carries out their navigation requests through the
 * AccessoriesNavigator and PressurizeTimeNavigator methods. onCreate registers events on the
 * AccessoriesViewModel and the flow meter view model and starts loading accessories. The navigator
 * callbacks then show dialogs, push or pop fragments, or launch the flow calibration and flow
 * pairing activities. A pressurize time is saved in three steps: savingPressurizeTime shows an
 * interstitial, pressurizeTimeSaved records the value and loads zones, and startCalibration later
 * forwards that recorded value together with the wireless flag.
 */
package com.drareria.iro.ui.accessories.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.ui.accessories.navigator.AccessoriesNavigator;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;
import com.drareria.iro.ui.accessories.viewmodel.CalibrationZonesViewModel;
import com.drareria.iro.ui.accessories.viewmodel.DrareriaFlowMeterViewModel;
import com.drareria.iro.ui.flow.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.flow.calibration.navigator.PressurizeTimeNavigator;
import com.drareria.iro.ui.flow.calibration.viewmodel.PressurizeTimeViewModel;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;

import java.util.List;

/**
 * The type arguments tie every fragment this activity hosts to BaseViewModelAccessoriesFragment
 * and its own view model to AccessoriesViewModel.
 */
public class AccessoriesActivity
        extends FragmentWithActionBarViewModelActivity<BaseViewModelAccessoriesFragment<?>, AccessoriesViewModel>
        implements BaseActivity.AnimatesInFromRight, AccessoriesNavigator,
        PressurizeTimeNavigator {

    /**
     * Set at the end of onCreate and reset to null in finish, so outside code can reach the
     * running activity between those two calls.
     */
    public static AccessoriesActivity instance = null;

    /**
     * Child view models are loaded lazily by their getters and cached here, so repeated calls
     * reuse one instance.
     */
    private DrareriaFlowMeterViewModel flowMeterViewModel;
    private PressurizeTimeViewModel pressurizeTimeViewModel;
    /**
     * Set through the navigator and read once by onBackPressed, which clears it after showing its
     * dialog.
     */
    private boolean newFlowSensorSelected;
    private CalibrationZonesViewModel calibrationZonesViewModel;
    private boolean isWirelessFlowSensor;
    /**
     * Recorded by pressurizeTimeSaved and passed to FlowCalibrationActivity. If no save has
     * completed, it stays at the int default of 0.
     */
    private int pressurizeTime;

    @Override
    protected BaseViewModelFragment getInitialFragment() {
        // The first screen is an interstitial, which stays shown until later navigation replaces
        // it.
        return InterstitialViewModelFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before getViewModel is used.
        super.onCreate(savedInstanceState);
        getViewModel().registerEvents();
        getViewModel().loadAccessories();

        // This call also creates and caches flowMeterViewModel. Later getFlowMeterViewModel calls
        // then return the instance whose events were registered here.
        getFlowMeterViewModel().registerEvents();

        instance = this;
    }

    @Override
    public void finish() {
        super.finish();
        // Resetting the static reference here stops callers from reaching an activity that is
        // finishing.
        instance = null;
    }

    /**
     * Packs the mocked flag, device id and location id into the Intent through the base class
     * helpers, then starts this activity.
     */
    public static void start(Activity activity, boolean mocked, String deviceId, String locationId) {
        Intent startIntent = new Intent(activity, AccessoriesActivity.class);
        putMocked(startIntent, mocked);
        putDeviceId(startIntent, deviceId);
        putLocationId(startIntent, locationId);
        activity.startActivity(startIntent);
    }

    @Override
    public void setNewFlowSensorSelected(boolean newFlowSensorSelected) {
        this.newFlowSensorSelected = newFlowSensorSelected;
    }

    @Override
    public void onBackPressed() {
        // The pop happens first, so getCurrentFragment returns the screen being returned to, not
        // the one just left.
        super.onBackPressed();

        BaseViewModelFragment topFragment = getCurrentFragment();
        // The dialog appears only when the user returns to a sensor screen after a new flow sensor
        // was chosen.
        if ((topFragment instanceof AccessoriesActivity$$Sensor1Fragment ||
                topFragment instanceof AccessoriesActivity$$Sensor2Fragment) &&
                newFlowSensorSelected) {
            // The flag is cleared before the dialog is shown, so a later back press onto a sensor
            // screen does not show the dialog again.
            newFlowSensorSelected   = false;
            new DrareriaDialogFragment.Builder(this)
                    .setTitle(getString(2131689557))
                    .setMessage(getString(2131689556))
                    .setPositiveButton(getString(2131689663), null)
                    .show();
        }
    }

    @Override
    public void startCalibration(List<FlowCalibrationZoneModel> model) {
        // The false argument sits between the zone list and the wireless flag. The last two
        // arguments come from state recorded earlier through setIsWirelessFlowSensor and
        // pressurizeTimeSaved.
        FlowCalibrationActivity.start(
                this,
                mocked,
                getDeviceId(),
                getLocationId(),
                model,
                false,
                isWirelessFlowSensor,
                pressurizeTime);

    }

    @Override
    public void startFlowPairing(int viewId, boolean isContinue) {
        // The view id is passed through and the final argument is false. continueFlowPairing
        // passes 0 and true in the same positions instead.
        FlowPairingActivity.start(
                this,
                getLocationId(),
                getDeviceId(),
                viewId,
                false);
    }

    @Override
    public DrareriaFlowMeterViewModel getFlowMeterViewModel() {
        // Loaded on first use and cached. onCreate already triggers the first load, so afterwards
        // this returns the same object.
        if (null == flowMeterViewModel) {
            flowMeterViewModel = loadChildViewModel(DrareriaFlowMeterViewModel.class);
        }
        return flowMeterViewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void removeFlowMeter(String deviceId) {
        // Deletion happens only when the positive button is pressed. The negative button just
        // dismisses the dialog.
        new DrareriaDialogFragment.Builder(this)
                .setTitle(getString(2131689549))
                .setMessage(getString(2131689550))
                .setPositiveButton(getString(2131689947),
                        () -> DeviceServiceHelper.deleteDevice(coreService, deviceId)
                                .compose(RxUtil.composeThreads())
                                .subscribe(response -> popFragment(),
                                        error -> {
                                            // On failure the screen is still popped, and the
                                            // accessories are reloaded so the list shows the
                                            // device's actual state. The error is then logged.
                                            popFragment();
                                            getViewModel().loadAccessories();
                                            DrareriaLog.logE(this, error);
                                        }))
                .setNegativeButton(getString(2131689657), null)
                .setPositiveButtonColor(
                        ContextCompat.getColor(this, 2131099855))
                .show();
    }

    @Override
    public void showFlowCalibrationOffline() {
        // Information-only dialog with a single button that just closes it. The other show methods
        // below use the same pattern.
        new DrareriaDialogFragment.Builder(this)
                .setTitle(getString(2131689547))
                .setMessage(getString(2131689546))
                .setPositiveButton(getString(2131690357), null)
                .show();
    }

    @Override
    public void showWiredFlowEnabled() {
        new DrareriaDialogFragment.Builder(this)
                .setTitle(getString(2131689573))
                .setMessage(getString(2131689572))
                .setPositiveButton(getString(2131690357), null)
                .show();
    }

    @Override
    public void showWirelessFlowEnabled() {
        new DrareriaDialogFragment.Builder(this)
                .setTitle(getString(2131689575))
                .setMessage(getString(2131689574))
                .setPositiveButton(getString(2131690357), null)
                .show();
    }

    /**
     * Unlike the other information dialogs, this one sets no title, only a message.
     */
    @Override
    public void showOfflineDialog() {
        new DrareriaDialogFragment.Builder(this)
                .setMessage(getString(2131689533))
                .setPositiveButton(getString(2131690357), null)
                .show();
    }

    @Override
    public void continueFlowPairing() {
        // Reopens pairing with view id 0 and the continue flag set to true.
        FlowPairingActivity.start(
                this,
                getLocationId(),
                getDeviceId(),
                0,
                true);

    }

    @Override
    public void setIsWirelessFlowSensor(boolean isWirelessFlowSensor) {
        this.isWirelessFlowSensor = isWirelessFlowSensor;
    }

    @Override
    public void savingPressurizeTime() {
        // The interstitial reuses the calibrate screens' title id, so the heading stays the same
        // while the save runs.
        InterstitialViewModelFragment fragment = InterstitialViewModelFragment.newInstance();
        fragment.setTitle(getString(2131689562));
        pushFragment(fragment);
    }

    @Override
    public void pressurizeTimeSaved(int pressurizeTime) {
        // The value is stored before the zones load, so a later startCalibration forwards this
        // time. For example, after pressurizeTimeSaved(30), startCalibration passes 30.
        this.pressurizeTime = pressurizeTime;
        getCalibrationZonesViewModel().setPressurizeTime(pressurizeTime);
        getCalibrationZonesViewModel().loadZones(getDeviceId());
    }

    @Override
    public void pressurizeTimeSaveFailed() {
        // The base class removes the interstitial that savingPressurizeTime pushed, or handles the
        // error state. pressurizeTime keeps its previous value.
        clearInterstitialOrError();
    }

    @Override
    public void setPressurizeTime(int pressurizeTime) {
        // The true flag goes along with the value to the activity's cached
        // PressurizeTimeViewModel.
        getPressurizeTimeViewModel().setPressurizeTime(pressurizeTime, true);
    }

    /**
     * Lazily loaded and cached, so setPressurizeTime and loadZones in pressurizeTimeSaved act on
     * the same instance.
     */
    private CalibrationZonesViewModel getCalibrationZonesViewModel() {
        if (null == calibrationZonesViewModel) {
            calibrationZonesViewModel = loadChildViewModel(CalibrationZonesViewModel.class);
        }
        return calibrationZonesViewModel;
    }

    /**
     * Lazily loaded and cached the same way as the zones view model.
     */
    private PressurizeTimeViewModel getPressurizeTimeViewModel() {
        if (null == pressurizeTimeViewModel) {
            pressurizeTimeViewModel = loadChildViewModel(PressurizeTimeViewModel.class);
        }
        return pressurizeTimeViewModel;
    }
}
