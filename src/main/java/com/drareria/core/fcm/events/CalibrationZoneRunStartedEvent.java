/*
 * Calibration event with the CALIBRATION_ZONE_RUN_STARTED_EVENT type and the shared zone fields.
 */
package com.drareria.core.fcm.events;

public class CalibrationZoneRunStartedEvent extends CalibrationStartCompleteEvent {
    public CalibrationZoneRunStartedEvent() {
        super(Type.CALIBRATION_ZONE_RUN_STARTED_EVENT);
    }
}
