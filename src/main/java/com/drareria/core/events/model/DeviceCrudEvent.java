package com.drareria.core.events.model;

/**
 * A controller was created or changed.
 */
public class DeviceCrudEvent extends BaseControllerEvent {
}
