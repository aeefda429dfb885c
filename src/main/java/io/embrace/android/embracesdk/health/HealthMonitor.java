/*
 * Owns the lifecycle of the heartbeat thread that watches a Looper for stalls, and exposes the ANR
 * intervals it records. start() and stop() are synchronized and toggle isRunning. The query and
 * clear methods throw IllegalStateException unless the monitor is running.
 */
package io.embrace.android.embracesdk.health;

import android.os.Looper;
import android.util.Log;

import io.embrace.android.embracesdk.AnrInterval;
import io.embrace.android.embracesdk.EmbraceLogger;
import io.embrace.android.embracesdk.FilterableUtils;
import io.embrace.android.embracesdk.Session;

import java.util.List;

public class HealthMonitor {

    private static final String TAG = "HealthMonitor";

    final Looper looper;
    /**
     * Changed only in start() and stop(). The query and clear methods check it before touching the
     * thread.
     */
    boolean isRunning = false;
    volatile HealthCheckHandlerThread healthCheckHandlerThread;

    static final int RUN_HEALTH_CHECK = 1;
    static final int SEND_HEARTBEAT = 2;
    static final int RESPOND_HEARTBEAT = 3;

    /**
     * With checks every 200 ms and a 1000 ms threshold, a stall is noticed roughly 1200 ms after
     * its heartbeat was sent.
     */
    static final int EMBRACE_ANR_CHECK_INTERVAL_IN_MILLISECONDS = 200;
    static final int EMBRACE_ANR_THRESHOLD_IN_MILLISECONDS = 1000;

    public HealthMonitor(Looper looper) {
        if (looper == null) {
            EmbraceLogger.logError("looper is null");
        }
        this.looper = looper;
        this.healthCheckHandlerThread = new HealthCheckHandlerThread(HealthCheckHandlerThread.NAME, this.looper);
    }

    public synchronized void start() {
        if (!isRunning) {
            // A Thread can only be started once, so a start() after stop() uses a new
            // thread here.
            if (healthCheckHandlerThread.getState() != Thread.State.NEW) {
                healthCheckHandlerThread = new HealthCheckHandlerThread(HealthCheckHandlerThread.NAME, this.looper);
            }
            healthCheckHandlerThread.start();
            isRunning = true;
            Log.i(TAG, "Started health monitor");
        } else {
            EmbraceLogger.logError("Failed starting HealthMonitor already running");
        }
    }

    public synchronized void stop() {
        if (isRunning) {
            try {
                // quit() stops the thread's looper, and join(0) waits with no time limit for the
                // thread to end. A finished thread cannot be restarted, which is why start()
                // builds a new one.
                healthCheckHandlerThread.quit();
                healthCheckHandlerThread.join(0);
            } catch (InterruptedException e) {
                EmbraceLogger.logError("Failed stopping HealthMonitor", e);
                // Restores the interrupt flag, and isRunning still becomes false below.
                Thread.currentThread().interrupt();
            }
            isRunning = false;
            Log.i(TAG, "Stopped health monitor");
        } else {
            EmbraceLogger.logError("Failed stopping HealthMonitor, it isn't running");
        }
    }

    /**
     * The intervals are copied under the handler's lock, and the copy is passed to
     * FilterableUtils.filter with the given bounds.
     */
    public List<AnrInterval> getAnrIntervalsBetween(long start, long end) {

        if (!isRunning) {
            throw new IllegalStateException("HealthMonitor has not been initialized");
        }
        return (List<AnrInterval>) FilterableUtils.filter(healthCheckHandlerThread.getAnrIntervals(), start, end);

    }

    /**
     * Uses the session's start time and last known time as the bounds.
     */
    public List<AnrInterval> getAnrIntervalsForSession(Session session) {
        return getAnrIntervalsBetween(session.getStartTime().getTime(), session.getLastKnownTime());
    }

    public synchronized void clearAnrIntervals() {
        if (!isRunning) {
            throw new IllegalStateException("HealthMonitor has not been initialized");
        }
        healthCheckHandlerThread.clearAnrIntervals();
    }
}
