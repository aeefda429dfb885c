package com.drareria.core.events.model;

/**
 * A valve started watering; resourceId is the valve.
 */
public class ValveRunStartEvent extends BaseEvent {
    /**
     * A public field with no getter. It is null until it is filled.
     */
    public String resourceId;
}
