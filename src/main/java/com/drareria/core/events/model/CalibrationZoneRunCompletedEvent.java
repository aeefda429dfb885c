package com.drareria.core.events.model;

/**
 * A calibration run of zoneId completed.
 */
public class CalibrationZoneRunCompletedEvent extends CalibrationStartCompleteEvent {
}
