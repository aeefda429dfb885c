package com.drareria.core.events.model;

/**
 * The state of base station baseStationId changed.
 */
public class BaseStationStateEvent extends BaseEvent {
    /**
     * A public field with no getter. It stays null until it is set.
     */
    public String baseStationId;
}
