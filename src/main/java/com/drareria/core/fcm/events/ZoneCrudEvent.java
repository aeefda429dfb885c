package com.drareria.core.fcm.events;

import com.google.gson.annotations.SerializedName;

/**
 * Event indicating that a zone was updated (e.g. added/deleted/updated).
 */
public class ZoneCrudEvent extends CrudEvent {

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("zoneId")
    public String zoneId;

    /**
     * Fixes the event type to ZONE_CRUD_EVENT; deviceId and zoneId come from the JSON keys of the
     * same name.
     */
    public ZoneCrudEvent() { super(Type.ZONE_CRUD_EVENT); }
}
