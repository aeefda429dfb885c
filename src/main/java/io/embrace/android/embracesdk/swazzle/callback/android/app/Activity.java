/*
 * Static hooks that run around activity lifecycle callbacks and do nothing until the Embrace
 * instance reports that it has started. Create and start enable the application state manager
 * registered in SwazzleContext, while stop and destroy disable it. Start also logs a view
 * breadcrumb with the activity class name and the current time. Resume ends app startup unless the
 * activity class carries StartupActivity. Any manager not registered in SwazzleContext is skipped.
 */
package io.embrace.android.embracesdk.swazzle.callback.android.app;

import android.os.Bundle;

import io.embrace.android.embracesdk.ApplicationStateManager;
import io.embrace.android.embracesdk.BreadcrumbManager;
import io.embrace.android.embracesdk.Embrace;
import io.embrace.android.embracesdk.annotation.StartupActivity;
import io.embrace.android.embracesdk.swazzle.SwazzleContext;

import java.util.Calendar;

public final class Activity {
    /**
     * This is captured once when the class loads, whereas _postOnResume fetches the instance
     * again.
     */
    private static Embrace embrace = Embrace.getInstance();

    public static void _preOnCreate(android.app.Activity activity, Bundle bundle) {
        if (embrace.isStarted()) {
            enableApplicationStateManager(activity);
        }
    }

    public static void _preOnStart(android.app.Activity activity) {
        if (embrace.isStarted()) {
            enableApplicationStateManager(activity);
            // Nothing is logged until a breadcrumb manager is registered under this key, and the
            // timestamp is wall-clock milliseconds.
            if (SwazzleContext.containsKey("breadcrumb_manager")) {
                ((BreadcrumbManager) SwazzleContext.get("breadcrumb_manager")).logView(activity.getClass().getName(), Calendar.getInstance().getTimeInMillis());
            }
        }
    }

    public static void _postOnResume(android.app.Activity activity) {
        // A resumed activity without StartupActivity ends startup, while an annotated one leaves
        // startup open for a later activity to end.
        if (embrace.isStarted() && !activity.getClass().isAnnotationPresent(StartupActivity.class)) {
            Embrace.getInstance().endAppStartup();
        }
    }

    public static void _postOnStop(android.app.Activity activity) {
        if (embrace.isStarted()) {
            disableApplicationStateManager(activity);
        }
    }

    public static void _postOnDestroy(android.app.Activity activity) {
        if (embrace.isStarted()) {
            disableApplicationStateManager(activity);
        }
    }

    private static void disableApplicationStateManager(android.app.Activity activity) {
        if (SwazzleContext.containsKey("application_state_manager")) {
            ((ApplicationStateManager) SwazzleContext.get("application_state_manager")).disable(activity);
        }
    }

    private static void enableApplicationStateManager(android.app.Activity activity) {
        if (SwazzleContext.containsKey("application_state_manager")) {
            ((ApplicationStateManager) SwazzleContext.get("application_state_manager")).enable(activity);
        }
    }

}
