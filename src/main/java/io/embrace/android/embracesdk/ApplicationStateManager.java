package io.embrace.android.embracesdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Monitors state changes to the application.
 * These include foreground/background state changes.
 */
public class ApplicationStateManager implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * The time in ms before we send a notification to the SessionManager that the app is in the background
     */
    public static final long APP_STATE_BACKGROUND_DELAY_MS = 500;

    /**
     * The time after an SDK init where we expect the startup to have been "app start"
     */
    public static final int MAX_STARTUP_DELAY_IN_MILLIS = 2000;

    /**
     * Single shared instance; the constructor is private, so every caller goes through getManager.
     */
    private static final ApplicationStateManager manager = new ApplicationStateManager();
    // The currently resumed activity
    private volatile WeakReference<Activity> activity = new WeakReference<>(null);
    /**
     * True until the first return to the foreground, so the cold start and the startup event are
     * recorded only once per process.
     */
    private boolean isColdStart = true;
    private volatile long stateUpdatedTime = 0L;
    private long startTime;

    private ApplicationStateManager() {
    }

    static ApplicationStateManager getManager() {
        return manager;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // unused
    }

    @Override
    public void onLowMemory() {
        // unused
    }

    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_RUNNING_LOW is forwarded; every other trim level is ignored.
        if (level == TRIM_MEMORY_RUNNING_LOW) {
            MemoryManager.getManager().handleMemoryWarning();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // unused
    }

    /**
     * Enables the manager to handle application-wide foreground/background states.
     * If the application is in the background, it will notify other managers that we're entering the foreground.
     *
     * @param activity - The activity that resumes
     */
    public void enable(Activity activity) {
        // The foreground work runs only when no activity is held and at least 500 ms have passed
        // since the last change, so switching between activities does not count as a new
        // foreground entry.
        if (isInBackground()) {
            try {
                SessionManager.manager.applicationEnteredForeground();
                if (isColdStart) {
                    SessionManager.manager.recordColdStart();

                    // startTime comes from setStartTime; if it was never set it is 0 and the
                    // elapsed time is huge, so no startup event is sent.
                    final long elapsedTime = System.currentTimeMillis() - startTime;
                    // The startup event is sent only if the first resume comes within 2000 ms of
                    // the recorded start, for example start at 1000 and resume at 2800 gives 1800,
                    // which qualifies.
                    if (elapsedTime <= MAX_STARTUP_DELAY_IN_MILLIS) {
                        EmbraceManager.getInstance().startEvent("_startup", null, true, null,
                                startTime);
                    }
                }
                // Cleared even when no startup event was sent, so later foreground entries never
                // count as cold starts.
                isColdStart = false;

                if (EmbraceManager.getInstance().shouldFetchConfig(EmbraceSharedPreferences.getInstance())) {
                    EmbraceManager.getInstance().fetchConfig();
                }
            } catch (EmbraceSdkException ex) {
                EmbraceLogger.logError("Error while entering foreground", ex);
            }
        }
        // The reference and its timestamp are updated together under the same lock that
        // isInBackground takes, so a check never sees one without the other.
        synchronized (ApplicationStateManager.this) {
            this.activity = new WeakReference<>(activity);
            stateUpdatedTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // unused
    }

    /**
     * Disables the manager to handle application-wide foreground/background states.
     * If there are no other activities in the foreground, it will notify other managers that we're
     * entering the background.
     *
     * @param activity - The activity that pauses.
     */
    public void disable(final Activity activity) {
        // Only a pause of the activity currently held clears it; a late pause from an older
        // activity, after the next one has resumed, is ignored.
        if (activity == this.activity.get()) {
            synchronized (ApplicationStateManager.this) {
                this.activity = new WeakReference<>(null);
                stateUpdatedTime = SystemClock.uptimeMillis();
            }
            // After a short delay, check the state of this activity so we can determine whether
            // the app has gone into the background. We include a short delay so that we don't erroneously
            // change state when an activity has started but the old activity has not yet completely paused.
            Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again after the delay; if another activity resumed meanwhile, the
                    // held reference is no longer null and no background transition is reported.
                    if (isInBackground()) {
                        SessionManager.manager.applicationEnteredBackground();
                    }
                }
            }, APP_STATE_BACKGROUND_DELAY_MS);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // unused
    }

    @Override
    public void onActivityResumed(Activity activity) {
        EmbraceManager.getInstance().setForegroundActivity(activity);
    }

    /**
     * Background means no held activity and at least APP_STATE_BACKGROUND_DELAY_MS since the last
     * state change; a pause followed at once by a resume never passes both checks.
     */
    public synchronized boolean isInBackground() {
        return activity.get() == null &&
                SystemClock.uptimeMillis() - stateUpdatedTime >= APP_STATE_BACKGROUND_DELAY_MS;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        EmbraceManager.getInstance().setForegroundActivity(null);

    }

    /**
     * Registers the time when the app was started.
     */
    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle arg1) {
        // unused
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // unused
    }
}
