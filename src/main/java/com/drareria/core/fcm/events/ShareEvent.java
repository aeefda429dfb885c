package com.drareria.core.fcm.events;

/**
 * An event that fires when a location, customer or controller access is shared.
 */
public class ShareEvent extends BaseEvent {

    public String locationId;
    public String sharedByAccountId;
    public String sharedWithAccountId;
    public SharedOrRevoked sharedOrRevoked;

    /**
     * Every share event starts as shared; subclasses that revoke must overwrite sharedOrRevoked
     * after calling this.
     */
    protected ShareEvent(Type eventType) {
        super(eventType);
        sharedOrRevoked = SharedOrRevoked.shared;
    }

    /**
     * Constant names are lower case, so they match the serialized values exactly; renaming them
     * changes the wire format.
     */
    public enum SharedOrRevoked {
        shared,
        revoked
    }
}
