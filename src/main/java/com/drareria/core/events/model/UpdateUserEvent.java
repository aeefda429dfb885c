package com.drareria.core.events.model;

/**
 * The user was changed.
 */
public class UpdateUserEvent extends BaseEvent {
    /**
     * Read from the "userid" extra. It is null when that extra is absent.
     */
    public String userId;

    public String getUserId() {
        return userId;
    }
}
