package io.embrace.android.embracesdk;

/**
 * Names the Embrace API endpoint a request is sent to, one per kind of fetch or upload.
 */
enum EmbraceEndpoint {
    /**
     * Used to fetch config
     */
    CONFIG,
    /**
     * Used to upload events
     */
    EVENTS,
    /**
     * Used to upload user data
     */
    USERS,

    /**
     * Used to upload session data
     */
    SESSIONS,

    /**
     * Used to upload images
     */
    IMAGES,

    /**
     * Used to upload logs
     */
    LOGS,

    /**
     * Used to upload debugging messages.
     */
    DEBUG_MESSAGES;
}
