// Stand-in for the Embrace SDK's public entry point; its network requests are answered on the device (see EmbraceApiRequest).
package io.embrace.android.embracesdk;

import android.content.Context;

import io.embrace.android.embracesdk.constants.EmbracePrivateConstants;

public final class Embrace {
    private static final Embrace INSTANCE = new Embrace();
    private static volatile Context context;
    private volatile boolean started;

    private Embrace() {
    }

    public static Embrace getInstance() {
        return INSTANCE;
    }

    static Context getContext() {
        return context;
    }

    /** Starts recording sessions; until then every other call is ignored. */
    public synchronized void start(Context context) {
        if (started) return;
        Embrace.context = context.getApplicationContext();
        try {
            EmbraceManager.getInstance().setBuildInfo(new BuildInfo(Embrace.context));
            EmbraceManager.getInstance().performStartup();
            started = true;
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logError("Embrace could not start", e);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void endAppStartup() {
        if (!started) return;
        try {
            EmbraceManager.getInstance().endEvent(EmbracePrivateConstants.STARTUP_EVENT_NAME, null);
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logError("Could not end app startup", e);
        }
    }

    public void setUsername(String username) {
        if (!started) return;
        try {
            EmbraceManager.getInstance().setUsername(username);
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logError("Could not set the username", e);
        }
    }

    public void setUserEmail(String email) {
        if (!started) return;
        try {
            EmbraceManager.getInstance().setUserEmailAddress(email);
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logError("Could not set the user email", e);
        }
    }

    public void setUserIdentifier(String identifier) {
        if (!started) return;
        try {
            EmbraceManager.getInstance().setUserIdentifier(identifier);
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logError("Could not set the user identifier", e);
        }
    }
}
