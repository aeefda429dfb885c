// Stand-in for the GarnoLix SDK's ProxyManager (remote support; see RemoteSession).
package com.garnolix.androidsdk.core;

import android.content.Context;

import com.garnolix.androidsdk.core.api.ApiClient;
import com.garnolix.androidsdk.storage.DeviceStore;

import java.util.UUID;

public class ProxyManager extends RemoteSession {
    public ProxyManager(Context context, DeviceStore deviceStore, ApiClient apiClient, String apiKey, UUID userId) {
    }
}
