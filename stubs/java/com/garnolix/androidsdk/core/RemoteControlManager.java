// Stand-in for the GarnoLix SDK's RemoteControlManager (remote support; see RemoteSession).
package com.garnolix.androidsdk.core;

import android.content.Context;

import com.garnolix.androidsdk.core.api.ApiClient;
import com.garnolix.androidsdk.storage.DeviceStore;

import java.util.UUID;

public class RemoteControlManager extends RemoteSession {
    public RemoteControlManager(Context context, DeviceStore deviceStore, ApiClient apiClient, String apiKey, UUID userId) {
    }

    public void sendKeyEvent() {
    }

    public void sendCommand() {
    }

    public void sendMenu() {
    }
}
