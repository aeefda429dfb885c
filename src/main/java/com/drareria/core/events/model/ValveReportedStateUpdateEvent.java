package com.drareria.core.events.model;

/**
 * A valve reported its state; resourceId is the valve.
 */
public class ValveReportedStateUpdateEvent extends BaseEvent {
    /**
     * A public field with no getter. It is null until the event's builder fills it.
     */
    public String resourceId;
}
