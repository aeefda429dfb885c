// Stand-in for the GarnoLix SDK's error reporter: SDK faults are logged and kept, never thrown into the app.
package com.garnolix.androidsdk.helpers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    /** The faults reported so far. */
    public final List<Exception> errors = new ArrayList<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void report(Exception e) {
        Log.w("GarnoLix", "SDK error", e);
        errors.add(e);
    }
}
