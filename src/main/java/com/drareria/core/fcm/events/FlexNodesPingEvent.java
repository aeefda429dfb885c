/*
 * Event typed FLEX_NODES_PING_EVENT whose deviceId is read from the JSON key "deviceId".
 */
package com.drareria.core.fcm.events;

import com.google.gson.annotations.SerializedName;

public class FlexNodesPingEvent extends BaseEvent {
    @SerializedName("deviceId")
    public String deviceId;

    public FlexNodesPingEvent() {
        super(Type.FLEX_NODES_PING_EVENT);
    }
}
