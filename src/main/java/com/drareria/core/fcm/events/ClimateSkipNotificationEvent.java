/*
 * Skip notification event tagged with the CLIMATE_SKIP_NOTIFICATION_EVENT type.
 */
package com.drareria.core.fcm.events;

public class ClimateSkipNotificationEvent extends SkipNotificationEvent {
    public ClimateSkipNotificationEvent() {
        super(Type.CLIMATE_SKIP_NOTIFICATION_EVENT);
    }
}
