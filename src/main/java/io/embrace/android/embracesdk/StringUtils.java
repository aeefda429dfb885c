/*
 * Truncates long strings to a fixed length followed by three dots.
 */
package io.embrace.android.embracesdk;

class StringUtils {
    private StringUtils() {

    }

    /**
     * A string of exactly length characters is still cut and marked, so ("abc", 3) gives "abc...";
     * null is returned unchanged.
     */
    static String ellipsize(String message, int length) {
        if (message != null && message.length() >= length) {
            return message.substring(0, length) + "...";
        }

        return message;
    }
}
