package com.drareria.core.events.model;

/**
 * Shared shape of the calibration run events.
 */
public class CalibrationStartCompleteEvent extends BaseControllerEvent {
    public String zoneId;
    public ZoneRunStatus zoneRunStatus;

    public static class ZoneRunStatus {
        /**
         * Read from the "correlationid" extra. It is 0 when the broadcast omits it.
         */
        public int corId;
    }
}
