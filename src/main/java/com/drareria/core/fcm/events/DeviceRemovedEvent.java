/*
 * Crud event typed IRRIGATION_CONTROLLER_DELETE_EVENT that carries a locationId, not a device id.
 */
package com.drareria.core.fcm.events;

public class DeviceRemovedEvent extends CrudEvent {
    public String locationId;

    public DeviceRemovedEvent() {
        super(Type.IRRIGATION_CONTROLLER_DELETE_EVENT);
    }
}
