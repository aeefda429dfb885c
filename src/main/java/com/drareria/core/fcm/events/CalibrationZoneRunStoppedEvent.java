/*
 * Calibration event with the CALIBRATION_ZONE_RUN_STOPPED_EVENT type and the shared zone fields.
 */
package com.drareria.core.fcm.events;

public class CalibrationZoneRunStoppedEvent extends CalibrationStartCompleteEvent {

    public CalibrationZoneRunStoppedEvent() {
        super(Type.CALIBRATION_ZONE_RUN_STOPPED_EVENT);
    }
}
