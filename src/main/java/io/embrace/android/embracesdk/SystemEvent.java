/*
 * Captures a reading with an optional float value, stamps it with the wall-clock time at
 * construction, and serializes it to JSON. getTimestamp lets TimestampUtils filter such readings
 * by time window.
 */
package io.embrace.android.embracesdk;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

class SystemEvent implements ITimestamp {
    private static final String SYSTEM_EVENT_TIMESTAMP_KEY = "ts";
    private static final String SYSTEM_EVENT_VALUE_KEY = "v";

    /**
     * Null means no value, and toJson then leaves out the value key.
     */
    private Float value;
    private long timestamp;

    SystemEvent() {
        this(null);
    }

    SystemEvent(Float value) {
        this.value = value;
        timestamp = Calendar.getInstance().getTimeInMillis();
    }

    JSONObject toJson() {
        JSONObject systemEvent = new JSONObject();
        try {
            systemEvent.put(SYSTEM_EVENT_TIMESTAMP_KEY, timestamp);
            if (value != null) {
                systemEvent.put(SYSTEM_EVENT_VALUE_KEY, value);
            }
        } catch (JSONException e) {
            EmbraceLogger.logError("error creating system event object", e);
            // A failed put yields null, not a partial object.
            systemEvent = null;
        }
        return systemEvent;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
