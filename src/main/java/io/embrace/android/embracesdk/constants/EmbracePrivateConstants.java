package io.embrace.android.embracesdk.constants;

/**
 * Constants internal to the SDK: size limits, intervals, wire keys and fixed string values, with
 * no state.
 */
public class EmbracePrivateConstants {

    // The maximum length of a URL.
    public static final int MAX_URL_LENGTH = 2000;

    // The number of taps and views to buffer in memory for breadcrumbs.
    public static final int BREADCRUMB_TAP_SIZE = 20;
    /**
     * Only the 5 most recent views are buffered, fewer than the 20 taps.
     */
    public static final int BREADCRUMB_VIEW_SIZE = 5;
    /**
     * Custom breadcrumbs get the largest buffer, 40 entries.
     */
    public static final int CUSTOM_BREADCRUMB_SIZE = 40;

    // Key used for the host application's ID.
    public static final String HOST_APPLICATION_ID = "hostAppId";

    /**
     * Header key carrying a log's ID.
     */
    public static final String LOG_ID_HEADER = "log_id_header";

    /**
     * Header key carrying a story's ID.
     */
    public static final String STORY_ID_HEADER = "story_id_header";

    /**
     * 60 * 60 * 24 = 86,400 seconds.
     */
    public static final int ONE_DAY_TIME_INTERVAL_IN_SECONDS = 60 * 60 * 24;

    // Event name for crash events.
    public static final String EVENT_CRASH_NAME = "_crash_report";

    // Event name for startup events.
    public static final String STARTUP_EVENT_NAME = "_startup";

    /**
     * Header key for the internal content type of Embrace messages.
     */
    public static final String INTERNAL_CONTENT_TYPE_HEADER = "internal_content_type";

    /**
     * Content type for JSON.
     */
    public static final String JSON_CONTENT_TYPE = "application/json";

    /**
     * Content type for images, video, etc.
     */
    public static final String OCTET_STREAM_CONTENT_TYPE = "application/octet-stream";

    // The number of milliseconds to wait before retrying to fetch the config
    // after a failed attempt.
    public static final long CONFIG_RETRY_INTERVAL_IN_MILLIS = 60 * 60 * 1000;

    // The interval to wait before retrying an asynchronous network message to Embrace.
    public static final int MESSAGE_RETRY_INTERVAL_IN_SECONDS = 500;

    // JSON Keys for parsing a config file from the Embrace backend.
    public static final String CONFIG_EVENT_LIMITS_INFO_KEY = "event_limits";
    /**
     * Keys below must match the field names in the config JSON, or those settings are silently not
     * read.
     */
    public static final String CONFIG_SCREENSHOTS_ENABLED_KEY = "screenshots_enabled";
    public static final String CONFIG_PERSONAS_KEY = "personas";
    public static final String CONFIG_DISABLED_URL_PATTERNS = "disabled_url_patterns";
    public static final String CONFIG_DISABLED_MESSAGE_TYPES = "disabled_message_types";
    public static final String CONFIG_DISABLED_EVENT_AND_LOG_PATTERNS = "disabled_event_and_log_patterns";
    public static final String CONFIG_DISABLED_SCREENSHOT_PATTERNS = "disabled_screenshot_patterns";
    public static final String CONFIG_OFFSET_KEY = "offset";
    /**
     * Entry in the event limits used when no specific key matches.
     */
    public static final String CONFIG_LIMITS_DEFAULT_KEY = "_default";
    public static final String CONFIG_THRESHOLD_KEY = "threshold";

    // The constant used for interval duration.
    public static final long CRITICAL_INTERVAL_DURATION = 50L;

    // Maximum allowed length of the user identifier.
    public static final int USERNAME_MAXIMUM_ALLOWED_LENGTH = 64;

    // Maximum allowed length of a breadcrumb message.
    public static final int BREADCRUMB_MESSAGE_MAX_LENGTH = 64;

    // Singleton key for the ApplicationStateManager.
    public static final String APPLICATION_STATE_MANAGER_SINGLETON_KEY = "application_state_manager";

    // Singleton key for the BreadcrumbManager.
    public static final String BREADCRUMB_MANAGER_SINGLETON_KEY = "breadcrumb_manager";

    // Application state values.
    public static final String APPLICATION_STATE_BACKGROUND = "background";
    /**
     * Sent as a string, so both values must stay as the server expects them.
     */
    public static final String APPLICATION_STATE_ACTIVE = "active";

    // Network type values.
    public static final String NETWORK_WIFI = "wifi";
    /**
     * Any non-Wi-Fi data connection is reported as wan.
     */
    public static final String NETWORK_WAN = "wan";
    /**
     * Reported when there is no network connection.
     */
    public static final String NETWORK_NONE = "none";

    // Strings we send to the server for dev or prod environment.
    public static final String APP_ENVIRONMENT_DEV_VALUE = "dev";
    public static final String APP_ENVIRONMENT_PROD_VALUE = "prod";

    // File path for proc/stat
    public static final String PROCESS_FILENAME = "/proc/";
    /**
     * PROCESS_FILENAME ends in a slash and this does not, so a process's stat path needs the
     * process ID and another slash between them.
     */
    public static final String STATS_FILENAME = "stat";

    // Event name delimiters
    public static final String EVENT_INTERNAL_NAME_DELIMITER = "#";

    /**
     * A request taking longer than 500 ms counts as slow unless a threshold is configured.
     */
    public static final int DEFAULT_SLOW_REQUEST_THRESHOLD_IN_MILLISECONDS = 500;

    // Memory profiling sample interval, measured in seconds.
    public static final int MEMORY_PROFILING_SAMPLE_INTERVAL_IN_SECONDS = 2;

    // Default threshold after which an event is considered late.
    public static final long DEFAULT_EVENT_LATE_THRESHOLD_IN_MILLISECONDS = 5000;

    // CPU usage threshold for a CPU spike.
    public static final float CPU_PROFILING_CRITICAL_THRESHOLD = 0.7f;
}
