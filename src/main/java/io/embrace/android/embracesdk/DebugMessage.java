package io.embrace.android.embracesdk;

import io.embrace.android.embracesdk.constants.EmbraceApiConstants;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a debugging message sent to the server.  This debugging message has various severity levels,
 * as well as ability to contain exceptions.
 * This class is not meant to be used publicly.
 */
class DebugMessage implements ITimestamp, Serializable {
    private String message;
    private long timestamp;
    private Type type;
    private Stack<EmbraceException> exceptionStack;
    private Map<String, Object> additionalInfo;
    private Map<String, JSONObject> additionalPayloads = new HashMap<>();

    DebugMessage(Type type, String message, Stack<EmbraceException> exceptionStack,
                 Map<String, Object> additionalInfo) {
        this.timestamp = System.currentTimeMillis();
        this.message = message;
        this.type = type;
        this.exceptionStack = exceptionStack;
        this.additionalInfo = additionalInfo;
    }

    DebugMessage(String json) {
        JSONObject debugMessageJSONObject;
        try {
            debugMessageJSONObject = new JSONObject(json);
        } catch (JSONException e) {
            EmbraceLogger.logWarning("Failed to initialize DebugMessage from JSON string.");
            debugMessageJSONObject = new JSONObject();
        }

        // Each missing section falls back to an empty object so the reads below always return
        // defaults and never throw.
        JSONObject dbMap = debugMessageJSONObject.optJSONObject("db");
        if (dbMap == null) {
            dbMap = new JSONObject();
        }
        this.timestamp = dbMap.optLong("ts", System.currentTimeMillis());
        this.message = dbMap.optString("m");
        // A missing or unknown "sv" gives a null type.
        this.type = getDebugMessageTypeForString(dbMap.optString("sv"));
        this.exceptionStack = new Stack<>();

        final JSONArray exceptions = dbMap.optJSONArray("ex");
        if (exceptions != null) {
            for (int i = 0; i < exceptions.length(); i++) {
                exceptionStack.add(new EmbraceException(exceptions.optString(i)));
            }
        }

        this.additionalInfo = new HashMap<>();
        JSONObject valuesJson = dbMap.optJSONObject("v");
        if (valuesJson != null) {
            Iterator<String> keys = valuesJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                additionalInfo.put(key, valuesJson.opt(key));
            }
        }

        this.additionalPayloads = new HashMap<>();
        final Iterator<String> keys = debugMessageJSONObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject jsonObject = debugMessageJSONObject.optJSONObject(key);
            // Any other top-level object is kept as an extra payload, so what getServerPayload
            // writes can be read back here.
            if (jsonObject != null && !key.equals("db")) {
                additionalPayloads.put(key, jsonObject);
            }
        }
    }

    /**
     * The time at which this message has been logged.
     */
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Synchronized because getServerPayload adds to the same map that other callers may be writing
     * to.
     */
    synchronized void addPayload(JSONObject jsonData, String key) {
        if (jsonData == null || key == null) {
            EmbraceLogger.logWarning("can't add additional debug payload with a null key or body");
            return;
        }
        additionalPayloads.put(key, jsonData);
    }

    /**
     * Gets the debug message, including exceptions and metadata, to be sent to the server.
     */
    JSONObject getServerPayload() {
        JSONObject json = new JSONObject();
        // These go into additionalPayloads and stay there, so each later call replaces the user,
        // device and app entries with fresh values.
        addPayload(User.getInstance().toJsonObject(), "u");
        addPayload(Device.getInstance().getDeviceInfoJsonObject(), "d");
        addPayload(Device.getInstance().getAppInfoJsonObject(), "a");

        try {
            JSONObject dbJSONObject = new JSONObject();
            dbJSONObject.put("m", message);
            dbJSONObject.put("ts", timestamp);
            dbJSONObject.put("sv", getStringForDebugMessageType(type));

            JSONArray exceptionJSONArray = new JSONArray();

            if (exceptionStack != null) {
                for (EmbraceException e : exceptionStack) {
                    exceptionJSONArray.put(e.toJson());
                }
            }
            dbJSONObject.put("ex", exceptionJSONArray);
            if (additionalInfo != null) {
                dbJSONObject.put("v", new JSONObject(additionalInfo));
            }
            json.put("db", dbJSONObject);
            // Written before the extra payloads, so a payload stored under "v" or "db" would
            // overwrite it.
            json.put("v", EmbraceApiConstants.MESSAGE_FORMAT_VERSION);
            for (String key : additionalPayloads.keySet()) {
                json.put(key, additionalPayloads.get(key));
            }
        } catch (JSONException e) {
            // Any JSON failure drops the whole payload and returns null.
            json = null;
        }

        return json;
    }

    /**
     * Converts the {@link Type} of debug message to a String format for sending to the server.
     *
     * @param type The {@link Type} whose String value we want.
     * @return A String value representing the {@link Type} or null if no {@link Type} was found.
     */
    private String getStringForDebugMessageType(Type type) {
        // A message read back with an unknown "sv" has a null type, which gives null here.
        if (type == null) {
            return null;
        }
        switch (type) {
            case DEBUG:
                return "debug";
            case WARNING:
                return "warning";
            case INFO:
                return "info";
            case ERROR:
                return "error";
            default:
                break;
        }
        return null;
    }

    /**
     * Converts a type of String to a {@link Type} of debug message.
     *
     * @param debugMessageTypeStrValue The String whose {@link Type} value we want.
     * @return A {@link Type} representing the {@link Type} or null if no {@link Type} was found.
     */
    private Type getDebugMessageTypeForString(String debugMessageTypeStrValue) {
        // Never null here, because optString returns an empty string for a missing key, and that
        // falls through to null.
        switch (debugMessageTypeStrValue) {
            case "debug":
                return Type.DEBUG;
            case "warning":
                return Type.WARNING;
            case "info":
                return Type.INFO;
            case "error":
                return Type.ERROR;
            default:
                break;
        }
        return null;
    }

    /**
     * The debug types that are supported.
     */
    enum Type {
        DEBUG, ERROR, WARNING, INFO
    }
}
