/*
 * Crud event of the DEVICE_CRUD_EVENT type that names its device by deviceId.
 */
package com.drareria.core.fcm.events;

public class DeviceCrudEvent extends CrudEvent {
    public String deviceId;

    public DeviceCrudEvent() {
        super(Type.DEVICE_CRUD_EVENT);
    }

}
