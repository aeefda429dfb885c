package com.drareria.iro.framework.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * On Amazon devices, a card naming the screen the user is on and what it offers; a newer card
 * replaces the last, and tapping it returns to that screen. Elsewhere nothing shows.
 */
public final class AmazonLiveCard {
    private static final String CHANNEL = "livecard";

    public static void showLiveCard(Context context, String title) {
        // With a null prompt, the card shows only its title.
        showLiveCard(context, title, null);
    }

    public static void showLiveCard(Context context, String title, String prompt) {
        // Compared ignoring case with the device's manufacturer name.
        if (!"Amazon".equalsIgnoreCase(Build.MANUFACTURER)) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Creating a channel that already exists under this id only updates its name.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .build());
        // context.getClass() makes the tap target the caller's own activity, so context must be an
        // activity. SINGLE_TOP reuses it when it is already on top.
        Intent screen = new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The fixed tag and id 0 make each card replace the one before.
        manager.notify(CHANNEL, 0, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(prompt)
                .setContentIntent(PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
