package com.drareria.core.fcm.events;

/**
 * An event that fires when the rain skip delay is cancelled for a device.
 */
public class NoSkipNotificationEvent extends SkipNotificationEvent {

    /**
     * Fixes the event type to NO_SKIP_NOTIFICATION_EVENT so receivers can tell a cancelled skip
     * apart.
     */
    public NoSkipNotificationEvent() { super(Type.NO_SKIP_NOTIFICATION_EVENT); }
}
