/*
 * An observable model of one zone within a remote run. It holds a fixed run index, zone number and
 * durations, a mutable status that starts at PENDING, paused and soaking flags, and zone display
 * data. updateFrom compares this job's index with the zone run currently reported and moves the
 * status forward. The status, soaking and paused setters notify data binding using their BR ids.
 * getSubText turns the status and flags into the text shown under the zone.
 */
package com.drareria.iro.ui.remote.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.drareria.api.device.ZoneRun;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.ui.utils.UnitFormatter;

public class RemoteJob extends DrareriaBaseObservable {
    public enum Status {
        PENDING,
        RUNNING,
        COMPLETE
    }

    /**
     * The shown setters only ever set these flags to true. Restoring from a parcel is the only
     * shown path that can set them to false.
     */
    private boolean paused;
    private boolean soaking;

    public final int zoneRunIndex;
    public final int zoneNumber;
    private final int scheduleRunDuration;
    public final int zoneRunDuration;

    public int completed;
    public Status status = Status.PENDING;

    public String zoneId;
    public String zoneName;
    public String zonePhotoId;

    private Drawable backupPhoto;

    public RemoteJob(int zoneRunIndex, int zoneNumber, int scheduleRunDuration, int zoneRunDuration, String zoneId, String zoneName, String zonePhotoId) {
        this.zoneRunIndex = zoneRunIndex;
        this.zoneNumber = zoneNumber;
        this.scheduleRunDuration = scheduleRunDuration;
        this.zoneRunDuration = zoneRunDuration;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
        this.zonePhotoId = zonePhotoId;
    }

    /**
     * Turns start and end times into durations. A scheduled start of 100 and end of 400 gives
     * scheduleRunDuration 300; the actual times give zoneRunDuration the same way.
     */
    public RemoteJob(int zoneRunIndex, int zoneNumber, int scheduleRunStartTime, int scheduleRunEndTime, int actualZoneRunStartTime, int actualZoneRunEndTime, String zoneId, String zoneName, String zonePhotoId) {
        this(zoneRunIndex, zoneNumber, scheduleRunEndTime - scheduleRunStartTime, actualZoneRunEndTime - actualZoneRunStartTime, zoneId, zoneName, zonePhotoId);
    }

    public void setId(String id) {
        this.zoneId = id;
    }

    public void setPhotoId(String photoId) {
        this.zonePhotoId = photoId;
    }

    public String getZonePhotoId() {
        return this.zonePhotoId;
    }

    public String getZoneId() { return this.zoneId; }

    public Drawable getBackupPhoto() {
        return backupPhoto;
    }

    public void setBackupPhoto(Drawable backupPhoto) {
        this.backupPhoto = backupPhoto;
    }

    public String getSubText(Context context) {
        // The text is always based on the scheduled duration, not the actual one.
        String time = UnitFormatter.formatDuration(context, scheduleRunDuration, true);
        if (status == Status.COMPLETE) {
            return context.getString(R.string.job_text_complete);
        } else if (status == Status.RUNNING) {
            // Soaking is checked before paused, so a running job with both flags set shows the
            // soaking text.
            if (isSoaking()) {
                return String.format(context.getString(R.string.job_text_soaking), time);
            } else if (isPaused()) {
                return String.format(context.getString(R.string.job_text_paused), time);
            } else {
                return String.format(context.getString(R.string.job_text_running), time);
            }
        } else {
            // PENDING, or a null status, shows only the formatted duration.
            return time;
        }
    }

    public String getName() {
        return zoneName;
    }

    public void setName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setStatus(Status status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setSoaking() {
        this.soaking = true;
        notifyPropertyChanged(BR.soaking);
    }

    public boolean isSoaking() {
        return this.soaking;
    }

    public void setPaused() {
        this.paused = true;
        notifyPropertyChanged(BR.paused);
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteJob)) {
            return false;
        }
        RemoteJob otherJob = (RemoteJob)other;
        // Equality depends only on zoneId. Two separate jobs with a null zoneId are never equal,
        // even if all their other fields match.
        return zoneId != null && zoneId.equals(otherJob.zoneId);
    }

    public void updateFrom(ZoneRun zoneRun) {
        // With the current run at index 2, job 1 becomes COMPLETE and job 2 becomes RUNNING. Job 3
        // keeps its status, so statuses only move forward here.
        if (this.zoneRunIndex < zoneRun.getIndex()) {
            setStatus(Status.COMPLETE);
        }
        if (this.zoneRunIndex == zoneRun.getIndex()) {
            setStatus(Status.RUNNING);
        }
    }
}
