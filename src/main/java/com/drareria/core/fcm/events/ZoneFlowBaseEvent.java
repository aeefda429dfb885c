/*
 * Base for the flow alert events: it adds a serialized deviceId to the event type that each
 * subtype passes in.
 */
package com.drareria.core.fcm.events;

import com.google.gson.annotations.SerializedName;

public class ZoneFlowBaseEvent extends BaseEvent {

    @SerializedName("deviceId")
    public String deviceId;

    protected ZoneFlowBaseEvent(Type eventType) {
        super(eventType);
    }
}
