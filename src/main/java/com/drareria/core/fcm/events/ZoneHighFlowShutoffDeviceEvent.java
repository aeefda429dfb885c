/*
 * Flow event subtype tagged ZONE_HIGH_FLOW_SHUTOFF_DEVICE_EVENT, carrying the inherited deviceId.
 */
package com.drareria.core.fcm.events;

public class ZoneHighFlowShutoffDeviceEvent extends ZoneFlowBaseEvent {

    protected ZoneHighFlowShutoffDeviceEvent() {
        super(BaseEvent.Type.ZONE_HIGH_FLOW_SHUTOFF_DEVICE_EVENT);
    }
}
