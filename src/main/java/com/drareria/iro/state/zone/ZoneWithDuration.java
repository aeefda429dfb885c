package com.drareria.iro.state.zone;

/**
 * A Zone with a duration and a recommended duration. Increment and decrement adjust the duration
 * in steps of 60, kept within 60 to 36000.
 */
public class ZoneWithDuration extends Zone {
    public int duration = 0;
    public int recommendedDuration = 0;


    public ZoneWithDuration(String id, int zoneNumber, boolean zoneEnabled, String zoneName, String zonePhotoUrl) {
        super(id, zoneNumber, zoneEnabled, zoneName);
        this.zonePhotoId.set(zonePhotoUrl);
    }


    public void setDuration(int duration) {
        this.duration = duration;
        // Only duration changes notify property 46, and setRecommendedDuration notifies nothing.
        notifyPropertyChanged(46);
    }

    public void setRecommendedDuration(int duration) {
        this.recommendedDuration = duration;
    }

    public void incrementDuration() {
        // The step is capped at 36000, so 35990 becomes 36000 and 36000 stays 36000.
        setDuration(Math.min(this.duration + 60, 36000));
    }

    public void decrementDuration() {
        // The floor of 60 keeps a decrement from reaching zero: 90 becomes 60, and 60 stays 60.
        setDuration(Math.max(this.duration - 60, 60));
    }

}
