// Stand-in part of the Embrace SDK: one memory reading, in megabytes.
package io.embrace.android.embracesdk;

import org.json.JSONException;
import org.json.JSONObject;

class MemorySample implements ITimestamp {
    private final long timestamp = System.currentTimeMillis();
    private final long appHeapUsedMb, systemAvailableMb;

    MemorySample(long appHeapUsedMb, long systemAvailableMb) {
        this.appHeapUsedMb = appHeapUsedMb;
        this.systemAvailableMb = systemAvailableMb;
    }

    @Override
    public long getTimestamp() { return timestamp; }

    JSONObject toJson() {
        try {
            return new JSONObject().put("ts", timestamp).put("hu", appHeapUsedMb).put("sa", systemAvailableMb);
        } catch (JSONException e) {
            return null;
        }
    }
}
