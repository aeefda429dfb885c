/*
 * Adds a watering duration and a recommended duration, in seconds, to a zone. The duration changes
 * through setDuration or in one-minute steps. Both values are parcelled as two ints after the
 * zone's fields and read back in that order.
 */
package com.drareria.iro.framework.state.zone;

import android.os.Parcel;

import com.drareria.iro.BR;

/**
 * A zone with a watering duration and the recommended one, in seconds.
 */
public class ZoneWithDuration extends Zone {
    public int duration = 0;
    public int recommendedDuration = 0;

    public ZoneWithDuration(String id, int zoneNumber, boolean zoneEnabled, String zoneName, String zonePhotoId) {
        super(id, zoneNumber, zoneEnabled, zoneName, zonePhotoId);
    }

    protected ZoneWithDuration(Parcel in) {
        super(in);
        // Read after super(in) has consumed the zone's fields, matching writeToParcel.
        duration = in.readInt();
        recommendedDuration = in.readInt();
    }

    public void setDuration(int duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    /**
     * A minute more, up to ten hours.
     */
    public void incrementDuration() {
        // Example: 35990 s plus 60 would be 36050, so the result is clamped to 36000.
        setDuration(Math.min(duration + 60, 36000));
    }

    /**
     * A minute less, down to one minute.
     */
    public void decrementDuration() {
        // Example: 90 s minus 60 would be 30, so it becomes 60; a duration of 0 also becomes 60.
        setDuration(Math.max(duration - 60, 60));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(duration);
        dest.writeInt(recommendedDuration);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        duration = source.readInt();
        recommendedDuration = source.readInt();
    }

    public static final Creator<ZoneWithDuration> CREATOR = new Creator<ZoneWithDuration>() {
        @Override
        public ZoneWithDuration createFromParcel(Parcel source) {
            return new ZoneWithDuration(source);
        }

        @Override
        public ZoneWithDuration[] newArray(int size) {
            return new ZoneWithDuration[size];
        }
    };
}
