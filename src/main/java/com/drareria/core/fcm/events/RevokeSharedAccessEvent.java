package com.drareria.core.fcm.events;

/**
 * An event that fires when an account is revoked shared access to a location.
 */
public class RevokeSharedAccessEvent extends ShareEvent {

    public RevokeSharedAccessEvent() {
        // The base constructor sets sharedOrRevoked to shared, so this override must run after
        // super.
        super(Type.REVOKE_SHARED_ACCESS_EVENT);
        sharedOrRevoked = SharedOrRevoked.revoked;
    }
}
