package io.embrace.android.embracesdk;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;

import io.embrace.android.embracesdk.swazzle.SwazzleContext;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * {@link GestureDetector.SimpleOnGestureListener} implementation that logs {@link Breadcrumb}s
 * for each detected gesture.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
    A -Activity- that will be a part of Breadcrumb breadcrumbs, used to
    log the Activity name and generate the timestamp.
     */
    private final WeakReference<Activity> activity;

    /**
     * Public listener constructor.
     * @param forActivity The Activity that owns the View to be subject to detection.
     */
    public GestureListener(Activity forActivity) {
        // Only a weak reference is kept, so the Activity can be garbage collected while this
        // listener is still attached to its View.
        this.activity = new WeakReference<>(forActivity);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the down event; otherwise GestureDetector ignores the rest of the
        // gesture and no tap, double tap or long press is reported.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // get the SwazzleContext singleton and pull the BreadcrumbManager off it; if its HashMap
        // doesn't contain anything for that key it will return null. We verify this will not be
        // true before trying to call log on the BreadcrumbManager object.
        if (SwazzleContext.containsKey("breadcrumb_manager")) {

            // The listener holds the Activity weakly so it cannot keep it alive, and a gesture
            // after the Activity is collected is not logged.
            Activity a = activity.get();

            if (a != null) {
                BreadcrumbManager breadcrumbManager = (BreadcrumbManager) SwazzleContext.get(
                        "breadcrumb_manager");

                breadcrumbManager.log(new Pair<>(e.getX(), e.getY()), a.getLocalClassName(),
                        getMotionEventUnixTimestamp(e), Breadcrumb.BreadcrumbType.TAP);
            }
        }

        // Returning false leaves the event unconsumed, so other handling of the tap still happens.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // get the SwazzleContext singleton and pull the BreadcrumbManager off it; if its HashMap
        // doesn't contain anything for that key it will return null. We verify this will not be
        // true before trying to call log on the BreadcrumbManager object.
        if (SwazzleContext.containsKey("breadcrumb_manager")) {

            Activity a = activity.get();

            if (a != null) {
                BreadcrumbManager breadcrumbManager = (BreadcrumbManager) SwazzleContext.get(
                        "breadcrumb_manager");

                breadcrumbManager.log(new Pair<>(e.getX(), e.getY()), a.getLocalClassName(),
                        getMotionEventUnixTimestamp(e), Breadcrumb.BreadcrumbType.DOUBLE_TAP);
            }
        }

        // Returning false leaves the double tap unconsumed, as for single taps.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // get the SwazzleContext singleton and pull the BreadcrumbManager off it; if its HashMap
        // doesn't contain anything for that key it will return null. We verify this will not be
        // true before trying to call log on the BreadcrumbManager object.
        if (SwazzleContext.containsKey("breadcrumb_manager")) {

            Activity a = activity.get();

            if (a != null) {
                BreadcrumbManager breadcrumbManager = (BreadcrumbManager) SwazzleContext.get(
                        "breadcrumb_manager");

                breadcrumbManager.log(new Pair<>(e.getX(), e.getY()), a.getLocalClassName(),
                        getMotionEventUnixTimestamp(e), Breadcrumb.BreadcrumbType.LONG_PRESS);
            }
        }
    }

    /**
     * Get the Unix Timestamp from the provided {@link MotionEvent}.
     *
     * @param e The event used to detect and compute the gesture.
     * @return The millisecond-resolution Unix Timestamp that the Event initiated at.
     */
    static long getMotionEventUnixTimestamp(MotionEvent e) {

        // Calendar.getInstance gets the current time in milli-epoch
        // SystemClock.uptimeMillis returns current millis since boot, not counting deep sleep,
        // And MotionEvent.getDownTime() returns event down time in the same timebase.
        //
        // These three operations will give the event down time as milli-epoch.
        long currentUnixTimestamp = Calendar.getInstance().getTimeInMillis();
        long currentUptimeMillis = SystemClock.uptimeMillis();
        long downTime = e.getDownTime();

        // Moves the down time from uptime to wall-clock time by subtracting its age. For example,
        // now 1,000,000 epoch ms, uptime 50,000 and down time 49,800 give 999,800.
        return currentUnixTimestamp - (currentUptimeMillis - downTime);
    }
}
