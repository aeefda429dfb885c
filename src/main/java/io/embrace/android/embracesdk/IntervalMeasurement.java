package io.embrace.android.embracesdk;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WARNING! This is a private API, do NOT put a dependency on this class in your code.
 * Represents a measurement that has duration, and a value. The duration is always on the
 * time scale. The value is usually a final string/BigInteger/Number, but not necessarily.
 */
class IntervalMeasurement implements IInterval {
    private long startTime = 0L;
    private long endTime = 0L;
    private String value;
    private Map<String, Object> additionalPayloads;

    IntervalMeasurement() {
        // The interval starts when it is created, using wall-clock time.
        this.startTime = Calendar.getInstance().getTimeInMillis();
        additionalPayloads = new HashMap<>();
    }

    IntervalMeasurement(String value) {
        this();
        this.value = value;
    }

    void addPayload(JSONObject json, String key) {
        if (json != null && key != null) {
            additionalPayloads.put(key, json);
        } else {
            EmbraceLogger.logWarning("can't add additional event payload with a null key or body");
        }
    }

    void endInterval() {
        // Only the first call sets the end, so later calls cannot extend a finished interval.
        if (this.endTime == 0) {
            this.endTime = Calendar.getInstance().getTimeInMillis();
        }
    }

    long getDuration() {
        // Returns -1 while either end is unset. For example, start 1000 and end 1500 give 500.
        return this.endTime != 0 && this.startTime != 0 ? this.endTime - this.startTime : -1;
    }

    private JSONObject toJson() {
        JSONObject eventJSON = new JSONObject();

        try {
            // A zero time means unset, so that key is left out of the JSON.
            if (this.startTime != 0) {
                eventJSON.put("st", this.startTime);
            }
            if (this.endTime != 0) {
                eventJSON.put("en", this.endTime);
            }
            if (this.value != null) {
                eventJSON.put("v", this.value);
            }

            return eventJSON;
        } catch (JSONException ex) {
            EmbraceLogger.logWarning("Failed to serialize object to JSON", ex);
        }

        return null;
    }

    JSONObject getServerPayload() {
        // If toJson fails it returns null, and the put below then throws a NullPointerException,
        // not a JSONException.
        JSONObject payload = toJson();

        try {
            for (String key : additionalPayloads.keySet()) {
                // Extra payloads are added last, so a key named "st", "en" or "v" replaces the
                // base field.
                payload.put(key, additionalPayloads.get(key));
            }
            return payload;
        } catch (JSONException ex) {
            EmbraceLogger.logWarning("Failed to serialize object to JSON", ex);
        }

        return null;
    }

    /**
     * @return The start of the measurement interval in milliseconds since the epoch
     */
    @Override
    public long getStartTime() {
        return startTime;
    }

    /**
     * @return The end of the measurement interval in milliseconds since the epoch
     */
    @Override
    public long getEndTime() {
        return endTime;
    }
}
