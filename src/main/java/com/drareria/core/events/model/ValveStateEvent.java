package com.drareria.core.events.model;

/**
 * The state of valve valveId changed.
 */
public class ValveStateEvent extends BaseEvent {
    /**
     * A public field. It is null until the code building the event sets it.
     */
    public String valveId;
}
