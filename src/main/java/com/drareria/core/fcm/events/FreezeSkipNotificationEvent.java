/*
 * Skip notification event tagged with the FREEZE_SKIP_NOTIFICATION_EVENT type.
 */
package com.drareria.core.fcm.events;

public class FreezeSkipNotificationEvent extends SkipNotificationEvent {
    public FreezeSkipNotificationEvent() {
        super(Type.FREEZE_SKIP_NOTIFICATION_EVENT);
    }
}
