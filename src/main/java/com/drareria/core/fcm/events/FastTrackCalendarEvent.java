/*
 * Event typed FAST_TRACK_CALENDAR_EVENT that adds only a deviceId to the base fields.
 */
package com.drareria.core.fcm.events;

public class FastTrackCalendarEvent extends BaseEvent {
    public String deviceId;

    public FastTrackCalendarEvent() {
        super(Type.FAST_TRACK_CALENDAR_EVENT);
    }
}
