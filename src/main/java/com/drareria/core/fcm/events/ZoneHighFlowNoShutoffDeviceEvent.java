/*
 * Flow event subtype tagged ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE_EVENT, carrying the inherited
 * deviceId.
 */
package com.drareria.core.fcm.events;

public class ZoneHighFlowNoShutoffDeviceEvent extends ZoneFlowBaseEvent {

    protected ZoneHighFlowNoShutoffDeviceEvent() {
        super(BaseEvent.Type.ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE_EVENT);
    }
}
