/*
 * Calibration event with the CALIBRATION_ZONE_RUN_COMPLETED_EVENT type and the shared zone fields.
 */
package com.drareria.core.fcm.events;

public class CalibrationZoneRunCompletedEvent extends CalibrationStartCompleteEvent {

    public CalibrationZoneRunCompletedEvent() {
        super(Type.CALIBRATION_ZONE_RUN_COMPLETED_EVENT);
    }
}
