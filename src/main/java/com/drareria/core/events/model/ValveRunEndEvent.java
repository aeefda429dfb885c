package com.drareria.core.events.model;

/**
 * A valve stopped watering; resourceId is the valve.
 */
public class ValveRunEndEvent extends BaseEvent {
    /**
     * A public field. It stays null until the code building the event sets it.
     */
    public String resourceId;
}
