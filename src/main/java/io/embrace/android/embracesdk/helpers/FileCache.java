/*
 * Fourteen enum constants naming the cache files, and the type has no fields or methods.
 */
package io.embrace.android.embracesdk.helpers;

/**
 * The known set of cache files.
 */
public enum FileCache {
    CONFIG, EVENTS, SESSIONS, REQUESTS, CPU_SPIKES, MEMORY, ACTIVE_STORIES, FAILED_EVENTS,
    FAILED_SESSIONS, UNSENT_SESSIONS, TERMINATION_MESSAGE, SESSION_START_MESSAGES,
    FAILED_SCREENSHOTS, FAILED_DEBUG_MESSAGES
}
