package com.drareria.core.fcm.events;

/**
 * An event that fires when there is a rain skip delay scheduled for a device.
 */

public class RainSkipNotificationEvent extends SkipNotificationEvent {

    /**
     * Fixes the event type to RAIN_SKIP_NOTIFICATION_EVENT; no fields beyond the skip base class.
     */
    public RainSkipNotificationEvent() { super(Type.RAIN_SKIP_NOTIFICATION_EVENT); }
}
