// Stand-in for the GarnoLix SDK's logger: writes to logcat.
package com.garnolix.androidsdk.helpers;

import android.text.TextUtils;
import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void info(String tag, String... parts) {
        Log.i(tag, TextUtils.join(" ", parts));
    }

    public static void debug(String tag, String... parts) {
        Log.d(tag, TextUtils.join(" ", parts));
    }
}
