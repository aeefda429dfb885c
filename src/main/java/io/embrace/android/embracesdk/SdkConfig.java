package io.embrace.android.embracesdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides runtime configurations and controls to the Embrace SDK.
 */
class SdkConfig {

    /**
     * With these defaults the range is 0..100, so every device with a usable ID is enabled.
     */
    private static final int DEFAULT_THRESHOLD = 100;

    private static final int DEFAULT_OFFSET = 0;

    /**
     * The percentage of devices for which the SDK is enabled.
     */
    private int threshold = DEFAULT_THRESHOLD;

    /**
     * The start of the enabled percentage range. Devices falling between the offset and the
     * offset plus the threshold (capped at 100) are enabled.
     */
    private int offset = DEFAULT_OFFSET;

    /**
     * When true, screenshots are enabled.
     */
    private boolean screenshotsEnabled;

    /**
     * Collection of application personas.
     */
    private final Set<String> appPersonas = new HashSet<>();

    /**
     * Maps event names to an upper limit on the number of events which should be recorded.
     */
    private final Map<String, Long> eventLimits = new HashMap<>();

    /**
     * Disabled message types.
     */
    private final Set<String> disabledMessageTypes = new HashSet<>();

    /**
     * Disabled event/log message patterns.
     */
    private final Set<String> disabledEventAndLogPatterns = new HashSet<>();

    /**
     * Disabled URL patterns.
     */
    private final Set<String> disabledUrlPatterns = new HashSet<>();

    /**
     * Disabled screenshot patterns.
     */
    private final Set<String> disabledScreenshotPatterns = new HashSet<>();

    /**
     * Constructs an instance of SdkConfig from a JSON representation.
     *
     * @param sdkConfigObj the JSON representation of the configuration
     */
    SdkConfig(JSONObject sdkConfigObj) throws EmbraceSdkException {

        // Absent keys keep their defaults. A present key of the wrong type makes the whole config
        // fail rather than being skipped.
        try {
            if (sdkConfigObj.has("threshold")) {
                threshold = sdkConfigObj.getInt("threshold");
            }

            if (sdkConfigObj.has("offset")) {
                offset = sdkConfigObj.getInt("offset");
            }

            // Screenshots are only off when the config says so explicitly. A missing field turns
            // them on rather than leaving the field's default of false.
            if (sdkConfigObj.has("screenshots_enabled")) {
                screenshotsEnabled = sdkConfigObj.getBoolean("screenshots_enabled");
            } else {
                EmbraceLogger.logWarning("enable screenshot field not present in config");
                screenshotsEnabled = true;
            }

            // Duplicate entries collapse because the targets are sets.
            if (sdkConfigObj.has("personas")) {
                JSONArray personasArray = sdkConfigObj.getJSONArray("personas");
                for (int i = 0; i < personasArray.length(); i++) {
                    appPersonas.add(personasArray.getString(i));
                }
            }

            if (sdkConfigObj.has("event_limits")) {
                JSONObject eventLimitsJSONObj = sdkConfigObj.getJSONObject("event_limits");
                Iterator<String> iter = eventLimitsJSONObj.keys();
                while (iter.hasNext()) {
                    String eventName = iter.next();
                    // Each value must be readable as a long, or the whole config is rejected.
                    long limit = eventLimitsJSONObj.getLong(eventName);
                    eventLimits.put(eventName, limit);
                }
            }

            if (sdkConfigObj.has("disabled_message_types")) {
                JSONArray messageTypesArray =
                        sdkConfigObj.getJSONArray("disabled_message_types");
                for (int i = 0; i < messageTypesArray.length(); i++) {
                    disabledMessageTypes.add(messageTypesArray.getString(i));
                }
            }

            if (sdkConfigObj.has("disabled_event_and_log_patterns")) {
                JSONArray eventAndLogPatternsArray =
                    sdkConfigObj.getJSONArray("disabled_event_and_log_patterns");
                for (int i = 0; i < eventAndLogPatternsArray.length(); i++) {
                    disabledEventAndLogPatterns.add(eventAndLogPatternsArray.getString(i));
                }
            }

            if (sdkConfigObj.has("disabled_url_patterns")) {
                JSONArray urlPatternsArray =
                    sdkConfigObj.getJSONArray("disabled_url_patterns");
                for (int i = 0; i < urlPatternsArray.length(); i++) {
                    disabledUrlPatterns.add(urlPatternsArray.getString(i));
                }
            }

            if (sdkConfigObj.has("disabled_screenshot_patterns")) {
                JSONArray screenshotPatternsArray =
                    sdkConfigObj.getJSONArray("disabled_screenshot_patterns");
                for (int i = 0; i < screenshotPatternsArray.length(); i++) {
                    disabledScreenshotPatterns.add(screenshotPatternsArray.getString(i));
                }
            }
        } catch (JSONException exception) {
            // Wrapped so callers only handle EmbraceSdkException, with the JSON cause attached.
            EmbraceLogger.logWarning("Unable to convert JSON to object");
            throw new EmbraceSdkException("Unable to convert JSON to object", exception);
        }
    }

    /**
     * Returns the currently configured threshold.
     *
     * @return the currently configured threshold.
     */
    int getThreshold() {
        return threshold;
    }

    /**
     * Returns true if screenshots are enabled, false otherwise.
     *
     * @return true if screenshots are enabled, false otherwise.
     */
    boolean isScreenshotsEnabled() {
        return screenshotsEnabled;
    }

    /**
     * Returns the set of application personas.
     *
     * @return the set of application personas.
     */
    Set<String> getAppPersonas() {
        // Returns the backing set itself, so changes by the caller alter this config.
        return appPersonas;
    }

    /**
     * Returns a map of event names to their event limits.
     *
     * @return a map of event names to their event limits.
     */
    Map<String, Long> getEventLimits() {
        // Returns the backing map itself, so changes by the caller alter this config.
        return eventLimits;
    }

    /**
     * Returns a set of disabled message types.
     *
     * @return a set of disabled message types.
     */
    Set<String> getDisabledMessageTypes() {
        return disabledMessageTypes;
    }

    /**
     * Returns a set of disabled event|log patterns.
     *
     * @return a set of disabled event|log patterns.
     */
    Set<String> getDisabledEventAndLogPatterns() {
        return disabledEventAndLogPatterns;
    }

    /**
     * Returns a set of disabled URL patterns.
     *
     * @return a set of disabled URL patterns.
     */
    Set<String> getDisabledUrlPatterns() {
        return disabledUrlPatterns;
    }

    /**
     * Returns a set of disabled screenshot patterns.
     *
     * @return a set of disabled screenshot patterns.
     */
    Set<String> getDisabledScreenshotPatterns() {
        return disabledScreenshotPatterns;
    }

    /**
     * Returns the configuration encoded as a JSON string.
     *
     * @return the configuration encoded as a JSON string
     */
    String encodeObjectForSaving() throws EmbraceSdkException {
        JSONObject sdkConfigJSONObj = new JSONObject();
        String sdkConfigJSONString;
        try {
            // Every key is written, including empty arrays and screenshots_enabled. A reload
            // through the constructor then restores the same values without the missing-field
            // warning.
            sdkConfigJSONObj.put("threshold", threshold);
            sdkConfigJSONObj.put("offset", offset);
            sdkConfigJSONObj.put("screenshots_enabled", screenshotsEnabled);
            // Event names become object keys, each mapped to its limit.
            JSONObject eventLimitsJSONObj = new JSONObject(eventLimits);
            sdkConfigJSONObj.put("event_limits", eventLimitsJSONObj);
            JSONArray personasArray = new JSONArray();
            // Sets are written in their iteration order, so array order is not stable between
            // saves.
            for (String persona : appPersonas) {
                personasArray.put(persona);
            }
            sdkConfigJSONObj.put("personas", personasArray);
            JSONArray disabledMessageTypesArray = new JSONArray();
            for (String messageName : disabledMessageTypes) {
                disabledMessageTypesArray.put(messageName);
            }
            sdkConfigJSONObj.put("disabled_message_types", disabledMessageTypesArray);
            JSONArray disabledEventAndLogPatternsArray = new JSONArray();
            for (String eventPattern : disabledEventAndLogPatterns) {
                disabledEventAndLogPatternsArray.put(eventPattern);
            }
            sdkConfigJSONObj.put("disabled_event_and_log_patterns",
                disabledEventAndLogPatternsArray);
            JSONArray disabledUrlPatternsArray = new JSONArray();
            for (String urlPattern : disabledUrlPatterns) {
                disabledUrlPatternsArray.put(urlPattern);
            }
            sdkConfigJSONObj.put("disabled_url_patterns", disabledUrlPatternsArray);
            JSONArray disabledScreenshotPatternsArray = new JSONArray();
            for (String screenshotPattern : disabledScreenshotPatterns) {
                disabledScreenshotPatternsArray.put(screenshotPattern);
            }
            sdkConfigJSONObj.put("disabled_screenshot_patterns", disabledScreenshotPatternsArray);
            sdkConfigJSONString = sdkConfigJSONObj.toString();
        } catch (JSONException exception) {
            EmbraceLogger.logWarning("Unable to convert object to JSON");
            throw new EmbraceSdkException("Unable to convert object to JSON", exception);
        }
        return sdkConfigJSONString;
    }

    /**
     * Computes and returns whether or not the SDK is enabled for this device. The last two hex
     * digits of the device ID are mapped to a percentage, which must fall within the range
     * defined by the offset and the threshold.
     *
     * @param sharedPrefs the shared preferences from which to load the device Id.
     * @return a flag indicating whether or not the SDK is enabled.
     */
    boolean isEnabled(EmbraceSharedPreferences sharedPrefs) {
        boolean shouldEnable = false;

        String userId = sharedPrefs.getDeviceId();
        // A missing or one-character device ID always leaves the SDK disabled.
        if (userId != null && userId.length() >= 2) {
            String userSuffix = userId.substring(userId.length() - 2);
            // Parses the last two characters as hexadecimal, so a suffix of 00..ff gives 0..255.
            Integer userValue = Integer.valueOf(userSuffix, 16);
            // Maps the suffix 0..255 onto 0..100 inclusive, for example "80" gives 128 / 255 * 100
            // ≈ 50.2 and "ff" gives 100.0.
            float userValuePct = userValue / 255f * 100f;

            // Only the start is clamped to 0, so a negative offset still shifts the end of the
            // range.
            int startThreshold = Math.max(0, offset);
            // The end is capped at 100 but still uses the raw offset, so offset -10 with threshold
            // 30 gives the range 0..20.
            int endThreshold = Math.min(offset + threshold, 100);

            // Both bounds are inclusive, so offset 30 with threshold 20 enables 30.0 through 50.0.
            // An empty range, such as threshold 0, enables no device at all.
            if (startThreshold != endThreshold &&
                startThreshold <= userValuePct &&
                endThreshold >= userValuePct) {
                shouldEnable = true;
            }
        }

        return shouldEnable;
    }
}
