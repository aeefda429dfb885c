/*
 * Holds a single event record: its type, name, story and session ids, timestamp, duration, app
 * state, late threshold, screenshot flag, custom properties and extra JSON payloads. A new event
 * is stamped with the current time and app state, and gets a random story id from Uuid.getEmbUuid
 * unless the caller supplies one. serverPayload writes the compact fields from toJsonObject under
 * "et", adds a version under "v", and puts each extra payload at the top level. The JSON-string
 * constructor reads the same layout back. Log types keep their story id under "li", and all other
 * types keep it under "id".
 */
package io.embrace.android.embracesdk;

import android.text.TextUtils;

import io.embrace.android.embracesdk.constants.EmbraceApiConstants;
import io.embrace.android.embracesdk.helpers.Uuid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An EmbraceEvent contains the data at the core of the Embrace SDK.
 */
class EmbraceEvent implements Serializable {

    /**
     * Each constant has a wire string from stringForEventType, which eventTypeForString turns back
     * into the constant, and a shorter code from getTypeAbbreviation.
     */
    enum Type {
        START,
        LATE,
        INTERRUPT,
        CRASH,
        END,
        INFO_LOG,
        ERROR_LOG,
        WARNING_LOG
    }

    private String storyId;
    private String sessionId;
    private Type type;
    private String name;
    /**
     * Milliseconds since the epoch. It is set when the event is created, or read from "ts" when
     * parsed.
     */
    private Long timestamp;
    /**
     * Kept only in memory: toJsonObject does not write it, and the JSON constructor leaves it
     * false.
     */
    private boolean late;
    /**
     * Stays null on new events until updateWithStartTime runs, so "du" is left out of the JSON
     * until then.
     */
    private Long duration;
    private String appState;
    /**
     * A null value leaves "th" out of toJsonObject's output.
     */
    private Long lateThreshold;
    private boolean screenshotTaken;
    /**
     * Serialized under "pr". The JSON constructor relies on this initializer, because it fills the
     * map without going through the private constructor.
     */
    private Map<String, Object> customProperties = new HashMap<>();
    /**
     * Each entry becomes a top-level key of serverPayload next to "et". Adding a key a second time
     * replaces the earlier value.
     */
    private final Map<String, Object> additionalPayloads = new HashMap<>();

    private EmbraceEvent(Type type,
                         String name,
                         String storyId,
                         Map<String, Object> customProperties) {
        this.storyId = storyId;
        this.name = name;
        this.type = type;
        this.late = false;
        this.screenshotTaken = false;

        //timestamp
        this.timestamp = Calendar.getInstance().getTimeInMillis();

        //app state
        ApplicationStateManager appStateManager = ApplicationStateManager.getManager();
        // Captures the app state at creation time. The event does not follow later foreground or
        // background changes.
        this.appState = appStateManager.isInBackground() ? "background" : "active";
        // A null map is replaced by an empty one, so toJsonObject writes an empty "pr" object
        // rather than leaving it out.
        this.customProperties = customProperties == null ? new HashMap<String, Object>() : customProperties;
    }

    /**
     * @param json serialized EmbraceEvent
     */
    EmbraceEvent(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException exception) {
            // A malformed string is logged and an empty object is used in its place, so no
            // exception is thrown here.
            EmbraceLogger.logWarning("Failed to initialize EmbraceEvent from JSON string.");
            jsonObject = new JSONObject();
        }

        JSONObject eventObject = jsonObject.optJSONObject("et");
        // A missing or unrecognized "t" leaves the type null.
        this.type = eventTypeForString(eventObject.optString("t", null));
        this.name = eventObject.optString("n", null);

        // isNull is true both for a missing key and for an explicit JSON null. Either case falls
        // back to the current time.
        if (!eventObject.isNull("ts")) {
            this.timestamp = eventObject.optLong("ts");
        } else {
            //no timestamp present, use now
            this.timestamp = Calendar.getInstance().getTimeInMillis();
        }

        // A missing "du" becomes 0 here, while a new event leaves duration null.
        this.duration = eventObject.optLong("du", 0);

        ApplicationStateManager appStateManager = ApplicationStateManager.getManager();
        // When "st" is missing, the app state falls back to the state at parse time.
        this.appState = eventObject.optString("st", appStateManager.isInBackground() ? "background" : "active");

        if (!eventObject.isNull("th")) {
            this.lateThreshold = eventObject.optLong("th");
        } else {
            this.lateThreshold = null;
        }

        // A missing "sc" reads as false.
        this.screenshotTaken = eventObject.optBoolean("sc");

        // Reads the story id from the same key that toJsonObject chooses for this type.
        if ((this.type == Type.ERROR_LOG) || (this.type == Type.INFO_LOG) || (this.type == Type.WARNING_LOG)) {
            this.storyId = eventObject.optString("li", null);
        } else {
            this.storyId = eventObject.optString("id", null);
        }

        this.sessionId = eventObject.optString("si", null);

        //custom properties
        JSONObject propertiesObject = eventObject.optJSONObject("pr");
        // Copies each property value as org.json returns it, so nested values stay JSONObject or
        // JSONArray instances.
        if (propertiesObject != null) {
            Iterator<String> propertyKeysIterator = propertiesObject.keys();
            while (propertyKeysIterator.hasNext()) {
                String nextKey = propertyKeysIterator.next();
                Object obj = propertiesObject.opt(nextKey);
                this.customProperties.put(nextKey, obj);
            }
        }

        //additional payloads
        Iterator<String> keysIterator = jsonObject.keys();
        // Every top-level value that is a JSON object, other than "et", is kept as an extra
        // payload. "v" holds a plain value, so it is skipped.
        while (keysIterator.hasNext()) {
            String nextKey = keysIterator.next();
            JSONObject jsonObj = jsonObject.optJSONObject(nextKey);
            if (jsonObj != null && !nextKey.equals("et")) {
                additionalPayloads.put(nextKey, jsonObj);
            }
        }
    }

    EmbraceEvent(Type type, String name) {
        // A fresh random story id is generated for each event made through this constructor.
        this(type, name, Uuid.getEmbUuid(UUID.randomUUID().toString()), null);
    }

    EmbraceEvent(Type type, String name, Map<String, Object> customProperties) {
        this(type, name, Uuid.getEmbUuid(UUID.randomUUID().toString()), customProperties);
    }

    EmbraceEvent(Type type, String name, String storyId) {
        // The caller supplies the story id, so several events can share one.
        this(type, name, storyId, null);
    }

    void updateWithStartTime(Long startTime) {
        if (timestamp == null) {
            EmbraceLogger.logWarning("can't set duration for event without timestamp");
            return;
        }
        // The duration runs back from this event's timestamp. For example, a timestamp of 5000 and
        // a startTime of 3200 give 1800.
        duration = timestamp - startTime;
    }

    void addPayload(JSONObject data, String key) {
        // A null key or body is logged and ignored. A repeated key replaces the earlier payload.
        if (data == null || key == null) {
            EmbraceLogger.logWarning("can't add additional event payload with a null key or body");
            return;
        }
        additionalPayloads.put(key, data);
    }

    private JSONObject toJsonObject() {
        // Null fields are left out, except "si" and "sc", which are always written. Returns null
        // if the JSON library throws.
        JSONObject jsonPayload = new JSONObject();
        try {
            String eventTypeString = stringForEventType(type);
            if (eventTypeString != null) {
                jsonPayload.put("t", eventTypeString);
            }
            // Written as an empty string when there is no session id.
            jsonPayload.put("si", sessionIdPayload());
            jsonPayload.put("sc", screenshotTaken);

            if (storyId != null) {
                if ((type == Type.ERROR_LOG) || (type == Type.INFO_LOG) || (type == Type.WARNING_LOG)) {
                    jsonPayload.put("li", storyId);
                } else {
                    jsonPayload.put("id", storyId);
                }
            }

            if (name != null) {
                jsonPayload.put("n", name);
            }
            if (timestamp != null) {
                jsonPayload.put("ts", timestamp);
            }
            if (duration != null) {
                jsonPayload.put("du", duration);
            }
            if (appState != null) {
                jsonPayload.put("st", appState);
            }
            if (lateThreshold != null) {
                jsonPayload.put("th", lateThreshold);
            }
            if (customProperties != null) {
                jsonPayload.put("pr", new JSONObject(customProperties));
            }
        } catch (JSONException e) {
            // When this returns null, serverPayload's put of "et" stores nothing, because org.json
            // drops keys put with a null value.
            jsonPayload = null;
        }
        return jsonPayload;
    }

    //Server Payload Type: {v:"", et:{t:"", id:"", n:"", ts:""}, ...}
    JSONObject serverPayload() {
        // Writes "v" and "et" first, then the extra payloads, so a payload keyed "v" or "et"
        // overwrites them.
        JSONObject payload = new JSONObject();
        try {
            payload.put("v", EmbraceApiConstants.MESSAGE_FORMAT_VERSION);
            payload.put("et", toJsonObject());
            //add additional payload fields
            for(String key : additionalPayloads.keySet()) {
                payload.put(key, additionalPayloads.get(key));
            }
        } catch (JSONException e) {
            payload = null;
        }
        return payload;
    }

    /**
     * Holds at most one component, so the result is either the session id or "". For example, a
     * null or empty id gives "".
     */
    private String sessionIdPayload() {
        List<String> components = new ArrayList<String>();
        if (!TextUtils.isEmpty(sessionId)) {
            components.add(sessionId);
        }
        return TextUtils.join(",", components);
    }

    /**
     * Returns a one- or two-letter code for the type, such as "s" for START and "wl" for
     * WARNING_LOG.
     */
    String getTypeAbbreviation() {
        String typeAbbreviation = null;
        switch (type) {
            case START:
                typeAbbreviation = "s";
                break;
            case LATE:
                typeAbbreviation = "l";
                break;
            case END:
                typeAbbreviation = "e";
                break;
            case INTERRUPT:
                typeAbbreviation = "i";
                break;
            case CRASH:
                typeAbbreviation = "c";
                break;
            case INFO_LOG:
                typeAbbreviation = "il";
                break;
            case ERROR_LOG:
                typeAbbreviation = "el";
                break;
            case WARNING_LOG:
                typeAbbreviation = "wl";
                break;
        }
        return typeAbbreviation;
    }

    /**
     * Gives the string written under "t". eventTypeForString maps the same strings back.
     */
    static String stringForEventType(Type type) {
        String typeString = null;
        switch (type) {
            case START:
                typeString = "start";
                break;
            case LATE:
                typeString = "late";
                break;
            case END:
                typeString = "end";
                break;
            case INTERRUPT:
                typeString = "interrupt";
                break;
            case CRASH:
                typeString = "crash";
                break;
            case INFO_LOG:
                typeString = "info";
                break;
            case ERROR_LOG:
                typeString = "error";
                break;
            case WARNING_LOG:
                typeString = "warning";
                break;
        }
        return typeString;
    }

    private Type eventTypeForString(String eventTypeString) {
        Type type = null;

        // A null input returns early. A string that matches no case also ends as null, because no
        // branch assigns it.
        if (eventTypeString == null) {
            return null;
        }

        switch (eventTypeString) {
            case "start":
                type = Type.START;
                break;
            case "late":
                type = Type.LATE;
                break;
            case "interrupt":
                type = Type.INTERRUPT;
                break;
            case "crash":
                type = Type.CRASH;
                break;
            case "end":
                type = Type.END;
                break;
            case "info":
                type = Type.INFO_LOG;
                break;
            case "error":
                type = Type.ERROR_LOG;
                break;
            case "warning":
                type = Type.WARNING_LOG;
                break;
        }
        return type;
    }

    void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    String getStoryId() {
        return storyId;
    }

    void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    Type getType() {
        return type;
    }

    Long getTimestamp() {
        return timestamp;
    }

    boolean isLate() {
        return late;
    }

    void setLate(boolean late) {
        this.late = late;
    }

    void setLateThreshold(Long lateThreshold) {
        this.lateThreshold = lateThreshold;
    }

    void setScreenshotTaken(boolean screenshotTaken) {
        this.screenshotTaken = screenshotTaken;
    }

    String getName() {
        return name;
    }

    static boolean validateEventName(String eventName, String eventIdentifier) {
        // The name is checked first, and any name containing '#' is rejected whatever the
        // identifier is.
        if (eventName.contains("#")) {
            EmbraceLogger.logWarning(String.format("EmbraceEvent name must not contain the %s character", "#"));
            return false;
        }
        // A null or empty identifier passes. For example, ("checkout", "") returns true, while
        // ("checkout", "_x") returns false because of the leading underscore.
        if (TextUtils.isEmpty(eventIdentifier)) {
            return true;
        }
        if (eventIdentifier.startsWith("_")) {
            EmbraceLogger.logWarning("EmbraceEvent identifier must not begin with an underscore");
            return false;
        }
        if (eventIdentifier.contains("#")) {
            EmbraceLogger.logWarning(String.format("EmbraceEvent identifier must not contain the %s character", "#"));
            return false;
        }
        return true;
    }
}
