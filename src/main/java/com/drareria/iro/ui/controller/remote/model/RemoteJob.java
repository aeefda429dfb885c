/*
 * Models one zone's place in a remote run for display: the zone's identity, its scheduled duration
 * and a run status that data-binding layouts observe through property-change notifications.
 * updateFrom sets the status by comparing this job's index with the index of the zone now running.
 * getSubText turns the status, soak and pause flags into the line shown under the zone name.
 * Instances travel through a Parcel, and the field order in writeToParcel must match both
 * readFromParcel and the Parcel constructor.
 */
package com.drareria.iro.ui.controller.remote.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.device.ZoneRun;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.util.UnitFormatter;

public class RemoteJob extends DrareriaBaseObservable implements Parcelable
{
    private Drawable backupPhoto;
    private int scheduleRunDuration;

    public int zoneRunIndex;
    public int zoneNumber;
    public String zoneId;
    public String zonePhotoId;
    public String zoneName;
    public int completed;
    /**
     * Starts as PENDING, but is null after a parcel read that found -1.
     */
    public Status status = Status.PENDING;
    private boolean soaking;
    private boolean paused;

    /**
     * Sends no change notifications; soaking and paused start false.
     */
    public RemoteJob(int zoneRunIndex, int zoneNumber, int scheduleRunDuration, String id, String zoneName, String photoId)
    {
        this.zoneRunIndex = zoneRunIndex;
        this.zoneNumber = zoneNumber;
        this.scheduleRunDuration = scheduleRunDuration;
        this.zoneId = id;
        this.zoneName = zoneName;
        zonePhotoId = photoId;
    }

    public void setId(String id)
    {
        // Unlike the other setters, this sends no notification, so views bound to the id do not
        // refresh.
        this.zoneId = id;
    }

    public void setPhotoId(String photoId)
    {
        zonePhotoId = photoId;
        // The number is a data-binding property id; it must match the id the layout binds for this
        // property, or bound views will not refresh.
        notifyPropertyChanged(516);
    }

    public String getZonePhotoId()
    {
        return zonePhotoId;
    }

    public String getZoneId()
    {
        return zoneId;
    }

    public Drawable getBackupPhoto()
    {
        return backupPhoto;
    }

    public void setBackupPhoto(Drawable backupPhoto)
    {
        // Sends no notification, and the drawable is not parcelled.
        this.backupPhoto = backupPhoto;
    }

    /**
     * Soak takes priority over pause. Example: a RUNNING job that is soaking yields the
     * running-soaking string with the formatted duration inserted, a COMPLETE job yields the
     * completed string, and a PENDING job yields the duration alone.
     */
    public String getSubText()
    {
        Context context = DrareriaApplication.getInstance();
        String duration = UnitFormatter.formatDuration(context, scheduleRunDuration, UnitFormatter.Level.LONG);

        if (status == Status.COMPLETE){
            return context.getString(R.string.remote_completed);
        }

        if (status == Status.RUNNING)
        {
            if (isSoaking())
            {
                return String.format(context.getString(R.string.remote_running_soaking), duration);
            }
            else if (isPaused())
            {
                return String.format(context.getString(R.string.remote_running_paused), duration);
            }
            else
            {
                return String.format(context.getString(R.string.remote_running), duration);
            }
        }
        return duration;
    }

    public String getZoneName()
    {
        return zoneName;
    }

    public void setZoneName(String zoneName)
    {
        this.zoneName = zoneName;
        notifyPropertyChanged(515);
    }

    public void setStatus(Status status)
    {
        this.status = status;
        notifyPropertyChanged(392);
        // Sends two ids, so both bound properties that depend on status refresh.
        notifyPropertyChanged(393);
    }

    public void setSoaking()
    {
        // This class only ever sets this flag; nothing here clears it.
        soaking = true;
        notifyPropertyChanged(384);
    }
    public boolean isSoaking()
    {
        return soaking;
    }

    public void setPaused()
    {
        // This class only ever sets this flag; nothing here clears it.
        paused = true;
        notifyPropertyChanged(266);
    }

    public boolean isPaused()
    {
        return paused;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof RemoteJob)) return false;
        RemoteJob remoteJob = (RemoteJob) o;
        // Equality depends only on zoneId; a job with a null id equals only itself.
        return zoneId != null && zoneId.equals(remoteJob.zoneId);
    }

    public void updateFrom(com.drareria.api.device.ZoneRun drareriaZoneRun)
    {
        // Example: with the run at index 2, a job at index 1 becomes COMPLETE, index 2 RUNNING and
        // index 3 PENDING.
        if (zoneRunIndex < drareriaZoneRun.getIndex())
        {
            setStatus(Status.COMPLETE);
        }
        else if (zoneRunIndex == drareriaZoneRun.getIndex())
        {
            setStatus(Status.RUNNING);
        }
        else
        {
            setStatus(Status.PENDING);
        }
    }

    public int getScheduleRunDuration()
    {
        return scheduleRunDuration;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.zoneRunIndex);
        dest.writeInt(this.zoneNumber);
        dest.writeInt(this.scheduleRunDuration);
        dest.writeInt(this.completed);
        // A null status is written as -1; both readers turn -1 back into null and any other value
        // into the Status constant at that ordinal.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeByte(this.soaking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.paused ? (byte) 1 : (byte) 0);
        dest.writeString(this.zoneId);
        dest.writeString(this.zonePhotoId);
        dest.writeString(this.zoneName);
    }

    /**
     * Overwrites every parcelled field in place, in write order; backupPhoto keeps its current
     * value.
     */
    public void readFromParcel(Parcel source)
    {
        this.zoneRunIndex = source.readInt();
        this.zoneNumber = source.readInt();
        this.scheduleRunDuration = source.readInt();
        this.completed = source.readInt();
        int tmpStatus = source.readInt();
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        this.soaking = source.readByte() != 0;
        this.paused = source.readByte() != 0;
        this.zoneId = source.readString();
        this.zonePhotoId = source.readString();
        this.zoneName = source.readString();
    }

    /**
     * Reads in the same order as readFromParcel; backupPhoto stays null.
     */
    protected RemoteJob(Parcel in)
    {
        this.zoneRunIndex = in.readInt();
        this.zoneNumber = in.readInt();
        this.scheduleRunDuration = in.readInt();
        this.completed = in.readInt();
        int tmpStatus = in.readInt();
        this.status = tmpStatus== -1 ? null : Status.values()[tmpStatus];
        this.soaking = in.readByte() != 0;
        this.paused = in.readByte() != 0;
        this.zoneId = in.readString();
        this.zonePhotoId = in.readString();
        this.zoneName = in.readString();
    }

    public static final Creator<RemoteJob> CREATOR = new Creator<RemoteJob>()
    {
        @Override
        public RemoteJob createFromParcel(Parcel source)
        {
            return new RemoteJob(source);
        }

        @Override
        public RemoteJob[] newArray(int size)
        {
            return new RemoteJob[size];
        }
    };

    /**
     * Parcels store these by ordinal, so reordering the constants changes how parcels decode.
     */
    public enum Status {PENDING, RUNNING, COMPLETE}
}
