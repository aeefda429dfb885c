/*
 * Event typed IDLE_FLOW_DEVICE_EVENT with no fields beyond BaseEvent; its constructor is
 * protected.
 */
package com.drareria.core.fcm.events;

public class IdleFlowDeviceEvent extends BaseEvent{

    protected IdleFlowDeviceEvent() {
        super(Type.IDLE_FLOW_DEVICE_EVENT);
    }
}
