/*
 * Coordinates an app-monitoring SDK as one process-wide object that filters and records logs,
 * timed events with start, end and late messages, user attributes, network calls and crashes.
 * Filtering uses a server config of disabled message types and case-insensitive regex patterns.
 * Startup first applies the config cached on disk, then requests a fresh one; updateConfig applies
 * either copy and can switch capture off or on. startEvent stores the start event under a
 * name#identifier key and schedules a late timer on a one-thread scheduler; endEvent or the timer
 * consumes that entry, and each change rewrites the active-story file. Log, event, user, config
 * and crash methods are synchronized on the instance, so the shared maps change under one lock.
 */
package io.embrace.android.embracesdk;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import io.embrace.android.embracesdk.health.HealthMonitor;
import io.embrace.android.embracesdk.helpers.EmbraceApiCallback;
import io.embrace.android.embracesdk.helpers.FileCache;
import io.embrace.android.embracesdk.helpers.Uuid;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the SDK state for the whole process; callers reach it only through getInstance because the
 * constructor is private.
 */
class EmbraceManager {
    private static final String TAG = "[Embrace]";
    // meta data key for Embrace API key
    private static final String API_KEY_META_DATA = "io.embrace.android.embracesdk.api.key";

    static EmbraceLogger.Severity severity = EmbraceLogger.Severity.ERROR;

    /**
     * Built eagerly when the class loads, so the constructor's reads of Device, shared preferences
     * and the main Looper run at that moment.
     */
    private final static EmbraceManager singleton = new EmbraceManager();

    static EmbraceManager getInstance() {
        return singleton;
    }

    /**
     * The "ThisLaunch" twins keep what startup detected, while the plain flags can later be
     * changed through their setters.
     */
    private volatile boolean isAppUpdated;
    private volatile boolean isAppUpdatedThisLaunch;
    private volatile boolean isOsUpdated;
    private volatile boolean isOsUpdatedThisLaunch;
    /**
     * sdkDisabled, sdkInSafeMode and sdkInitialized together decide shouldRecordEvents; all three
     * are volatile because the config callback and the timer thread read and write them.
     */
    private volatile boolean sdkDisabled;
    private volatile boolean sdkInitialized;
    private volatile boolean sdkInSafeMode;
    private volatile boolean screenshotsEnabled;

    /**
     * Maps an internal event key (name, or name#identifier) to its START event. An entry lives
     * from startEvent until endEvent.
     */
    private volatile Map<String, EmbraceEvent> events;
    /**
     * Maps a story ID to the internal event key that owns it. This map is written to disk by
     * updateUnfinishedStoriesLog and joined into crash reports.
     */
    private volatile Map<String, Serializable> activeStories;
    /**
     * Story IDs whose start call asked for no screenshot; a late message checks this set before
     * triggering a snapshot.
     */
    private volatile Set<String> disallowScreenshotStoryIds;
    /**
     * Late thresholds by event name, with an optional "_default" entry, replaced whenever a config
     * is applied.
     */
    private volatile Map<String, Long> eventLateThresholds;
    /**
     * Pending late timers by internal event key; at most one per key, because startEvent cancels
     * any earlier timer for the same key.
     */
    private volatile Map<String, Future> eventLateTimers;

    /**
     * Throwables already passed to processAndSendCrash, so a crash reached twice is reported once.
     */
    private volatile Set<Throwable> pendingThrowables;
    private volatile Set<EmbraceManager.MessageType> disabledMessageTypes;

    /**
     * A single worker thread, so late timers fire one after another and never in parallel with
     * each other.
     */
    private ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);

    /**
     * Null until a config is applied, and a null pattern lets every name or URL through in the
     * shouldRecord checks.
     */
    private volatile Pattern disabledEventAndLogPattern;
    private volatile Pattern disabledUrlPattern;
    private volatile Pattern disabledScreenshotPattern;

    private volatile BuildInfo buildInfo;
    private volatile Device device;
    private volatile HealthMonitor healthMonitor;

    // used for Activity references in attach screenshots and views
    private volatile WeakReference<Activity> foregroundActivity;

    /**
     * Current version of this Embrace SDK.
     */
    String getEmbraceVersionString() {
        // Hard-coded SDK version string reported by this class.
        return "2.5.4";
    }

    /**
     * Starts in safe mode when the saved preferences say the previous startup did not complete.
     * sdkInitialized stays false until performStartup's enabled path or reactivateSdk sets it.
     */
    private EmbraceManager() {
        disabledMessageTypes = new HashSet<EmbraceManager.MessageType>();

        events = new HashMap<String, EmbraceEvent>();
        activeStories = new HashMap<String, Serializable>();
        disallowScreenshotStoryIds = new HashSet<String>();
        eventLateThresholds = new HashMap<String, Long>();
        eventLateTimers = new HashMap<String, Future>();

        pendingThrowables = new HashSet<Throwable>();

        device = Device.getInstance();
        healthMonitor = new HealthMonitor(Looper.getMainLooper());

        sdkDisabled = EmbraceSharedPreferences.getInstance().sdkDisabledFromSavedConfig();
        sdkInSafeMode = EmbraceSharedPreferences.getInstance().sdkStartupFailedLastSession();
        // Screenshots default to on until a config sets screenshotsEnabled.
        screenshotsEnabled = true;
    }

    /**
     * Cancels each pending late timer, interrupting one that is already running, and removes it
     * through the iterator so the map is not changed under its own loop.
     */
    public synchronized void clearAllEventLateTimers() {
        if (eventLateTimers != null) {
            Iterator<Map.Entry<String, Future>> iterator = eventLateTimers.entrySet().iterator();
            while (iterator.hasNext()) {
                Future timer = iterator.next().getValue();
                timer.cancel(true);
                iterator.remove();
            }
        }
    }

    /**
     * A null BuildInfo is logged and ignored, so any earlier value is kept.
     */
    void setBuildInfo(BuildInfo buildInfo) {
        if(buildInfo == null) {
            EmbraceLogger.logError("BuildInfo instance is null.");
            return;
        }
        this.buildInfo = buildInfo;
    }

    /**
     * Runs the startup sequence: it marks the start, applies the cached config, and always issues
     * a config fetch. Only when the SDK is neither disabled nor in safe mode does it begin
     * sessions, record the update flags, install the crash handler and start health monitoring.
     */
    void performStartup() throws EmbraceSdkException {
        // Read before any other step, so it reflects the app state at the moment startup was
        // triggered.
        boolean startTriggeredInBackground = ApplicationStateManager.getManager().isInBackground();
        EmbraceSharedPreferences embraceSharedPreferences = EmbraceSharedPreferences.getInstance();
        // Startup begun is recorded before any other work. Completion is recorded either at the
        // end of the enabled path or by a successful config fetch. The constructor reads
        // sdkStartupFailedLastSession from the same preferences to decide safe mode.
        embraceSharedPreferences.recordStartupBegun();
        // The cached config is applied before the flags are tested, because updateConfig may
        // itself call disableSdk or reactivateSdk and change them.
        restoreConfig();

        if (sdkDisabled || sdkInSafeMode) {
            EmbraceLogger.logWarning("sdk disabled or in safe mode");

            // Even a disabled or safe-mode SDK asks the server, since a fresh config that says
            // enabled makes updateConfig call reactivateSdk.
            fetchConfig();
        } else {
            fetchConfig();

            EmbraceLogger.logInfo("sdk enabled, starting");
            embraceSharedPreferences = EmbraceSharedPreferences.getInstance();

            // Both update flags are read before updateAppInfo and updateDeviceInfo further down,
            // which store the current app and device info.
            isAppUpdated = embraceSharedPreferences.isAppUpdated();

            // record if this launch detected app update
            isAppUpdatedThisLaunch = isAppUpdated;
            isOsUpdated = embraceSharedPreferences.osUpdated();

            // record if this launch detected OS update
            isOsUpdatedThisLaunch = isOsUpdated;

            // begin session and events
            SessionManager.manager.performStartup(startTriggeredInBackground);

            // Runs after the session has started, once the update checks above have already been
            // made.
            embraceSharedPreferences.updateAppInfo();
            embraceSharedPreferences.updateDeviceInfo();

            // record that startup completed
            embraceSharedPreferences.recordStartupCompleted();

            // set up unhandled exceptions handler
            EmbraceExceptionHandler.enable();

            // sdkInitialized is set last, so shouldRecordEvents stays false until every step above
            // has run.
            this.healthMonitor.start();
            sdkInitialized = true;
        }
    }

    /**
     * True once an hour (3,600,000 ms) has passed since the last fetch. For example, last fetch at
     * T and now T+59 min gives false, while T+60 min gives true. A timestamp of -1, which
     * fetchConfig stores on failure, makes the difference larger than now, so the next check asks
     * again.
     */
    boolean shouldFetchConfig(EmbraceSharedPreferences embraceSharedPreferences) {
        long lastFetchTimestamp = embraceSharedPreferences.getConfigFetchTimestamp();
        return System.currentTimeMillis() - lastFetchTimestamp >= 60 * 60 * 1000;
    }

    // this one checks config to determine how a log or event should be handled
    // - ignores the event/message if sending these is disabled
    // - takes a screenshot if events or screenshots are allowed
    synchronized void logMessage(String message,
                                 EmbraceEvent.Type eventType,
                                 boolean withScreenshot,
                                 Map<String, Object> properties,
                                 List<String> stackTrace)
        throws EmbraceSdkException {

        // Checks run in this order: SDK active, LOG type enabled, message not matched by the
        // disabled pattern. The first failing check logs a warning and drops the message.
        if (!shouldRecordEvents()) {
            EmbraceLogger.logWarning(String.format("sdk is disabled, ignoring message %s", message));
            return;
        }

        if (!shouldRecordMessageType(MessageType.LOG)) {
            EmbraceLogger.logWarning(String.format("log type is disabled, ignoring message %s", message));
            return;
        }

        if (!shouldRecordEventWithName(message)) {
            EmbraceLogger.logWarning(String.format("log message is disabled, ignoring log message %s", message));
            return;
        }

        // create the EmbraceEvent instance
        EmbraceEvent newEvent = null;
        // Only the three log types build an event; any other type is logged and dropped by the
        // null check below.
        switch (eventType) {
            case INFO_LOG:
            case ERROR_LOG:
            case WARNING_LOG:
                newEvent = new EmbraceEvent(eventType, message, properties);
                break;
            default:
                EmbraceLogger.logWarning("received log message of unknown type, ignoring");
                break;
        }

        if (newEvent == null) {
            return;
        }

        boolean didTakeScreenshot = false;
        // A screenshot needs both the caller's request and a name that the screenshot pattern does
        // not match. The result is stored on the event either way.
        if (withScreenshot && shouldTakeScreenshotForEvent(newEvent.getName())) {

            // note whether we added screenshot to payload
            didTakeScreenshot = SessionManager.manager.triggerEventSnapshot(newEvent.getStoryId(), SessionManager.EmbScreenshotReason.LOG);
        }
        newEvent.setScreenshotTaken(didTakeScreenshot);

        // update session ID
        newEvent.setSessionId(SessionManager.manager.getCurrentSessionId());

        // The caller's stack lines go into the "sk" payload before metadata is attached and the
        // event is sent.
        addStackTrace(stackTrace, newEvent);

        // add all metadata payloads
        addMetadataPayloadsToEvent(newEvent, null);

        // now send log to server
        EmbraceServer.getInstance().sendEvent(newEvent, null);
        // The session manager is told about the log only after the event has been handed to the
        // server.
        SessionManager.manager.recordLog(newEvent.getStoryId(), eventType);
    }

    /**
     * Each user setter follows the same gate: SDK active, then USER type enabled. It then
     * delegates to the User singleton with the shared preferences, which it passes in for storage.
     */
    synchronized void setUserIdentifier(String identifier) throws EmbraceSdkException {
        if (shouldRecordEvents()) {
            if (!shouldRecordMessageType(MessageType.USER)) {
                EmbraceLogger.logWarning("user updates are disabled, ignoring user identifier update");
                return;
            }

            User.getInstance().updateInternalIdentifier(identifier, EmbraceSharedPreferences.getInstance());
        } else {
            EmbraceLogger.logWarning("sdk is disabled, ignoring user identifier update");
        }
    }

    synchronized void setUserEmailAddress(String emailAddress) throws EmbraceSdkException {
        if (shouldRecordEvents()) {
            if (!shouldRecordMessageType(MessageType.USER)) {
                EmbraceLogger.logWarning("user updates are disabled, ignoring email address update");
                return;
            }

            User.getInstance().updateEmailAddress(emailAddress, EmbraceSharedPreferences.getInstance());
        } else {
            EmbraceLogger.logWarning("sdk is disabled, ignoring user email address update");
        }
    }

    synchronized void setUserIsPayer(boolean isPayer) throws EmbraceSdkException {
        if (shouldRecordEvents()) {
            if (!shouldRecordMessageType(MessageType.USER)) {
                EmbraceLogger.logWarning("user updates are disabled, ignoring user payer update");
                return;
            }

            User.getInstance().updatePayingUser(isPayer, EmbraceSharedPreferences.getInstance());
        } else {
            EmbraceLogger.logWarning("sdk is disabled, ignoring user payer update");
        }
    }

    synchronized void setUserPersona(String persona) throws EmbraceSdkException {
        if (shouldRecordEvents()) {
            if (!shouldRecordMessageType(MessageType.USER)) {
                EmbraceLogger.logWarning("user updates are disabled, ignoring user persona update");
                return;
            }

            User.getInstance().setPersona(persona, EmbraceSharedPreferences.getInstance());
        } else {
            EmbraceLogger.logWarning("sdk is disabled, ignoring user persona update");
        }
    }

    synchronized void removeUserPersona(String persona) throws EmbraceSdkException {
        if (shouldRecordEvents()) {
            if (!shouldRecordMessageType(MessageType.USER)) {
                EmbraceLogger.logWarning("user updates are disabled, ignoring user persona update");
                return;
            }

            User.getInstance().removePersona(persona, EmbraceSharedPreferences.getInstance());
        } else {
            EmbraceLogger.logWarning("sdk is disabled, ignoring user persona update");
        }
    }

    // validate username and then pass to user to record
    synchronized void setUsername(String username) throws EmbraceSdkException {
        if (!shouldRecordEvents()) {
            EmbraceLogger.logWarning("sdk is disabled, ignoring username update");
            return;
        }

        if (!shouldRecordMessageType(MessageType.USER)) {
            EmbraceLogger.logWarning("user updates are disabled, ignoring username update");
            return;
        }

        // Usernames longer than 64 characters are cut to their first 64; a 70-character name keeps
        // characters 0 to 63. A null name passes through unchanged.
        if (username != null && username.length() > 64) {
            EmbraceLogger.logWarning(String.format(
                Locale.getDefault(),
                "username %s is longer than maximum allowed length of %d; it will be truncated",
                username,
                64)
            );
            String truncatedUsername = username.substring(0, 64);

            User.getInstance().updateUsername(truncatedUsername, EmbraceSharedPreferences.getInstance());
        } else {
            User.getInstance().updateUsername(username, EmbraceSharedPreferences.getInstance());
        }
    }

    boolean isAppUpdated() {
        return this.isAppUpdated;
    }

    void setAppUpdated(boolean appUpdated) {
        this.isAppUpdated = appUpdated;
    }

    /**
     * Keeps what performStartup detected, even if setAppUpdated changes isAppUpdated later.
     */
    boolean isAppUpdatedThisLaunch() {
        return this.isAppUpdatedThisLaunch;
    }

    boolean isOsUpdated() {
        return isOsUpdated;
    }

    void setOsUpdated(boolean osUpdated) {
        this.isOsUpdated = osUpdated;
    }

    boolean isOsUpdatedThisLaunch() {
        return isOsUpdatedThisLaunch;
    }

    // returns false if safe mode or sdk disabled
    boolean shouldRecordEvents() {
        // All three must hold: not disabled, not in safe mode, and startup (or reactivation)
        // finished.
        return !sdkDisabled && !sdkInSafeMode && sdkInitialized;
    }

    boolean isSdkInitialized() {
        return sdkInitialized;
    }

    // true if screenshot privacy settings allow
    private boolean shouldTakeScreenshotForStory(String storyID) {
        // Only stories whose start call set takeScreenshot to false are in this set.
        return !disallowScreenshotStoryIds.contains(storyID);
    }

    boolean shouldRecordMessageType(EmbraceManager.MessageType messageType) {
        return !disabledMessageTypes.contains(messageType);
    }

    boolean shouldRecordEventWithName(String name) {
        // Uses matches(), so a pattern must cover the whole name. A pattern of "test" blocks
        // "TEST" because of the case-insensitive flag, but not "test_login".
        return disabledEventAndLogPattern == null || !disabledEventAndLogPattern.matcher(name).matches();
    }

    boolean shouldRecordNetworkRequest(String url) {
        return disabledUrlPattern == null || !disabledUrlPattern.matcher(url).matches();
    }

    // true if screenshot is allowed by privacy settings
    boolean shouldTakeScreenshotForEvent(String name) {
        // Same whole-string, case-insensitive rule as the event check, applied to the screenshot
        // pattern.
        return disabledScreenshotPattern == null || !disabledScreenshotPattern.matcher(name).matches();
    }

    /**
     * A new WeakReference is made only when the activity differs from the one held, so the
     * activity can still be garbage-collected. Passing null clears the reference.
     */
    void setForegroundActivity(Activity foregroundActivity) {
        if(foregroundActivity != null) {
            if(this.foregroundActivity == null || !foregroundActivity.equals(this.foregroundActivity.get())) {
                this.foregroundActivity = new WeakReference<Activity>(foregroundActivity);
            }
        } else {
            this.foregroundActivity = null;
        }
    }

    Activity getForegroundActivity() {
        // Returns null both when no activity was set and when the referenced activity has since
        // been collected.
        return foregroundActivity != null ? foregroundActivity.get() : null;
    }

    int getProblematicRequestLatency() {
        // A fixed value of 500, not read from the config.
        return 500;
    }

    private boolean shouldComputeCpuData() {
        // CPU and process sampling is used only below API level 26 (Android 8.0).
        return Build.VERSION.SDK_INT < 26;
    }

    // use the configuration to enable or disable dropping logs/events
    private synchronized void updateConfig(SdkConfig config, boolean saveResponse) throws EmbraceSdkException {
        // The fetch time is stored only for a fresh server response, not when the cached copy is
        // restored.
        if (saveResponse) {
            EmbraceSharedPreferences.getInstance().updateSdkConfigFetchedTimestamp(System.currentTimeMillis());
        }

        // disable data capture, if config says to
        EmbraceSharedPreferences prefs = EmbraceSharedPreferences.getInstance();
        // Stores the enabled state in preferences. activateDataManagers and deactivateDataManagers
        // read it later through sdkDisabledFromSavedConfig.
        prefs.setSdkDisabled(!config.isEnabled(prefs));

        // set event late thresholds
        eventLateThresholds = config.getEventLimits();

        // update screenshot settings
        screenshotsEnabled = config.isScreenshotsEnabled();

        // save disabled message types
        Set<String> disabledMessageTypes = config.getDisabledMessageTypes();
        // The set is cleared and rebuilt, so a type dropped from the config is enabled again.
        this.disabledMessageTypes.clear();
        if (!disabledMessageTypes.isEmpty()) {
            // check each known message type
            for (EmbraceManager.MessageType messageType : EmbraceManager.MessageType.values()) {
                // Config names are compared with the lower-cased enum name; a disabled list of
                // ["log", "user"] disables LOG and USER and ignores names that match no type.
                if (disabledMessageTypes.contains(messageType.name().toLowerCase())) {
                    // message type is in disabled list, add it
                    this.disabledMessageTypes.add(messageType);
                }
            }
        }

        // update pattern matchers for event, log, URL, and screenshot patterns
        disabledEventAndLogPattern = Pattern.compile(TextUtils.join("|", config.getDisabledEventAndLogPatterns()), Pattern.CASE_INSENSITIVE);
        // Each pattern list is joined with "|" into one case-insensitive alternation. For example
        // ["debug.*", "tmp"] becomes "debug.*|tmp", blocking "DEBUG_x" and "tmp".
        disabledUrlPattern = Pattern.compile(TextUtils.join("|", config.getDisabledUrlPatterns()), Pattern.CASE_INSENSITIVE);
        disabledScreenshotPattern = Pattern.compile(TextUtils.join("|", config.getDisabledScreenshotPatterns()), Pattern.CASE_INSENSITIVE);

        // replace server personas, if this is a new config
        if (saveResponse) {
            // Server personas are replaced only for a fresh response, so restoring the cache does
            // not overwrite them.
            User.getInstance().updateServerPersonas(config.getAppPersonas(), EmbraceSharedPreferences.getInstance());
        }

        // reactivate or deactivate the SDK
        if ((sdkDisabled || sdkInSafeMode) && config.isEnabled(prefs)) {
            // SDK was deactivated, but new config says we should reenable it
            reactivateSdk();
        } else if (!sdkDisabled && !sdkInSafeMode && !config.isEnabled(prefs)) {
            // SDK is active, but new config says we need to turn it off
            disableSdk();
        }

        // Written last and only for fresh responses, so restoreConfig (which passes false) never
        // rewrites the file it just read.
        if (saveResponse) {
            cacheConfig(config);
        }
    }

    // fetch the SDK configuration such as event/network call capture
    void fetchConfig() throws EmbraceSdkException {
        // Asynchronous: results arrive in the callback below, which applies the config and caches
        // it. Every failure path stores -1 as the fetch time so shouldFetchConfig allows another
        // try.
        EmbraceServer.getInstance().fetchConfigurationCompletion(new EmbraceApiCallback() {
            @Override
            public void onSuccess(String jsonString) throws EmbraceSdkException {
                // record that this request completed successfully
                EmbraceSharedPreferences.getInstance().recordStartupCompleted();

                try {
                    SdkConfig config = new SdkConfig(new JSONObject(jsonString));
                    updateConfig(config, true);
                } catch (JSONException e) {
                    // Bad JSON resets the fetch time, then the error is logged and rethrown to the
                    // server layer as an EmbraceSdkException.
                    EmbraceSharedPreferences.getInstance().updateSdkConfigFetchedTimestamp(-1);

                    String msg = "Failed to create the config object: %s";
                    EmbraceLogger.logError(msg, e);
                    throw new EmbraceSdkException(msg,e);
                } catch (Exception e) {
                    // Any other failure while applying the config, including one thrown by
                    // updateConfig, is handled the same way as bad JSON.
                    EmbraceSharedPreferences.getInstance().updateSdkConfigFetchedTimestamp(-1);

                    String msg = "An exception was thrown while attempting to update the SDK config: %s";
                    EmbraceLogger.logError(msg, e);
                    throw new EmbraceSdkException(msg,e);
                }
            }

            @Override
            public void onError(String errorMessage, int httpStatusCode) {
                // allow config fetch to be attempted again
                EmbraceSharedPreferences.getInstance().updateSdkConfigFetchedTimestamp(-1);
                EmbraceLogger.logError(String.format("error fetching config: %s", errorMessage));
            }

            @Override
            public void onException(java.lang.Exception e) {
                // allow config fetch to be attempted again
                EmbraceSharedPreferences.getInstance().updateSdkConfigFetchedTimestamp(-1);
                EmbraceLogger.logError(String.format("error fetching config: %s", e.getLocalizedMessage()));
            }
        });
    }

    // some settings have to be preserved across restarts
    // this restores the configuration from the cached config file
    private synchronized void restoreConfig() throws EmbraceSdkException {
        // Reads the file named by the last path segment of the config cache URI from the app's
        // files directory, and applies it without saving.
        String outputPath = FileUtils.getPathForCache(FileCache.CONFIG).getLastPathSegment();
        File localFile = new File(Embrace.getContext().getFilesDir(), outputPath);
        // Sized from the file length; a missing file gives length 0, and opening it then throws,
        // which the IOException branch handles.
        byte[] buffer = new byte[(int) localFile.length()];
        FileInputStream inputStream = null;
        try {
            // open the input stream
            inputStream = new FileInputStream(localFile);
            inputStream.read(buffer);

            // The bytes are decoded with the platform default charset; cacheConfig writes UTF-8.
            JSONObject jsonObject = new JSONObject(new String(buffer));
            if (jsonObject != null) {
                // use the config to enable/disable monitoring
                updateConfig(new SdkConfig(jsonObject), false);
            }
        } catch (IOException e) {
            // no big deal, probably the file was removed or deleted
            EmbraceLogger.logInfo("no cached config data found in cache");
        } catch (JSONException e) {
            // Unlike a missing file, a cache that is not valid JSON is rethrown and stops
            // performStartup.
            String msg = "error creating config object";
            EmbraceLogger.logError(msg, e);
            throw new EmbraceSdkException(msg,e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    EmbraceLogger.logError("error closing output stream", e);
                }
            }
        }
    }

    // persists the SDK configuration for future launches
    private synchronized void cacheConfig(SdkConfig config) throws EmbraceSdkException {
        // persist the config locally
        String outputPath =  FileUtils.getPathForCache(FileCache.CONFIG).getLastPathSegment();
        FileOutputStream outputStream = null;
        File localFile = new File(Embrace.getContext().getFilesDir(), outputPath);
        try {
            // FileOutputStream truncates the existing file, so each save replaces the previous
            // cached config.
            outputStream = new FileOutputStream(localFile);
            outputStream.write(config.encodeObjectForSaving().getBytes("UTF-8"));
        } catch (FileNotFoundException e) {
            String msg = "error openning file";
            EmbraceLogger.logError(msg, e);
            throw new EmbraceSdkException(msg,e);
        } catch (IOException e) {
            String msg = "error saving output stream";
            EmbraceLogger.logError(msg, e);
            throw new EmbraceSdkException(msg,e);
        } finally {
            // The stream is closed in finally whether the write succeeded or threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    EmbraceLogger.logError("error closing output stream", e);
                }
            }
        }
    }

    /**
     * Disabling also enters safe mode, so both flags must be cleared, which reactivateSdk does,
     * before events are recorded again.
     */
    void disableSdk() {
        EmbraceLogger.logWarning("disabling sdk");
        sdkDisabled = true;

        // enter safe mode
        sdkInSafeMode = true;

        // deactivate data recording
        deactivateDataManagers();
    }

    /**
     * Also sets sdkInitialized, so recording resumes even when performStartup took its disabled
     * path and never set it.
     */
    void reactivateSdk() {
        EmbraceLogger.logInfo("reactivating sdk");
        sdkDisabled = false;
        sdkInSafeMode = false;
        sdkInitialized = true;

        // send session start message now that we're reactivating
        SessionManager.manager.sendSessionStartAfterReactivating();

        // reactivate data capture
        activateDataManagers();
    }

    // enable data capture components
    void activateDataManagers() {
        // start capturing data again
        if (!EmbraceSharedPreferences.getInstance().sdkDisabledFromSavedConfig()) {
            // Managers restart only if the stored config does not say disabled. CPU sampling
            // follows the same API-level rule used everywhere else in this class.
            SessionManager.manager.enable();
            PowerManager.getManager().onSdkStatusChanged(true);
            MemoryManager.getManager().onManagerStatusChanged(true);
            if(shouldComputeCpuData()) {
                ProcessManager.getManager().onManagerStatusChanged(true);
            }
            NetworkManager.getManager().enable();
        } else {
            // sdk deactivated in config, do not reactivate
            EmbraceLogger.logWarning("Sdk disabled in config, won't reactivate.");
        }
    }

    // disable data capture components
    void deactivateDataManagers() {
        // stop capturing data
        SessionManager.manager
            .disable(EmbraceSharedPreferences.getInstance().sdkDisabledFromSavedConfig());
        // Every manager is switched off. The session manager is also told whether the saved config
        // disabled the SDK.
        PowerManager.getManager().onSdkStatusChanged(false);
        MemoryManager.getManager().onManagerStatusChanged(false);
        if(shouldComputeCpuData()) {
            ProcessManager.getManager().onManagerStatusChanged(false);
        }
        NetworkManager.getManager().disable();
    }

    /**
     * Convenience overload with no explicit start time, so the event is timed from now.
     */
    synchronized void startEvent(String name,
                                 String identifier,
                                 boolean takeScreenshot,
                                 Map<String, Object> properties)
        throws EmbraceSdkException {

        startEvent(name, identifier, takeScreenshot, properties, null);
    }

    /**
     * Records a START event and arms its late timer. startTime, when given, back-dates the event,
     * and the timer delay is reduced by the time already elapsed.
     */
    synchronized void startEvent(final String name,
                                 final String identifier,
                                 boolean takeScreenshot,
                                 Map<String, Object> properties,
                                 Long startTime)
        throws EmbraceSdkException {

        if (!shouldRecordEvents()) {
            EmbraceLogger.logInfo(String.format("sdk is disabled, ignoring start event %s", name));
            return;
        }

        if (!shouldRecordMessageType(MessageType.EVENT)) {
            EmbraceLogger.logWarning(String.format("event type is disabled, ignoring start event %s", name));
            return;
        }

        if (!shouldRecordEventWithName(name)) {
            EmbraceLogger.logWarning(String.format("event is disabled, ignoring start event %s", name));
            return;
        }

        // skip events with an invalid name or identifier
        if (!EmbraceEvent.validateEventName(name, identifier)) {
            // Invalid names or identifiers are dropped silently; validateEventName decides what is
            // valid.
            return;
        }

        // Process sampling is switched on while an event is running; endEvent switches it off once
        // no stories remain.
        if(shouldComputeCpuData()) {
            ProcessManager.getManager().onManagerStatusChanged(true);
        }

        // Starting again with the same name and identifier replaces the earlier start event in the
        // events map under this key.
        final String eventId = getInternalEventKey(name, identifier);

        // create a new instance of the Start Event
        EmbraceEvent startEventInstance = new EmbraceEvent(EmbraceEvent.Type.START, name, properties);
        startEventInstance.setSessionId(SessionManager.manager.getCurrentSessionId());
        if (startTime != null) {
            startEventInstance.updateWithStartTime(startTime);
        }
        events.put(eventId, startEventInstance);
        // The event is indexed both ways: key to event in events, and story ID to key in
        // activeStories.
        activeStories.put(startEventInstance.getStoryId(), eventId);

        if (!takeScreenshot) {
            disallowScreenshotStoryIds.add(startEventInstance.getStoryId());
        }

        // write to disk
        updateUnfinishedStoriesLog();

        // set up late timer
        Long lateThreshold = getLateThresholdForEventWithName(name);
        // Example: a 5000 ms threshold and a startTime 2000 ms ago give a delay of 3000 ms. If
        // more time than the threshold has passed, the delay is negative, and the scheduler runs
        // the task without waiting.
        long offsetDelay = startTime != null ? System.currentTimeMillis() - startTime : 0;
        startEventInstance.setLateThreshold(lateThreshold - offsetDelay);

        // Any earlier timer for this key is cancelled first, so a restarted event has only one
        // pending late message.
        removeTimer(eventId);
        Future lateTimer = executorService.schedule(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                // Runs on the scheduler thread;
                                                                // sendLateEventForIdentifier is synchronized, so it
                                                                // waits for any event call that holds the lock.
                                                                sendLateEventForIdentifier(eventId);
                                                            } catch (EmbraceSdkException e) {
                                                                EmbraceLogger.logError(String.format("Error sending late event with identifier %s with error", eventId), e);
                                                            }
                                                        }
                                                    }, lateThreshold - offsetDelay, TimeUnit.MILLISECONDS);
        // The Future is stored under the same key, so endEvent and removeTimer can cancel it.
        addObjectWithKey(lateTimer, eventId, MapResource.LATE_TIMERS);

        // Start events carry the device, telephony, app and user payloads.
        addMetadataPayloadsToEvent(startEventInstance, null);

        // send the event to the server
        EmbraceServer.getInstance().sendEvent(startEventInstance, null);

        // notify session manager a new event was recorded, possibly to be saved for a crash
        SessionManager.manager.recordNewStory(startEventInstance.getStoryId());
    }

    /**
     * Pairs an end call with the stored start event by key. It sends an END event on the same
     * story and then removes every trace of the event: map entries, screenshot flag, disk record
     * and timer.
     */
    synchronized void endEvent(final String name, final String identifier) throws EmbraceSdkException {
        if (!shouldRecordEvents()) {
            EmbraceLogger.logInfo(String.format("sdk is disabled, ignoring end event %s", name));
            return;
        }

        if (!shouldRecordMessageType(MessageType.EVENT)) {
            EmbraceLogger.logWarning(String.format("event type is disabled, ignoring end event %s", name));
            return;
        }

        if (!shouldRecordEventWithName(name)) {
            EmbraceLogger.logWarning(String.format("event is disabled, ignoring end event %s", name));
            return;
        }

        if (!EmbraceEvent.validateEventName(name, identifier)) {
            return;
        }

        String eventId = getInternalEventKey(name, identifier);
        EmbraceEvent startEvent = events.get(eventId);
        // An end with no matching start, such as a second end call, is logged and ignored.
        if (startEvent == null) {
            EmbraceLogger.logError(String.format("no start event found for end event with name: %s identifier: %s", name, identifier));
            return;
        }

        // The END event reuses the start's story ID and is timed from the start's timestamp.
        EmbraceEvent endEvent = new EmbraceEvent(EmbraceEvent.Type.END, name, startEvent.getStoryId());
        endEvent.setSessionId(SessionManager.manager.getCurrentSessionId());
        endEvent.updateWithStartTime(startEvent.getTimestamp());

        // Passing the start event lets the performance payload cover the interval from start to
        // end.
        addMetadataPayloadsToEvent(endEvent, startEvent);

        // now send event to server
        EmbraceServer.getInstance().sendEvent(endEvent, null);
        events.remove(eventId);
        activeStories.remove(startEvent.getStoryId());
        disallowScreenshotStoryIds.remove(startEvent.getStoryId());

        // save to disk
        updateUnfinishedStoriesLog();
        removeTimer(eventId);

        // Process sampling stops once no story remains active.
        if (activeStories.size() == 0) {
            ProcessManager.getManager().onManagerStatusChanged(false);
        }
    }

    /**
     * Network calls are filtered only by the URL pattern before being passed on to NetworkManager.
     */
    synchronized void logNetworkCall(String url,
                                     String httpMethod,
                                     Integer httpStatusCode,
                                     long startTime,
                                     long endTime,
                                     Long bytesSent,
                                     Long bytesReceived)
        throws InterruptedException {
        if (!shouldRecordNetworkRequest(url)) {
            EmbraceLogger.logWarning(String.format("recording of network call for url %s is disabled", url));
            return;
        }

        NetworkManager.getManager().logNetworkCall(url, httpMethod, httpStatusCode, startTime, endTime, bytesSent, bytesReceived);
    }

    /**
     * Same URL filter as logNetworkCall, for requests that failed with an error.
     */
    synchronized void logNetworkError(String url,
                                      String httpMethod,
                                      long startTime,
                                      long endTime,
                                      String errorType,
                                      String errorMessage)
        throws InterruptedException {
        if (!shouldRecordNetworkRequest(url)) {
            EmbraceLogger.logWarning(String.format("recording of network call for url %s is disabled", url));
            return;
        }

        NetworkManager.getManager().logNetworkError(url, httpMethod, startTime, endTime, errorType, errorMessage);
    }

    /**
     * Writes the whole story-to-key map to the active-stories cache after each start or end, so
     * the file matches memory at those points.
     */
    synchronized private void updateUnfinishedStoriesLog() throws EmbraceSdkException {
        FileUtils.saveMapToFile(activeStories, FileCache.ACTIVE_STORIES);
    }

    /**
     * Chooses the payloads by event type. Logs and starts get device, telephony and app info;
     * late, end and interrupt get performance data for the start-to-event interval; crashes get
     * device and app info. The user payload is added to every type.
     */
    private void addMetadataPayloadsToEvent(EmbraceEvent event, EmbraceEvent startEvent) {
        // add device and app metadata for logs, start events and crashes
        // add performance metadata for late, end and interrupt events
        switch (event.getType()) {
            case INFO_LOG:
            case ERROR_LOG:
            case WARNING_LOG:
            case START:
                event.addPayload(device.getDeviceInfoJsonObject(), "d");   // d is key to be added to event data
                event.addPayload(device.getTelephonyInfo(), "tl");         // tl is key to be added to event data
                event.addPayload(device.getAppInfoJsonObject(), "a");      // a is key to be added to event data
                break;

            case LATE:
            case END:
            case INTERRUPT:
                addPerformanceMetadataToEvent(event, startEvent);
                break;

            case CRASH:
                event.addPayload(device.getDeviceInfoJsonObject(), "d");   // d is key to be added to event data
                event.addPayload(device.getAppInfoJsonObject(), "a");      // a is key to be added to event data
                break;
        }

        // always add User metadata
        event.addPayload(User.getInstance().toJsonObject(), "u");      // u is for user data
    }

    /**
     * Builds the "p" payload with battery level, system memory, and lists for memory samples,
     * memory warnings, charging, power saving, critical process, reachability and network
     * requests. Each list covers only the span from the start event's timestamp to this event's
     * timestamp.
     */
    private void addPerformanceMetadataToEvent(EmbraceEvent embEvent, EmbraceEvent startEvent) {
        // Without a start timestamp there is no interval, so no "p" payload is added at all.
        if (startEvent == null || startEvent.getTimestamp() == null) {
            EmbraceLogger.logError("can't calculate performance data without start event");
            return;
        }

        JSONObject payload = new JSONObject();
        try {
            payload.put("bt", PowerManager.getManager().getBatteryLevel());
            payload.put("ds", device.getSystemMemoryAsJson());

            // Set memory samples
            List<MemorySample> memorySamples;
            JSONArray memoryUsages = new JSONArray();

            memorySamples = MemoryManager.getManager().getMemorySamplesWithinInterval(startEvent.getTimestamp(), embEvent.getTimestamp());
            for (MemorySample sample : memorySamples) {
                memoryUsages.put(sample.toJson());
            }
            payload.put("me", memoryUsages);

            // Set memory warnings
            List<SystemEvent> memoryWarnings;
            JSONArray memoryWarningPayload = new JSONArray();

            memoryWarnings = MemoryManager.getManager()
                    .getMemoryWarningsWithinInterval(startEvent.getTimestamp(), embEvent.getTimestamp());
            for (SystemEvent memWarning : memoryWarnings) {
                memoryWarningPayload.put(memWarning.toJson());
            }
            payload.put("mw", memoryWarningPayload);

            // Set charging intervals
            JSONArray chargingIntervals = new JSONArray();
            List<IntervalMeasurement> chargingMeasurements = PowerManager.getManager()
                    .getChargingIntervalsBetween(startEvent.getTimestamp(), embEvent.getTimestamp());
            for (IntervalMeasurement measurement : chargingMeasurements) {
                chargingIntervals.put(measurement.getServerPayload());
            }
            payload.put("bc", chargingIntervals);

            // Set power saver mode intervals
            JSONArray powerSaveIntervals = new JSONArray();
            List<IntervalMeasurement> lowPowerMeasurements = PowerManager.getManager()
                    .getPowerSaveModeIntervalsBetween(startEvent.getTimestamp(), embEvent.getTimestamp());
            for (IntervalMeasurement measurement : lowPowerMeasurements) {
                powerSaveIntervals.put(measurement.getServerPayload());
            }
            payload.put("lp", powerSaveIntervals);

            // Set critical process intervals
            JSONArray criticalProcessIntervals = new JSONArray();
            List<IntervalMeasurement> criticalProcessMeasurements = ProcessManager.getManager().getCriticalIntervalsBetweenWithDuration(startEvent.getTimestamp(), embEvent.getTimestamp());
            for (IntervalMeasurement measurement : criticalProcessMeasurements) {
                criticalProcessIntervals.put(measurement.getServerPayload());
            }
            payload.put("cp", criticalProcessIntervals);

            // Set reachability intervals
            JSONArray reachabilityIntervals = new JSONArray();
            List<IntervalMeasurement> reachabilityMeasurements = NetworkManager.getManager()
                    .getReachabilityIntervalsBetween(startEvent.getTimestamp(), embEvent.getTimestamp());
            for (IntervalMeasurement measurement : reachabilityMeasurements) {
                reachabilityIntervals.put(measurement.getServerPayload());
            }
            payload.put("ns", reachabilityIntervals);

            // Set network requests
            JSONArray networkRequests = new JSONArray();
            List<NetworkCall> networkCalls = NetworkManager.getManager()
                    .getRequestsBetween(startEvent.getTimestamp(), embEvent.getTimestamp());
            for (NetworkCall network : networkCalls) {
                networkRequests.put(network.toJson());
            }
            payload.put("nr", networkRequests);

        } catch (JSONException jsonException) {
            // If any put fails, the whole performance payload becomes null and is still passed to
            // addPayload.
            payload = null;
        }

        // Write the final payload
        embEvent.addPayload(payload, "p");
    }

    /**
     * Copies each stack line, in order, into a "tt" array wrapped in the "sk" payload; a failed
     * put replaces the payload with null.
     */
    private void addStackTrace(List<String> stackTrace, EmbraceEvent embEvent) {
        JSONObject payload = new JSONObject();

        JSONArray traceLines = new JSONArray();
        for (String traceElement : stackTrace) {
            traceLines.put(traceElement);
        }

        try {
            payload.put("tt", traceLines);
        } catch (JSONException e) {
            payload = null;
        }

        embEvent.addPayload(payload, "sk");
    }

    private String getInternalEventKey(String eventName, String eventIdentifier) {
        // Example: ("checkout", "42") gives "checkout#42". A null or empty identifier gives just
        // "checkout", so unnamed instances of one event share a key.
        return TextUtils.isEmpty(eventIdentifier) ? eventName : String.format("%s%s%s", eventName, "#", eventIdentifier);
    }

    String getEventNameFromInternalKey(String key) {
        // Returns the text before the first "#"; "checkout#42" gives "checkout", and a key without
        // "#" is returned whole.
        return key.split("#")[0];
    }

    /**
     * Lookup order is the exact event name, then the "_default" config entry, then 5000. With no
     * config applied, or a null name, the result is 5000.
     */
    private Long getLateThresholdForEventWithName(String name) {
        long defaultInMillis = 5000;
        if (eventLateThresholds == null || name == null) {
            return defaultInMillis;
        }

        Long threshold = eventLateThresholds.get(name);
        if (threshold != null) {
            return threshold;
        } else {
            Long defaultThreshold = eventLateThresholds.get("_default");
            if (defaultThreshold != null) {
                return defaultThreshold;
            } else {
                return defaultInMillis;
            }
        }
    }

    // fires a late message for the event with the given internal event key
    private synchronized void sendLateEventForIdentifier(String eventName) throws EmbraceSdkException {
        // Called by the late timer with an internal event key. Each early exit that leaves the
        // event unsent also cancels the timer.
        if (eventName == null) {
            EmbraceLogger.logError("can't fire late message for event with null identifier");
            return;
        }

        if (!shouldRecordEvents()) {
            EmbraceLogger.logInfo(String.format("sdk is disabled, ignoring late event %s", eventName));
            removeTimer(eventName);
            return;
        }

        if (!shouldRecordMessageType(MessageType.EVENT)) {
            EmbraceLogger.logWarning(String.format("event type is disabled, ignoring late event %s", eventName));
            removeTimer(eventName);
            return;
        }

        // pull up the start event, or error if none
        EmbraceEvent startEvent = events.get(eventName);
        // The start event may be gone because endEvent already ran; that path returns without
        // touching the timer map.
        if (startEvent == null) {
            EmbraceLogger.logError(String.format("can't fire late message for event %s: start event not found", eventName));
            return;
        }

        if (!shouldRecordEventWithName(startEvent.getName())) {
            // event was disabled after it was already started, ignore late message
            EmbraceLogger.logWarning(String.format("event is disabled, ignoring late event %s", startEvent.getName()));
            removeTimer(eventName);
            return;
        }

        // The late flag is set after the first late message, so a start event produces at most one
        // late message.
        if (startEvent.isLate()) {
            removeTimer(eventName);
            return;
        } else {
            // this event is late, notify the user
            EmbraceLogger.logInfo(String.format("event %s is late, sending late message", eventName));
        }

        // create the late event
        EmbraceEvent lateEvent = new EmbraceEvent(EmbraceEvent.Type.LATE, getEventNameFromInternalKey(eventName), startEvent.getStoryId());
        // The late event shares the start's story ID and start time, and its name is the key
        // without the identifier.
        lateEvent.setSessionId(SessionManager.manager.getCurrentSessionId());
        lateEvent.updateWithStartTime(startEvent.getTimestamp());

        addMetadataPayloadsToEvent(lateEvent, startEvent);

        boolean didTakeScreenshot = false;
        // A screenshot requires both that the story allowed one at start and that the event name
        // is not matched by the screenshot pattern.
        if (shouldTakeScreenshotForStory(startEvent.getStoryId()) && shouldTakeScreenshotForEvent(startEvent.getName())) {
            // trigger a screenshot before we remove the story ID
            didTakeScreenshot = SessionManager.manager.triggerEventSnapshot(lateEvent.getStoryId(), SessionManager.EmbScreenshotReason.MOMENT_LATE);

            // remove the story from the screenshot list
            removeObjectWithKey(startEvent.getStoryId(), MapResource.SCREENSHOTS);
        }

        lateEvent.setScreenshotTaken(didTakeScreenshot);

        // now send event to server
        EmbraceServer.getInstance().sendEvent(lateEvent, null);

        // once event is late, we don't need to send any more late events
        startEvent.setLate(true);

        removeTimer(eventName);
    }

    /**
     * Removes a key from whichever shared collection resource names; a null key is logged and
     * ignored.
     */
    private synchronized void removeObjectWithKey(String key, MapResource resource) {
        if (key == null) {
            EmbraceLogger.logError("can't remove object with null key from shared dictinary");
            return;
        }

        switch (resource) {
            case EVENTS:
                events.remove(key);
                break;
            case ACTIVE_STORIES:
                activeStories.remove(key);
                break;
            case LATE_TIMERS:
                eventLateTimers.remove(key);
                break;
            case SCREENSHOTS:
                disallowScreenshotStoryIds.remove(key);
                break;
            default:
                break;
        }
    }

    /**
     * Adds to the collection that resource names, casting the object to that collection's value
     * type. The caller must pass a matching type, or a ClassCastException is thrown.
     */
    private synchronized void addObjectWithKey(Object object, String key, MapResource resource) {
        if (key == null) {
            EmbraceLogger.logError("can't remove object with null key from shared dictinary");
            return;
        }

        switch (resource) {
            case EVENTS:
                events.put(key, (EmbraceEvent) object);
                break;
            case ACTIVE_STORIES:
                activeStories.put(key, (String) object);
                break;
            case LATE_TIMERS:
                eventLateTimers.put(key, (Future) object);
                break;
            case SCREENSHOTS:
                disallowScreenshotStoryIds.add((String) object);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels with interruption and drops the entry; an unknown key does nothing.
     */
    private synchronized void removeTimer(String identifier) {
        Future timer = eventLateTimers.get(identifier);
        if (timer != null) {
            timer.cancel(true);
            removeObjectWithKey(identifier, MapResource.LATE_TIMERS);
        }
    }

    // process a crash by sending the crash report and saving the session
    synchronized void processAndSendCrash(Throwable throwable) throws EmbraceSdkException {
        // A HashSet of Throwables compares by identity, since Throwable does not override equals,
        // so only the same exception object counts as a repeat.
        if (pendingThrowables.contains(throwable)) {
            // this throwable is already being written, ignore it
            return;
        }

        pendingThrowables.add(throwable);
        // The crash is sent before the session is saved, so the saved session follows the report.
        sendCrashReportWithData(throwable);

        // now that we've sent the crash, write the session including the crash to disk
        SessionManager.manager.saveSessionAfterCrash();
    }

    // logs a message indicating a crash has just occurred
    void sendCrashReportWithData(Throwable throwable) throws EmbraceSdkException {
        // The crash event's story ID is every active story ID joined by commas. For example,
        // stories "a" and "b" give "a,b", in HashMap iteration order.
        EmbraceEvent crashEvent = new EmbraceEvent(EmbraceEvent.Type.CRASH, "_crash_report");
        crashEvent.setSessionId(SessionManager.manager.getCurrentSessionId());
        crashEvent.setStoryId(TextUtils.join(",", activeStories.keySet()));

        JSONObject crashPayload = getCrashEventPayload(throwable);
        if (crashPayload != null) {
            crashEvent.addPayload(crashPayload, "cr");
        }

        addMetadataPayloadsToEvent(crashEvent, null);

        // don't use addPerformanceMetadataToEvent because crash can't use start event for performance data
        EmbraceServer.getInstance().sendEvent(crashEvent, null);
    }

    /**
     * Walks the cause chain from the outermost throwable inward, pushing one record each with
     * trimmed class name, message and stack lines. A null message becomes an empty string.
     */
    Stack<EmbraceException> getCrashPayload(Throwable e) {
        Stack<EmbraceException> exceptions = new Stack<EmbraceException>();

        // Stops at a null cause or at a throwable whose cause equals itself; a longer cause loop
        // is not detected.
        while (e != null && !e.equals(e.getCause())) {
            EmbraceException emb = new EmbraceException();
            String exceptionName = "";
            if (e.getClass() != null && e.getClass().getName() != null) {
                exceptionName = e.getClass().getName().trim();
            }
            String exceptionMessage = "";
            if (e.getMessage() != null) {
                exceptionMessage = e.getMessage().trim();
            }
            emb.setExceptionName(exceptionName);
            emb.setExceptionMessage(exceptionMessage);

            List<String> elements = new ArrayList<String>();
            for (StackTraceElement element : e.getStackTrace()) {
                elements.add(element.toString().trim());
            }
            emb.setExceptionStackTrace(elements);

            exceptions.push(emb);

            e = e.getCause();
        }

        return exceptions;
    }

    /**
     * Popping reverses the stack, so the array lists the root cause first. A RuntimeException
     * caused by an IOException gives [IOException, RuntimeException].
     */
    JSONObject getCrashEventPayload(Throwable e) {
        JSONArray ex = new JSONArray();
        Stack<EmbraceException> exceptions = getCrashPayload(e);
        while (!exceptions.empty()) {
            EmbraceException emb = exceptions.pop();
            ex.put(emb.toJson());
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Each report gets a fresh id from a random UUID, and if either put fails the method
            // returns null, which sendCrashReportWithData skips.
            jsonObject.put("id", Uuid.getEmbUuid(UUID.randomUUID().toString()));
            jsonObject.put("ex", ex);
        } catch (JSONException je) {
            jsonObject = null;
        }

        return jsonObject;
    }

    boolean isScreenshotsEnabled() {
        // Set from config.isScreenshotsEnabled each time a config is applied.
        return screenshotsEnabled;
    }

    Device getDevice() {
        return device;
    }

    BuildInfo getBuildInfo() {
        return buildInfo;
    }

    HealthMonitor getHealthMonitor() {
        return healthMonitor;
    }

    void setDisabledEventAndLogPattern(Pattern disabledEventAndLogPattern) {
        // Setting a pattern directly bypasses updateConfig; a later config replaces it.
        this.disabledEventAndLogPattern = disabledEventAndLogPattern;
    }

    Pattern getDisabledEventAndLogPattern() {
        return disabledEventAndLogPattern;
    }

    void setDisabledUrlPattern(Pattern disabledUrlPattern) {
        this.disabledUrlPattern = disabledUrlPattern;
    }

    Pattern getDisabledUrlPattern() {
        return disabledUrlPattern;
    }

    void setDisabledScreenshotPattern(Pattern disabledScreenshotPattern) {
        this.disabledScreenshotPattern = disabledScreenshotPattern;
    }

    Pattern getDisabledScreenshotPattern() {
        return disabledScreenshotPattern;
    }

    /**
     * Different types of messages that can be disabled.
     */
    enum MessageType {
        /**
         * Lower-cased, these names are what the config's disabled message types list is matched
         * against.
         */
        EVENT,
        LOG,
        SESSION,
        USER
    }

    /**
     * Selects which shared collection removeObjectWithKey and addObjectWithKey work on.
     */
    private enum MapResource {
        EVENTS,
        ACTIVE_STORIES,
        LATE_TIMERS,
        SCREENSHOTS
    }
}
