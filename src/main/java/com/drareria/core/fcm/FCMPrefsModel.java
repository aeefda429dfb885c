/*
 * Records the time of the latest FCM event as epoch milliseconds in SharedPreferences, under
 * PREFERENCE_FCM_LASTEVENT.
 */
package com.drareria.core.fcm;

import android.content.SharedPreferences;

public class FCMPrefsModel {
    public static String PREFERENCE_FCM_LASTEVENT = "fcm_lastevent";

    private final SharedPreferences sharedPreferences;

    public FCMPrefsModel(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void touchLastEvent() {
        setLastEvent(System.currentTimeMillis());
    }

    public void setLastEvent(long timeMs) {
        // commit writes synchronously, so the value is persisted before this method returns.
        sharedPreferences.edit().putLong(PREFERENCE_FCM_LASTEVENT, timeMs).commit();
    }
}
