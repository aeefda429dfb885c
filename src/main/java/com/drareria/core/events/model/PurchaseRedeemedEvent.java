package com.drareria.core.events.model;

/**
 * A purchase was applied to locationId.
 */
public class PurchaseRedeemedEvent extends BaseEvent {
}
