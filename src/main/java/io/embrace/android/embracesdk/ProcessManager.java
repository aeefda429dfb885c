package io.embrace.android.embracesdk;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This class implements a resource manager for CPU consumption.
 * It's a singleton class which collects samples of the CPU resources and determines if
 * the CPU is being over-utilized for critical periods.
 */
class ProcessManager {
    /**
     * The constructor does not start sampling; sampling starts only when
     * onManagerStatusChanged(true) is called.
     */
    private static final ProcessManager manager = new ProcessManager();

    /**
     * A sample every 100 ms.
     */
    private final static int SAMPLE_INTERVAL_IN_MILLISECONDS = 100;
    private static final long SHUTDOWN_TIMEOUT_MS = 2000;

    private boolean isManagerEnabled = false;

    // this variable tracks if there's a period of high CPU utilization
    private boolean inHighCpuPeriod = false;

    // the high CPU utilization interval currently being recorded, if any
    private IntervalMeasurement currentInterval = null;

    // list of intervals during which high CPU utilization was detected
    private final List<IInterval> criticalIntervals;

    private ScheduledExecutorService executorService;
    private Future cpuInfoFuture;
    private Runnable cpuInfoRunnable;
    private BufferedReader procStatsBufferedReader;
    private BufferedReader procStatsPidBufferedReader;
    private long totalUpTimeBefore;
    private long totalProcessCpuTimeBefore;

    private enum Status {
        NO_CHANGE, PROCESS_MANAGER_ENABLED, PROCESS_MANAGER_DISABLED
    }

    static ProcessManager getManager() {
        return manager;
    }

    private ProcessManager() {
        this.criticalIntervals = new ArrayList<>();
        executorService = Executors.newSingleThreadScheduledExecutor();

        cpuInfoRunnable = new Runnable() {
            @Override
            public void run() {
                recordSample();
            }
        };
    }

    private void startObservingCpuInfo() {
        // The first sample only sets the baseline and gives no usage; later samples give usage
        // every 100 ms.
        cpuInfoFuture = executorService.scheduleAtFixedRate(
                cpuInfoRunnable, 0, SAMPLE_INTERVAL_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    private Float readCpuUsage() {
        // Both files are reopened for every sample, so each readLine returns the current first
        // line instead of continuing the old stream.
        closeBufferedReaderStreams();
        openBufferedReaderStreams();

        final long totalUpTime = getTotalUpTime();
        final long processUpTime = getTotalProcessCpuTime();

        // return cpu usage as a percentage in decimal form.
        Float cpuUsage = null;
        // -1 means a read failed. The baseline is then kept, so the next good sample is compared
        // with the last good one.
        if ((totalUpTime > -1) && (processUpTime > -1)) {
            // The first good sample only records the baseline. For example, total 10000→10050 and
            // process 200→230 give 30 / 50 = 0.6.
            if (totalUpTimeBefore != 0) {
                long upTimeDiff = totalUpTime - totalUpTimeBefore;
                long processUpTimeDiff = processUpTime - totalProcessCpuTimeBefore;

                // prevent a division by zero.
                if (upTimeDiff > 0) {
                    cpuUsage = restrictPercentage((float) processUpTimeDiff / (float) upTimeDiff);
                }
            }

            totalUpTimeBefore = totalUpTime;
            totalProcessCpuTimeBefore = processUpTime;
        }

        return cpuUsage;
    }

    private long getTotalUpTime() {
        long totalUpTime = -1;

        if (procStatsBufferedReader != null) {
            try {
                // proc/stat spec: /proc/stat component meaning
                // user: normal processes executing in user mode
                // nice: niced processes executing in user mode
                // system: processes executing in kernel mode
                // idle: twiddling thumbs
                // iowait: waiting for I/O to complete
                // irq: servicing interrupts
                // softirq: servicing softirqs
                // steal: involuntary wait (remaining time it had to execute but the virtual CPU was
                //        waiting for the physical CPU)
                // guest: time spent the kernel is running a (virtual CPU) guest operating system,
                //        ie. virtualized (not including guest_nice)
                String load = procStatsBufferedReader.readLine();
                // The regex folds repeated spaces after "cpu", so toks[1] is user. The limit of 9
                // leaves the rest of the line unsplit in toks[8].
                String[] toks = load.split("[ ]+", 9);

                // the first seven fields add up to the total up time.
                // steal and guest values are not added.
                long user = Long.parseLong(toks[1]);
                long nice = Long.parseLong(toks[2]);
                long system = Long.parseLong(toks[3]);
                long idle = Long.parseLong(toks[4]);
                long iowait = Long.parseLong(toks[5]);
                long irq = Long.parseLong(toks[6]);
                long softirq = Long.parseLong(toks[7]);
                // For example, 100+0+50+800+10+5+5 gives 970 ticks.
                totalUpTime = user + nice + system + idle + iowait + irq + softirq;
            } catch (IOException e) {
                EmbraceLogger.logError("error reading file stream", e);
            }
        } else {
            EmbraceLogger.logError(String.format("File stream %s is not opened",
                    "/proc/stat"));
        }

        return totalUpTime;
    }

    private long getTotalProcessCpuTime() {
        long processUpTime = -1;

        if (procStatsPidBufferedReader != null) {
            try {
                // proc/pid/stat spec: /proc/[pid]/stat component meaning
                // utime: amount of time the process has been scheduled in user mode, measured in clock ticks.
                // stime: amount of time the process has been scheduled in kernel mode, measured in clock ticks.
                // cutime, cstime: the same for waited-for children of the process.
                String load = procStatsPidBufferedReader.readLine();
                // The zero-based toks[13]..toks[16] are stat fields 14–17. The limit of 18 leaves
                // the later fields in toks[17].
                String[] toks = load.split("[ ]+", 18);
                long utime = Long.parseLong(toks[13]);
                long stime = Long.parseLong(toks[14]);
                long cutime = Long.parseLong(toks[15]);
                long cstime = Long.parseLong(toks[16]);
                processUpTime = utime + stime + cutime + cstime;
            } catch (IOException e) {
                EmbraceLogger.logError("error reading file stream", e);
            }
        } else {
            EmbraceLogger.logError(String.format("File stream %s is not opened",
                    "/proc/" + android.os.Process.myPid() + "/stat"));
        }

        return processUpTime;
    }

    private void recordSample() {
        Float cpuUsage = readCpuUsage();
        if (cpuUsage != null) {
            // 0.7 means 70% of total CPU time since the last sample.
            boolean isRecordingHighCpuSample = cpuUsage >= 0.7f;

            // Intervals open and close only when the state changes, so a run of high samples gives
            // one interval.
            if (isRecordingHighCpuSample && !inHighCpuPeriod) {
                startHighUtilizationPeriod();
            } else if (!isRecordingHighCpuSample && inHighCpuPeriod) {
                endHighUtilizationPeriod();
            }
        }
    }

    List<IntervalMeasurement> getCriticalIntervalsBetweenWithDuration(long startTime, long endTime) {
        // Intervals shorter than 50 ms are dropped.
        return getCriticalIntervalsBetweenWithDuration(startTime, endTime, 50L);
    }

    private List<IntervalMeasurement> getCriticalIntervalsBetweenWithDuration(long startTime, long endTime, long durationMin) {
        List<IntervalMeasurement> intervalMeasurements;
        synchronized (criticalIntervals) {
            intervalMeasurements =
                    (List<IntervalMeasurement>) FilterableUtils.filter(criticalIntervals, startTime, endTime);
        }

        // filter intervals to only return durations that are at least durationMin milliseconds.
        Iterator<IntervalMeasurement> li = intervalMeasurements.iterator();
        while (li.hasNext()) {
            IntervalMeasurement measurement = li.next();
            if (measurement.getDuration() < durationMin) {
                li.remove();
            }
        }
        return intervalMeasurements;
    }

    List<IntervalMeasurement> getCriticalIntervalsDuringSession(Session session) {
        return getCriticalIntervalsBetweenWithDuration(
                session.getStartTime().getTime(),
                session.getEndTime() != null ? session.getEndTime().getTime() : 0,
                50L);
    }

    private void startHighUtilizationPeriod() {
        inHighCpuPeriod = true;

        IntervalMeasurement interval = new IntervalMeasurement();
        synchronized (criticalIntervals) {
            criticalIntervals.add(interval);
        }
        currentInterval = interval;
    }

    private void endHighUtilizationPeriod() {
        inHighCpuPeriod = false;
        if (currentInterval == null) { // should never happen, just safeguard.
            return;
        }
        currentInterval.endInterval();
        currentInterval = null;
    }

    // private helper functions that return whether the manager status has changed in different ways,
    // which are used both to disable and enable it.
    private Status didManagerStatusChanged(boolean isEnabled) {
        if (isManagerEnabled == isEnabled) {
            return Status.NO_CHANGE;
        } else if (!isEnabled && isManagerEnabled) {
            return Status.PROCESS_MANAGER_DISABLED;
        } else {
            return Status.PROCESS_MANAGER_ENABLED;
        }
    }

    // method that enables/disables the profiler entirely.
    synchronized void onManagerStatusChanged(boolean isEnabled) {
        switch (didManagerStatusChanged(isEnabled)) {
            case PROCESS_MANAGER_DISABLED:
                // Shutdown stops new runs, cancel(true) interrupts the one in progress, and
                // awaitTermination waits for it.
                executorService.shutdown();

                // we want to wait until the termination of all tasks.
                cpuInfoFuture.cancel(true);

                try {
                    if (!executorService.awaitTermination(SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                        EmbraceLogger.logWarning("Executor service was not safely terminated.");
                        executorService.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    EmbraceLogger.logWarning("Error while shutting down executor", e);
                    executorService.shutdownNow();
                    Thread.currentThread().interrupt();
                }

                synchronized (criticalIntervals) {
                    criticalIntervals.clear();
                }
                // The open interval object has already been cleared from the list. Ending it
                // resets inHighCpuPeriod and currentInterval, so a later enable starts fresh.
                if (inHighCpuPeriod) {
                    endHighUtilizationPeriod();
                }
                // Closed after the executor stops, so the streams are not closed in the middle of
                // a sample's read.
                closeBufferedReaderStreams();

                break;

            case PROCESS_MANAGER_ENABLED:
                if (executorService.isShutdown()) {
                    // A shut-down executor cannot be reused, so a new one is created.
                    executorService = Executors.newSingleThreadScheduledExecutor();
                }
                openBufferedReaderStreams();
                startObservingCpuInfo();
                break;
            default:
        }
        isManagerEnabled = isEnabled;
    }

    /**
     * Synchronized on the manager, so opening and closing never interleave.
     */
    private synchronized void openBufferedReaderStreams() {
        try {
            procStatsBufferedReader = new BufferedReader(new FileReader("/proc/stat"));
        } catch (FileNotFoundException e) {
            EmbraceLogger.logError("error opening stream", e);
            // A null reader makes the getters log and return -1, which skips the sample.
            procStatsBufferedReader = null;
        }

        try {
            procStatsPidBufferedReader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/stat"));
        } catch (FileNotFoundException e) {
            EmbraceLogger.logError("error opening stream", e);
            procStatsPidBufferedReader = null;
        }
    }

    private synchronized void closeBufferedReaderStreams() {
        if (procStatsBufferedReader != null) {
            try {
                procStatsBufferedReader.close();
            } catch (IOException e) {
                EmbraceLogger.logError("error closing stream", e);
            } finally {
                // Set to null even if close fails, so the getters treat the stream as not opened.
                procStatsBufferedReader = null;
            }
        }

        if (procStatsPidBufferedReader != null) {
            try {
                procStatsPidBufferedReader.close();
            } catch (IOException e) {
                EmbraceLogger.logError("error closing stream", e);
            } finally {
                procStatsPidBufferedReader = null;
            }
        }
    }

    // this method just brings down percentages that exceed 100% to 100% (1),
    // which can happen if we take a sample right in the interval between process up time and total up time.
    // if this happens, then dividing process uptime / total up time yields more than 1,
    // and we just return 1 (100%).
    private float restrictPercentage(float percentage) {
        return percentage > 1 ? 1 : percentage;
    }
}
