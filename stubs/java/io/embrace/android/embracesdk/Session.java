// Stand-in part of the Embrace SDK: one app session, held as JSON so it can be cached and sent later.
package io.embrace.android.embracesdk;

import io.embrace.android.embracesdk.constants.EmbraceApiConstants;
import io.embrace.android.embracesdk.helpers.Uuid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

public class Session {
    private JSONObject json;

    Session(Integer number) {
        json = new JSONObject();
        long now = System.currentTimeMillis();
        put(json, "id", Uuid.getEmbUuid(UUID.randomUUID().toString()));
        put(json, "sn", number);
        put(json, "st", now);
        put(json, "ht", now);
    }

    /** A session from its toJson form; an unreadable one comes back empty. */
    Session(String serialized) {
        try {
            json = new JSONObject(serialized);
        } catch (JSONException e) {
            EmbraceLogger.logWarning("unreadable cached session", e);
            json = new JSONObject();
        }
    }

    String getSessionId() { return json.optString("id", null); }
    public Date getStartTime() { return new Date(json.optLong("st")); }
    Date getEndTime() { return json.has("et") ? new Date(json.optLong("et")) : null; }

    /** The end time, or the last heartbeat while the session runs. */
    public long getLastKnownTime() { return json.optLong("et", json.optLong("ht")); }

    void endSession(boolean cleanExit) {
        put(json, "et", System.currentTimeMillis());
        put(json, "ce", cleanExit);
    }

    void recordHeartbeat() { put(json, "ht", System.currentTimeMillis()); }
    void recordStateChange() { put(json, "sc", System.currentTimeMillis()); }
    void setColdStart(boolean coldStart) { put(json, "cs", coldStart); }
    void setReceivedTermination(boolean received) { put(json, "tr", received); }
    void addStoryId(String storyId) { list("ss").put(storyId); }
    void addMessageId(String messageId, EmbraceEvent.Type type) { list(EmbraceEvent.stringForEventType(type)).put(messageId); }

    void addPayload(JSONObject data, String key) {
        if (data != null && key != null) put(section("payloads"), key, data);
    }

    void setCachedAppData(JSONObject data) { put(section("cache"), "a", data); }
    void setCachedPerformanceData(JSONObject data) { put(section("cache"), "p", data); }
    void setCachedBreadcrumbData(JSONObject data) { put(section("cache"), "br", data); }
    void setCachedDeviceData(JSONObject data) { put(section("cache"), "d", data); }
    void setCachedUserData(JSONObject data) { put(section("cache"), "u", data); }
    JSONObject getCachedAppData() { return section("cache").optJSONObject("a"); }
    JSONObject getCachedPerformanceData() { return section("cache").optJSONObject("p"); }
    JSONObject getCachedBreadcrumbData() { return section("cache").optJSONObject("br"); }
    JSONObject getCachedDeviceData() { return section("cache").optJSONObject("d"); }
    JSONObject getCachedUserData() { return section("cache").optJSONObject("u"); }

    String toJson() { return json.toString(); }

    JSONObject startMessagePayload() {
        JSONObject start = new JSONObject();
        for (String key : new String[] {"id", "sn", "st", "cs"}) put(start, key, json.opt(key));
        return start;
    }

    /** The message sent for an ended session: its own fields under "s", the added payloads beside them. */
    JSONObject serverPayload() {
        try {
            JSONObject session = new JSONObject(json.toString());
            session.remove("cache");
            session.remove("payloads");
            JSONObject payload = new JSONObject().put("v", EmbraceApiConstants.MESSAGE_FORMAT_VERSION).put("s", session);
            JSONObject payloads = section("payloads");
            for (Iterator<String> keys = payloads.keys(); keys.hasNext(); ) {
                String key = keys.next();
                payload.put(key, payloads.get(key));
            }
            return payload;
        } catch (JSONException e) {
            return null;
        }
    }

    private JSONObject section(String key) {
        JSONObject section = json.optJSONObject(key);
        if (section == null) put(json, key, section = new JSONObject());
        return section;
    }

    private JSONArray list(String key) {
        JSONArray list = json.optJSONArray(key);
        if (list == null) put(json, key, list = new JSONArray());
        return list;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            EmbraceLogger.logWarning("could not store session field " + key, e);
        }
    }
}
