/*
 * Start and end times, in epoch milliseconds, that FilterableUtils.filter tests against a window.
 */
package io.embrace.android.embracesdk;

public interface IInterval {
    long getStartTime();

    long getEndTime();
}
