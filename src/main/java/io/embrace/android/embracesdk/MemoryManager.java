/*
 * Samples the app's used heap and the device's available memory, in megabytes, every two seconds
 * and keeps the newest 600 samples, about twenty minutes, in a FixedSizeDeque; memory warnings go
 * into a separate list. Callers read both by time window or by session through
 * TimestampUtils.getWithinInterval. Sampling starts only when onManagerStatusChanged(true) is
 * called, and a later call with false stops the executor and clears both collections.
 */
package io.embrace.android.embracesdk;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class MemoryManager {

    private static final long SHUTDOWN_TIMEOUT_MS = 2000L;
    private final static int MEMORY_LOG_MAX = 600;
    /**
     * Integer division by 1,048,576 truncates: 52,428,800 bytes becomes 50 and 1,500,000 bytes
     * becomes 1.
     */
    private final static int BYTES_IN_MB = 1024 * 1024;

    /**
     * Created eagerly when the class loads; all callers share it through getManager.
     */
    private final static MemoryManager manager = new MemoryManager();

    // executor that periodically queries for memory info
    private ScheduledExecutorService executorService =
            Executors.newScheduledThreadPool(1);

    private final FixedSizeDeque<ITimestamp> samples;

    private final List<ITimestamp> memoryWarnings;

    /**
     * The disable branch is only reached after an enable has set this future.
     */
    private Future memoryInfoFuture;
    /**
     * Last status passed to onManagerStatusChanged; starts false, so the first call with true
     * enables sampling.
     */
    private boolean status = false;

    private enum Status {
        NO_CHANGE,
        MEMORY_MANAGER_ENABLED,
        MEMORY_MANAGER_DISABLED
    }

    // A Runnable that gets the current Memory info, and saves it in a
    // MemorySample. It then tries to save this MemorySample to the
    // samples FixedSizeDeque. However, this may throw
    // an InterruptedException. If that occurs, it logs the error to the EmbraceLogger,
    // as well as interrupting the current Thread. It is important to interrupt
    // the current thread because the Executor's shutdownNow() method
    // calls Thread.interrupt() on its Thread pool. By interrupting the
    // Thread in our Runnable we are acknowledging that we are stopping the work
    // we started.
    private Runnable memoryInfoRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                recordSample();
            } catch (InterruptedException ex) {
                String err = "Error while adding memory sample";
                EmbraceLogger.logError(err, ex);
                Thread.currentThread().interrupt();
            }
        }
    };

    static MemoryManager getManager() {
        return manager;
    }

    private MemoryManager() {
        samples = new FixedSizeDeque<>(MEMORY_LOG_MAX);
        memoryWarnings = new ArrayList<>();
    }

    private void startObservingMemoryInfo() {
        // The first sample runs immediately, then one every two seconds on the executor's thread.
        memoryInfoFuture = executorService.scheduleAtFixedRate(memoryInfoRunnable, 0,
                        2,
                        TimeUnit.SECONDS);
    }

    List<MemorySample> getMemorySamplesWithinInterval(long start, long end) {
        // Copies the deque into a list first so filtering works on a snapshot while the sampler
        // keeps adding.
        return (List<MemorySample>) TimestampUtils.getWithinInterval(new ArrayList<>(samples), start, end);
    }

    List<MemorySample> getMemorySamplesDuringSession(Session session) {
        // A session with no end time passes 0 as the end of the window.
        long endTime = session.getEndTime() != null ? session.getEndTime().getTime() : 0;

        return getMemorySamplesWithinInterval(session.getStartTime().getTime(), endTime);
    }

    List<SystemEvent> getMemoryWarningsWithinInterval(long start, long end) {
        return (List<SystemEvent>) TimestampUtils.getWithinInterval(this.memoryWarnings, start, end);
    }

    List<SystemEvent> getMemoryWarningsDuringSession(Session session) {
        long endTime = session.getEndTime() != null ? session.getEndTime().getTime() : 0;

        return getMemoryWarningsWithinInterval(session.getStartTime().getTime(), endTime);
    }

    private void recordSample() throws InterruptedException {
        MemorySample sample = new MemorySample(
                getAppHeapMemoryUsed() / BYTES_IN_MB,
                getSystemMemoryAvailable() / BYTES_IN_MB
        );
        // Once 600 samples are held, the oldest is dropped to make room.
        samples.forcePutLast(sample);
    }

    private long getAppHeapMemoryUsed() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    private long getSystemMemoryAvailable() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) Embrace.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        return mi.availMem;
    }

    void handleMemoryWarning() {
        SystemEvent memoryWarning = new SystemEvent();
        // Each warning is appended; unlike the samples, this list has no size limit.
        this.memoryWarnings.add(memoryWarning);
    }

    /**
     * Maps old and new flags: false to true gives ENABLED, true to false gives DISABLED, and equal
     * flags give NO_CHANGE.
     */
    private Status didManagerStatusChanged(boolean newStatus) {
        if (this.status == newStatus) {
            return Status.NO_CHANGE;
        }

        if (!newStatus && this.status) {
            return Status.MEMORY_MANAGER_DISABLED;
        }

        return Status.MEMORY_MANAGER_ENABLED;
    }

    void onManagerStatusChanged(boolean newStatus) {

        switch (didManagerStatusChanged(newStatus)) {
            case MEMORY_MANAGER_DISABLED:
                // Cancelling with interruption stops a running sample, then the executor gets up
                // to 2000 ms to finish before being forced down.
                memoryInfoFuture.cancel(true);
                executorService.shutdown();
                try {
                    if (!executorService.awaitTermination(SHUTDOWN_TIMEOUT_MS,
                            TimeUnit.MILLISECONDS)) {
                        EmbraceLogger.logWarning("Executor service was not safely terminated.");
                        executorService.shutdownNow();
                    }
                } catch (InterruptedException ex) {
                    EmbraceLogger.logWarning("Error while shutting down executor", ex);
                    executorService.shutdownNow();
                    // Restores the interrupt flag cleared by the caught exception so the calling
                    // thread still sees it.
                    Thread.currentThread().interrupt();
                }
                // Cleared after stopping the executor, so no further samples are scheduled into
                // the emptied deque.
                samples.clear();
                memoryWarnings.clear();
                break;
            case MEMORY_MANAGER_ENABLED:
                if (this.executorService.isShutdown()) {
                    // A shut-down executor rejects new tasks, so re-enabling after a disable needs
                    // a fresh one; the first enable uses the one built at field initialisation.
                    this.executorService = Executors.newSingleThreadScheduledExecutor();
                }
                startObservingMemoryInfo();
                break;
            case NO_CHANGE:
            default:
                break;
        }
        // Stored after acting so the next call compares against the state just applied.
        this.status = newStatus;
    }
}
