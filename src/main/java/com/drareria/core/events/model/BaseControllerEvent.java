package com.drareria.core.events.model;

/**
 * An event about one controller.
 */
public class BaseControllerEvent extends BaseEvent {
    /**
     * Set from the broadcast's "deviceid" extra. It is null when that extra is absent.
     */
    public String controllerId;

    public String getControllerId() {
        return controllerId;
    }
}
