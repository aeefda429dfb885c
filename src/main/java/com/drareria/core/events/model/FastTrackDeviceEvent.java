package com.drareria.core.events.model;

/**
 * A controller's state changed.
 */
public class FastTrackDeviceEvent extends BaseControllerEvent {
}
