package com.drareria.core.fcm.events;

// An event that fires when customer access is shared but no account exists for the email address.
public class SharedAccessWithoutAccountEvent extends com.drareria.core.fcm.events.ShareEvent {

    /**
     * Default (no-arg) constructor.
     */
    public SharedAccessWithoutAccountEvent() { super(BaseEvent.Type.SHARED_ACCESS_WITHOUT_ACCOUNT_EVENT); }
}
