// Stand-in for the Embrace SDK's logger: writes to logcat.
package io.embrace.android.embracesdk;

import android.util.Log;

public final class EmbraceLogger {
    private static final String TAG = "[Embrace]";

    public enum Severity {
        DEBUG, INFO, WARNING, ERROR
    }

    private EmbraceLogger() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
