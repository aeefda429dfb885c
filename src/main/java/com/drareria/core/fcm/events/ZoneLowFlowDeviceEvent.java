/*
 * Flow event subtype tagged ZONE_LOW_FLOW_DEVICE_EVENT, carrying the inherited deviceId.
 */
package com.drareria.core.fcm.events;

public class ZoneLowFlowDeviceEvent extends ZoneFlowBaseEvent {

    protected ZoneLowFlowDeviceEvent() {
        super(BaseEvent.Type.ZONE_LOW_FLOW_DEVICE_EVENT);
    }
}
