package com.drareria.core.events.model;

/**
 * A zone was changed.
 */
public class ZoneCrudEvent extends BaseControllerEvent {
    /**
     * Read from the broadcast's "zoneid" extra. It is null when that extra is absent.
     */
    public String zoneId;
}
