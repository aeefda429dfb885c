/*
 * Collects the format version and the short JSON keys of message payloads, each named after the
 * object it belongs to. The same short string recurs across groups; for example, id serves the
 * user, session, crash exception and event story. A key is therefore unique only within its own
 * object, and a reader must know which object it is in.
 */
package io.embrace.android.embracesdk.constants;

/**
 * Constants used in the Embrace API.
 */
public class EmbraceApiConstants {
    //The current format version for the message payload structure.
    public static final Integer MESSAGE_FORMAT_VERSION = 13;

    //keys
    public static final String MESSAGE_FORMAT_VERSION_KEY = "v";

    public static final String SDK_SIMPLE_VERSION_APP_KEY = "sdc";
    /**
     * The ten body keys are distinct from one another and from MESSAGE_FORMAT_VERSION_KEY.
     */
    public static final String DEVICE_INFO_BODY_KEY = "d";
    public static final String TELEPHONY_BODY_KEY = "tl";
    public static final String SDK_VERSION_APP_KEY = "sdk";
    public static final String USER_INFO_BODY_KEY = "u";
    public static final String SESSION_INFO_BODY_KEY = "s";
    public static final String APP_INFO_BODY_KEY = "a";
    public static final String APP_PERFORMANCE_BODY_KEY = "p";
    public static final String STACK_INFO_BODY_KEY = "sk";
    public static final String CRASH_REPORTS_BODY_KEY = "cr";
    /**
     * The et string is also SESSION_END_TIME_KEY and NETWORK_PERFORMANCE_END_TIME_KEY.
     */
    public static final String EVENT_INFO_BODY_KEY = "et";
    public static final String BREADCRUMBS_BODY_KEY = "br";
    public static final String NETWORK_INFO_REQUESTS_KEY = "rq";
    /**
     * rc is also NETWORK_PERFORMANCE_RESPONSE_CODE_KEY.
     */
    public static final String NETWORK_INFO_REQUESTS_COUNT_KEY = "rc";
    public static final String APP_ENVIRONMENT_KEY = "e";
    /**
     * bi is also NETWORK_PERFORMANCE_BYTES_IN_KEY.
     */
    public static final String APP_BUILD_IDENTIFIER = "bi";
    public static final String BUNDLE_VERSION_KEY = "bv";
    /**
     * v is also MESSAGE_FORMAT_VERSION_KEY, INTERVAL_VALUE_KEY, DEBUG_MESSAGE_ADDITIONAL_INFO_KEY
     * and the private value key in SystemEvent.
     */
    public static final String APP_VERSION_KEY = "v";
    /**
     * Each updated key has a this-launch twin whose string adds l: ou and oul, vu and vul.
     */
    public static final String OS_VERSION_UPDATED_KEY = "ou";
    public static final String OS_VERSION_UPDATED_THIS_LAUNCH_KEY = "oul";
    public static final String APP_VERSION_UPDATED_KEY = "vu";
    public static final String APP_VERSION_UPDATED_THIS_LAUNCH_KEY = "vul";
    /**
     * User writes these four keys: mapRepresentation writes id, em and per, and toJsonObject adds
     * un.
     */
    public static final String USER_INFORMATION_ID_KEY = "id";
    public static final String USER_INFORMATION_EMAIL_KEY = "em";
    public static final String USER_INFORMATION_USERNAME_KEY = "un";
    public static final String USER_INFORMATION_PERSONAS_KEY = "per";
    /**
     * Session keys share id with the user keys, and ce here equals DEVICE_MNC_KEY.
     */
    public static final String SESSION_STORY_IDS_KEY = "ss";
    public static final String SESSION_START_TIME_KEY = "st";
    public static final String SESSION_ID_KEY = "id";
    public static final String SESSION_ENDED_CLEANLY_KEY = "ce";
    public static final String SESSION_LAST_STATE_KEY = "ls";
    public static final String SESSION_TYPE_KEY = "t";
    public static final String SESSION_RECEIVED_TERMINATION_KEY = "tr";
    public static final String SESSION_END_TIME_KEY = "et";
    public static final String SESSION_LAST_HEARTBEAT_TIME_KEY = "ht";
    public static final String SESSION_BATTERY_LEVEL_KEY = "ba";
    public static final String SESSION_TERMINATION_TIME_KEY = "tt";
    public static final String SESSION_NUMBER_KEY = "sn";
    public static final String SESSION_COLD_START_KEY = "cs";
    /**
     * Log id lists are split by severity: error, warning and info.
     */
    public static final String SESSION_ERROR_LOG_IDS_KEY = "el";
    public static final String SESSION_WARNING_LOG_IDS_KEY = "wl";
    public static final String SESSION_INFO_LOG_IDS_KEY = "il";
    public static final String DEVICE_UPTIME_KEY = "up";
    public static final String DEVICE_SCREEN_RESOLUTION_KEY = "sr";
    public static final String DEVICE_ARCHITECTURE_KEY = "da";
    public static final String DEVICE_TIMEZONE_NAME_KEY = "tz";
    public static final String DEVICE_LOCALE_KEY = "lc";
    public static final String DEVICE_FREE_DISK_SPACE_KEY = "fs";
    public static final String DEVICE_SYSTEM_MEMORY_KEY = "ms";
    public static final String DEVICE_MANUFACTURER_KEY = "dm";
    public static final String DEVICE_MODEL_KEY = "do";
    public static final String DEVICE_OS_VERSION_KEY = "ov";
    public static final String DEVICE_OS_VERSION_CODE_KEY = "oc";
    public static final String DEVICE_OS_TYPE_KEY = "os";
    public static final String DEVICE_APP_DISK_USAGE_KEY = "as";
    public static final String DEVICE_JAILBROKEN_KEY = "jb";
    public static final String DEVICE_CARRIER_NAME_KEY = "cn";
    public static final String DEVICE_CARRIER_COUNTRY_KEY = "ci";
    public static final String DEVICE_MCC_KEY = "cc";
    public static final String DEVICE_MNC_KEY = "ce";
    public static final String PERFORMANCE_CPU_INTERVALS_KEY = "cp";
    public static final String PERFORMANCE_MEMORY_USAGE_KEY = "me";
    /**
     * This bt key differs from SESSION_BATTERY_LEVEL_KEY (ba), so a battery reading has separate
     * keys in the session and performance objects.
     */
    public static final String PERFORMANCE_BATTERY_LEVEL_KEY = "bt";
    public static final String PERFORMANCE_LOW_POWER_MODE_INTERVALS_KEY = "lp";
    public static final String PERFORMANCE_BATTERY_MEASUREMENTS_KEY = "bm";
    public static final String PERFORMANCE_CHARGING_INTERVALS_KEY = "bc";
    public static final String PERFORMANCE_NET_INTERFACE_INTERVALS_KEY = "ns";
    public static final String PERFORMANCE_INACTIVE_INTERVALS_KEY = "ia";
    public static final String PERFORMANCE_MEMORY_WARNINGS_KEY = "mw";
    public static final String PERFORMANCE_ANR_INTERVALS_KEY = "anr";
    public static final String PERFORMANCE_DISK_SPACE_KEY = "ds";
    public static final String PERFORMANCE_NETWORK_REQUESTS_KEY = "nr";
    public static final String PERFORMANCE_SESSION_NETWORK_INFO_KEY = "hr";
    /**
     * pr is also EVENT_CUSTOM_PROPERTIES_KEY.
     */
    public static final String PERFORMANCE_SESSION_PROBLEM_REQUESTS_KEY = "pr";
    public static final String PERFORMANCE_SESSION_REQUEST_TIMELINE_KEY = "rd";
    /**
     * Custom, view and tap breadcrumbs each have their own list key.
     */
    public static final String CUSTOM_BREADCRUMBS_KEY = "cb";
    public static final String VIEW_BREADCRUMBS_KEY = "vb";
    public static final String TAP_BREADCRUMBS_KEY = "tb";
    /**
     * ex is also DEBUG_MESSAGE_EXCEPTION_KEY, and id is shared with the user, session and event
     * keys.
     */
    public static final String CRASH_EXCEPTION_DATA_KEY = "ex";
    public static final String CRASH_EXCEPTION_ID_KEY = "id";
    /**
     * n and m also name events, breadcrumb messages and debug messages.
     */
    public static final String CRASH_EXCEPTION_EXCEPTION_NAME_KEY = "n";
    public static final String CRASH_EXCEPTION_EXCEPTION_MESSAGE_KEY = "m";
    public static final String EVENT_TYPE_KEY = "t";
    public static final String EVENT_NAME_KEY = "n";
    public static final String EVENT_STORY_ID_KEY = "id";
    /**
     * ts is the timestamp key for events, breadcrumbs, debug messages, memory samples and
     * SystemEvent.
     */
    public static final String EVENT_TIMESTAMP_KEY = "ts";
    /**
     * du differs from the network dur key, so event and network durations are read with different
     * keys.
     */
    public static final String EVENT_DURATION_KEY = "du";
    public static final String EVENT_SESSION_KEY = "si";
    /**
     * st here holds the app state, while the same string is the start-time key for sessions,
     * network calls and intervals.
     */
    public static final String EVENT_APP_STATE_KEY = "st";
    public static final String EVENT_SCREENSHOT_TAKEN_KEY = "sc";
    public static final String EVENT_LATE_THRESHOLD_KEY = "th";
    public static final String EVENT_CUSTOM_PROPERTIES_KEY = "pr";
    public static final String EVENT_LOG_MESSAGE_ID_KEY = "li";
    public static final String BREADCRUMB_MESSAGE_KEY = "m";
    public static final String BREADCRUMB_TAP_TARGET_KEY = "tt";
    /**
     * tl is also TELEPHONY_BODY_KEY.
     */
    public static final String BREADCRUMB_TAP_LOCATION_KEY = "tl";
    /**
     * t is also SESSION_TYPE_KEY and EVENT_TYPE_KEY.
     */
    public static final String BREADCRUMB_TAP_TYPE_KEY = "t";
    public static final String BREADCRUMB_TIMESTAMP_KEY = "ts";
    public static final String BREADCRUMB_VIEW_NAME_KEY = "vn";
    public static final String DEBUG_MESSAGE_NAME_KEY = "m";
    public static final String DEBUG_MESSAGE_TYPE_KEY = "sv";
    public static final String DEBUG_MESSAGE_TIMESTAMP_KEY = "ts";
    public static final String DEBUG_MESSAGE_INFO_KEY = "db";
    public static final String DEBUG_MESSAGE_ADDITIONAL_INFO_KEY = "v";
    public static final String DEBUG_MESSAGE_EXCEPTION_KEY = "ex";
    public static final String NETWORK_PERFORMANCE_URL_KEY = "url";
    public static final String NETWORK_PERFORMANCE_START_TIME_KEY = "st";
    public static final String NETWORK_PERFORMANCE_END_TIME_KEY = "et";
    public static final String NETWORK_PERFORMANCE_DURATION_KEY = "dur";
    public static final String NETWORK_PERFORMANCE_BYTES_IN_KEY = "bi";
    public static final String NETWORK_PERFORMANCE_BYTES_OUT_KEY = "bo";
    public static final String NETWORK_PERFORMANCE_RESPONSE_CODE_KEY = "rc";
    /**
     * These three lack the _KEY suffix but are keys like the rest; er differs from the ed
     * error-type key by one letter.
     */
    public static final String NETWORK_PERFORMANCE_ERROR_TYPE = "ed";
    public static final String NETWORK_PERFORMANCE_CLIENT_ERROR = "er";
    public static final String NETWORK_PERFORMANCE_ERROR_MESSAGE = "de";
    public static final String NETWORK_PERFORMANCE_REQUEST_ID_KEY = "rid";
    public static final String NETWORK_PERFORMANCE_HTTP_METHOD_KEY = "x";
    public static final String INTERVAL_VALUE_KEY = "v";
    public static final String INTERVAL_START_KEY = "st";
    /**
     * Intervals end with en rather than the et used for session and network end times.
     */
    public static final String INTERVAL_END_KEY = "en";
    public static final String INTERVAL_LAST_KNOWN_KEY = "lk";
    public static final String MEMORY_SAMPLE_TIMESTAMP_KEY = "ts";
    /**
     * Memory samples record free and used amounts under separate keys beside their ts timestamp.
     */
    public static final String MEMORY_SAMPLE_MEMORY_FREE_KEY = "fr";
    public static final String MEMORY_SAMPLE_MEMORY_USED_KEY = "us";
    /**
     * tt is shared with the session termination time and the breadcrumb tap target.
     */
    public static final String STACK_TRACE_KEY = "tt";

    /**
     * The private constructor prevents instances; the class only carries static constants.
     */
    private EmbraceApiConstants() {
    }
}
