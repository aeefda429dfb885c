package com.drareria.core.fcm;

import androidx.annotation.NonNull;

import com.drareria.core.Events;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the server's pushes and hands each to {@link Events}, which broadcasts it to the open
 * screens.
 */
public class PushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // Every message is handed on unchanged. Nothing is filtered or parsed here.
        Events.getInstance(this).handleFCMMessage(message);
    }
}
