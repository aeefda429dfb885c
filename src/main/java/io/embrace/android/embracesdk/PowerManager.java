/*
 * Tracks battery state for the SDK: it samples the battery level every 60 seconds into a bounded
 * queue and records charging periods as intervals that open and close on battery broadcasts. A
 * battery receiver forwards broadcasts to handleBatteryStateChange, which queues the work on the
 * same single-thread executor that takes the samples, so changes to state run one at a time. The
 * flags isBatteryCharging, isInPowerSaveMode and isSdkDisabled hold the last seen state, and each
 * change check compares against them before the flag is overwritten. onSdkStatusChanged stops the
 * executor, clears the data and unregisters the receiver, or rebuilds all of these when the SDK is
 * enabled again.
 */
package io.embrace.android.embracesdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class manages measurements for battery and power-save mode status.
 * It uses a singleton design pattern to manage the state of the object.
 * The SDK takes a measurement of the battery's level, its charging state, and its power-save mode state.
 */
class PowerManager {
    /**
     * Short JSON keys that toJson writes the current battery level and charging flag under.
     */
    private static final String BATTERY_LEVEL_KEY = "bt";
    private static final String BATTERY_CHARGING_KEY = "bc";
    private static final Integer BATTERY_MEASUREMENT_INTERVAL_IN_SECONDS = 60;
    /**
     * Capacity of the measurement queue; at one sample every 60 seconds, 600 entries cover 10
     * hours of readings.
     */
    private static final int BATTERY_MEASUREMENTS_LOG_MAX = 600;
    /**
     * Upper bound for awaitTermination when disabling; after it the executor is forced down with
     * shutdownNow.
     */
    private static final long SHUTDOWN_TIMEOUT_MS = 2000;
    // must be created after the constants above, as the constructor unboxes the measurement interval.
    private static final PowerManager manager = new PowerManager();

    /**
     * Kept so unregisterBroadcastReceiver can unregister this exact instance; null means nothing
     * is registered.
     */
    private BatteryBroadcastReceiver batteryBroadcastReceiver;

    @SuppressWarnings("unused")
    private PowerSaverBroadcastReceiver powerSaverBroadcastReceiver;

    private FixedSizeDeque<SystemEvent> batteryMeasurements;
    private List<IInterval> chargingIntervals;
    private List<IInterval> powerSaveModeIntervals;

    /**
     * The open charging interval, if any, which is ended when charging stops; null when the
     * battery is not charging.
     */
    private IntervalMeasurement currentChargingInterval;
    private IntervalMeasurement currentPowerSaveModeInterval;

    private ScheduledExecutorService executorService;
    private Future batteryInfoFuture;

    /**
     * Last observed states that the change checks compare new readings against.
     */
    private boolean isBatteryCharging;
    private boolean isInPowerSaveMode;
    private boolean isSdkDisabled;

    private Runnable batteryInfoRunnable;

    /**
     * Outcome of comparing a new reading with the stored flag, so the switch statements only act
     * on real transitions.
     */
    private enum BatteryChargingStatusUpdate {
        NO_CHANGE, BATTERY_STARTED_CHARGING, BATTERY_STOPPED_CHARGING
    }

    private enum PowerSaveModeUpdate {
        NO_CHANGE, POWER_SAVE_MODE_ENABLED, POWER_SAVE_MODE_DISABLED
    }

    private enum SdkStatusUpdate {
        NO_CHANGE, SDK_ENABLED, SDK_DISABLED
    }

    static PowerManager getManager() {
        return manager;
    }

    // this constructor is private to prevent instantiation by other classes.
    @SuppressLint("NewApi")
    private PowerManager() {
        // A single thread runs both the periodic samples and the queued state changes, so those
        // never overlap.
        executorService = Executors.newSingleThreadScheduledExecutor();

        batteryInfoRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    recordBatteryLevel();
                } catch (InterruptedException e) {
                    EmbraceLogger.logError("Error while adding battery measurement", e);
                    // Restores the interrupt flag after logging so the executor still sees that
                    // the task was interrupted.
                    Thread.currentThread().interrupt();
                }
            }
        };

        // Copy-on-write so the list can be iterated by readers while the executor thread appends
        // to it.
        chargingIntervals = new CopyOnWriteArrayList<>();
        powerSaveModeIntervals = new ArrayList<>();
        batteryMeasurements = new FixedSizeDeque<>(BATTERY_MEASUREMENTS_LOG_MAX);

        // The returned sticky intent carries the current battery status, so a charging interval
        // can be opened at startup without waiting for the first broadcast.
        Intent batteryIntent = registerBatteryBroadcastReceiver();
        updateBatteryChargingStatus(batteryIntent);

        startObservingBatteryLevel();
    }

    @SuppressLint("NewApi")
    private void startObservingBatteryLevel() {
        // Initial delay 0 takes the first sample at once, then every 60 seconds; the future is
        // kept so it can be cancelled on disable.
        batteryInfoFuture = executorService.scheduleAtFixedRate(batteryInfoRunnable,
                0,
                BATTERY_MEASUREMENT_INTERVAL_IN_SECONDS,
                TimeUnit.SECONDS);
    }

    /**
     * Indicates whether power save mode should be recorded.
     */
    boolean shouldRecordPowerSaveModeIntervals() {
        // Always returns false.
        return false;
    }

    private boolean getIsInPowerSaveMode() {
        android.os.PowerManager powerManager = (android.os.PowerManager) Embrace.getContext().getSystemService(
                Context.POWER_SERVICE);
        return powerManager.isPowerSaveMode();
    }

    private Intent registerBatteryBroadcastReceiver() {
        batteryBroadcastReceiver = new BatteryBroadcastReceiver();

        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        // returns the current sticky battery intent, if there is one.
        return Embrace.getContext().registerReceiver(batteryBroadcastReceiver, batteryFilter);
    }

    private Intent registerPowerSaveModeBroadcastReceiver() {
        powerSaverBroadcastReceiver = new PowerSaverBroadcastReceiver();
        IntentFilter powerSaverFilter = new IntentFilter(android.os.PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);

        return Embrace.getContext().registerReceiver(powerSaverBroadcastReceiver, powerSaverFilter);
    }

    private void unregisterBroadcastReceiver() {
        // The null check lets this be called more than once without unregistering twice.
        if (batteryBroadcastReceiver != null) {
            Embrace.getContext().unregisterReceiver(batteryBroadcastReceiver);
            batteryBroadcastReceiver = null;
        }
    }

    private void updateBatteryChargingStatus(Intent batteryIntent) {
        // A missing status extra gives -1, which isBatteryCharging treats as not charging.
        final int chargingStatus = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        isBatteryCharging = isBatteryCharging(chargingStatus);

        if (isBatteryCharging) {
            addChargingInterval();
        }
    }

    private void addChargingInterval() {
        IntervalMeasurement interval = new IntervalMeasurement();
        chargingIntervals.add(interval);
        currentChargingInterval = interval;
    }

    /**
     * @return a float between 0 and 1, which represents a measurement of the state of charge (SOC)
     * of the battery.
     */
    @SuppressLint("NewApi")
    float getBatteryLevel() {
        // Registering with a null receiver only reads the current sticky battery intent; nothing
        // stays registered.
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = Embrace.getContext().registerReceiver(null, iFilter);

        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Level divided by scale gives the charge fraction, e.g. level 45 with scale 100 returns
        // 0.45.
        return (float) level / (float) scale;
    }

    List<IntervalMeasurement> getChargingIntervalsBetween(long startTime, long endTime) {
        return (List<IntervalMeasurement>) FilterableUtils.filter(chargingIntervals, startTime, endTime);
    }

    List<IntervalMeasurement> getChargingIntervalsDuringSession(Session session) {
        // A session's window runs from its start time to its last known time.
        return getChargingIntervalsBetween(session.getStartTime().getTime(), session.getLastKnownTime());
    }

    private List<SystemEvent> getBatteryMeasurementsBetween(long startTime, long endTime) {
        // Filters a list copy of the deque rather than the deque itself.
        return (List<SystemEvent>) TimestampUtils.getWithinInterval(
                new ArrayList<>(batteryMeasurements), startTime, endTime);
    }

    List<SystemEvent> getBatteryMeasurementsDuringSession(Session session) {
        return getBatteryMeasurementsBetween(
                session.getStartTime().getTime(), session.getLastKnownTime());
    }

    List<IntervalMeasurement> getPowerSaveModeIntervalsBetween(long startTime, long endTime) {
        return (List<IntervalMeasurement>) FilterableUtils.filter(powerSaveModeIntervals, startTime, endTime);
    }

    List<IntervalMeasurement> getPowerSaveModeIntervalsDuringSession(Session session) {
        return getPowerSaveModeIntervalsBetween(session.getStartTime().getTime(), session.getLastKnownTime());
    }

    private synchronized void recordBatteryLevel() throws InterruptedException {
        // Reads the level fresh on each call and adds it to the end of the bounded queue.
        SystemEvent systemEvent = new SystemEvent(getBatteryLevel());
        batteryMeasurements.forcePutLast(systemEvent);
    }

    private boolean isBatteryCharging(int batteryChargingStatus) {
        // A full battery counts as charging, as it is still connected to power.
        return batteryChargingStatus == BatteryManager.BATTERY_STATUS_CHARGING ||
                batteryChargingStatus == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * Example: stored flag false and a status of BATTERY_STATUS_FULL gives
     * BATTERY_STARTED_CHARGING; stored flag true and the same status gives NO_CHANGE.
     */
    private BatteryChargingStatusUpdate didBatteryChargingStatusChange(int batteryChargingStatus) {
        if (isBatteryCharging(batteryChargingStatus)) {
            return !isBatteryCharging ? BatteryChargingStatusUpdate.BATTERY_STARTED_CHARGING :
                    BatteryChargingStatusUpdate.NO_CHANGE;
        }
        return isBatteryCharging ? BatteryChargingStatusUpdate.BATTERY_STOPPED_CHARGING :
                BatteryChargingStatusUpdate.NO_CHANGE;
    }

    private PowerSaveModeUpdate didPowerModeStatusChange(boolean isPowerSaveMode) {
        // Only an actual flip of the stored flag counts; the same value twice in a row gives
        // NO_CHANGE.
        if (isInPowerSaveMode && !isPowerSaveMode) {
            return PowerSaveModeUpdate.POWER_SAVE_MODE_DISABLED;
        } else if (!isInPowerSaveMode && isPowerSaveMode) {
            return PowerSaveModeUpdate.POWER_SAVE_MODE_ENABLED;
        }
        return PowerSaveModeUpdate.NO_CHANGE;
    }

    private void onBatteryStateChanged(int batteryChargingStatus) {
        switch (didBatteryChargingStatusChange(batteryChargingStatus)) {
            case BATTERY_STARTED_CHARGING:
                IntervalMeasurement interval = new IntervalMeasurement();
                chargingIntervals.add(interval);
                currentChargingInterval = interval;
                break;
            case BATTERY_STOPPED_CHARGING:
                // The null check covers a stop with no open interval, for example after a disable
                // has cleared the intervals.
                if (currentChargingInterval != null) {
                    currentChargingInterval.endInterval();
                    currentChargingInterval = null;
                    EmbraceLogger.logDebug("Ending previous charging interval");
                }
            default:
        }
        // The flag is updated only after the switch, so the comparison above sees the previous
        // state.
        isBatteryCharging = isBatteryCharging(batteryChargingStatus);
    }

    void handleBatteryStateChange(final Intent batteryStatus) {
        // Once the SDK is disabled the executor is shut down and would reject new tasks, so
        // broadcasts are dropped instead.
        if (!executorService.isShutdown()) {
            executorService.schedule(new Runnable() {
                @Override
                public void run() {
                    // The status is read inside the task, so all interval changes happen on the
                    // executor thread.
                    onBatteryStateChanged(batteryStatus.getIntExtra(
                            BatteryManager.EXTRA_STATUS, -1));
                }
            }, 0, TimeUnit.SECONDS);
        }
    }

    private void onPowerSaveModeChanged(boolean isPowerSaveMode) {
        switch (didPowerModeStatusChange(isPowerSaveMode)) {
            case POWER_SAVE_MODE_ENABLED:
                IntervalMeasurement interval = new IntervalMeasurement();
                powerSaveModeIntervals.add(interval);
                currentPowerSaveModeInterval = interval;
                break;
            case POWER_SAVE_MODE_DISABLED:
                if (currentPowerSaveModeInterval != null) {
                    currentPowerSaveModeInterval.endInterval();
                    currentPowerSaveModeInterval = null;
                    EmbraceLogger.logDebug("Ending previous power save mode interval");
                }
            default:
        }
        this.isInPowerSaveMode = isPowerSaveMode;
    }

    /**
     * Queries the system power manager on the executor thread rather than reading a value from the
     * broadcast.
     */
    void handlePowerSaveStateChange() {
        if (!executorService.isShutdown()) {
            executorService.schedule(new Runnable() {
                @Override
                public void run() {
                    onPowerSaveModeChanged(getIsInPowerSaveMode());
                }
            }, 0, TimeUnit.SECONDS);
        }
    }

    private SdkStatusUpdate didSdkStatusChanged(boolean disabled) {
        // The flag starts as false, so a first call with false is NO_CHANGE and does nothing.
        if (isSdkDisabled == disabled) {
            return SdkStatusUpdate.NO_CHANGE;
        } else if (disabled && !isSdkDisabled) {
            return SdkStatusUpdate.SDK_DISABLED;
        }

        return SdkStatusUpdate.SDK_ENABLED;
    }

    void onSdkStatusChanged(boolean disabled) {
        switch (didSdkStatusChanged(disabled)) {
            case SDK_DISABLED:
                // we want to wait until the termination of all tasks.
                batteryInfoFuture.cancel(true);
                executorService.shutdown();
                try {
                    // Waits up to 2000 ms for queued tasks to finish before forcing the shutdown.
                    if (!executorService.awaitTermination(SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                        EmbraceLogger.logWarning("Executor service was not safely terminated.");
                        executorService.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    EmbraceLogger.logWarning("Error while shutting down executor", e);
                    executorService.shutdownNow();
                    Thread.currentThread().interrupt();
                }
                // Clearing after the executor has stopped keeps queued tasks from adding data back
                // during the clear.
                batteryMeasurements.clear();
                chargingIntervals.clear();
                powerSaveModeIntervals.clear();
                unregisterBroadcastReceiver();
                break;
            case SDK_ENABLED:
                // A shut-down executor cannot be restarted, so a new one replaces it.
                if (executorService.isShutdown()) {
                    executorService = Executors.newSingleThreadScheduledExecutor();
                }
                // Registering again both restores broadcast updates and gives the sticky intent
                // used to reopen a charging interval if the device is charging.
                Intent batteryStatus = registerBatteryBroadcastReceiver();
                updateBatteryChargingStatus(batteryStatus);
                startObservingBatteryLevel();
                break;
            default:
        }
        // Stored last so didSdkStatusChanged compares against the previous value on the next call.
        isSdkDisabled = disabled;
    }

    JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            // The level is read live, while the charging flag is the last state recorded by
            // broadcasts.
            obj.put(BATTERY_LEVEL_KEY, getBatteryLevel());
            obj.put(BATTERY_CHARGING_KEY, isBatteryCharging);
        } catch (JSONException e) {
            EmbraceLogger.logError("error creating battery event object", e);
            // On a JSON error the caller receives null instead of a partly filled object.
            obj = null;
        }
        return obj;
    }
}
