package com.drareria.core.events.model;

/**
 * A property was deleted.
 */
public class PropertyDeletedEvent extends BaseEvent {
    /**
     * Filled from the "locationid" extra, the same value as locationId.
     */
    public String propertyId;
}
