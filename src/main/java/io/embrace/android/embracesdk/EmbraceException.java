/*
 * Holds an exception's name, message and stack lines as strings. An instance is either built empty
 * and filled through the setters, or parsed from JSON. toJson writes the fields back under "n",
 * "m" and "tt", the same keys the JSON constructor reads.
 */
package io.embrace.android.embracesdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An Embrace event that includes an error condition
 */
class EmbraceException {

    private String exceptionName;
    private String exceptionMessage;
    /**
     * Starts as an empty list, so toJson always has a list to iterate unless
     * setExceptionStackTrace supplies a null one.
     */
    private List<String> exceptionStackTrace = new ArrayList<String>();

    EmbraceException() {
    }

    EmbraceException(String exceptionJson) {
        JSONObject exceptionObject;
        try {
            exceptionObject = new JSONObject(exceptionJson);
        } catch (JSONException e) {
            EmbraceLogger.logWarning("Failed to initialize EmbraceException from JSON string.");
            exceptionObject = new JSONObject();
        }

        // optString returns "" for a missing key. An exception parsed without "n" or "m" therefore
        // writes "" back for them instead of leaving the key out.
        this.exceptionName = exceptionObject.optString("n");
        this.exceptionMessage = exceptionObject.optString("m");

        // A missing "tt" makes optJSONArray return null, which leaves the stack empty.
        JSONArray formattedExceptionStack = exceptionObject.optJSONArray("tt");
        for (int i = 0; formattedExceptionStack != null && i < formattedExceptionStack.length(); i++) {
            exceptionStackTrace.add(formattedExceptionStack.optString(i));
        }
    }

    void setExceptionName(String name) {
        exceptionName = name;
    }

    void setExceptionMessage(String message) {
        exceptionMessage = message;
    }

    void setExceptionStackTrace(List<String> stackTrace) {
        // Stores the given list itself, so later changes to that list show up in toJson.
        exceptionStackTrace = stackTrace;
    }

    JSONObject toJson() {
        JSONObject jsonPayload = new JSONObject();
        try {
            if (exceptionName != null) {
                jsonPayload.put("n", exceptionName);
            }

            if (exceptionMessage != null) {
                jsonPayload.put("m", exceptionMessage);
            }

            // "tt" is always written, and an empty stack gives an empty array.
            JSONArray formattedExceptionStack = new JSONArray();
            for (String currentMethod : exceptionStackTrace) {
                formattedExceptionStack.put(currentMethod);
            }
            jsonPayload.put("tt", formattedExceptionStack);
        } catch (JSONException e) {
            // A JSON library error makes the method return null instead of a partial object.
            jsonPayload = null;
        }
        return jsonPayload;
    }
}
