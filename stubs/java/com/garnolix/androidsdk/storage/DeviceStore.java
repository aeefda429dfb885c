// Stand-in for the GarnoLix SDK's device store: client id and registrations in shared preferences.
package com.garnolix.androidsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceStore {
    private final SharedPreferences preferences;

    public DeviceStore(Context context) {
        preferences = context.getSharedPreferences("garnolix", Context.MODE_PRIVATE);
    }

    /** The stored client id, made and stored on first use. */
    public synchronized UUID getClientId() {
        String id = preferences.getString("clientId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("clientId", id).apply();
        }
        return UUID.fromString(id);
    }

    public synchronized void setClientId(UUID clientId) {
        preferences.edit().putString("clientId", clientId.toString()).apply();
    }

    public boolean isRegistered(String apiKey) {
        return preferences.getBoolean("registered." + apiKey, false);
    }

    public void setRegistered(String apiKey) {
        preferences.edit().putBoolean("registered." + apiKey, true).apply();
    }
}
