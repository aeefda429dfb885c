package com.drareria.core.events.model;

/**
 * A schedule was created, changed or deleted.
 */
public class ScheduleCrudEvent extends BaseControllerEvent {
    /**
     * Empty, never null, when the broadcast carries no "scheduleid".
     */
    public String scheduleId;
}
