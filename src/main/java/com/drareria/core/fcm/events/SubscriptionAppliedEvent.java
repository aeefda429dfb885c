package com.drareria.core.fcm.events;

/**
 * Generic event class to handle Subscription-Applied events.
 */
public class SubscriptionAppliedEvent extends CrudEvent {

    /**
     * Identifies the location the subscription was applied to.
     */
    public String locationId;

    public SubscriptionAppliedEvent() {
        super(Type.SUBSCRIPTION_APPLIED_EVENT);
    }


}
