/*
 * Runs flow calibration zone by zone. setup queues zone ids and starts the first zone on the
 * device, and the core-event subscription made in onCreate moves calibrationState, readings and
 * flowRate forward. Only events whose correlation id matches the one returned by the start request
 * count. Ids move from toCalibrate to calibrated as zones succeed or are skipped, while zones maps
 * each id to its model. Completing a zone re-fetches it from the service and accepts only a
 * successful result stamped no earlier than the run's start; any other result shows a failure
 * dialog through the navigator.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.drareria.api.device.FlowCalibrationResult;
import com.drareria.core.UserState;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.events.model.CalibrationStartCompleteEvent;
import com.drareria.core.events.model.CalibrationZoneRunStartedEvent;
import com.drareria.core.events.model.ZoneFlowReadingDeviceEvent;
import com.drareria.core.util.DrareriaLog;
import com.drareria.core.util.TimeUtil;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibration2Activity$$CompleteFragment;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.FlowCalibrationV2Navigator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class FlowCalibration2ViewModel extends FlowCalibrationCommonViewModel<FlowCalibrationV2Navigator> implements
  FlowCalibrationActivity.ErrorResolutionCallback
{
    /**
     * Lifecycle of one zone's run. The predicates compare ordinals, so inserting a constant
     * between IN_PROGRESS and COMPLETE changes what counts as calibrating.
     */
    public enum CalibrationState
    {
        NONE,
        STARTING,
        IN_PROGRESS,
        IN_PROGRESS_STABILISED,
        COMPLETE,
        CANCELLED;

        /**
         * True only for IN_PROGRESS and IN_PROGRESS_STABILISED. STARTING and CANCELLED are
         * excluded, so flow readings that arrive before the run-started event are dropped.
         */
        public boolean isCalibrating()
        {
            return ordinal() >= IN_PROGRESS.ordinal() && ordinal() < COMPLETE.ordinal();
        }

        /**
         * True only for IN_PROGRESS_STABILISED, which is reached after three positive readings.
         */
        public boolean canUseCurrentValue()
        {
            return ordinal() >= IN_PROGRESS_STABILISED.ordinal() && ordinal() < COMPLETE.ordinal();
        }

        /**
         * COMPLETE and CANCELLED both count as finished.
         */
        public boolean isComplete()
        {
            return this ==COMPLETE ||this ==CANCELLED;
        }

        public boolean isCancelled()
        {
            return this ==CANCELLED;
        }

    }

    public final ObservableDouble flowRate = new ObservableDouble();
    public final ObservableInt remainingTime = new ObservableInt();
    /**
     * Countdown subscription, kept so that stopTimer and startZone can dispose of it; it is set to
     * null after disposal.
     */
    private Disposable timerDisposable;
    /**
     * Pending fallback that completes the zone if no matching stop or completion event ends the
     * run first.
     */
    private Disposable calibrationTimeout;
    /**
     * Seconds, set by setup. The countdown starts from this plus 15 and the fallback timeout fires
     * after this plus 30.
     */
    public int pressurizeTime;
    public int duration;

    /**
     * Zone being run. Completion, cancel, recalibrate and skip all read it, so they assume that a
     * zone has been started.
     */
    public final ObservableField<FlowCalibrationZoneModel> currentZone = new ObservableField<>();
    public final ObservableField<CalibrationState> calibrationState = new ObservableField<>(CalibrationState.NONE);
    /**
     * Positive flow readings of the current run, cleared by startZone; the third reading marks the
     * run as stabilised.
     */
    public final ObservableList<Double> readings = new ObservableArrayList<>();
    private long zoneStartTime;// Used to reject calibration results from before this run
    /**
     * Keyed by zone id. The TreeMap sorts the ids, but run order follows toCalibrate.
     */
    public final Map<String, FlowCalibrationZoneModel> zones = new TreeMap<>();
    /**
     * Ids still waiting, in run order; startNextZone takes from the front.
     */
    public final ObservableArrayList<String> toCalibrate = new ObservableArrayList<>();
    /**
     * Ids that succeeded or were skipped; its size is the completed count shown to the user.
     */
    public final ObservableArrayList<String> calibrated = new ObservableArrayList<>();

    /**
     * Correlation id returned by the start request; events carrying any other corId are ignored.
     */
    private int correlationId;

    /**
     * Compares the event's zoneRunStatus.corId. The run-started event is passed here too, so it
     * must be assignable to CalibrationStartCompleteEvent.
     */
    private static boolean checkCorrelationId(int correlationId, CalibrationStartCompleteEvent e)
    {
        return e.zoneRunStatus.corId ==correlationId;
    }

    public FlowCalibration2ViewModel()
    {
    }

    @Override
    public void onCreate()
    {
        // Lets only the four event types handled below reach the subscriber.
        Observable<BaseEvent> observable = coreEvents.filter(e -> {
            String eventType = ((BaseEvent)e).getEventType();
            switch(eventType)
            {
                case "CALIBRATION_ZONE_RUN_STARTED_EVENT":
                case "CALIBRATION_ZONE_RUN_STOPPED_EVENT":
                case "CALIBRATION_ZONE_RUN_COMPLETED_EVENT":
                case "ZONE_FLOW_READING_DEVICE_EVENT":
                    return true;
                default:
                    return false;
            }
        });

        // Events are ignored while the state is NONE or COMPLETE. CANCELLED is not skipped here,
        // so a matching run-started event still restarts the countdown and sets IN_PROGRESS.
        registerMonitor(observable.subscribe(e -> {
            CalibrationState state= calibrationState.get();

            switch(state)
            {
                case COMPLETE:
                case NONE:
                    break;
                default:
                    BaseEvent baseEvent = (BaseEvent)e;
                    switch(baseEvent.getEventType())
                    {
                        case "CALIBRATION_ZONE_RUN_STOPPED_EVENT":
                        case "CALIBRATION_ZONE_RUN_COMPLETED_EVENT":
                            // A stop or completion event counts only for the current correlation
                            // id and only while calibrating, so events for another run, or events
                            // that arrive before the run-started event, are ignored.
                            if(state !=CalibrationState.CANCELLED && checkCorrelationId(correlationId, (CalibrationStartCompleteEvent)baseEvent) && calibrationState.get().isCalibrating())
                            {
                                stopTimer();
                                completeZone();
                            }
                            break;
                        case "CALIBRATION_ZONE_RUN_STARTED_EVENT":
                            if(checkCorrelationId(correlationId, (CalibrationZoneRunStartedEvent)baseEvent))
                            {
                                // The countdown begins when the device reports the run started,
                                // not when the start request is sent.
                                startTimer();
                                calibrationState.set(CalibrationState.IN_PROGRESS);
                            }
                            break;
                        case "ZONE_FLOW_READING_DEVICE_EVENT":
                            if(calibrationState.get().isCalibrating()){
                                double rate = ((ZoneFlowReadingDeviceEvent)baseEvent).flowReading.rate;
                                // Rates are converted when the user's unit system is US, so
                                // readings and flowRate hold the displayed unit.
                                if(((FlowCalibrationV2Navigator)getNavigator()).getUserState().getUnitSystem() == UserState.UnitSystem.US)
                                {
                                    // Litres to US gallons
                                    rate *= 0.26417287472922;
                                }
                                // Zero or negative rates are not stored or shown and do not count
                                // towards stabilisation.
                                if(rate > 0.0){
                                    readings.add(rate);

                                    flowRate.set(rate);
                                    // The check is for exactly three readings, so the state is set
                                    // once per run; from then on canUseCurrentValue is true.
                                    if(readings.size() == 3) {
                                        calibrationState.set(CalibrationState.IN_PROGRESS_STABILISED);
                                    }
                                }
                                break;
                            }
                    }
            }
        }, error -> {}));
    }

    private void startTimer()
    {
        // Ticks once a second and stops at zero. For example, with pressurizeTime 60 it shows 75,
        // 74 and so on down to 0, then stays at 0.
        registerMonitor(timerDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribe(e -> {
            remainingTime.set(Math.max(remainingTime.get() - 1, 0));
        }));
    }

    private void stopTimer()
    {
        if(timerDisposable !=null)
        {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void startTimeout(String zoneId)
    {
        // For example, with pressurizeTime 60 the fallback fires after 90 seconds, 15 seconds more
        // than the countdown's starting value.
        int timeoutSeconds = pressurizeTime + 30;

        // When the timer fires, the zone is fetched and completeZone runs whatever the fetched
        // value; completeZone then fetches the zone again itself.
        registerMonitor(calibrationTimeout = Observable.timer(timeoutSeconds, TimeUnit.SECONDS).flatMap(
          o -> ZoneHelper
            .fetchZone(coreService, ((FlowCalibrationV2Navigator)getNavigator()).getControllerId(), zoneId).toObservable())
          .subscribe(zoneSummary -> completeZone()));
    }

    private void stopTimeout()
    {
        if(calibrationTimeout !=null)
        {
            calibrationTimeout.dispose();
            calibrationTimeout = null;
        }
    }

    /**
     * Resets per-run state before the start request, so readings and the countdown from the
     * previous zone don't carry over. zoneStartTime is taken first because completion compares the
     * device's calibration timestamp against it.
     */
    private void startZone(FlowCalibrationZoneModel zone)
    {
        // Stop the existing timer
        if(timerDisposable !=null)
        {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        zoneStartTime = TimeUtil.getTrueTime();
        flowRate.set(0.0);
        // The countdown shows pressurizeTime + 15, but it only ticks once the run-started event
        // arrives.
        remainingTime.set(pressurizeTime + 15);
        readings.clear();
        calibrationState.set(CalibrationState.STARTING);
        currentZone.set(zone);
        // The correlation id is stored when the start request answers. A start error is only
        // logged, which leaves the fallback timeout to complete the zone.
        registerLoader(ZoneHelper.startZoneCalibration(coreService, zone.getId()).subscribe(r -> {
            correlationId = r.getCorrelationId();
        }, e -> DrareriaLog.logD(this, e)));

        // The timeout is armed straight away, so it counts from the request rather than from the
        // run-started event.
        startTimeout(zone.getId());
    }

    private void startNextZone()
    {
        // An empty queue returns without changing any state.
        if(toCalibrate.size() ==0)
        {
            // Finish
            return;
        }

        // Taking from the front runs zones in the order setup received them, with requeued ids
        // first.
        String id = toCalibrate.remove(0);

        FlowCalibrationZoneModel zone = zones.get(id);
        startZone(zone);
    }

    /**
     * Resets every queue from the given list and starts the first zone at once; an empty list
     * starts nothing. A duplicate id keeps the last model in zones but is queued twice.
     */
    public void setup(List<FlowCalibrationZoneModel> zones, int pressurizeTime)
    {
        this.pressurizeTime = pressurizeTime;
        this.duration = this.pressurizeTime + 15;

        this.zones.clear();
        toCalibrate.clear();
        calibrated.clear();

        for(FlowCalibrationZoneModel zone : zones)
        {
            this.zones.put(zone.getId(), zone);
            toCalibrate.add(zone.getId());
        }
        startNextZone();
    }

    /**
     * Maps a device result to a navigator dialog. Every specific dialog passes canRetry false, and
     * the generic dialog allows a retry only while other zones are still queued.
     */
    private void showFailureMessage(FlowCalibrationResult failureType)
    {
        switch(failureType)
        {
            case CALIBRATION_OVERFLOW:
                getNavigator().showOverFlowErrorDialog(false);
                break;
            case CALIBRATION_ZERO_READING:
                if(currentZone.get().isDripZone())
                {
                    getNavigator().showDripLineZeroReadingErrorDialog(false,currentZone.get().getId());
                }
                else
                {
                    getNavigator().showZeroReadingErrorDialog(false);
                }
                break;
            case CALIBRATION_COMMUNICATION_ERROR:
                getNavigator().showCommunicationErrorDialog();
                break;
            default:
                getNavigator().showErrorDialog(toCalibrate.size() > 0);
                break;
        }
    }

    /**
     * Re-reads the zone from the service instead of trusting the event, so the result and the
     * baseline come from the stored zone detail.
     */
    private void completeZone()
    {
        stopTimeout();
        FlowCalibrationZoneModel zone = currentZone.get();
        registerLoader(ZoneHelper.fetchZone(coreService, ((FlowCalibrationV2Navigator)getNavigator()).getControllerId(), zone.getId()).subscribe(response -> {
            if(response.getZoneDetail().getFlowCalibrationResult().getValue() ==FlowCalibrationResult.CALIBRATION_SUCCESS)
            {
                // The comparison is in seconds: zoneStartTime is in milliseconds and is divided by
                // 1000. For example, a start at 12,345 ms becomes 12, so a calibration stamped 12
                // s passes and one stamped 11 s fails.
                long flowCalibratedTimestamp = response.getZoneDetail().getFlowCalibratedTimestamp().getSeconds();
                // Make sure that the calibration happened *now* and not previously
                if(flowCalibratedTimestamp < zoneStartTime/1000)
                {
                    // A stale success is reported as a communication error and leaves
                    // calibrationState and the queues unchanged.
                    showFailureMessage(FlowCalibrationResult.CALIBRATION_COMMUNICATION_ERROR);
                    return;
                }
                // Only this path sets COMPLETE. The stored baseline replaces the live flowRate and
                // is written into the zone model.
                calibrationState.set(CalibrationState.COMPLETE);
                String zoneId = zone.getId();
                double newBaseline = response.getZoneDetail().getFlowBaseline().getValue();

                flowRate.set(newBaseline);
                zone.setFlowCalibration(newBaseline);

                calibrated.add(zoneId);
            }
            else
            {
                // A failed result shows a dialog without changing calibrationState or the queues.
                showFailureMessage(response.getZoneDetail().getFlowCalibrationResult().getValue());
            }

        }));
    }

    /**
     * Uses the latest shown reading as the baseline. It stops the run, writes that value with a
     * success result, then completes the zone through the same fetch-and-timestamp check.
     */
    public void useCurrentValue()
    {
        stopTimer();
        String uuid = currentZone.get().getId();
        double newBaseline = flowRate.get();

        ZoneHelper.stopZoneCalibration(coreService, uuid).flatMap(zone -> {
            return ZoneHelper.updateFlowBaseLine(coreService, uuid, newBaseline, FlowCalibrationResult.CALIBRATION_SUCCESS);
        }).subscribe(response -> {
            completeZone();
        });
    }

    public void recalibrate()
    {
        if(calibrationState.get().isCancelled())
        {
            // Requeue the cancelled zone together with the already calibrated ones
            toCalibrate.add(0, currentZone.get().getId());
            // The calibrated ids go in ahead of the cancelled zone. For example, calibrated [A,
            // B], cancelled C and queued [D] give [A, B, C, D].
            toCalibrate.addAll(0, calibrated);
            calibrated.clear();

            startNextZone();
        }
        else
        {
            // The current zone is taken out of calibrated before it reruns, so it is not counted
            // twice.
            calibrated.remove(currentZone.get().getId());
            startZone(currentZone.get());
        }
    }

    public void next()
    {
        startNextZone();
    }

    public void done()
    {
        getNavigator().finishAccessoriesActivity();
        getNavigator().finish();
    }

    /**
     * Disposes of both timers before marking the run CANCELLED, so neither the countdown nor the
     * fallback completion runs afterwards. Later stop events are ignored by the CANCELLED check in
     * onCreate, and the result of the stop request is not observed.
     */
    public void cancelCalibration()
    {
        stopTimeout();
        stopTimer();
        calibrationState.set(CalibrationState.CANCELLED);
        ZoneHelper.stopZoneCalibration(coreService, currentZone.get().getId()).subscribe();
    }

    public void confirmAndCancel()
    {
        getNavigator().confirmAndCancel();
    }

    @Override
    public void calibrateNextZone()
    {

    }

    @Override
    public void skipZone()
    {
        // A skipped zone is counted in calibrated and so in the completed-zones text. The flow
        // then moves on, or finishes the activity when nothing is queued.
        calibrated.add(currentZone.get().getId());
        if(toCalibrate.size() > 0)
        {
            startNextZone();
        }
        else
        {
            done();
        }
    }

    public UserState.UnitSystem getUnitSystem()
    {
        return UserState.getInstance().getUnitSystem();
    }

    public boolean isMultiZone()
    {
        return zones.size() > 1;
    }

    @Override
    public String getCompletedZones(Context context)
    {
        // For example, with two calibrated ids the result is "2 " followed by the quantity-2
        // string of zones_plural.
        int calibratedZoneCount = calibrated.size();
        return calibratedZoneCount + " " + context.getResources().getQuantityString(R.plurals.zones_plural, calibratedZoneCount);
    }

    /**
     * A single zone finishes the activity directly; several zones show the summary fragment first.
     */
    public void finishCalibration()
    {
        if(isMultiZone())
        {
            getNavigator().pushForwardFragment(FlowCalibration2Activity$$CompleteFragment.newInstance(), true);
        }
        else
        {
            done();
        }
    }

    /**
     * True once the queue is empty, even while the last zone is still running, and also after a
     * cancel.
     */
    public boolean isFinishedOrCancelled()
    {
        return toCalibrate.size() == 0 || calibrationState.get().isCancelled();
    }
}
