package com.drareria.core.fcm.events;

import com.google.gson.annotations.SerializedName;

/**
 * Event indicating that a schedule was updated (e.g. added/deleted/updated).
 */
public class ScheduleCrudEvent extends CrudEvent {

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("routingId")
    public String scheduleId;

    /**
     * Fixes the event type to SCHEDULE_CRUD_EVENT.
     */
    public ScheduleCrudEvent() { super(Type.SCHEDULE_CRUD_EVENT); }
}
