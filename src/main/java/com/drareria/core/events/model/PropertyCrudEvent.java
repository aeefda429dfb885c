package com.drareria.core.events.model;

/**
 * A property was created or changed.
 */
public class PropertyCrudEvent extends BaseEvent {
    /**
     * isTrickleEvent counts this type, so a burst reloads the screen only once.
     */
    public String propertyId;
}
