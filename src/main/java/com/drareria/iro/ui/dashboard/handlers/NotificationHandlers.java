/*
 * Callbacks a notification view calls to close a notification, open a zone, or show help.
 */
package com.drareria.iro.ui.dashboard.handlers;

import android.view.View;

public interface NotificationHandlers
{
    void onCloseNotification(String notificationGuid);

    void goToZone(String zoneGuid);

    void onNotificationHelpClicked(View view);
}
