/*
 * Crud event typed WIRELESS_FLOW_SENSOR_DELETE_EVENT that carries a deviceId.
 */
package com.drareria.core.fcm.events;

public class FlowMeterRemovedEvent extends CrudEvent {
    public String deviceId;
    public FlowMeterRemovedEvent() {
        super(Type.WIRELESS_FLOW_SENSOR_DELETE_EVENT);
    }
}
