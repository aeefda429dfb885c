package com.drareria.core.events.model;

/**
 * An entity the user can access was modified.
 */
public class GenericCrudEvent extends BaseEvent {
    /**
     * isTrickleEvent counts this type, so a burst of these reloads the screen once.
     */
    public String entityName;
    public String resourceId;
}
