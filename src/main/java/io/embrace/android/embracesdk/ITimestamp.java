package io.embrace.android.embracesdk;

/**
 * WARNING! This is a private API, do NOT put a dependency on this interface in your code.
 * Interface that allows us to grab a timestamp from an Object.
 */
 interface ITimestamp {
    /**
     * Milliseconds since the epoch, used to place the object inside a time window.
     */
    long getTimestamp();
}
