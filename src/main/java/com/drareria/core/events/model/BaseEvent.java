package com.drareria.core.events.model;

/**
 * Root of the core's events; eventType is the server's event type name, or the core event's name
 * for events the app raises itself.
 */
public class BaseEvent {
    public String eventType;
    public String locationId;
    public String timestamp;

    public BaseEvent() {
    }

    public BaseEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getLocationId() {
        return locationId;
    }

    /**
     * A change the server reports device by device, in bursts (create, update and delete of
     * devices, zones, schedules and homes), so that a screen reloads once after the burst.
     */
    public boolean isTrickleEvent() {
        // Only these types count, subclasses included. A new type that arrives in bursts must be
        // added here, or each event in the burst reloads the screen.
        return this instanceof DeviceCrudEvent || this instanceof ZoneCrudEvent || this instanceof ScheduleCrudEvent
                || this instanceof PropertyCrudEvent || this instanceof GenericCrudEvent || this instanceof DeviceRemovedEvent;
    }
}
