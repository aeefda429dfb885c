package com.drareria.core.events.model;

/**
 * A controller was removed from locationId.
 */
public class DeviceRemovedEvent extends BaseEvent {
}
