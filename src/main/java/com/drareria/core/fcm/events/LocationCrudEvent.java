package com.drareria.core.fcm.events;

/**
 * Event indicating that a location was updated (e.g. added/deleted/updated).
 */
public class LocationCrudEvent extends CrudEvent {

    /**
     * Identifies which location the create, update or delete applied to.
     */
    public String locationId;

    public LocationCrudEvent() { super(Type.LOCATION_CRUD_EVENT); }
}
