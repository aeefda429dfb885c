/*
 * Holds a quick run's data: a name, a list of zone jobs, an editable flag, an optional zone id and
 * photo id, and a private schedule id reached through its accessor. Fields are public and can be
 * changed freely. A Job pairs a zone number with a duration.
 */
package com.drareria.iro.ui.remote.model;

import android.databinding.BaseObservable;

import java.util.List;

public class QuickRun extends BaseObservable {
    public boolean editable;
    public String zoneId;
    public String zonePhotoId;
    private String scheduleId;

    public List<Job> jobs;
    public String name;

    public QuickRun() {}

    public QuickRun(String name, List<Job> jobs, boolean editable, String zoneId, String zonePhotoId) {
        this.name = name;
        this.jobs = jobs;
        this.editable = editable;
        this.zoneId = zoneId;
        this.zonePhotoId = zonePhotoId;
    }

    /**
     * Leaves zoneId and zonePhotoId null.
     */
    public QuickRun(String name, List<Job> jobs, boolean editable) {
        this(name, jobs, editable, null, null);
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public static class Job {
        public int zoneNumber;
        public int duration;

        public Job() {}

        /**
         * Uses a default duration of 180 when only a zone is given.
         */
        public Job(int zone) {
            this(zone, 180);
        }

        public Job(int zone, int duration) {
            this.zoneNumber = zone;
            this.duration = duration;
        }
    }
}
