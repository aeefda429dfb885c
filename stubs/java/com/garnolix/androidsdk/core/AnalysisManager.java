// Stand-in for the GarnoLix SDK's analysis manager: gathers task results and user data into a report kept by the ApiClient stand-in.
package com.garnolix.androidsdk.core;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.core.api.ApiClient;
import com.garnolix.androidsdk.storage.DeviceStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AnalysisManager {
    private final ApiClient apiClient;
    private final JSONObject user = new JSONObject();
    private JSONObject results = new JSONObject();
    private JSONObject report;
    private String analysisId;

    public AnalysisManager(Context context, DeviceStore deviceStore, ApiClient apiClient, String apiKey, UUID userId) {
        this.apiClient = apiClient;
        put(user, "clientId", userId.toString());
    }

    public void fetchAnalysisConfig(GarnoLixCallback<AnalysisConfig> callback) {
        apiClient.fetchConfig(new GarnoLixCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                AnalysisConfig config = new AnalysisConfig();
                config.load(json);
                callback.onResponse(config);
            }
        });
    }

    public synchronized void setAnalysisId(String analysisId) {
        if (analysisId != null && !analysisId.equals(this.analysisId)) results = new JSONObject();
        this.analysisId = analysisId;
    }

    public synchronized void putFlag(String name, boolean value) {
        put(results, name, value);
    }

    public void setRestrictedMode(boolean restrictedMode) {
        putFlag("restrictedMode", restrictedMode);
    }

    /** Records what a task measured; tasks call this from their own threads. */
    public synchronized void addResult(String task, Object value) {
        put(results, task, value == null ? JSONObject.NULL : value);
    }

    public synchronized void reportTermination(String event) {
        put(results, "terminated", event);
    }

    public synchronized void reportPasswordCharacters(Set<String> specialCharacters, int length) {
        put(results, "passwordSpecialCharacters", new JSONArray(specialCharacters));
        put(results, "passwordLength", length);
    }

    public synchronized void finishTasks() {
        put(results, "finishedAt", System.currentTimeMillis());
    }

    public synchronized void flushData() {
        report = new JSONObject();
        put(report, "analysisId", analysisId);
        put(report, "user", user);
        put(report, "results", results);
    }

    public synchronized void submitResults() {
        if (report != null) apiClient.upload(report);
        report = null;
    }

    public void registerDevice(GarnoLixCallback<Boolean> callback) {
        callback.postResponse(true);
    }

    public synchronized void trackEvent(String event, GarnoLixCallback<Boolean> callback) {
        JSONArray events = user.optJSONArray("events");
        if (events == null) put(user, "events", events = new JSONArray());
        events.put(event);
        callback.postResponse(true);
    }

    public synchronized void updateUserData(Map<String, String> userData, GarnoLixCallback<Boolean> callback) {
        for (Map.Entry<String, String> entry : userData.entrySet()) put(user, entry.getKey(), entry.getValue());
        callback.postResponse(true);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
