package com.drareria.core.fcm.events;

/**
 * Base class for events to fire when a device is being skipped or will be skipped.
 */

public class SkipNotificationEvent extends BaseEvent {
    public String deviceId;

    /**
     * Protected so that only subclasses with a concrete skip type are created.
     */
    protected SkipNotificationEvent(Type eventType) { super(eventType); }
}
