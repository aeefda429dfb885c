// Stand-in for the controller provisioning library's Gen3 schedule model (not served by any
// registry): the controller's local schedule, a regular run book and an override run book, in the
// JSON form the controller takes (field names as written, read and written with Gson).
package com.drareria.prov.gen3.model;

import java.util.List;

public class Schedule {
    /** The regular (scheduled) run book, or null when the controller has none. */
    public RunBook sch;
    /** The override run book, or null when the controller has none. */
    public RunBook ovr;

    /**
     * A week of runs: zones with durations (seconds), run configs (each a list of indices into
     * zones), and for each day of the week (0 Sunday) the UTC start times (seconds after midnight)
     * with the config each run uses. Start and end are epoch seconds; a scheduled book has no end.
     */
    public static class RunBook {
        public long start_time;
        public long end_time;
        public List<ScheduleRun> schedule_runs;
        public Zone[] zones;
        public List<int[]> run_configs;

        public static RunBook createOverride(long startTime, long endTime, List<ScheduleRun> scheduleRuns, Zone[] zones, List<int[]> runConfigs) {
            RunBook book = createScheduled(startTime, scheduleRuns, zones, runConfigs);
            book.end_time = endTime;
            return book;
        }

        public static RunBook createScheduled(long startTime, List<ScheduleRun> scheduleRuns, Zone[] zones, List<int[]> runConfigs) {
            RunBook book = new RunBook();
            book.start_time = startTime;
            book.schedule_runs = scheduleRuns;
            book.zones = zones;
            book.run_configs = runConfigs;
            return book;
        }

        /** A zone number and its duration in seconds. */
        public static class Zone {
            public int z;
            public int d;

            public Zone(int z, int d) {
                this.z = z;
                this.d = d;
            }
        }

        /** One day's runs: parallel lists of start times and run config indices. */
        public static class ScheduleRun {
            public int dow;
            public List<Long> st;
            public List<Integer> cfg;

            public ScheduleRun(int dow, List<Long> st, List<Integer> cfg) {
                this.dow = dow;
                this.st = st;
                this.cfg = cfg;
            }

            public boolean hasCfg() {
                return cfg != null && !cfg.isEmpty();
            }
        }
    }
}
