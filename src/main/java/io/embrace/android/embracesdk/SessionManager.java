/*
 * Tracks the app's sessions: it creates one at startup and each time the app returns to the
 * foreground, ends and sends it when the app goes to the background, and attaches screenshots to
 * logs and moments. A one-second heartbeat on a single-thread executor copies app, device, user,
 * performance and breadcrumb data into the current session. It then writes every undelivered
 * session to the file cache, so a session cut short by a crash or kill is handed to the server on
 * the next performStartup when session messages are enabled. The unsentSessions map,
 * currentSession and lastSession are shared state, and most methods synchronize on the singleton
 * so lifecycle calls and heartbeats don't interleave.
 */
package io.embrace.android.embracesdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import io.embrace.android.embracesdk.constants.EmbraceApiConstants;
import io.embrace.android.embracesdk.helpers.EmbraceApiCallback;
import io.embrace.android.embracesdk.helpers.FileCache;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SessionManager {
    /**
     * Period of the heartbeat scheduled in enable; with an initial delay of 0 the first snapshot
     * runs as soon as the manager is enabled.
     */
    private static final int SESSION_HEARTBEAT_INTERVAL_IN_SECONDS = 1;
    /**
     * Screenshots requested within this many milliseconds of the last accepted one are refused by
     * triggerEventSnapshot.
     */
    private static final int SCREENSHOT_COOLDOWN_INTERVAL_IN_MILLISECONDS = 3000;
    /**
     * Keys of the persisted session info map: the running session count and the device id that
     * count belongs to.
     */
    private static final String SESSION_INFO_NUMBER_KEY = "num";
    private static final String SESSION_INFO_UUID_KEY = "id";
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int SCREENSHOT_JPEG_COMPRESSION_VALUE = 70;
    /**
     * Content of the termination marker file that sets lastSessionReceivedTermination at startup.
     */
    private static final String SESSION_TERMINATION_RECEIVED_STRING = "yes";

    /**
     * How long disable waits for a running heartbeat to finish before forcing the executor down.
     */
    private static final long SHUTDOWN_TIMEOUT_MS = 2000;

    // the most recently ended session, kept until it has been sent
    private Session lastSession;

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /**
     * Sessions not yet delivered, keyed by session id; saveUnsentSessions writes this map to
     * FileCache.UNSENT_SESSIONS after each change so it survives a process death.
     */
    private final Map<String, Session> unsentSessions = new ConcurrentHashMap<>();

    // this is the current session we are managing
    private volatile Session currentSession;

    /**
     * Cooldown flag: set once a screenshot is sent, and cleared on the main thread 3 seconds after
     * the triggering call.
     */
    private boolean recentScreenshotTaken;

    /**
     * Handle to the scheduled heartbeat, kept so it can be cancelled when a session ends or the
     * manager is disabled.
     */
    private Future sessionHeartbeatTimer;

    /**
     * Guards enable and disable, so a second enable does not schedule a second heartbeat and a
     * second disable does nothing.
     */
    private boolean isManagerEnabled = false;
    /**
     * Single-thread pool that runs the heartbeat.
     */
    private ScheduledExecutorService executorService =
        Executors.newScheduledThreadPool(1);

    /**
     * Set at startup from the marker file and applied to every cached session that
     * checkForUnsentSessions sends.
     */
    private boolean lastSessionReceivedTermination;

    /**
     * Decides which Screenshot argument the message id fills in sendScreenshot.
     */
    enum EmbScreenshotReason {
        MOMENT_LATE,
        LOG
    }

    /**
     * Eager singleton; the private constructor keeps it the only instance.
     */
    static final SessionManager manager = new SessionManager();

    private SessionManager() {
    }

    /**
     * Reads the termination marker and then deletes it, so the marker only affects the run that
     * reads it. Cached sessions from the previous run are flushed before a new session exists, so
     * the new session is not among those sent. With isShuttingDown set, only the flush happens: no
     * session, heartbeat or cold start is recorded.
     */
    synchronized void performStartup(boolean isShuttingDown) throws EmbraceSdkException {
        // check if termination message is present
        String termMessage = FileUtils.readStringFromFile(FileCache.TERMINATION_MESSAGE);
        if (SESSION_TERMINATION_RECEIVED_STRING.equals(termMessage)) {
            lastSessionReceivedTermination = true;
        }
        FileUtils.removeFileAtPath(FileCache.TERMINATION_MESSAGE);

        checkForUnsentSessions(lastSessionReceivedTermination);

        if (!isShuttingDown) {
            createSession();
            enable();
            // the first session after startup is a cold start
            recordColdStart();
        }
    }

    /**
     * If a session is already running, it is kept and only re-marked as unsent. Otherwise the
     * persisted unsent sessions are merged in first, so the next save keeps them next to the new
     * one. Then a numbered session is created, stored, and announced to the server if the SDK has
     * finished initializing.
     */
    private synchronized void createSession() throws EmbraceSdkException {

        if (currentSession != null) { // keep the existing session and track it as unsent
            unsentSessions.put(currentSession.getSessionId(), currentSession);
            return;
        }

        getUnsentSessions();

        // Reads and advances the persisted count, so each created session uses up a number even if
        // its start message is never sent.
        Session session = new Session(numberForNextSession());

        // carry the last viewed screen over into the new session
        recoverPreviousSessionBreadcrumbViewBreadcrumb();

        // Set before the maps are filled and before the start message, so sendSessionStart and
        // later heartbeats see this session.
        currentSession = session;

        // add to session collection
        sessions.put(session.getSessionId(), session);

        // track as unsent until it has been delivered
        unsentSessions.put(session.getSessionId(), session);

        // cancel session heartbeat if we need to.
        if (sessionHeartbeatTimer != null) {
            sessionHeartbeatTimer.cancel(true);
        }

        // The start message goes out only once the SDK is initialized;
        // sendSessionStartAfterReactivating is the separate path that sends it for an already
        // running session.
        if (EmbraceManager.getInstance().isSdkInitialized()) {
            sendSessionStart(currentSession);
        }

        EmbraceLogger.logDebug(String.format("created new session with id %s", session.getSessionId()));
    }

    /**
     * Re-logs the last viewed screen name with the current time, so the new session's view
     * breadcrumbs begin on that screen; if no screen was recorded, nothing is logged.
     */
    private void recoverPreviousSessionBreadcrumbViewBreadcrumb() {
        String lastViewName = BreadcrumbManager.getManager().getLastBreadcrumbScreenName();
        if (lastViewName != null) {
            BreadcrumbManager.getManager().forceLogView(lastViewName, System.currentTimeMillis());
        }
    }

    //get and increment session number
    private Integer numberForNextSession() throws EmbraceSdkException {
        // The count continues only when the stored id equals the current device id. Example: the
        // file holds num 4 and this device's id, so 5 is returned and {num: 5, id: device id} is
        // written back. With no file, or with another device's id, the count restarts and 1 is
        // returned.
        Map appInfo = FileUtils.readSessionInfoFile();

        Integer sessionNumberForNewSession = 0;
        if (appInfo != null) {
            EmbraceLogger.logDebug(String.format("got session info %s", appInfo.toString()));
            // only continue the stored count if it belongs to this device id
            if (appInfo.get(SESSION_INFO_UUID_KEY).toString()
                .equals(EmbraceSharedPreferences.getInstance().getDeviceId())) {
                sessionNumberForNewSession = (Integer) appInfo.get(SESSION_INFO_NUMBER_KEY);
            }
        } else {
            EmbraceLogger.logDebug("session info was null");
        }

        // increment session number
        Integer updatedSessionNumber = sessionNumberForNewSession + 1;

        // persist it
        Map<String, Object> data = new HashMap<>();
        data.put(SESSION_INFO_NUMBER_KEY, updatedSessionNumber);
        data.put(SESSION_INFO_UUID_KEY, EmbraceSharedPreferences.getInstance().getDeviceId());
        FileUtils.updateSessionInfoFileContents(data);

        return updatedSessionNumber;
    }

    /**
     * The session is ended and saved to the unsent cache before currentSession is cleared, so a
     * skipped or failed send still leaves it on disk for the next startup. lastSession is set
     * before sendPreviousSession reads it. ANR intervals are cleared only when the send was
     * started without an exception, and with session messages off lastSession stays set and
     * unsent.
     */
    private synchronized void endCurrentSession() {

        // current session nil, return
        if (currentSession == null) {
            EmbraceLogger.logWarning("can't end current session because current session is null");
            return;
        }

        // Passes true here, where saveSessionAfterCrash passes false.
        currentSession.endSession(true);

        // stop session heartbeat timer
        if (sessionHeartbeatTimer != null) {
            sessionHeartbeatTimer.cancel(true);
        }

        // keep a reference to the session so it can be sent
        lastSession = currentSession;

        // persist unsent sessions
        try {
            saveUnsentSessions();
        } catch (EmbraceSdkException ex) {
            EmbraceLogger.logWarning("error while saving unsent sessions", ex);
        }

        // set this to nil so new session can be created
        currentSession = null;

        // send last session after a change in application state
        if (shouldRecordSessionMessageType()) {
            try {
                sendPreviousSession();
                EmbraceManager.getInstance().getHealthMonitor().clearAnrIntervals();
            } catch (EmbraceSdkException ex) {
                EmbraceLogger.logError("Error while sending session", ex);
            }
        }
    }

    /**
     * Attaches user, app, device, performance and breadcrumb payloads taken from the managers'
     * data at send time, then sends. lastSession is cleared first so a repeated call cannot send
     * the same session twice.
     */
    private synchronized void sendPreviousSession() throws EmbraceSdkException {
        final Session previousSession = lastSession;

        // can't send previous session because it's not available
        if (previousSession == null) {
            EmbraceLogger.logWarning("can't send previous session because it's null");
            return;
        }

        // clear it so it is only sent once
        lastSession = null;

        previousSession.addPayload(User.getInstance().toJsonObject(), "u");
        previousSession.addPayload(Device.getInstance().getAppInfoJsonObject(), "a");
        previousSession.addPayload(Device.getInstance().getDeviceInfoJsonObject(),
            "d");

        addPerformanceMetaDataToSession(previousSession);
        addBreadcrumbsToSession(previousSession);


        // Success, error and exception all remove the session from the unsent cache and rewrite
        // the file, so whatever the outcome it is not resent from disk at the next startup.
        EmbraceServer.getInstance().sendSession(previousSession, new EmbraceApiCallback() {
            public void onSuccess(String message) throws Exception {
                unsentSessions.remove(previousSession.getSessionId());
                saveUnsentSessions();
            }

            public void onError(String errorMessage, int responseCode) throws Exception {
                unsentSessions.remove(previousSession.getSessionId());
                saveUnsentSessions();
            }

            public void onException(Exception ex) {
                unsentSessions.remove(previousSession.getSessionId());
                try {
                    saveUnsentSessions();
                } catch (EmbraceSdkException e) {
                    EmbraceLogger.logError("Error saving unsent sessions %s", e);
                }
            }
        });
    }

    /**
     * Builds {s, d, a, v}: the session's start payload, device info, app info and the message
     * format version. If any put throws, null is passed to the server instead of a partial object,
     * and no callback is given.
     */
    private void sendSessionStart(Session session) throws EmbraceSdkException {
        JSONObject startMessage = new JSONObject();

        try {
            startMessage.put("s", session.startMessagePayload());
            startMessage.put("d", Device.getInstance().getDeviceInfoJsonObject());
            startMessage.put("a", Device.getInstance().getAppInfoJsonObject());
            startMessage.put("v", EmbraceApiConstants.MESSAGE_FORMAT_VERSION);
        } catch (JSONException e) {
            startMessage = null;
        }

        EmbraceServer.getInstance().sendStartOfSession(startMessage, null);
    }

    /**
     * Sends the start message again for a session that is still running; it does nothing without a
     * current session or when session messages are off.
     */
    synchronized void sendSessionStartAfterReactivating() {
        if (currentSession != null && shouldRecordSessionMessageType()) {
            try {
                sendSessionStart(currentSession);
            } catch (EmbraceSdkException e) {
                EmbraceLogger.logError("Error while sending start of session.", e);
            }
        }
    }

    /**
     * Runs every second on the executor thread. App, device and user data are gathered before the
     * lock is taken, so the lock is held only while the current session's caches are updated and
     * all unsent sessions are written to disk. Those caches are what checkForUnsentSessions sends
     * if the process dies before the session ends.
     */
    private void processSessionHeartbeat() throws EmbraceSdkException {
        JSONObject appPayload = Device.getInstance().getAppInfoJsonObject();
        JSONObject deviceInfoPayload = Device.getInstance().getDeviceInfoJsonObject();
        JSONObject userPayload = User.getInstance().toJsonObject();

        synchronized (this) {
            if (currentSession == null) {
                EmbraceLogger.logWarning("tried to process session heartbeat without current session");
                return;
            }
            currentSession.recordHeartbeat();

            // store latest data into cache
            currentSession.setCachedAppData(appPayload);
            currentSession.setCachedPerformanceData(getPerformanceDataForSession(currentSession));
            currentSession.setCachedBreadcrumbData(getBreadcrumbDataForSession(currentSession));
            currentSession.setCachedDeviceData(deviceInfoPayload);
            currentSession.setCachedUserData(userPayload);

            // save unsent sessions
            saveUnsentSessions();
        }

    }

    /**
     * Dereferences currentSession without a null check, so it must follow createSession, as
     * performStartup does.
     */
    synchronized void recordColdStart() {
        currentSession.setColdStart(true);
    }

    /**
     * The state change is recorded on the session before endCurrentSession ends and sends it, so
     * the change falls inside that session.
     */
    synchronized void applicationEnteredBackground() {

        EmbraceManager manager = EmbraceManager.getInstance();

        if (currentSession != null) {
            // last state change
            currentSession.recordStateChange();
        }

        // end session if app enters background
        // do this before deactivating data managers - it uses data from them
        endCurrentSession();

        // clear late moment timers if any
        manager.clearAllEventLateTimers();

        manager.deactivateDataManagers();

        // reset flags
        manager.setAppUpdated(false);
        manager.setOsUpdated(false);
    }

    /**
     * Not synchronized itself, because createSession takes the lock. Data managers are reactivated
     * only after the new session exists; if createSession throws, they stay inactive.
     */
    void applicationEnteredForeground() throws EmbraceSdkException {
        // we start new session
        createSession();

        // resume Embrace managers when app enters foreground
        EmbraceManager.getInstance().activateDataManagers();
    }

    synchronized String getCurrentSessionId() {
        if (currentSession == null) {
            return null;
        }
        return currentSession.getSessionId();
    }

    synchronized void recordNewStory(String messageId) {

        if (currentSession == null) {
            EmbraceLogger.logWarning("no current session, session manager ignoring new story id");
            return;
        }

        currentSession.addStoryId(messageId);
    }

    /**
     * Ids that arrive while no session is running are dropped and only logged.
     */
    synchronized void recordLog(String messageId, EmbraceEvent.Type type) {
        if (currentSession == null) {
            EmbraceLogger.logWarning(String.format("no current session, session manager ignoring new %s log id",
                EmbraceEvent.stringForEventType(type)));
            return;
        }

        currentSession.addMessageId(messageId, type);
    }

    /**
     * Creates a new pool on each enable because disable shuts the old one down, and a shut-down
     * executor rejects new tasks. The heartbeat starts at once and repeats every second.
     */
    synchronized void enable() {
        if (!isManagerEnabled) {
            executorService = Executors.newScheduledThreadPool(1);

            sessionHeartbeatTimer =
                executorService.scheduleAtFixedRate(processSessionHeartbeatRunnable, 0, SESSION_HEARTBEAT_INTERVAL_IN_SECONDS,
                    TimeUnit.SECONDS);
            isManagerEnabled = true;
        }
    }

    /**
     * Cancels the heartbeat, then waits up to SHUTDOWN_TIMEOUT_MS for a heartbeat in progress
     * before forcing the pool down. On interrupt the pool is forced down and the thread's
     * interrupt flag is restored for callers. When shutting down, the running session is removed
     * from the unsent cache so the next startup does not send it.
     */
    synchronized void disable(boolean isShuttingDown) {
        if (isManagerEnabled) {
            try {
                if (sessionHeartbeatTimer != null) {
                    sessionHeartbeatTimer.cancel(true);
                }
                executorService.shutdown();
                if(!executorService.awaitTermination(SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                    EmbraceLogger.logWarning("Executor service was not safely terminated.");
                    executorService.shutdownNow();
                }
            } catch (InterruptedException e) {
                EmbraceLogger.logWarning("Error while shutting down executor", e);
                executorService.shutdownNow();
                Thread.currentThread().interrupt();
            }

            if (isShuttingDown && currentSession != null) {
                unsentSessions.remove(currentSession.getSessionId());
                try {
                    saveUnsentSessions();
                } catch (EmbraceSdkException e) {
                    EmbraceLogger.logWarning("Error while saving unsent sessions", e);
                }
            }
            isManagerEnabled = false;
        }
    }

    /**
     * Catches EmbraceSdkException so it is logged instead of escaping, since with
     * scheduleAtFixedRate an escaping exception stops all later runs.
     */
    final private Runnable processSessionHeartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                processSessionHeartbeat();
            } catch (EmbraceSdkException ex) {
                EmbraceLogger.logError("error while processing session heartbeat", ex);
            }
        }
    };

    /**
     * Triggers sending an event snapshot (screenshot to be tagged/mapped to a moment or log)
     * to Embrace servers.
     * <p>
     * This will only work if screenshots are enabled, the app is not in the background,
     * and no screenshot was taken recently (we avoid taking screenshots too quickly
     * to avoid excessive resource consumption).
     *
     * @param messageId message ID that this screenshot is attached to.
     * @param reason    indicates the reason why the screenshot is being taken
     */
    boolean triggerEventSnapshot(final String messageId, EmbScreenshotReason reason) throws EmbraceSdkException {

        // Returns false when screenshots are off, the app is in the background, or a screenshot
        // was accepted in the last 3 seconds.
        if (!EmbraceManager.getInstance().isScreenshotsEnabled() || ApplicationStateManager.getManager().isInBackground() || recentScreenshotTaken) {
            EmbraceLogger.logDebug("screenshots disabled or cooling down");
            return false;
        }

        // Reset the recent screenshot flag after the cooldown interval
        final Handler mHandler = new Handler(Looper.getMainLooper());

        // The reset is posted before capturing, so the 3 seconds count from this call. The flag is
        // set only after sendScreenshot returns, so if it throws there is no cooldown.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recentScreenshotTaken = false;
            }
        }, SCREENSHOT_COOLDOWN_INTERVAL_IN_MILLISECONDS);

        // May be null; takeScreenshot then returns null and the screenshot is sent with no image
        // data.
        final Activity currentActivity = EmbraceManager.getInstance().getForegroundActivity();

        sendScreenshot(messageId, reason, currentActivity);
        recentScreenshotTaken = true;

        return true;
    }


    /**
     * Compresses to JPEG at quality 70 and recycles the bitmap, so the caller must not use the
     * bitmap afterward; a null bitmap yields null.
     */
    byte[] processScreenshot(Bitmap screenshot) {
        if (screenshot == null) {
            EmbraceLogger.logWarning("asked to process null screenshot, aborting");
            return null;
        }

        EmbraceLogger.logDebug("processing screenshot");

        // Compress screenshot to JPEG
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        screenshot.compress(Bitmap.CompressFormat.JPEG, SCREENSHOT_JPEG_COMPRESSION_VALUE, stream);
        screenshot.recycle();

        return stream.toByteArray();
    }

    /**
     * For MOMENT_LATE the message id goes in the first Screenshot argument and the second is null;
     * for LOG it is the other way round. The data can be null when no image could be taken.
     */
    void sendScreenshot(final String messageId, EmbScreenshotReason reason, Activity activity) throws EmbraceSdkException {
        Bitmap finalBitmap = takeScreenshot(activity);

        final byte[] data = processScreenshot(finalBitmap);

        EmbraceServer.getInstance().sendScreenshot(
            new Screenshot(reason == EmbScreenshotReason.MOMENT_LATE ? messageId : null,
                reason == EmbScreenshotReason.MOMENT_LATE ? null : messageId,
                data), null);
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap at the view's current size. That is 4 bytes
     * per pixel, e.g. 1080×1920 is about 8.3 MB before JPEG compression. A view not laid out yet,
     * with a width or height of 0, gives null, as does a null activity.
     */
    Bitmap takeScreenshot(Activity activity) throws EmbraceSdkException {
        if (activity != null) {
            View rootView = activity.getWindow().getDecorView();

            if (rootView != null) {

                int width = rootView.getWidth();
                int height = rootView.getHeight();

                if (width <= 0 || height <= 0) {
                    return null;
                }

                Bitmap returnedBitmap = Bitmap.createBitmap(width,
                    height, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(returnedBitmap);
                rootView.draw(canvas);

                return returnedBitmap;
            }
        }

        return null;
    }

    /**
     * Frames run from the innermost call outward, as Thread.getStackTrace returns them, so the top
     * entries include this method's own frame.
     */
    List<String> getStackTraceForCurrentThread() {
        List<String> stackTrace = new ArrayList<>();

        StackTraceElement[] arr = Thread.currentThread().getStackTrace();

        for (StackTraceElement anArr : arr) {
            stackTrace.add(anArr.toString());
        }

        return stackTrace;
    }

    /**
     * Loads the cached sessions and leaves out the one still running. If session messages are
     * enabled, it marks each session with the termination flag, attaches its cached payloads and
     * hands all of them to the server at once. The map is then cleared and the empty set saved, so
     * they are not queued again. When messages are disabled, they stay loaded and the file is left
     * as it was.
     */
    private synchronized void checkForUnsentSessions(boolean isTerminationReceived) throws EmbraceSdkException {

        getUnsentSessions();

        // the current session is still in progress, so it is not sent here
        if (currentSession != null && unsentSessions.containsKey(currentSession.getSessionId())) {
            unsentSessions.remove(currentSession.getSessionId());
        }

        if (unsentSessions.isEmpty() || !shouldRecordSessionMessageType()) {
            return;
        }

        EmbraceLogger.logDebug(String.format("found %s unsent sessions in cache, sending to server", unsentSessions.size()));

        for (Session session : unsentSessions.values()) {
            // record whether the previous run received a termination message
            session.setReceivedTermination(isTerminationReceived);
            // The payloads come from the heartbeat caches, so they show the state at the last
            // heartbeat before the session stopped, not the current device state.
            session.addPayload(session.getCachedAppData(), "a");
            session.addPayload(session.getCachedUserData(), "u");
            session.addPayload(session.getCachedDeviceData(), "d");
            session.addPayload(session.getCachedPerformanceData(), "p");
            session.addPayload(session.getCachedBreadcrumbData(), "br");
        }

        // send all available sessions now
        EmbraceServer.getInstance().addFailedSessions(unsentSessions.values());
        unsentSessions.clear();
        saveUnsentSessions();
    }

    /**
     * Ends the running session with false and writes it to the unsent cache so the next startup
     * sends it; currentSession is kept, not cleared.
     */
    synchronized void saveSessionAfterCrash() throws EmbraceSdkException {
        if (currentSession == null) {
            return;
        }
        currentSession.endSession(false);
        unsentSessions.put(currentSession.getSessionId(), currentSession);
        saveUnsentSessions();
    }

    private void addBreadcrumbsToSession(Session session) {
        session.addPayload(getBreadcrumbDataForSession(session), "br");
    }

    private void addPerformanceMetaDataToSession(Session session) {
        session.addPayload(getPerformanceDataForSession(session), "p");
    }

    /**
     * Builds {vb, tb, cb} from view, tap and custom breadcrumbs, asking BreadcrumbManager with the
     * counts 5, 20 and 40. A JSONException from any put makes the whole result null rather than
     * partial.
     */
    private JSONObject getBreadcrumbDataForSession(Session session) {
        List<Breadcrumb> viewBreadcrumbs = BreadcrumbManager.getManager().getViewBreadcrumbsForSession(session, 5);
        JSONArray viewBreadcrumbsArray = new JSONArray();
        for (Breadcrumb breadcrumb : viewBreadcrumbs) {
            viewBreadcrumbsArray.put(breadcrumb.toJsonObject());
        }

        List<Breadcrumb> tapBreadcrumbs = BreadcrumbManager.getManager().getTapBreadcrumbsForSession(session, 20);
        JSONArray tapBreadcrumbsArray = new JSONArray();
        for (Breadcrumb breadcrumb : tapBreadcrumbs) {
            tapBreadcrumbsArray.put(breadcrumb.toJsonObject());
        }

        List<Breadcrumb> customBreadcrumbs = BreadcrumbManager.getManager().getCustomBreadcrumbsForSession(session, 40);
        JSONArray customBreadcrumbsArray = new JSONArray();
        for (Breadcrumb breadcrumb : customBreadcrumbs) {
            customBreadcrumbsArray.put(breadcrumb.toJsonObject());
        }

        JSONObject breadcrumbObject = new JSONObject();

        try {
            breadcrumbObject.put("vb", viewBreadcrumbsArray);
            breadcrumbObject.put("tb", tapBreadcrumbsArray);
            breadcrumbObject.put("cb", customBreadcrumbsArray);
        } catch (JSONException e) {
            breadcrumbObject = null;
        }

        return breadcrumbObject;
    }

    /**
     * Builds the performance payload: battery level, system memory, critical processes, memory
     * samples and warnings, charging, power-save and battery samples, reachability, network
     * requests and ANRs, under the short keys below. A null session, or a JSONException from any
     * step, yields null rather than a partial object.
     */
    private JSONObject getPerformanceDataForSession(Session session) {

        if (session == null) {
            EmbraceLogger.logWarning("can't compute performance data without session");
            return null;
        }

        JSONObject performanceObject = new JSONObject();
        try {

            // current battery level of the phone
            performanceObject.put("bt", PowerManager.getManager().getBatteryLevel());
            performanceObject.put("ds", Device.getInstance().getSystemMemoryAsJson());

            // get a list of critical processes during the session
            List<IntervalMeasurement> criticalIntervals = ProcessManager.getManager().getCriticalIntervalsDuringSession(session);
            JSONArray processesDuringsession = new JSONArray();
            for (IntervalMeasurement aCriticalInterval : criticalIntervals) {
                processesDuringsession.put(aCriticalInterval.getServerPayload());
            }
            performanceObject.put("cp", processesDuringsession);

            // get a list of memory samples during the session
            List<MemorySample> memorySamplesDuringSession = MemoryManager.getManager().getMemorySamplesDuringSession(session);
            JSONArray memorySamplesArray = new JSONArray();
            for (MemorySample sample : memorySamplesDuringSession) {
                memorySamplesArray.put(sample.toJson());
            }
            performanceObject.put("me", memorySamplesArray);

            // get a list of memory warnings during the session
            List<SystemEvent> memoryWarnings = MemoryManager.getManager().getMemoryWarningsDuringSession(session);
            JSONArray memoryWarningArray = new JSONArray();
            for (SystemEvent memoryWarning : memoryWarnings) {
                memoryWarningArray.put(memoryWarning.toJson());
            }
            performanceObject.put("mw", memoryWarningArray);

            // get a list of charging intervals during the session
            List<IntervalMeasurement> chargingIntervals = PowerManager.getManager().getChargingIntervalsDuringSession(session);
            JSONArray chargingIntervalsArray = new JSONArray();
            for (IntervalMeasurement chargingInterval : chargingIntervals) {
                chargingIntervalsArray.put(chargingInterval.getServerPayload());
            }
            performanceObject.put("bc", chargingIntervalsArray);

            // get a list of power save mode intervals during the session
            List<IntervalMeasurement> powerSaveModeIntervals = PowerManager.getManager().getPowerSaveModeIntervalsDuringSession(session);
            JSONArray powerSaveModeIntervalsArray = new JSONArray();
            for (IntervalMeasurement powerSaveModeInterval : powerSaveModeIntervals) {
                powerSaveModeIntervalsArray.put(powerSaveModeInterval.getServerPayload());
            }
            performanceObject.put("lp", powerSaveModeIntervalsArray);

            // get a list of battery level samples during the session
            List<SystemEvent> batteryMeasurements = PowerManager.getManager().getBatteryMeasurementsDuringSession(session);
            JSONArray batteryMeasurementsArray = new JSONArray();
            for (SystemEvent batteryMeasurement : batteryMeasurements) {
                batteryMeasurementsArray.put(batteryMeasurement.toJson());
            }
            performanceObject.put("bm", batteryMeasurementsArray);

            // get a list of reachability states and values during the session
            List<IntervalMeasurement> reachabilityIntervals = NetworkManager.getManager().getReachabilityIntervalsDuringSession(session);
            JSONArray reachabilityIntervalsArray = new JSONArray();
            for (IntervalMeasurement reachabilityInterval : reachabilityIntervals) {
                reachabilityIntervalsArray.put(reachabilityInterval.getServerPayload());
            }
            performanceObject.put("ns", reachabilityIntervalsArray);

            // get a list of network requests
            List<NetworkCall> networkCalls = NetworkManager.getManager().getRequestsDuringSession(session);
            performanceObject.put("nr", getNetworkRequestsJson(networkCalls));

            // get a list of ANRs
            List<AnrInterval> anrIntervals = EmbraceManager.getInstance().getHealthMonitor().getAnrIntervalsForSession(session);
            JSONArray anrIntervalsArray = new JSONArray();
            for (AnrInterval interval : anrIntervals) {
                anrIntervalsArray.put(interval.getServerPayload());
            }
            performanceObject.put("anr", anrIntervalsArray);
        } catch (JSONException ignored) {
            performanceObject = null;
        }

        return performanceObject;
    }

    /**
     * Serializes each unsent session to a JSON string keyed by session id and writes the set;
     * callers run it after each change to unsentSessions, so the file follows the map, including
     * the empty map after a flush.
     */
    private synchronized void saveUnsentSessions() throws EmbraceSdkException {
        HashMap<String, String> serializedSessionsStore = new HashMap<>();
        for (Map.Entry<String, Session> entry : unsentSessions.entrySet()) {
            serializedSessionsStore.put(entry.getKey(), entry.getValue().toJson());
        }
        FileUtils.saveMapToFile(serializedSessionsStore, FileCache.UNSENT_SESSIONS);
    }

    /**
     * Merges the cached sessions into the map, rebuilding each one from its JSON; an id already
     * present is replaced by the copy read from disk.
     */
    private synchronized void getUnsentSessions() throws EmbraceSdkException {
        Map<String,String> deserializedSessions = FileUtils.readMapFromFile(FileCache.UNSENT_SESSIONS);
        for (Map.Entry<String, String> entry : deserializedSessions.entrySet()) {
            unsentSessions.put(entry.getKey(), new Session(entry.getValue()));
        }
    }

    /**
     * Wraps the network data as {hr: {rd, pr}}. Unlike the other builders, a JSONException here
     * gives an empty object, not null.
     */
    private JSONObject getNetworkRequestsJson(List<NetworkCall> networkCalls) {
        JSONObject networkRequestInfoJson = new JSONObject();

        try {
            networkRequestInfoJson.put("hr", getNetworkInfoJson(networkCalls));
        } catch (JSONException e) {
            networkRequestInfoJson = new JSONObject();
        }

        return networkRequestInfoJson;
    }

    private JSONObject getNetworkInfoJson(List<NetworkCall> calls) {
        JSONObject root = new JSONObject();
        try {
            root.put("rd", getNetworkRequestTimelineJson(calls));
            root.put("pr", getProblematicNetworkRequestsJson(calls));
        } catch (JSONException e) {
            root = new JSONObject();
        }
        return root;
    }

    /**
     * Groups completed calls by method and origin path. Two GET calls to one path become a single
     * key, GET_ followed by that path, whose rq array holds {rc: status, st: start, dur: elapsed}
     * for each call and whose group-level rc is 2. The group's rc is a count, while each entry's
     * rc is a status code. Calls missing a method, path or status, or that hit a client error, are
     * left out. Any JSONException gives an empty timeline.
     */
    private JSONObject getNetworkRequestTimelineJson(List<NetworkCall> calls) {
        JSONObject networkCallPairJson = new JSONObject();

        try {
            for (NetworkCall call : calls) {
                String httpMethod = call.getHttpMethod();
                String urlPathOrigin = call.getUrlOriginPath();
                Integer statusCode = call.getStatusCode();

                if (TextUtils.isEmpty(httpMethod) || TextUtils.isEmpty(urlPathOrigin) || statusCode == null) {
                    continue;
                }

                if (call.didClientError()) {
                    continue;
                }

                String host = String.format("%s_%s", httpMethod, urlPathOrigin);

                if(!networkCallPairJson.has(host)) {
                    networkCallPairJson.put(host, new JSONObject());
                }

                JSONObject httpVerbPairData = networkCallPairJson.getJSONObject(host);

                if (!httpVerbPairData.has("rq")) {
                    httpVerbPairData.put("rq", new JSONArray());
                }

                JSONArray callsPerResponse = httpVerbPairData.getJSONArray("rq");

                JSONObject requestData = new JSONObject();
                requestData.put("rc", call.getStatusCode());
                requestData.put("st", call.getStartTime());
                requestData.put("dur", call.getElapsedTime());
                callsPerResponse.put(requestData);

                int currentCount = httpVerbPairData.optInt("rc", 0);
                httpVerbPairData.put("rc", currentCount + 1);
            }
        } catch (JSONException e) {
            // replace root Json with empty one
            networkCallPairJson = new JSONObject();
        }

        return networkCallPairJson;
    }

    /**
     * Selects calls that hit a client error, got a status of 300 or more, or took at least the
     * configured latency; with a threshold of 1000, a 200 response with an elapsed time of 1200 is
     * included. A call without a status code qualifies only through the other two tests.
     */
    private JSONArray getProblematicNetworkRequestsJson(List<NetworkCall> calls) {
        JSONArray problematicNetworkRequests = new JSONArray();

        int maxLatency = EmbraceManager.getInstance().getProblematicRequestLatency();

        // find the most problematic requests
        for (NetworkCall call : calls) {
            // problematic if we received an invalid response code, if the latency went beyond
            // the threshold, or if there was a client side error in the connection
            Integer statusCode = call.getStatusCode();
            if (call.didClientError() || (statusCode != null && statusCode >= 300) || call.getElapsedTime() >= maxLatency) {
                problematicNetworkRequests.put(call.toJson());
            }
        }

        return problematicNetworkRequests;
    }

    /**
     * Session traffic needs both SDK-wide event recording and the SESSION message type to be
     * enabled; this check gates sending ended, cached and resumed sessions.
     */
    private boolean shouldRecordSessionMessageType() {
        if (!EmbraceManager.getInstance().shouldRecordEvents()) {
            EmbraceLogger.logWarning("Sdk is disabled, ignoring sending of session");
            return false;
        }

        if (!EmbraceManager.getInstance().shouldRecordMessageType(EmbraceManager.MessageType.SESSION)) {
            EmbraceLogger.logWarning("Session messages are disabled, ignoring unsent session sending.");
            return false;
        }
        return true;
    }
}
