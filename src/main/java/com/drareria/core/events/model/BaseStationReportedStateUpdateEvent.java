package com.drareria.core.events.model;

/**
 * A base station reported its state; resourceId is the base station.
 */
public class BaseStationReportedStateUpdateEvent extends BaseEvent {
    /**
     * A public field. It stays null until the code building the event sets it.
     */
    public String resourceId;
}
