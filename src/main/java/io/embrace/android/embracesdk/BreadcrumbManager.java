package io.embrace.android.embracesdk;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the application breadcrumbs, or bread trail of where the user has been in the application.
 * This includes: application views, user taps, logs.
 */
public class BreadcrumbManager {

    /**
     * Bounds on each deque; once a deque is full, forcePutLast is used to add more entries.
     */
    private static final Integer BREADCRUMB_VIEW_LOG_MAX = 50;
    private static final Integer BREADCRUMB_TAP_LOG_MAX = 100;
    private static final Integer BREADCRUMB_CUSTOM_LOG_MAX = 100;
    private static final BreadcrumbManager manager = new BreadcrumbManager();
    private final FixedSizeDeque<Breadcrumb> viewLogsDeque = new FixedSizeDeque<>(BREADCRUMB_VIEW_LOG_MAX);
    private final FixedSizeDeque<Breadcrumb> tapLogsDeque = new FixedSizeDeque<>(BREADCRUMB_TAP_LOG_MAX);
    private final FixedSizeDeque<Breadcrumb> customLogsDeque = new FixedSizeDeque<>(BREADCRUMB_CUSTOM_LOG_MAX);

    private BreadcrumbManager() {
    }

    static BreadcrumbManager getManager() {
        return manager;
    }

    /**
     * Gets the last registered view breadcrumb.
     */
    public String getLastBreadcrumbScreenName() {
        // Null when no view has been logged yet.
        return viewLogsDeque.peekLast() != null ? viewLogsDeque.peekLast().getScreen() : null;
    }

    /**
     * Forces a view breadcrumb to be logged for the given screen.
     * Used by the SessionManager to ensure that a view is tracked when ending a session.
     *
     * @param screenName - Name of the screen to be logged.
     */
    public void forceLogView(String screenName, long timestamp) {
        if (screenName == null) {
            // A null screen is stored as "unknown", so stored view breadcrumbs never have a null
            // screen and the equals check in logView cannot fail on null.
            screenName = "unknown";
        }
        addToViewLogsQueue(screenName, timestamp);
    }

    /**
     * Logs a "view" in the application, unless it repeats the last logged view.
     *
     * @param screenName - Name of the view.
     * @param timestamp  - Timestamp of when this was logged.
     */
    public void logView(String screenName, long timestamp) {
        Breadcrumb lastEntry = viewLogsDeque.peekLast();

        if (screenName == null) {
            screenName = "unknown";
        }

        // Repeats of the same screen in a row are skipped; forceLogView skips this check so a view
        // can be recorded at session end.
        if (lastEntry == null || !lastEntry.getScreen().equals(screenName)) {
            addToViewLogsQueue(screenName, timestamp);
        }
    }

    private void addToViewLogsQueue(String screenName, long timestamp) {
        try {
            viewLogsDeque.forcePutLast(new Breadcrumb(screenName, timestamp));
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Thread was interrupted while attempting to register view breadcrumb.", e);
            // The interrupt flag is set again so callers further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Logs a "tap" within the application.
     *
     * @param location  - Location of the tap, expressed as (x,y).
     * @param className - Class name of the view that was tapped.
     * @param timestamp - Timestamp of when this was logged.
     */
    public void log(Pair<Float, Float> location, String className, long timestamp, Breadcrumb.BreadcrumbType tapType) {
        try {
            tapLogsDeque.forcePutLast(new Breadcrumb(location, className, timestamp, tapType));
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Thread was interrupted while attempting to register tap breadcrumb.", e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Logs a single custom breadcrumb.
     */
    void logCustomBreadcrumb(String message) throws InterruptedException {
        // Unlike the view and tap loggers, an interruption here is passed up to the caller.
        customLogsDeque.forcePutLast(new Breadcrumb(message));
    }

    /**
     * Gets view breadcrumbs for a completed {@link Session} from the shortened list of all breadcrumbs.
     *
     * @param session - Completed session producing a list of view breadcrumbs.
     * @param limit   - The maximum number of breadcrumbs. If set to 0, no limit will be enforced.
     * @return A sublist of breadcrumbs for the given session.
     */
    List<Breadcrumb> getViewBreadcrumbsForSession(Session session, int limit) {
        return (List<Breadcrumb>) getBreadcrumbsBetween(viewLogsDeque, session.getStartTime().getTime(),
                session.getLastKnownTime(), limit);
    }

    /**
     * Gets a list of tap breadcrumbs for a completed {@link Session} from the shortened list of all breadcrumbs.
     *
     * @param session - Completed session producing a list of tap breadcrumbs.
     * @param limit   - The maximum number of breadcrumbs. If set to 0, no limit will be enforced.
     * @return A sublist of breadcrumbs for the given session.
     */
    List<Breadcrumb> getTapBreadcrumbsForSession(Session session, int limit) {
        return (List<Breadcrumb>) getBreadcrumbsBetween(tapLogsDeque, session.getStartTime().getTime(),
                session.getLastKnownTime(), limit);
    }

    /**
     * Gets a list of custom breadcrumbs for a completed {@link Session} from the shortened list of all breadcrumbs.
     *
     * @param session - Completed session producing a list of custom breadcrumbs.
     * @param limit   - The maximum number of breadcrumbs. If set to 0, no limit will be enforced.
     * @return A sublist of breadcrumbs for the given session.
     */
    List<Breadcrumb> getCustomBreadcrumbsForSession(Session session, int limit) {
        return (List<Breadcrumb>) getBreadcrumbsBetween(customLogsDeque, session.getStartTime().getTime(),
                session.getLastKnownTime(), limit);
    }

    @SuppressWarnings("unchecked")
    private List<? extends ITimestamp> getBreadcrumbsBetween(FixedSizeDeque<Breadcrumb> breadcrumbsDeque,
                                                             long beginTime, long endTime,
                                                             int limit) {
        // Works on a copy of the deque so filtering does not touch the live deque while other
        // threads add to it.
        List breadcrumbsToUse = new ArrayList<>(breadcrumbsDeque);
        List<? extends  ITimestamp> breadcrumbs = TimestampUtils.getWithinInterval(breadcrumbsToUse, beginTime, endTime);
        if (limit != 0) {
            // Keeps the newest entries, for example 30 matches with limit 10 gives indexes 20 to
            // 29; a limit larger than the count returns everything.
            return breadcrumbs.subList(Math.max(breadcrumbs.size() - limit, 0), breadcrumbs.size());
        } else {
            return breadcrumbs;
        }
    }
}
