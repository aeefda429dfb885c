package com.drareria.core.fcm.events;

/**
 * An event that fires when there is a wind skip delay scheduled for a device.
 */
public class WindSkipNotificationEvent extends SkipNotificationEvent {

    /**
     * Fixes the event type to WIND_SKIP_NOTIFICATION_EVENT.
     */
    public WindSkipNotificationEvent() { super(Type.WIND_SKIP_NOTIFICATION_EVENT); }
}
