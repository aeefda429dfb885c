/*
 * Common fields for the calibration run events: a zoneId and a nested ZoneRunStatus holding corId,
 * both filled from JSON.
 */
package com.drareria.core.fcm.events;

import com.google.gson.annotations.SerializedName;

public class CalibrationStartCompleteEvent extends BaseEvent {
    @SerializedName("zoneId")
    public String zoneId;
    public ZoneRunStatus zoneRunStatus;

    protected CalibrationStartCompleteEvent(Type type) {
        super(type);
    }

    public class ZoneRunStatus {

        public int corId;
    }
}
