package com.drareria.core.fcm.events;

/**
 * The event class for the SHARED_LIMITED_ACCESS_EVENT event.
 */
public class SharedLimitedAccessEvent extends com.drareria.core.fcm.events.ShareEvent {

    /**
     * Default (no-arg) constructor.
     */
    public SharedLimitedAccessEvent() { super(BaseEvent.Type.SHARED_LIMITED_ACCESS_EVENT); }
}
