/*
 * Event typed FAST_TRACK_DEVICE_EVENT that adds only a deviceId to the base fields.
 */
package com.drareria.core.fcm.events;

public class FastTrackDeviceEvent extends BaseEvent {
    public String deviceId;

    public FastTrackDeviceEvent() {
        super(Type.FAST_TRACK_DEVICE_EVENT);
    }
}
