/*
 * Detects stalls on a monitored Looper by timing heartbeat round trips from its own background
 * thread. Every 200 ms the check handler on this thread sends a heartbeat to a handler on the
 * monitored looper if the previous one was answered, and that handler replies back on this thread.
 * A heartbeat left unanswered for more than 1000 ms is recorded as a UI ANR interval, which is
 * extended on each later check until the reply arrives. Intervals are kept under the inner
 * handler's lock so other threads can copy or clear them.
 */
package io.embrace.android.embracesdk.health;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import io.embrace.android.embracesdk.AnrInterval;
import io.embrace.android.embracesdk.EmbraceLogger;

import java.util.ArrayList;
import java.util.List;

class HealthCheckHandlerThread extends HandlerThread {

    public static final String NAME = "HealthCheckHandlerThread";
    /**
     * Set only in start(), so getAnrIntervals and clearAnrIntervals must not be called before the
     * thread is started.
     */
    private volatile HealthCheckHandler healthCheckHandler;
    private final Looper monitoredLooper;

    public HealthCheckHandlerThread(String name, Looper monitoredLooper) {
        super(name);
        this.monitoredLooper = monitoredLooper;
    }

    public List<AnrInterval> getAnrIntervals() {
        return healthCheckHandler.getAnrIntervals();
    }

    public void clearAnrIntervals() {
        healthCheckHandler.clearAnrIntervals();
    }

    @Override
    public synchronized void start() {
        // super.start() must come first, because getLooper() in the handler constructor returns
        // null for an unstarted thread and otherwise waits until this thread's looper is ready.
        super.start();
        healthCheckHandler = new HealthCheckHandler(monitoredLooper);
        healthCheckHandler.sendMessage(healthCheckHandler.obtainMessage(HealthMonitor.RUN_HEALTH_CHECK));
    }

    class HealthCheckHandler extends Handler {

        private final List<AnrInterval> anrIntervals = new ArrayList<>();
        /**
         * A null sent time means no heartbeat has gone out yet, and a null received time means the
         * current heartbeat is still unanswered.
         */
        private volatile Long heartbeatSentTimestamp = null;
        private volatile Long heartbeatReceivedTimestamp = null;
        private final LooperHealthHandler monitoredLooperHeartbeatHandler;

        HealthCheckHandler(Looper looper) {
            super(HealthCheckHandlerThread.this.getLooper());
            monitoredLooperHeartbeatHandler = new LooperHealthHandler(looper, this);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HealthMonitor.RUN_HEALTH_CHECK:
                    runHealthCheck();
                    break;
                case HealthMonitor.SEND_HEARTBEAT:
                    // The send time is stamped and the old reply is cleared before the heartbeat
                    // leaves, so isAnr measures from this heartbeat. The monitored looper's
                    // handler can only answer once that looper is free.
                    heartbeatSentTimestamp = System.currentTimeMillis();
                    heartbeatReceivedTimestamp = null;
                    monitoredLooperHeartbeatHandler.sendMessage(obtainMessage(HealthMonitor.SEND_HEARTBEAT));
                    break;
                case HealthMonitor.RESPOND_HEARTBEAT:
                    heartbeatReceivedTimestamp  = System.currentTimeMillis();
                    break;
                default:
                    break;
            }
        }

        /**
         * Merges consecutive checks of one stall. If the newest interval has the same start, it is
         * replaced with the new end and heartbeat, and otherwise a new interval is appended. For
         * example, start 10000 recorded with end 11200 and then again at 11400 leaves one interval
         * from 10000 to 11400.
         */
        synchronized void upsertAnr(AnrInterval.Type type, Long start, Long end, Long lastHeartbeat) {

            if (anrIntervals.isEmpty()) {
                anrIntervals.add(new AnrInterval(type, start, end, lastHeartbeat));
                return;
            }

            int i = anrIntervals.size() - 1;
            AnrInterval anrInterval = anrIntervals.get(i);
            if (anrInterval != null && anrInterval.getStartTime() == start) {
                anrIntervals.set(i, new AnrInterval(type,
                        anrInterval.getStartTime(),
                        end,
                        lastHeartbeat));

            } else {
                anrIntervals.add(new AnrInterval(type, start, end, lastHeartbeat));
            }
        }

        /**
         * Trace: a heartbeat is sent at 10000 and gets no reply. The check at 11200 sees 1200 ms >
         * 1000 and records end 11200 with lastHeartbeat 0. When the reply lands at 12500, the next
         * check stores lastHeartbeat 12500 with end 0. It then queues a new heartbeat, which
         * resets both timestamps and closes the stall.
         */
        void runHealthCheck() {
            if (isAnr()) {
                Long lastHeartbeat = heartbeatReceivedTimestamp != null ? heartbeatReceivedTimestamp : 0L;
                Long end = lastHeartbeat == 0L ? System.currentTimeMillis() : 0L;
                upsertAnr(AnrInterval.Type.UI, heartbeatSentTimestamp, end, lastHeartbeat);
            }

            // Only one heartbeat is outstanding at a time. A new one goes out only when the last
            // was answered or none was ever sent.
            if (isPendingHeartbeat()) {
                sendMessage(obtainMessage(HealthMonitor.SEND_HEARTBEAT));
            }

            // Reschedules itself, so checks repeat every 200 ms until the looper quits.
            sendMessageDelayed(obtainMessage(HealthMonitor.RUN_HEALTH_CHECK),
                    HealthMonitor.EMBRACE_ANR_CHECK_INTERVAL_IN_MILLISECONDS);
        }

        boolean isPendingHeartbeat() {
            return heartbeatReceivedTimestamp != null || heartbeatSentTimestamp == null;
        }

        /**
         * Without a reply, the gap is measured to the current time, so a stall shows up while it
         * is still ongoing.
         */
        boolean isAnr() {
            if (heartbeatSentTimestamp == null) {
                return false;
            }
            Long heartbeatReceived = heartbeatReceivedTimestamp != null ? heartbeatReceivedTimestamp : System.currentTimeMillis();
            return heartbeatReceived - heartbeatSentTimestamp > HealthMonitor.EMBRACE_ANR_THRESHOLD_IN_MILLISECONDS;
        }


        synchronized List<AnrInterval> getAnrIntervals(){
            // Returns a copy taken under the lock, so later upserts and clears do not affect the
            // caller.
            return new ArrayList<>(anrIntervals);
        }

        synchronized void clearAnrIntervals() {
            anrIntervals.clear();
        }

        /**
         * Runs on the monitored looper and answers each heartbeat by posting RESPOND_HEARTBEAT
         * back to the check handler, so the reply time marks when that looper was free.
         */
        class LooperHealthHandler extends Handler {
            final HealthCheckHandler healthCheckHandler;

            LooperHealthHandler (Looper looper, HealthCheckHandler healthCheckHandler) {
                super (looper);
                if (healthCheckHandler == null) {
                    EmbraceLogger.logError("Health check handler is null.");
                }
                this.healthCheckHandler = healthCheckHandler;
            }

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == HealthMonitor.SEND_HEARTBEAT) {
                    healthCheckHandler.sendMessage(obtainMessage(HealthMonitor.RESPOND_HEARTBEAT));
                }
            }
        }
    }
}
