/*
 * Sends SDK data over HTTPS and keeps whatever fails so it can be resent later. Each public send
 * method builds a URL from the constant parts below, wraps the serialized payload in an
 * EmbraceApiRequest and runs an EmbraceAsyncTask on a shared executor. Its callback appends the
 * item to one of five bounded in-memory queues when the send fails, then rewrites that queue's
 * cache file. A later successful send, or handleNetworkReachable, starts a chain in
 * retryFailedRequests that resends one queued item at a time and schedules the next step 500 ms
 * after each success. The attemptingRetries flag keeps ordinary successes from starting a second
 * chain, and the queues are reloaded from disk when the singleton is built.
 */
package io.embrace.android.embracesdk;

import android.os.Debug;

import io.embrace.android.embracesdk.cache.file.CollectionFileCacheReader;
import io.embrace.android.embracesdk.helpers.EmbraceApiCallback;
import io.embrace.android.embracesdk.helpers.FileCache;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/** Communication with the Embrace servers happens here. */
class EmbraceServer {
    /**
     * Built eagerly during class initialization, so the disk reads in restoreCachedFailures run on
     * whichever thread first touches EmbraceServer. The field initializers below refer to capacity
     * constants declared further down. That is legal because those are compile-time constants,
     * which are inlined.
     */
    private static final EmbraceServer singleton = new EmbraceServer();
    /**
     * Single-thread scheduler used only to delay the next retry step. The network requests
     * themselves run on getExecutor or getCrashExecutor.
     */
    private ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

    /**
     * One queue per failure category, each created with capacity 10 from the constants below.
     * Items are appended at the tail on failure and taken from the head when retrying, so each
     * category is retried oldest first. How a full queue treats a further forced put is decided
     * inside FixedSizeDeque. The add and pop methods touch these queues under this object's
     * monitor.
     */
    private final FixedSizeDeque<JSONObject> failedSessionStarts = new FixedSizeDeque<>(
            FAILED_SESSION_STARTS_LOG_MAX);
    /**
     * Holds Session objects rather than their payloads, so the payload is rebuilt from the session
     * when it is resent.
     */
    private final FixedSizeDeque<Session> failedSessions = new FixedSizeDeque<>(
            FAILED_SESSIONS_LOG_MAX);
    /**
     * Holds whole EmbraceEvent objects, so a retried event keeps its type and is routed by it
     * again.
     */
    private final FixedSizeDeque<EmbraceEvent> failedEvents = new FixedSizeDeque<>(
            FAILED_EVENTS_LOG_MAX);
    /**
     * Holds screenshots together with their image bytes. This is the only category whose cache
     * file stores objects rather than JSON text.
     */
    private final FixedSizeDeque<Screenshot> failedScreenshots = new FixedSizeDeque<>(
            FAILED_SCREENSHOTS_LOG_MAX);
    private final FixedSizeDeque<DebugMessage> failedDebugMessages = new FixedSizeDeque<>(
            FAILED_DEBUG_MESSAGES_LOG_MAX);

    /**
     * True while a retry chain is in progress. The success wrappers in the send methods and
     * handleNetworkReachable skip starting a chain when it is set. retryFailedRequests sets it
     * before each resend and clears it when a resend fails or nothing is left.
     */
    private boolean attemptingRetries = false;

    /** Callback used to notify operation result. */
    interface IUserCompletionMessageCallback {
        /**
         * Called after the user payload was accepted. The shared-preferences retry flag has
         * already been cleared at that point.
         */
        void onSuccess();

        /**
         * Called on an HTTP error or an exception. The shared-preferences retry flag has already
         * been set, so a later retry chain will resend the user data.
         */
        void onError();
    }

    /** Singleton instance of the server. */
    static EmbraceServer getInstance() {
        return singleton;
    }

    /** Retrieves a reusable executor. */
    static Executor getExecutor() {
        // Shared pool from EmbraceAsyncTask that runs every request except CRASH events, including
        // config fetches and retries.
        return EmbraceAsyncTask.THREAD_POOL_EXECUTOR;
    }

    /** Retrieves a specific executor for crashes. */
    static Executor getCrashExecutor() {
        // Separate pool used only by sendEvent for events of type CRASH, so those do not share a
        // pool with the rest of the traffic.
        return EmbraceAsyncTask.CRASH_THREAD_POOL_EXECUTOR;
    }

    private static final String API_SCHEME = "https";
    private static final String API_HOST = "emb-api.com";
    private static final String CONFIG_API_SUBDOMAIN = "config";
    private static final String DATA_API_SUBDOMAIN = "data";
    /**
     * Replaces the data subdomain, via getEmbDataApiSubdomain, when a debug build has a debugger
     * attached or pending. The config and images URLs never use it.
     */
    private static final String DEV_MODE_DATA_API_SUBDOMAIN = "data-dev";
    private static final String IMAGES_API_SUBDOMAIN = "images";
    private static final String BASE_URL_FORMAT = "%s://%s.%s";
    private static final String URL_FORMAT = "%s/v%s/%s";

    /**
     * Only the config endpoint uses version 2; every other endpoint is built with API_VERSION.
     */
    private static final String CONFIG_API_VERSION = "2";
    private static final String API_VERSION = "1";

    private static final String CONFIG_API_PATH = "config";
    private static final String EVENTS_API_PATH = "log/events";
    private static final String USERS_API_PATH = "log/users";
    private static final String SESSIONS_API_PATH = "log/sessions";
    private static final String LOGS_API_PATH = "log/logging";
    private static final String IMAGES_API_PATH = "screenshot";
    private static final String DEBUG_MESSAGES_API_PATH = "debugMessages";

    /**
     * Passed to FixedSizeDeque as each failure queue's capacity. Each cache file holds exactly the
     * entries its queue had at the last write, so the same value governs the files.
     */
    private static final int FAILED_SESSION_STARTS_LOG_MAX = 10;
    private static final int FAILED_SESSIONS_LOG_MAX = 10;
    private static final int FAILED_EVENTS_LOG_MAX = 10;
    private static final int FAILED_SCREENSHOTS_LOG_MAX = 10;
    private static final int FAILED_DEBUG_MESSAGES_LOG_MAX = 10;

    /**
     * Query string appended to the config URL. Each value is inserted as String.format renders it,
     * with no URL encoding. For example, app id a1, OS 29, version code 7 and device d9 give
     * ...config?appId=a1&osVersion=29&appVersion=7&deviceId=d9. The appVersion parameter carries
     * the version code.
     */
    private static final String CONFIG_URL_FORMAT = "%s?appId=%s&osVersion=%s"
            + "&appVersion=%s&deviceId=%s";
    /**
     * Value of the event id header: the type abbreviation, a colon and the story id. For example,
     * abbreviation s and story 42 give s:42.
     */
    private static final String STORY_ID_HEADER_FORMAT = "%s:%s";

    /**
     * Screenshot upload URL: the images URL, the app id, the moments or logs folder, then the id
     * with a .jpg suffix. For example, app a1 and story 42 give
     * .../v1/screenshot/a1/moments/42.jpg.
     */
    private static final String SCREENSHOT_URL_FORMAT = "%s/%s/%s/%s.jpg";
    private static final String SCREENSHOT_MOMENTS_PATH = "moments";
    private static final String SCREENSHOT_LOGS_PATH = "logs";

    private EmbraceServer() {
        // Private, so getInstance is the only way to reach the instance. All field initializers,
        // including the queues and the retry runnable, have run before this body, so the restore
        // can fill the queues. It runs once, only from here.
        restoreCachedFailures();
    }

    // <editor-fold desc="public methods">

    /** Fetches configuration from the configuration server. */
    void fetchConfigurationCompletion(final EmbraceApiCallback completion)
            throws EmbraceSdkException {
        // A malformed config URL makes remoteConfigRequest throw EmbraceSdkException, which
        // propagates to the caller. A null request only logs an error and never calls completion.
        EmbraceApiRequest request = remoteConfigRequest();
        if (request != null) {
            EmbraceAsyncTask task;
            try {
                // Uses createRemoteConfigConnection rather than createConnection. The completion
                // is handed over unwrapped, so a failed config fetch is neither queued nor retried
                // by this class. An IOException while opening the connection is rethrown wrapped.
                task = new EmbraceAsyncTask(request.createRemoteConfigConnection(), request,
                        completion);
            } catch (IOException e) {
                throw new EmbraceSdkException("couldn't fetch config", e);
            }
            task.executeOnExecutor(getExecutor());
        } else {
            EmbraceLogger.logError("Could not create request for remote config fetch");
        }
    }

    /** Sends client related information to the registered endpoint. */
    void sendUserMessageCompletion(final IUserCompletionMessageCallback completion)
            throws EmbraceSdkException {
        EmbraceLogger.logDebug("sending user information");
        String urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.USERS);
        // Both early returns leave without calling completion, so the caller gets no callback when
        // the URL or the payload is missing.
        if (urlString == null) {
            EmbraceLogger.logError("null url for request to user endpoint, aborting");
            return;
        }

        // Logs the map form of the user, while the JSON form from toJsonObject is what actually
        // gets sent.
        EmbraceLogger.logDebug(
                String.format("user message payload: %s", User.getInstance().mapRepresentation().toString()));
        JSONObject payload = User.getInstance().toJsonObject();
        if (payload == null) {
            EmbraceLogger.logError("error encoding json for user message:");
            return;
        }

        try {
            // The body is the JSON text encoded with the platform default charset, because
            // getBytes() is called with no argument.
            EmbraceApiRequest request = new EmbraceApiRequest(new URL(urlString), null,
                    payload.toString().getBytes());
            // User data is never put in a queue. The shared-preferences flag records whether the
            // last send failed. Success clears it, and an HTTP error or exception sets it before
            // completion runs. retryFailedRequests reads the flag and resends from the current
            // User state, not from a stored copy.
            new EmbraceAsyncTask(request.createConnection(), request, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) {
                    EmbraceSharedPreferences.getInstance().setUserMessageNeedsRetry(false);
                    if (completion != null) {
                        completion.onSuccess();
                    }
                }

                @Override
                public void onError(String response, int statusCode) {
                    EmbraceSharedPreferences.getInstance().setUserMessageNeedsRetry(true);
                    if (completion != null) {
                        completion.onError();
                    }
                }

                @Override
                public void onException(Exception e) {
                    EmbraceSharedPreferences.getInstance().setUserMessageNeedsRetry(true);
                    if (completion != null) {
                        completion.onError();
                    }
                }
            }).executeOnExecutor(getExecutor());
        } catch (IOException e) {
            // An IOException from URL or connection creation happens before any task runs. Nothing
            // is queued and the retry flag is left unchanged; the caller only gets the wrapped
            // exception.
            EmbraceLogger.logWarning("error while executing request", e);
            throw new EmbraceSdkException("error while executing request", e);
        }
    }

    /** Send a session start message. */
    void sendStartOfSession(final JSONObject payload, final EmbraceApiCallback callback)
            throws EmbraceSdkException {
        // Session starts and full sessions post to the same sessions endpoint. They differ in
        // their payload type and in which failure queue they fall back to.
        String urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.SESSIONS);
        if (urlString == null) {
            EmbraceLogger.logError("null url for request to session endpoint, aborting");
            return;
        }

        // Without this guard, payload.toString() below would throw a NullPointerException instead
        // of logging and returning.
        if (payload == null) {
            EmbraceLogger.logError("error encoding json for session message");
            return;
        }

        try {
            EmbraceApiRequest request = new EmbraceApiRequest(new URL(urlString), null,
                    payload.toString().getBytes());
            // The wrapper does its own bookkeeping first and only then forwards to the caller's
            // callback. By the time the caller hears of a failure, the payload is already queued
            // and written to disk.
            new EmbraceAsyncTask(request.createConnection(), request, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    // When this send is itself a retry, the flag is set, so the retry's own
                    // callback drives the next step instead of a new chain starting. If starting
                    // the chain throws, onSuccess exits before the caller's callback runs.
                    if (!attemptingRetries) {
                        // we might have an ended session than can be sent, kickoff retry
                        retryFailedRequests();
                    }
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    // Every status except 413 queues the payload. A 413 is only reported to the
                    // caller.
                    if (statusCode != HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                        addFailedSessionStart(payload);
                    }
                    if (callback != null) {
                        callback.onError(response, statusCode);
                    }
                }

                @Override
                public void onException(Exception e) {
                    // Exceptions, unlike HTTP errors, queue the payload whatever their cause,
                    // since there is no status code to check.
                    addFailedSessionStart(payload);
                    if (callback != null) {
                        callback.onException(e);
                    }
                }
            }).executeOnExecutor(getExecutor());
        } catch (IOException e) {
            EmbraceLogger.logWarning("error while executing request", e);
            throw new EmbraceSdkException("error while executing request", e);
        }
    }

    /** Sends session details to the session logger. */
    void sendSession(final Session session, final EmbraceApiCallback callback)
            throws EmbraceSdkException {
        String urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.SESSIONS);
        if (urlString == null) {
            EmbraceLogger.logError("null url for request to session endpoint, aborting");
            return;
        }

        // serverPayload() is called again when the body is built below. The send goes ahead only
        // when the session is non-null and this call returns non-null.
        if ((session == null) || (session.serverPayload() == null)) {
            EmbraceLogger.logError("error encoding json for session message");
            return;
        }

        try {
            EmbraceApiRequest request = new EmbraceApiRequest(new URL(urlString), null,
                    session.serverPayload().toString().getBytes());
            // On failure the Session object is queued, not the bytes. On disk it is stored via
            // toJson and read back with new Session(String).
            new EmbraceAsyncTask(request.createConnection(), request, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    if (!attemptingRetries) {
                        // we might have an ended session than can be sent, kickoff retry
                        retryFailedRequests();
                    }
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    // Same 413 rule as for session starts: any other status requeues the session
                    // and rewrites the sessions file.
                    if (statusCode != HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                        addFailedSession(session);
                    }
                    if (callback != null) {
                        callback.onError(response, statusCode);
                    }
                }

                @Override
                public void onException(Exception e) {
                    // An exception always requeues the session, and the sessions file is rewritten
                    // as part of that.
                    addFailedSession(session);
                    if (callback != null) {
                        callback.onException(e);
                    }
                }
            }).executeOnExecutor(getExecutor());
        } catch (IOException e) {
            EmbraceLogger.logWarning("error while executing request", e);
            throw new EmbraceSdkException("error while executing request", e);
        }
    }

    /** Sends embrace events to the event logger. */
    void sendEvent(final EmbraceEvent event, final EmbraceApiCallback callback)
            throws EmbraceSdkException {

        String urlString;
        // The event is dereferenced here with no null check, so callers must pass a non-null
        // event. The three log types go to the logging endpoint and every other type to the events
        // endpoint.
        switch (event.getType()) {
            case INFO_LOG:
            case ERROR_LOG:
            case WARNING_LOG:
                urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.LOGS);
                break;
            default:
                urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.EVENTS);
        }

        if (urlString == null) {
            EmbraceLogger.logError("null url for request to session endpoint, aborting");
            return;
        }

        if (event.serverPayload() == null) {
            EmbraceLogger.logError("error encoding json for event message");
            return;
        }

        // Built once, then sent as log_id_header for log types or story_id_header otherwise.
        // getHeadersForEventsRequest applies the same three-type split used for the endpoint.
        String headerValue = String.format(STORY_ID_HEADER_FORMAT, event.getTypeAbbreviation(),
                event.getStoryId());
        try {
            EmbraceApiRequest request = new EmbraceApiRequest(new URL(urlString),
                    getHeadersForEventsRequest(headerValue, event.getType()),
                    event.serverPayload().toString().getBytes());
            // The task is created before it is dispatched so that the executor can be chosen by
            // event type below.
            EmbraceAsyncTask task = new EmbraceAsyncTask(request.createConnection(), request,
                    new EmbraceApiCallback() {
                        @Override
                        public void onSuccess(String response) throws Exception {
                            // Unlike the other send methods, only a successful END event starts a
                            // retry chain. Other event types leave the queues alone on success.
                            if (event.getType().equals(EmbraceEvent.Type.END) && !attemptingRetries) {
                                // we might have an ended session than can be sent, kickoff retry
                                retryFailedRequests();
                            }
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }

                        @Override
                        public void onError(String response, int statusCode) throws Exception {
                            // Same 413 rule. The EmbraceEvent is queued as an object and later
                            // cached as its server payload text.
                            if (statusCode != HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                                addFailedEvent(event);
                            }
                            if (callback != null) {
                                callback.onError(response, statusCode);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            addFailedEvent(event);
                            if (callback != null) {
                                callback.onException(e);
                            }
                        }
                    });

            // The executor is chosen by type on every call, so a CRASH event that is retried later
            // goes to the crash pool again.
            if (event.getType().equals(EmbraceEvent.Type.CRASH)) {
                task.executeOnExecutor(getCrashExecutor());
            } else {
                task.executeOnExecutor(getExecutor());
            }
        } catch (IOException e) {
            EmbraceLogger.logWarning("error while executing request", e);
            throw new EmbraceSdkException("error while executing request", e);
        }
    }

    /**
     * Sends debug messages to the appropriate endpoint.
     */
    void sendDebugMessage(final DebugMessage embDebugMessage, final EmbraceApiCallback callback)
            throws EmbraceSdkException {
        String urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.DEBUG_MESSAGES);
        if (urlString == null) {
            EmbraceLogger.logError("null url for request to debug messages endpoint, aborting");
            return;
        }

        // Both a null message and a null payload stop the send with a logged error, and no
        // callback is called.
        if ((embDebugMessage == null) || (embDebugMessage.getServerPayload() == null)) {
            EmbraceLogger.logError("error encoding json for debug message");
            return;
        }

        try {
            EmbraceApiRequest request = new EmbraceApiRequest(new URL(urlString), null,
                    embDebugMessage.getServerPayload().toString().getBytes());
            // Any successful debug message may start a retry chain, just as sessions, session
            // starts and screenshots do.
            new EmbraceAsyncTask(request.createConnection(), request, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    if (!attemptingRetries) {
                        // we might have an ended session than can be sent, kickoff retry
                        retryFailedRequests();
                    }
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    if (statusCode != HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                        addFailedDebugMessages(embDebugMessage);
                    }
                    if (callback != null) {
                        callback.onError(response, statusCode);
                    }
                }

                @Override
                public void onException(Exception e) {
                    addFailedDebugMessages(embDebugMessage);
                    if (callback != null) {
                        callback.onException(e);
                    }
                }
            }).executeOnExecutor(getExecutor());
        } catch (IOException e) {
            EmbraceLogger.logWarning("error while executing request", e);
            throw new EmbraceSdkException("error while executing request", e);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Utility methods">

    /** Builds the url for the specified endpoint. */
    private String urlStringForRequestToEndpoint(EmbraceEndpoint endpoint) {
        // Each case formats a base URL, then appends the version and path. The debug messages path
        // lacks the log/ prefix that the other data paths carry. getEmbDataApiSubdomain is
        // consulted on every call, so the data host can change between calls. The result is null
        // only for an endpoint value with no case here.
        switch (endpoint) {
            case CONFIG:
                // https://config.emb-api.com/v2/config
                final String baseConfigUrl = String.format(BASE_URL_FORMAT, API_SCHEME, CONFIG_API_SUBDOMAIN, API_HOST);
                return String.format(URL_FORMAT, baseConfigUrl, CONFIG_API_VERSION, CONFIG_API_PATH);
            case EVENTS:
                // https://data.emb-api.com/v1/log/events
                final String baseEventsUrl = String.format(BASE_URL_FORMAT, API_SCHEME, getEmbDataApiSubdomain(), API_HOST);
                return String.format(URL_FORMAT, baseEventsUrl, API_VERSION, EVENTS_API_PATH);
            case USERS:
                // https://data.emb-api.com/v1/log/users
                final String baseUsersUrl = String.format(BASE_URL_FORMAT, API_SCHEME, getEmbDataApiSubdomain(), API_HOST);
                return String.format(URL_FORMAT, baseUsersUrl, API_VERSION, USERS_API_PATH);
            case SESSIONS:
                // https://data.emb-api.com/v1/log/sessions
                final String baseSessionsUrl = String.format(BASE_URL_FORMAT, API_SCHEME, getEmbDataApiSubdomain(), API_HOST);
                return String.format(URL_FORMAT, baseSessionsUrl, API_VERSION, SESSIONS_API_PATH);
            case IMAGES:
                // https://images.emb-api.com/v1/screenshot
                final String baseImagesUrl = String.format(BASE_URL_FORMAT, API_SCHEME, IMAGES_API_SUBDOMAIN, API_HOST);
                return String.format(URL_FORMAT, baseImagesUrl, API_VERSION, IMAGES_API_PATH);
            case LOGS:
                // https://data.emb-api.com/v1/log/logging
                final String baseLogsUrl = String.format(BASE_URL_FORMAT, API_SCHEME, getEmbDataApiSubdomain(), API_HOST);
                return String.format(URL_FORMAT, baseLogsUrl, API_VERSION, LOGS_API_PATH);
            case DEBUG_MESSAGES:
                // https://data.emb-api.com/v1/debugMessages
                final String baseDebugMessagesUrl = String.format(BASE_URL_FORMAT, API_SCHEME, getEmbDataApiSubdomain(), API_HOST);
                return String.format(URL_FORMAT, baseDebugMessagesUrl, API_VERSION, DEBUG_MESSAGES_API_PATH);
            default:
                return null;
        }
    }

    /** Generates a configuration fetch request. */
    private EmbraceApiRequest remoteConfigRequest() throws EmbraceSdkException {
        String urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.CONFIG);
        if (urlString == null) {
            EmbraceLogger.logError("null url for config endpoint, aborting");
            return null;
        }
        // Takes the app id from EmbraceManager's build info, the OS version and version code from
        // Device, and the device id from EmbraceSharedPreferences. Those singletons are read at
        // request time, not cached.
        String configUrlString = String.format(CONFIG_URL_FORMAT, urlString,
                EmbraceManager.getInstance().getBuildInfo()
                        .getAppId(), Device.getInstance().getOperatingSystemVersionForRequest(),
                Device.getInstance().getVersionCodeForRequest(),
                EmbraceSharedPreferences.getInstance().getDeviceId());
        URL configUrl;
        try {
            // A malformed result is wrapped in EmbraceSdkException with the offending string.
            // fetchConfigurationCompletion lets that exception propagate.
            configUrl = new URL(configUrlString);
        } catch (MalformedURLException e) {
            throw new EmbraceSdkException("wrong configUrlString: " + configUrlString, e);
        }
        return new EmbraceApiRequest(configUrl);
    }

    /** Sends a screenshot upload request. */
    void sendScreenshot(final Screenshot screenshot, final EmbraceApiCallback callback)
            throws EmbraceSdkException {
        String urlString = urlStringForRequestToEndpoint(EmbraceEndpoint.IMAGES);
        if (urlString == null) {
            EmbraceLogger.logError("null url for request to images endpoint, aborting");
            return;
        }

        String urlFormatted;
        // A story id takes precedence for the path. App a1 with story 42 gives
        // .../a1/moments/42.jpg, and log 7 alone gives .../a1/logs/7.jpg.
        // getHeadersForScreenshotRequest checks the ids in the opposite order, so a screenshot
        // with both ids gets a moments path and a log_id_header.
        if (screenshot.getStoryId() != null) {
            urlFormatted = String.format(SCREENSHOT_URL_FORMAT, urlString,
                    EmbraceManager.getInstance().getBuildInfo().getAppId(),
                    SCREENSHOT_MOMENTS_PATH, screenshot.getStoryId());
        } else if (screenshot.getLogId() != null) {
            urlFormatted = String.format(SCREENSHOT_URL_FORMAT, urlString,
                    EmbraceManager.getInstance().getBuildInfo().getAppId(),
                    SCREENSHOT_LOGS_PATH, screenshot.getLogId());
        } else {
            EmbraceLogger
                    .logError("null story id and log id for request to images endpoint, aborting");
            return;
        }

        // The image bytes become the request body unchanged, so without them there is nothing to
        // upload.
        if (screenshot.getData() == null) {
            EmbraceLogger.logError("null image data request to images endpoint, aborting");
            return;
        }

        try {
            // The headers carry the id and an octet-stream content marker, because the body is raw
            // image data rather than JSON.
            EmbraceApiRequest request = new EmbraceApiRequest(new URL(urlFormatted),
                    getHeadersForScreenshotRequest(screenshot), screenshot.getData());
            new EmbraceAsyncTask(request.createConnection(), request, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    if (!attemptingRetries) {
                        // we might have an ended session than can be sent, kickoff retry
                        retryFailedRequests();
                    }
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    if (statusCode != HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                        // Failed screenshots are queued with their bytes. cacheFailedScreenshots
                        // then writes the Screenshot objects themselves to disk.
                        addFailedScreenshots(screenshot);
                    }
                    if (callback != null) {
                        callback.onError(response, statusCode);
                    }
                }

                @Override
                public void onException(Exception e) {
                    addFailedScreenshots(screenshot);
                    if (callback != null) {
                        callback.onException(e);
                    }
                }
            }).executeOnExecutor(getExecutor());
        } catch (IOException e) {
            EmbraceLogger.logWarning("error while executing request", e);
            throw new EmbraceSdkException("error while executing request", e);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Failure handling">

    /** Caches events that failed to be sent. */
    private synchronized void addFailedEvent(EmbraceEvent event) {
        // Synchronized on this, like the pop methods, so a put and a pop on the same queue never
        // interleave. If the put is interrupted, the thread's interrupt status is restored and the
        // queue is still written out as it stands.
        try {
            failedEvents.forcePutLast(event);
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed event", e);
            Thread.currentThread().interrupt();
        }
        // Rewrites the whole events file from the queue after every add, so after a failure the
        // file matches memory.
        cacheFailedEvents();
    }

    /** Caches sessions that failed to be sent. */
    private synchronized void addFailedSession(Session session) {
        try {
            // Same pattern for sessions. The forced put may block and can be interrupted, which is
            // why InterruptedException is caught.
            failedSessions.forcePutLast(session);
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed session", e);
            Thread.currentThread().interrupt();
        }
        cacheFailedSessions();
    }

    /** Caches session starts that failed to be sent. */
    private synchronized void addFailedSessionStart(final JSONObject payload) {
        try {
            // Session starts are plain JSONObjects, queued exactly as they were sent.
            failedSessionStarts.forcePutLast(payload);
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed session start", e);
            Thread.currentThread().interrupt();
        }
        cacheFailedSessionStarts();
    }

    /** Caches a collection of sessions that failed to be sent. */
    synchronized void addFailedSessions(Collection<Session> sessions) {
        // Package-visible bulk entry for sessions supplied from outside this class. Null or empty
        // input only logs a warning and leaves both the queue and its file untouched. With more
        // than ten sessions, FixedSizeDeque's capacity handling decides what remains.
        if ((sessions == null) || (sessions.size() == 0)) {
            EmbraceLogger.logWarning("no additional failed sessions to add");
            return;
        }

        try {
            failedSessions.forcePutAll(sessions);
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed sessions found in cache", e);
            Thread.currentThread().interrupt();
        }
        cacheFailedSessions();
    }

    /** Caches screenshots that failed to be sent. */
    private synchronized void addFailedScreenshots(Screenshot screenshot) {
        try {
            // The screenshot keeps its bytes in memory until it is sent or leaves the queue.
            failedScreenshots.forcePutLast(screenshot);
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed screenshot", e);
            Thread.currentThread().interrupt();
        }

        cacheFailedScreenshots();
    }

    /** Caches debug messages that failed to be sent. */
    private synchronized void addFailedDebugMessages(final DebugMessage embDebugMessage) {
        try {
            // Debug messages are queued as objects and cached as their server payload text.
            failedDebugMessages.forcePutLast(embDebugMessage);
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed debug message", e);
            Thread.currentThread().interrupt();
        }

        cacheFailedDebugMessages();
    }

    /** Restore any failures cached from previous executions. */
    private void restoreCachedFailures() {
        // Each category has its own try block, so an interrupt while loading one does not skip the
        // others. A null from a reader deletes that category's file. A non-null result is appended
        // to a queue that is still empty, because this runs only from the constructor.
        try {
            Collection<EmbraceEvent> cachedEvents = getCachedFailedEvents();
            if (cachedEvents != null) {
                failedEvents.forcePutAll(cachedEvents);
            } else {
                FileUtils.removeFileAtPath(FileCache.FAILED_EVENTS);
            }
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed events found in cache", e);
            Thread.currentThread().interrupt();
        }

        try {
            // Sessions come back through new Session(String), the inverse of the toJson text
            // written by cacheFailedSessions.
            Collection<Session> cachedSessions = getCachedFailedSessions();
            if (cachedSessions != null) {
                failedSessions.forcePutAll(cachedSessions);
            } else {
                FileUtils.removeFileAtPath(FileCache.FAILED_SESSIONS);
            }
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed sessions found in cache", e);
            Thread.currentThread().interrupt();
        }

        try {
            // Session starts are kept in the SESSION_START_MESSAGES file and parsed back into
            // JSONObjects.
            Collection<JSONObject> cachedSessionStarts = getCachedFailedSessionStarts();
            if (cachedSessionStarts != null) {
                failedSessionStarts.forcePutAll(cachedSessionStarts);
            } else {
                FileUtils.removeFileAtPath(FileCache.SESSION_START_MESSAGES);
            }
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed session starts found in cache", e);
            Thread.currentThread().interrupt();
        }

        try {
            // Screenshots come back as the same objects that cacheFailedScreenshots wrote.
            Collection<Screenshot> cachedScreenshots = getCachedFailedScreenshots();
            if (cachedScreenshots != null) {
                failedScreenshots.forcePutAll(cachedScreenshots);
            } else {
                FileUtils.removeFileAtPath(FileCache.FAILED_SCREENSHOTS);
            }
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed screenshots found in cache", e);
            Thread.currentThread().interrupt();
        }

        try {
            Collection<DebugMessage> cachedFailedDebugMessages = getCachedFailedDebugMessages();
            if (cachedFailedDebugMessages != null) {
                failedDebugMessages.forcePutAll(cachedFailedDebugMessages);
            } else {
                FileUtils.removeFileAtPath(FileCache.FAILED_DEBUG_MESSAGES);
            }
        } catch (InterruptedException e) {
            EmbraceLogger.logError("Error while adding failed debug messages found in cache", e);
            Thread.currentThread().interrupt();
        }
    }

    /** Caches failed session starts to disk. */
    private void cacheFailedSessionStarts() {
        // Serializes every queued JSONObject with toString and replaces the cache file with that
        // list. A disk error only logs a warning, so memory and disk can differ until the next
        // successful write.
        try {
            List<String> listOfStringRepresentations = new ArrayList<>();
            for (JSONObject failedSessionStartObject : failedSessionStarts) {
                listOfStringRepresentations.add(failedSessionStartObject.toString());
            }
            FileUtils.saveCollectionToFile(listOfStringRepresentations,
                    FileCache.SESSION_START_MESSAGES);
            EmbraceLogger.logDebug(String.format("wrote %s failed session starts to cache",
                    listOfStringRepresentations.size()));
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logWarning("error while saving failed session starts", e);
        }
    }

    /** Caches failed sessions to disk. */
    private void cacheFailedSessions() {
        // Uses Session.toJson, the same text that new Session(String) reads back in
        // getCachedFailedSessions.
        try {
            List<String> listOfStringRepresentations = new ArrayList<>();
            for (Session failedSession : failedSessions) {
                listOfStringRepresentations.add(failedSession.toJson());
            }
            FileUtils.saveCollectionToFile(listOfStringRepresentations,
                    FileCache.FAILED_SESSIONS);
            EmbraceLogger.logDebug(String.format("wrote %s failed sessions to cache",
                    listOfStringRepresentations.size()));
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logWarning("error while saving failed sessions", e);
        }
    }

    /** Caches failed events to disk. */
    private void cacheFailedEvents() {
        // Stores each event's server payload text, which new EmbraceEvent(String) reads back. The
        // logged count comes from the queue size, which equals the list size here.
        try {
            List<String> listOfStringRepresentations = new ArrayList<>();
            for (EmbraceEvent failedEvent : failedEvents) {
                listOfStringRepresentations.add(failedEvent.serverPayload().toString());
            }
            FileUtils.saveCollectionToFile(listOfStringRepresentations, FileCache.FAILED_EVENTS);
            EmbraceLogger.logDebug(String.format("wrote %s failed events to cache", failedEvents.size()));
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logWarning("error while saving failed events", e);
        }
    }

    /** Caches failed screenshots to disk. */
    private void cacheFailedScreenshots() {
        // Passes the Screenshot objects themselves to saveCollectionToFile, matching the
        // pass-through reader in getCachedFailedScreenshots.
        try {
            FileUtils.saveCollectionToFile(failedScreenshots, FileCache.FAILED_SCREENSHOTS);
            EmbraceLogger.logDebug(String.format("wrote %s failed screenshots to cache",
                    failedScreenshots.size()));
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logWarning("error while saving failed screenshots", e);
        }
    }

    /** Caches failed debug messages to disk. */
    private void cacheFailedDebugMessages() {
        // Stores each message's server payload text, which new DebugMessage(String) reads back in
        // getCachedFailedDebugMessages.
        try {
            List<String> listOfStringRepresentations = new ArrayList<>();
            for (DebugMessage failedDebugMessage : failedDebugMessages) {
                listOfStringRepresentations.add(failedDebugMessage.getServerPayload().toString());
            }

            FileUtils.saveCollectionToFile(listOfStringRepresentations,
                    FileCache.FAILED_DEBUG_MESSAGES);
            EmbraceLogger.logDebug(String.format("wrote %s failed debug messages to cache",
                    failedDebugMessages.size()));
        } catch (EmbraceSdkException e) {
            EmbraceLogger.logWarning("error while saving failed debug messages", e);
        }

    }

    /** Retrieves session starts cached from previous runs. */
    private Collection<JSONObject> getCachedFailedSessionStarts() {
        // For the JSON-backed caches the reader's element type is String. parseElement turns one
        // stored string into a value and may throw; CollectionFileCacheReader decides what happens
        // to that element.
        CollectionFileCacheReader<String, JSONObject> reader = new CollectionFileCacheReader<String, JSONObject>() {
            @Override
            protected JSONObject parseElement(String elementString) throws Exception {
                return new JSONObject(elementString);
            }
        };

        return reader.parse(FileCache.SESSION_START_MESSAGES);
    }

    /** Retrieves the cached sessions from previous runs. */
    private Collection<Session> getCachedFailedSessions() {
        // Each stored string is handed to the Session constructor, which rebuilds the session from
        // it.
        CollectionFileCacheReader<String, Session> reader = new CollectionFileCacheReader<String, Session>() {
            @Override
            public Session parseElement(String elementString) {
                return new Session(elementString);
            }
        };
        return reader.parse(FileCache.FAILED_SESSIONS);
    }

    /** Retrieves the cached events from previous runs. */
    private Collection<EmbraceEvent> getCachedFailedEvents() {
        CollectionFileCacheReader<String, EmbraceEvent> reader = new CollectionFileCacheReader<String, EmbraceEvent>() {
            @Override
            protected EmbraceEvent parseElement(String elementString) {
                return new EmbraceEvent(elementString);
            }
        };
        return reader.parse(FileCache.FAILED_EVENTS);
    }

    /** Retrieves the cached screenshots from previous runs. */
    private Collection<Screenshot> getCachedFailedScreenshots() {
        // Element and result types are both Screenshot because screenshots are stored as objects,
        // so parseElement returns each one unchanged.
        CollectionFileCacheReader<Screenshot, Screenshot> reader = new CollectionFileCacheReader<Screenshot, Screenshot>() {
            @Override
            protected Screenshot parseElement(Screenshot element) {
                return element;
            }
        };

        return reader.parse(FileCache.FAILED_SCREENSHOTS);
    }

    /** Retrieves the cached debug messages from previous runs. */
    private Collection<DebugMessage> getCachedFailedDebugMessages() {
        // Each stored payload string is handed to the DebugMessage constructor.
        CollectionFileCacheReader<String, DebugMessage> reader = new CollectionFileCacheReader<String, DebugMessage>() {
            @Override
            protected DebugMessage parseElement(String element) {
                return new DebugMessage(element);
            }
        };
        return reader.parse(FileCache.FAILED_DEBUG_MESSAGES);
    }

    /** Used to poll events sequentially across different calls. */
    private synchronized EmbraceEvent popFailedEvent() {
        // Returns null on an empty queue so retryFailedRequests can fall through to the next
        // category. Otherwise it removes the oldest entry, which stays in the cache file until the
        // queue is written again.
        if (failedEvents.size() < 1) {
            return null;
        }
        return failedEvents.removeFirst();
    }

    /** Used to poll sessions sequentially across different calls. */
    private synchronized Session popFailedSession() {
        // Same contract for sessions: null when empty, otherwise the oldest session, still on disk
        // until the next write.
        if (failedSessions.size() < 1) {
            return null;
        }
        return failedSessions.removeFirst();
    }

    /** Used to poll session starts sequentially across different calls. */
    private synchronized JSONObject popFailedSessionStart() {
        // Same contract for session starts, which are retried after events and before full
        // sessions.
        if (failedSessionStarts.size() < 1) {
            return null;
        }
        return failedSessionStarts.removeFirst();
    }

    /** Used to poll screenshots sequentially across different calls. */
    private synchronized Screenshot popFailedScreenshot() {
        // Same contract for screenshots, whose bytes leave memory once popped unless the send
        // fails and requeues them.
        if (failedScreenshots.size() < 1) {
            return null;
        }
        return failedScreenshots.removeFirst();
    }

    /** Used to poll debug messages sequentially across different calls. */
    private synchronized DebugMessage popFailedDebugMessage() {
        // Same contract for debug messages, the last queued category before the user-data flag.
        if (failedDebugMessages.size() < 1) {
            return null;
        }
        return failedDebugMessages.removeFirst();
    }

    /** Sends the cached up not-yet-sent requests. */
    private synchronized void retryFailedRequests() throws EmbraceSdkException {

        // Retry everything in this order:
        // 1) Events
        // 2) Session start calls
        // 3) Session calls
        // 4) Screenshots
        // 5) Debug messages
        // 6) User messages

        final EmbraceEvent retryEvent = popFailedEvent();
        // Each call sends at most one item. The first non-empty category in the listed order wins,
        // and the method returns once that send is started. The popped item is gone from memory
        // but still on disk: onSuccess rewrites the file to drop it, and on failure the send
        // method's own handler usually puts it back at the tail.
        if (retryEvent != null) {
            // Set before sending so the send method's success wrapper does not start a second
            // chain on top of this one.
            attemptingRetries = true;
            EmbraceLogger.logDebug(
                    String.format("going to retry previously failed event %s", retryEvent.getStoryId()));
            sendEvent(retryEvent, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    // A subsequent retry is immediately scheduled after a successful retry.
                    EmbraceLogger.logDebug("event retry succeeded, will keep retrying failed messages");
                    // Rewrites the events file from the queue, which no longer holds the event
                    // just sent.
                    cacheFailedEvents();
                    // The next step runs 500 ms later on executorService and starts again at the
                    // events category. Events that failed in the meantime are retried before any
                    // remaining session starts.
                    scheduleSendingOfFailedRequests();
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("event retry failed, stopping retries for now");
                    // sendEvent's own handler has already put the item back at the end of the
                    // queue, unless the response was 413: an oversized payload would fail the same
                    // way forever.
                    // Clearing the flag lets the next successful ordinary send, or a
                    // network-reachable signal, restart the retry chain.
                    attemptingRetries = false;
                }

                @Override
                public void onException(Exception e) {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("event retry failed, stopping retries for now");
                    // sendEvent's exception handler has already requeued the event, whatever the
                    // cause, before this runs.
                    attemptingRetries = false;
                }
            });
            return;
        }

        // Reached only when the events queue was empty at this call.
        final JSONObject retrySessionStart = popFailedSessionStart();
        if (retrySessionStart != null) {
            attemptingRetries = true;
            EmbraceLogger.logDebug(String.format("going to retry previously failed session start %s",
                    retrySessionStart));
            sendStartOfSession(retrySessionStart, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    // A subsequent retry is immediately scheduled after a successful retry.
                    EmbraceLogger.logDebug("event retry succeeded, will keep retrying failed messages");
                    // Drops the start just sent from the session starts file, since popping alone
                    // left it there.
                    cacheFailedSessionStarts();
                    scheduleSendingOfFailedRequests();
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("session start retry failed, stopping retries for now");
                    attemptingRetries = false;
                }

                @Override
                public void onException(Exception e) {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("session start retry failed, stopping retries for now");
                    attemptingRetries = false;
                }
            });
            return;
        }

        // Full sessions are retried only once every queued event and session start has been handed
        // off.
        final Session retrySession = popFailedSession();
        if (retrySession != null) {
            attemptingRetries = true;
            EmbraceLogger.logDebug(String.format("going to retry previously failed session %s",
                    retrySession.getSessionId()));
            sendSession(retrySession, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    // A subsequent retry is immediately scheduled after a successful retry.
                    EmbraceLogger.logDebug("session retry succeeded, will keep retrying failed messages");
                    // Rewrites the sessions file without the session just sent.
                    cacheFailedSessions();
                    scheduleSendingOfFailedRequests();
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("session retry failed, stopping retries for now");
                    attemptingRetries = false;
                }

                @Override
                public void onException(Exception e) {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("session retry failed, stopping retries for now");
                    attemptingRetries = false;
                }
            });
            return;
        }

        // Screenshots come fourth. The log line prints the story id, which is null for screenshots
        // tied only to a log.
        final Screenshot retryScreenshot = popFailedScreenshot();
        if (retryScreenshot != null) {
            attemptingRetries = true;
            EmbraceLogger.logDebug(String.format("going to retry previously failed screenshot %s",
                    retryScreenshot.getStoryId()));
            sendScreenshot(retryScreenshot, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    // A subsequent retry is immediately scheduled after a successful retry.
                    EmbraceLogger.logDebug("screenshot retry succeeded, will keep retrying failed messages");
                    // Rewrites the screenshots file, objects and bytes included, without the
                    // screenshot just sent.
                    cacheFailedScreenshots();
                    scheduleSendingOfFailedRequests();
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("screenshot retry failed, stopping retries for now");
                    attemptingRetries = false;
                }

                @Override
                public void onException(Exception e) {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("screenshot retry failed, stopping retries for now");
                    attemptingRetries = false;
                }
            });
            return;
        }

        // Debug messages come fifth, after every other queued category is empty.
        final DebugMessage retryEmbDebugMessage = popFailedDebugMessage();
        if (retryEmbDebugMessage != null) {
            attemptingRetries = true;
            EmbraceLogger.logDebug("going to retry previously failed debug message");
            sendDebugMessage(retryEmbDebugMessage, new EmbraceApiCallback() {
                @Override
                public void onSuccess(String response) throws Exception {
                    // A subsequent retry is immediately scheduled after a successful retry.
                    EmbraceLogger.logDebug("debug message retry succeeded, will keep retrying failed messages");
                    // Rewrites the debug messages file without the message just sent.
                    cacheFailedDebugMessages();
                    scheduleSendingOfFailedRequests();
                }

                @Override
                public void onError(String response, int statusCode) throws Exception {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("debug message retry failed, stopping retries for now");
                    attemptingRetries = false;
                }

                @Override
                public void onException(Exception e) {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("debug message retry failed, stopping retries for now");
                    attemptingRetries = false;
                }
            });
            return;
        }

        // User data comes last and is tracked by a flag, not a queue. The flag is cleared before
        // sending. sendUserMessageCompletion sets it again on an error or exception, and onError
        // below sets it once more before ending the chain.
        if (EmbraceSharedPreferences.getInstance().userMessageNeedsRetry()) {
            attemptingRetries = true;
            EmbraceLogger.logDebug("going to retry previously failed user update");
            EmbraceSharedPreferences.getInstance().setUserMessageNeedsRetry(false);
            sendUserMessageCompletion(new IUserCompletionMessageCallback() {
                @Override
                public void onSuccess() {
                    // A subsequent retry is immediately scheduled after a successful retry.
                    EmbraceLogger.logDebug("user retry succeeded, will keep retrying failed messages");
                    // No file needs rewriting here, because sendUserMessageCompletion's success
                    // handler has already cleared the flag.
                    scheduleSendingOfFailedRequests();
                }

                @Override
                public void onError() {
                    // Stop the failure retries if there's been a request failure. Any subsequent succesful request's
                    // completion block will start the process again.
                    EmbraceLogger.logDebug("user message retry failed, stopping retries for now");
                    EmbraceSharedPreferences.getInstance().setUserMessageNeedsRetry(true);
                    attemptingRetries = false;
                }
            });
            return;
        }

        // All five queues were empty and no user retry was pending, so the chain ends. The next
        // qualifying success or reachability signal may start a new one.
        EmbraceLogger.logDebug("no retries left");
        attemptingRetries = false;
    }

    /** Schedules a retry operation to be performed after a small delay. */
    private void scheduleSendingOfFailedRequests() {
        // Delays the next step by 500 ms on the single-thread scheduler. Because
        // retryFailedRequests is synchronized, the step also waits for any other thread holding
        // this object's monitor.
        executorService.schedule(retryFailedRequestsRunnable, 500, TimeUnit.MILLISECONDS);
    }

    /**
     * One runnable reused for every scheduled step. An EmbraceSdkException from a step is logged
     * at debug level instead of being thrown into the scheduler.
     */
    private final Runnable  retryFailedRequestsRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                retryFailedRequests();
            } catch (EmbraceSdkException e) {
                EmbraceLogger.logDebug("Error while retrying sending of failed requests", e);
            }
        }
    };

    /** Triggers pending request retries in case the network status changes to reachable. */
    void handleNetworkReachable() {
        // Does nothing while a chain is running. Otherwise it runs one retry step on the calling
        // thread, and the chain then continues through the callbacks and the scheduler.
        if (!attemptingRetries) {
            try {
                retryFailedRequests();
            } catch (EmbraceSdkException e) {
                EmbraceLogger.logDebug("Error while retrying sending of failed requests", e);
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Header handling">

    /** Generates the required headers for sending an event. */
    private Map<String, String> getHeadersForEventsRequest(String headerValue,
                                                           EmbraceEvent.Type eventType) {
        // The header name depends on whether the type is one of the three log types, matching the
        // endpoint split in sendEvent. The value is the abbreviation:story-id string built there.
        Map<String, String> headers = new HashMap<>();

        if (eventType.equals(EmbraceEvent.Type.INFO_LOG) || eventType
                .equals(EmbraceEvent.Type.ERROR_LOG) || eventType
                .equals(EmbraceEvent.Type.WARNING_LOG)) {
            headers.put("log_id_header", headerValue);
        } else {
            headers.put("story_id_header", headerValue);
        }

        return headers;
    }

    /** Generates the required headers for uploading a screenshot. */
    private Map<String, String> getHeadersForScreenshotRequest(Screenshot screenshot) {
        // Prefers the log id, the reverse of the URL choice in sendScreenshot. With neither id no
        // id header is added, but sendScreenshot returns before calling this in that case.
        Map<String, String> headers = new HashMap<>();

        if (screenshot.getLogId() != null) {
            headers.put("log_id_header", screenshot.getLogId());
        } else if (screenshot.getStoryId() != null) {
            headers.put("story_id_header", screenshot.getStoryId());
        }

        // it's binary data
        headers.put("internal_content_type", "application/octet-stream");

        return headers;
    }
    // </editor-fold>

    // <editor-fold desc="debugger check">
    private String getEmbDataApiSubdomain() {
        // we send messages to the dev endpoint under any of these conditions:
        // 1. The app is in debug mode and has a debugger connected
        // 2. The app is in debug mode and is waiting for a debugger to attach
        if (EmbraceManager.getInstance().getBuildInfo().isDebug() && (Debug.isDebuggerConnected() || Debug.waitingForDebugger())) {
            // Checked on every URL build for the events, users, sessions, logs and debug messages
            // endpoints, so attaching a debugger to a debug build redirects requests from then on.
            // A non-debug build always gets the data subdomain.
            return DEV_MODE_DATA_API_SUBDOMAIN;
        }
        return DATA_API_SUBDOMAIN;
    }
    // </editor-fold>
}
