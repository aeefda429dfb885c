// Stand-in part of the Embrace SDK: its stored state (startup, device id, app/OS versions, user) in shared preferences.
package io.embrace.android.embracesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

class EmbraceSharedPreferences {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static EmbraceSharedPreferences instance;

    private final SharedPreferences preferences;
    private final String appVersion;

    private EmbraceSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("io.embrace.preferences", Context.MODE_PRIVATE);
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (Exception e) {
            version = "";
        }
        appVersion = version;
        if (!preferences.contains("install_time")) preferences.edit().putLong("install_time", System.currentTimeMillis()).apply();
    }

    static synchronized EmbraceSharedPreferences getInstance() {
        if (instance == null) instance = new EmbraceSharedPreferences(Embrace.getContext());
        return instance;
    }

    boolean sdkDisabledFromSavedConfig() { return preferences.getBoolean("sdk_disabled", false); }
    void setSdkDisabled(boolean disabled) { preferences.edit().putBoolean("sdk_disabled", disabled).apply(); }

    /** True when the last startup began but never completed. */
    boolean sdkStartupFailedLastSession() { return "begun".equals(preferences.getString("startup", null)); }
    void recordStartupBegun() { preferences.edit().putString("startup", "begun").apply(); }
    void recordStartupCompleted() { preferences.edit().putString("startup", "completed").apply(); }

    synchronized String getDeviceId() {
        String id = preferences.getString("device_id", null);
        if (id == null) preferences.edit().putString("device_id", id = UUID.randomUUID().toString()).apply();
        return id;
    }

    boolean isFirstDay() { return System.currentTimeMillis() - preferences.getLong("install_time", 0) < DAY_MILLIS; }

    long getConfigFetchTimestamp() { return preferences.getLong("config_fetched", -1); }
    void updateSdkConfigFetchedTimestamp(long timestamp) { preferences.edit().putLong("config_fetched", timestamp).apply(); }

    boolean userMessageNeedsRetry() { return preferences.getBoolean("user_retry", false); }
    void setUserMessageNeedsRetry(boolean retry) { preferences.edit().putBoolean("user_retry", retry).apply(); }

    boolean isAppUpdated() { return changed("app_version", appVersion); }
    void updateAppInfo() { preferences.edit().putString("app_version", appVersion).apply(); }
    boolean osUpdated() { return changed("os_version", Build.VERSION.RELEASE); }
    void updateDeviceInfo() { preferences.edit().putString("os_version", Build.VERSION.RELEASE).apply(); }

    String getUsername() { return preferences.getString("username", null); }
    void setUsername(String username) { preferences.edit().putString("username", username).apply(); }
    String userEmailAddress() { return preferences.getString("email", null); }
    void setUserEmailAddress(String email) { preferences.edit().putString("email", email).apply(); }
    String userIdentifier() { return preferences.getString("user_id", null); }
    void setUserIdentifier(String identifier) { preferences.edit().putString("user_id", identifier).apply(); }
    boolean isUserPayer() { return preferences.getBoolean("payer", false); }
    void setUserPayer(boolean payer) { preferences.edit().putBoolean("payer", payer).apply(); }
    Set<String> customPersonas() { return copy(preferences.getStringSet("custom_personas", null)); }
    void setCustomPersonas(Set<String> personas) { preferences.edit().putStringSet("custom_personas", personas).apply(); }
    Set<String> userPersonas() { return copy(preferences.getStringSet("user_personas", null)); }
    void setUserPersonas(Set<String> personas) { preferences.edit().putStringSet("user_personas", personas).apply(); }

    /** A stored version that differs from the current one; nothing stored is no update. */
    private boolean changed(String key, String current) {
        String stored = preferences.getString(key, null);
        return stored != null && !stored.equals(current);
    }

    private static Set<String> copy(Set<String> set) {
        return set == null ? null : new HashSet<>(set);
    }
}
