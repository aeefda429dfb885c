// Stand-in for the Embrace SDK's ANR interval: a time the main thread did not answer its heartbeat.
package io.embrace.android.embracesdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrInterval implements IInterval {
    public enum Type {
        UI
    }

    private final Type type;
    private final long startTime, endTime, lastKnownTime;

    /** An end of 0 means the interval is still open. */
    public AnrInterval(Type type, Long startTime, Long endTime, Long lastKnownTime) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastKnownTime = lastKnownTime;
    }

    @Override
    public long getStartTime() { return startTime; }

    @Override
    public long getEndTime() { return endTime; }

    public JSONObject getServerPayload() {
        try {
            return new JSONObject().put("t", type.name()).put("st", startTime).put("en", endTime).put("lk", lastKnownTime);
        } catch (JSONException e) {
            return null;
        }
    }
}
