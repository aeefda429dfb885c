package com.drareria.core.events.model;

/**
 * Access to locationId was shared or revoked.
 */
public class ShareEvent extends BaseEvent {
}
