/*
 * Drives flow calibration zone by zone. setup stores the device, the zones and a padded pressurize
 * time. calibrateNextZone then advances zoneCalibrating, starts calibration on the device and runs
 * a once-per-second progress countdown. When the countdown ends or zoneCompletedEvent reports the
 * zone, checkCompletedZone fetches the zone summary once. It either records the baseline and
 * schedules the next zone five seconds later, or routes the result to calibrateFailure, which
 * shows a dialog and steps the index back so that zone is retried. Bindable getters expose the
 * progress, index and completion state to the views.
 */
package com.drareria.iro.ui.flow.calibration.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Handler;

import com.drareria.api.device.FlowCalibrationResult;
import com.drareria.core.util.DrareriaLog;
import com.drareria.core.util.TimeUtil;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.flow.calibration.activity.FlowCalibrationActivity$$CompleteFragment;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.flow.calibration.navigator.FlowCalibrationNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FlowCalibrationViewModel extends BaseViewModel<FlowCalibrationNavigator> {

    /**
     * Index into zones of the zone in progress. It is -1 before the first zone, so the increment
     * in calibrateNextZone lands on 0.
     */
    private int zoneCalibrating = -1;
    /**
     * Percent shown in the progress bar, kept at 10 or more by setFlowProgress.
     */
    private int flowProgress;
    private boolean calibrationComplete;
    private String deviceId;
    /**
     * Seconds; used both as the countdown length and as the window within which a device
     * calibration timestamp counts as fresh.
     */
    private int pressurizeTime;
    private double baselineValue;
    private ObservableArrayList<FlowCalibrationZoneModel> zones = new ObservableArrayList<>();
    private boolean calibrateSingleZone;
    private Disposable flowProgressSubscriber;
    /**
     * Guards checkCompletedZone, so the countdown's end and the completion event together trigger
     * only one check per zone start.
     */
    private boolean zoneChecked;

    public void setup(String deviceId, List<FlowCalibrationZoneModel> zones, boolean calibrateSingleZone, int pressurizeTime) {
        // Only the first call with a non-null deviceId takes effect, and later calls leave the
        // running calibration alone.
        if (this.deviceId == null) {
            this.deviceId = deviceId;
            this.zones.addAll(zones);
            this.calibrateSingleZone = calibrateSingleZone;
            // Adds 45 seconds to the given time; for example, 120 becomes 165 countdown ticks.
            this.pressurizeTime = pressurizeTime + 45;

            calibrateNextZone();
        }
    }

    public void calibrateNextZone() {
        // Advances before starting, so a failure that stepped the index back retries the same
        // zone.
        setZoneCalibrating(zoneCalibrating + 1);
        // Past the last zone nothing starts, and the index is left at zones.size().
        if (zones.size() > zoneCalibrating) {
            setCalibrationComplete(false);
            // A new zone start allows one completion check again.
            zoneChecked = false;

            FlowCalibrationZoneModel calibratingZone = zones.get(zoneCalibrating);
            registerLoader(ZoneHelper.startZoneCalibration(coreService, calibratingZone.getId())
                    .subscribe(
                            response -> {
                                // Set to -1 while this zone runs. Success overwrites it with the
                                // baseline and failure with 0. The countdown that follows emits i
                                // from 0 to pressurizeTime-1 as 100 - i/pressurizeTime*100, then
                                // checks the zone when it completes.
                                calibratingZone.setFlowCalibration(-1);

                                // Count the progress down once per second over the pressurize time
                                flowProgressSubscriber = Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io())
                                        .take(pressurizeTime)
                                        .map(i -> 100 - (double) i / (double) pressurizeTime * 100)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                progress -> setFlowProgress(progress.intValue()),
                                                error -> {
                                                    // A countdown error is handled as an unrecognized
                                                    // result, so the zone is rolled back for a retry.
                                                    DrareriaLog.logD(this, new DrareriaLog.HandledException(error));
                                                    calibrateFailure(FlowCalibrationResult.UNRECOGNIZED);
                                                },
                                                () -> checkCompletedZone(calibratingZone.getId()));
                            },
                            error -> {
                                // Starting calibration on the device failed, so no countdown runs.
                                DrareriaLog.logD(this, error);
                                calibrateFailure(FlowCalibrationResult.UNRECOGNIZED);
                            }));
        }
    }

    public boolean isShowEasterEgg() {
        // True only while the last of at least four zones is current.
        return zones.size() >= 4 && calibratingLastZone();
    }

    /**
     * Shows the dialog before stepping back, because showFailureMessage reads the current zone. It
     * then zeroes that zone's value and moves the index back one so calibrateNextZone retries it.
     */
    private void calibrateFailure(FlowCalibrationResult status) {
        showFailureMessage(status);
        // An index of -1 means no zone has started, so there is nothing to roll back.
        if (zoneCalibrating != -1) {
            zones.get(zoneCalibrating).setFlowCalibration(0);
            zoneCalibrating--;
            setFlowProgress(0);
        }
    }

    private void showFailureMessage(FlowCalibrationResult status) {
        switch (status) {
            case CALIBRATION_OVERFLOW:
                getNavigator().showOverFlowErrorDialog(calibrateSingleZone);
                break;
            case CALIBRATION_ZERO_READING:
                // The current zone's drip-line flag picks which zero-reading dialog appears.
                if (zones.get(zoneCalibrating).isDripLine()) {
                    getNavigator().showDripLineZeroReadingErrorDialog(calibrateSingleZone);
                } else {
                    getNavigator().showZeroReadingErrorDialog(calibrateSingleZone);
                }
                break;
            case CALIBRATION_COMMUNICATION_ERROR:
                getNavigator().showCommunicationErrorDialog();
                break;
            case CALIBRATION_SUCCESS:
            // Success and unrecognized results share the generic dialog, whose flag is true unless
            // the last zone is current.
            case UNRECOGNIZED:
            default:
                getNavigator().showErrorDialog(!calibratingLastZone());
                break;
        }
    }

    private boolean calibratingLastZone() {
        // For example, with three zones this is true when the index is 2.
        return zoneCalibrating == zones.size() - 1;
    }

    @Bindable
    public int getFlowProgress() {
        return flowProgress;
    }

    @Bindable
    public int getZoneCalibrating() {
        return zoneCalibrating;
    }

    public void setZoneCalibrating(int zoneCalibrating) {
        this.zoneCalibrating = zoneCalibrating;
        notifyPropertyChanged(313);
        notifyPropertyChanged(234);
    }

    private void setFlowProgress(int progress) {
        // Floors the bar at 10. For example, the countdown's last tick with 165 s gives 100 -
        // 164/165*100 ≈ 0.6, which is shown as 10.
        this.flowProgress = progress < 10 ? 10 : progress;
        notifyPropertyChanged(81);
    }

    @Bindable
    public boolean isCalibrationComplete() {
        return calibrationComplete;
    }

    private void setCalibrationComplete(boolean calibrationComplete) {
        this.calibrationComplete = calibrationComplete;
        notifyPropertyChanged(23);
        notifyPropertyChanged(78);
    }

    @Bindable
    public boolean isFlowComplete() {
        // True only once the last zone has finished successfully.
        return calibrationComplete && calibratingLastZone();
    }

    private void setBaselineValue(double baselineValue) {
        this.baselineValue = baselineValue;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getBaselineValue() {
        // One decimal place with an optional integer digit; for example, 12.34 shows as 12.3 and
        // 0.5 shows as .5.
        return new DecimalFormat("#.0").format(baselineValue);
    }

    public ObservableList<FlowCalibrationZoneModel> getZones() {
        // Returns the field itself, and the adapter builds its rows from it.
        return zones;
    }

    public void zoneCompletedEvent(String zoneId) {
        // Ignored unless the event is for the zone in progress, for example a late event for an
        // earlier zone.
        if (zoneCalibrating >= 0 && zones.get(zoneCalibrating).getId().equals(zoneId)) {
            // Stops the countdown so its completion cannot start a second check, and zoneChecked
            // also blocks that.
            flowProgressSubscriber.dispose();
            checkCompletedZone(zoneId);
        }
    }

    public void calibrateAgain() {
        // Shown as 10 because of the floor in setFlowProgress.
        setFlowProgress(0);
        for (FlowCalibrationZoneModel zone : zones) {
            zone.setFlowCalibration(0);
        }
        // Set to -1 so the next call starts again at the first zone.
        setZoneCalibrating(-1);
        calibrateNextZone();
    }

    public void finishCalibration() {
        if (calibrateSingleZone) {
            // If only calibrating one zone, then just finish the calibration flow
            getNavigator().finish();

        } else {
            // Calibrated all zones so close the accessories activity and move to the completion screen
            getNavigator().finishAccessoriesActivity();
            getNavigator().pushForwardFragment(FlowCalibrationActivity$$CompleteFragment.newInstance(), true);
        }
    }

    private void checkCompletedZone(String zoneId) {
        // Called from the countdown ending and from the zone completed event, but checks once per zone start.
        if (zones.size() > zoneCalibrating && !zoneChecked) {
            zoneChecked = true;
            // Wait for the core service, then fetch the zone's latest summary
            registerLoader(((FlowCalibrationNavigator) getNavigator()).waitForCoreServiceReady()
                    .flatMap(coreService -> ZoneHelper.fetchZones(coreService, deviceId, true))
                    .filter(zoneSummary -> zoneSummary.getZoneDetail().getId().equals(zoneId))
                    .subscribe(
                            zone -> {
                                // A device result other than success goes straight to the matching
                                // dialog.
                                if (zone.getZoneDetail().getFlowCalibrationResult().getValue() != FlowCalibrationResult.CALIBRATION_SUCCESS) {
                                    calibrateFailure(zone.getZoneDetail().getFlowCalibrationResult().getValue());

                                } else if (TimeUtil.getTrueTime() / 1000 > zone.getZoneDetail().getFlowCalibratedTimestamp().getSeconds() + pressurizeTime) {
                                    // Now, in seconds, is later than the calibration timestamp
                                    // plus pressurizeTime, so the reading is treated as stale; for
                                    // example, with 165 s a reading stamped 200 s ago fails.
                                    calibrateFailure(FlowCalibrationResult.UNRECOGNIZED);

                                } else {
                                    // Success: the bar is filled, and the baseline is stored and
                                    // copied into the zone's row.
                                    setFlowProgress(100);
                                    setBaselineValue(zone.getZoneDetail().getFlowBaseline().getValue());
                                    // Reads the field that setBaselineValue has just set.
                                    zones.get(zoneCalibrating).setFlowCalibration(baselineValue);
                                    setCalibrationComplete(true);

                                    // The last zone stops here with calibrationComplete set, which
                                    // makes isFlowComplete true.
                                    if (!calibratingLastZone()) {
                                        // If there are more zones to calibrate, wait 5 seconds then move onto the next one
                                        new Handler().postDelayed(this::calibrateNextZone, 5000);
                                    }
                                }
                            },
                            error -> {
                                // A failed fetch is handled as an unrecognized result.
                                DrareriaLog.logD(this, new DrareriaLog.HandledException(error));
                                calibrateFailure(FlowCalibrationResult.UNRECOGNIZED);
                            }));
        }
    }

    public void stopCalibration() {
        // Stops the device only while a zone is current. The screen finishes either way, even when
        // the stop request fails.
        if (zoneCalibrating >= 0 && zoneCalibrating < zones.size()) {
            registerLoader(ZoneHelper.stopZoneCalibration(coreService, zones.get(zoneCalibrating).getId())
                    .subscribe(
                            response -> {
                                getNavigator().finish();
                            },
                            error -> {
                                DrareriaLog.logD(this, new DrareriaLog.HandledException(error));
                                getNavigator().finish();
                            }));
        } else {
            getNavigator().finish();
        }
    }

    public void skipZone() {
        zoneCalibrating++;
        // Uses -2 for a skipped zone, apart from -1 while running and 0 after a failure.
        zones.get(zoneCalibrating).setFlowCalibration(-2);

        // Skipping the last zone finishes the flow instead of starting another.
        if (zoneCalibrating == zones.size() - 1) {
            calibrationComplete = true;
            finishCalibration();
        } else {
            calibrateNextZone();
        }
    }

    public void goBackToMenu() {
        getNavigator().launchAccessories();
    }

    public void goToZones() {
        getNavigator().launchDashboard();
    }

    public String getCompletedZones(Context context) {
        // The zone count followed by a quantity string chosen for that same count.
        return zones.size() + " " + context.getResources().getQuantityString(2131558419, zones.size());
    }
}
