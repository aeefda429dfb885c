package com.drareria.core.fcm.events;

/**
 * The event class for the SHARED_ACCESS_EVENT event.
 */
public class SharedAccessEvent extends com.drareria.core.fcm.events.ShareEvent {

    /**
     * Fixes the event type to SHARED_ACCESS_EVENT and keeps the default shared state.
     */
    public SharedAccessEvent() { super(BaseEvent.Type.SHARED_ACCESS_EVENT); }
}
