// Stand-in for the GarnoLix SDK's LiveViewManager (remote support; see RemoteSession).
package com.garnolix.androidsdk.core;

import android.content.Context;

import com.garnolix.androidsdk.core.api.ApiClient;
import com.garnolix.androidsdk.storage.DeviceStore;

import java.util.UUID;

public class LiveViewManager extends RemoteSession {
    public LiveViewManager(Context context, DeviceStore deviceStore, ApiClient apiClient, String apiKey, UUID userId) {
    }
}
