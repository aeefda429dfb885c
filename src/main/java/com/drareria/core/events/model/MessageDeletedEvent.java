package com.drareria.core.events.model;

/**
 * A message of the user was archived.
 */
public class MessageDeletedEvent extends BaseEvent {
    /**
     * Read from the broadcast's "userid" extra. It is null when that extra is absent.
     */
    public String userId;
}
