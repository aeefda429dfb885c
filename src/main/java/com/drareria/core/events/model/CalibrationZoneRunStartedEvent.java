package com.drareria.core.events.model;

/**
 * A calibration run of zoneId started.
 */
public class CalibrationZoneRunStartedEvent extends CalibrationStartCompleteEvent {
}
