/*
 * Runs flow calibration through a list of zones one at a time for one device, driving a progress
 * value and per-zone results that the bound views read. setup stores the inputs once and starts
 * the first zone. calibrateNextZone asks the service to start that zone and runs a one-second
 * countdown of pressurizeTime ticks. Either the countdown ending or a matching zone-run-completed
 * event leads to checkCompletedZone. That method fetches the zone's state and either stores its
 * baseline and schedules the next zone after five seconds, or reports a failure. zoneCalibrating
 * is the index every step shares, and -1 means no zone has started.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel;

import android.content.Context;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.drareria.api.device.FlowCalibrationResult;
import com.drareria.core.events.model.CalibrationZoneRunCompletedEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.core.util.TimeUtil;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity$$CompleteFragment;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.FlowCalibrationNavigator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FlowCalibrationViewModel extends FlowCalibrationCommonViewModel<FlowCalibrationNavigator>
                                        implements FlowCalibrationActivity.ErrorResolutionCallback {

    /**
     * Index into zones of the zone in progress; calibrateNextZone raises it and calibrateFailure
     * lowers it, so a retry lands on the same zone.
     */
    private int zoneCalibrating = -1;
    private boolean calibrationComplete;
    private int flowProgress;
    private int pressurizeTime;
    private double baselineValue;
    private String deviceId;
    private ObservableArrayList<FlowCalibrationZoneModel> zones = new ObservableArrayList<>();
    private boolean calibrateSingleZone;
    private Disposable flowProgressSubscriber;
    private Disposable nextZoneSubscriber;
    /**
     * Set once checkCompletedZone has begun for the current zone, and cleared whenever
     * calibrateNextZone starts a zone.
     */
    private boolean zoneChecked;

    @Override
    public void onCreate() {
        // composeThreads is applied before subscribing, and only CalibrationZoneRunCompletedEvent
        // is acted on; every other core event is ignored.
        registerMonitor(coreEvents
            .compose(RxUtil.composeThreads())
            .subscribe(event -> {
                    if (event instanceof CalibrationZoneRunCompletedEvent) {
                        zoneCompletedEvent(((CalibrationZoneRunCompletedEvent)event).zoneId);
                    }
                }));
    }

    public void setup(String deviceId, List zones, boolean calibrateSingleZone, int pressurizeTime) {
        // Only the first call with a non-null device id takes effect, so a repeated call neither
        // appends the zones again nor restarts calibration.
        if (this.deviceId == null) {
            this.deviceId = deviceId;
            this.zones.addAll(zones);
            this.calibrateSingleZone = calibrateSingleZone;
            // The countdown runs 45 seconds beyond the given time, so 120 gives 165 one-second
            // ticks.
            this.pressurizeTime = pressurizeTime + 45;
            calibrateNextZone();
        }
    }

    @Override
    public void calibrateNextZone() {
        // The index is incremented before the size check, so a call past the last zone only
        // updates the bound index and starts nothing.
        setZoneCalibrating(++ zoneCalibrating);
        if (zones.size() > zoneCalibrating) {
            setCalibrationComplete(false);
            zoneChecked = false;
            FlowCalibrationZoneModel zone = zones.get(zoneCalibrating);
            registerLoader(ZoneHelper.startZoneCalibration(coreService, zone.getId())
                    .subscribe(response -> {
                        // Marks the zone with -1.0 while its run is under way; success later
                        // replaces this with the baseline, and failure replaces it with 0.
                        zone.setFlowCalibration(-1.0);
                        // interval emits 0, 1, 2 and so on, and take keeps pressurizeTime of them,
                        // so progress counts down from 100. With 165 ticks, tick 0 gives 100, tick
                        // 82 gives about 50.3 (shown as 50), and tick 164 gives about 0.6, which
                        // setFlowProgress raises to 10. Completion of the countdown checks the
                        // zone's result.
                        flowProgressSubscriber = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                            .take(pressurizeTime)
                            .map(current -> (100.0 - ((((double) current / pressurizeTime)) * 100)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(percentComplete -> setFlowProgress(percentComplete.intValue()), error -> {DrareriaLog.logD(this, new DrareriaLog.HandledException(error)); calibrateFailure();}, () -> checkCompletedZone(zone.getId()));
                        registerLoader(flowProgressSubscriber);
                    }, error -> {DrareriaLog.logD(this, new DrareriaLog.HandledException(error)); calibrateFailure();}));
        }

    }

    /**
     * True only when there are four or more zones and the last one is the current index.
     */
    public boolean isShowEasterEgg() {
        return (zones.size() >= 4) && calibratingLastZone();
    }

    private void calibrateFailure() {
        calibrateFailure(FlowCalibrationResult.UNRECOGNIZED, null);
    }

    /**
     * Shows the dialog for the result. Then, if a zone had started, it zeroes that zone's value,
     * steps the index back one and resets progress, so calling calibrateNextZone again retries the
     * same zone.
     */
    private void calibrateFailure(FlowCalibrationResult result, String zoneId) {
        showFailureMessage(result, zoneId);
        if (zoneCalibrating != -1) {
            FlowCalibrationZoneModel zone = zones.get(zoneCalibrating);
            zone.setFlowCalibration(0);
            zoneCalibrating--;
            setFlowProgress(0);
        }
    }

    private void showFailureMessage(FlowCalibrationResult result, String zoneId) {
        // The zero-reading case reads the zone at the current index, which works because this runs
        // before calibrateFailure steps the index back.
        switch (result) {
            case CALIBRATION_OVERFLOW:
                getNavigator().showOverFlowErrorDialog(calibrateSingleZone);
                break;
            case CALIBRATION_ZERO_READING:
                if (zones.get(zoneCalibrating).isDripZone()) {
                    getNavigator().showDripLineZeroReadingErrorDialog(calibrateSingleZone, zoneId);
                } else {
                    getNavigator().showZeroReadingErrorDialog(calibrateSingleZone);
                }
                break;
            case CALIBRATION_COMMUNICATION_ERROR:
                getNavigator().showCommunicationErrorDialog();
                break;
            default:
                // The generic dialog is told whether any zones remain after this one.
                getNavigator().showErrorDialog(!calibratingLastZone());
                break;
        }
    }

    private boolean calibratingLastZone() {
        return (zoneCalibrating == zones.size() - 1);
    }

    public int getFlowProgress(){return flowProgress;}

    public int getZoneCalibrating() {
        return  zoneCalibrating;
    }

    /**
     * Public so the view can set it; each change notifies two bound properties.
     */
    public void setZoneCalibrating(int zoneCalibrating){
        this.zoneCalibrating = zoneCalibrating;
        notifyPropertyChanged(596);
        notifyPropertyChanged(458);
    }

    private void setFlowProgress(int flowProgress) {
        // Values below 10 are raised to 10, so a reset to 0 from calibrateAgain or a failure is
        // reported as 10.
        if(flowProgress < 10) flowProgress = 10;

        this.flowProgress = flowProgress;
        notifyPropertyChanged(199);
    }

    public boolean isCalibrationComplete(){
        return calibrationComplete;
    }

    private void setCalibrationComplete(boolean complete){
        this.calibrationComplete = complete;
        notifyPropertyChanged(52);
        notifyPropertyChanged(194);
    }

    /**
     * True only once the last zone's result has been stored.
     */
    public boolean isFlowComplete() {
        return calibrationComplete && calibratingLastZone();
    }

    public void setBaselineValue(double flowValue){
        this.baselineValue = flowValue;
        notifyPropertyChanged(35);
    }

    /**
     * The "#.0" pattern keeps one decimal and drops a leading zero: 0.5 gives ".5" and 1.96 gives
     * "2.0".
     */
    public String getBaselineValue(){
        DecimalFormat df = new DecimalFormat("#.0");
        return df.format(baselineValue);
    }

    public ObservableList getZones(){
        return zones;

    }

    /**
     * Events for any zone other than the current one are ignored. For a match, the countdown is
     * stopped so that its own completion does not also run the check.
     */
    public void zoneCompletedEvent(String zoneId) {
        if(zoneCalibrating >= 0) {
            FlowCalibrationZoneModel zone = zones.get(zoneCalibrating);

            if (zone.getId().equals(zoneId)) {
                if(flowProgressSubscriber != null) {
                    flowProgressSubscriber.dispose();
                }
                checkCompletedZone(zoneId);
            }

        }
    }

    /**
     * Zeroes every zone's value and sets the index to -1, so calibrateNextZone starts again from
     * zone 0.
     */
    public void calibrateAgain(){
        setFlowProgress(0);
        for(FlowCalibrationZoneModel zone: zones){
            zone.setFlowCalibration(0);
        }
        setZoneCalibrating(-1);
        calibrateNextZone();
    }

    /**
     * A single-zone run just closes; otherwise the accessories screen is closed and the completion
     * fragment is pushed.
     */
    public void finishCalibration() {
        if(calibrateSingleZone){
            getNavigator().finish();
        }else{
            getNavigator().finishAccessoriesActivity();
            getNavigator().pushForwardFragment(FlowCalibrationActivity$$CompleteFragment.newInstance(), true);
        }
    }

    private void checkCompletedZone(String zoneId) {
        // The countdown ending and the zone completed event both call this; it checks once per
        // zone start, so a late event can't post a second next zone.
        if (zoneCalibrating <= zones.size() && !zoneChecked) {
            zoneChecked = true;
            // fetchZones may emit a summary per zone, and the filter keeps only the one for
            // zoneId.
            registerLoader(ZoneHelper.fetchZones(coreService, deviceId, true)
                .filter(stateSummary -> stateSummary.getZoneDetail().getId().equals(zoneId))
                .subscribe(stateSummary -> {
                    if (stateSummary.getZoneDetail().getFlowCalibrationResult().getValue() == FlowCalibrationResult.CALIBRATION_SUCCESS) {
                        // A success is rejected if it was recorded more than pressurizeTime
                        // seconds ago. The true time divided by 1000 is compared with the
                        // timestamp's seconds: with a timestamp of 1000 and pressurizeTime 165,
                        // any value after 1165 counts as a failure.
                        if ((TimeUtil.getTrueTime() / 1000) > stateSummary.getZoneDetail().getFlowCalibratedTimestamp().getSeconds() + pressurizeTime) {
                            calibrateFailure();
                        }else{
                            setFlowProgress(100);
                            setBaselineValue(stateSummary.getZoneDetail().getFlowBaseline().getValue());

                            // The zone gets the same baseline value that the view shows through
                            // getBaselineValue.
                            zones.get(zoneCalibrating).setFlowCalibration(baselineValue);
                            setCalibrationComplete(true);
                            if (!calibratingLastZone()) {
                                // The next zone starts five seconds later on the main thread; the
                                // disposable is kept so stopCalibration can cancel it.
                                nextZoneSubscriber = Observable.timer(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .subscribe(tick -> calibrateNextZone());
                                registerLoader(nextZoneSubscriber);
                            }
                        }
                    }else{
                        // Any non-success result goes to the dialog for that result, with the zone
                        // id passed along for the drip-line case.
                        calibrateFailure(stateSummary.getZoneDetail().getFlowCalibrationResult().getValue(), zoneId);
                    }
                }, error -> {DrareriaLog.logD(this, new DrareriaLog.HandledException(error)); calibrateFailure();}));
        }
    }

    /**
     * Cancels the countdown and the pending next-zone timer. If the index is in range, it then
     * asks the service to stop the current zone; the screen closes whether that request succeeds
     * or fails.
     */
    public void stopCalibration() {
        if (flowProgressSubscriber != null) flowProgressSubscriber.dispose();
        if (nextZoneSubscriber != null) nextZoneSubscriber.dispose();
        if (zoneCalibrating >= 0 && zoneCalibrating < zones.size()) {
            registerLoader(ZoneHelper.stopZoneCalibration(coreService, zones.get(zoneCalibrating).getId())
                    .subscribe(response -> getNavigator().finish(),
                            error -> {DrareriaLog.logD(this, new DrareriaLog.HandledException(error)); getNavigator().finish();}));
        }else{
            getNavigator().finish();
        }
    }

    @Override
    public void skipZone() {
        // Raises the index without the bound notification. After a failure, this lands on the
        // failed zone because calibrateFailure had stepped the index back.
        zoneCalibrating++;
        // Zones that were set manually keep their value; all others are marked -2.
        if(!zones.get(zoneCalibrating).isManuallySet()){
            zones.get(zoneCalibrating).setFlowCalibration(-2);
        }

        // When the skipped zone is the last one, calibration is marked complete and finished;
        // otherwise calibrateNextZone moves on to the zone after it.
        if(zoneCalibrating == zones.size()-1){
            calibrationComplete = true;
            finishCalibration();
        }else{
            calibrateNextZone();
        }
    }

    @Override
    public String getCompletedZones(Context mContext) {
        // Counts every zone in the list, not only finished ones: three zones give "3 " followed by
        // the plural string for 3.
        return zones.size() + " " + mContext.getResources().getQuantityString(R.plurals.zones_plural, zones.size());
    }

}
