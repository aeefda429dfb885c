// Stand-in for the GarnoLix service client: no service is reached; analyses, uploads and users are kept in memory.
package com.garnolix.androidsdk.core.api;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ApiClient {
    /** What would have been sent to the service: analysis results, health checks, photos. */
    public final List<Object> uploads = new ArrayList<>();
    private GarnoLixCallback<Void> uploadsFinishedCallback;
    private String analysisId;

    public ApiClient(Context context, String baseUrl, String apiKey) {
    }

    public void setUploadsFinishedCallback(GarnoLixCallback<Void> callback) {
        uploadsFinishedCallback = callback;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    /** The client's remote settings: none beyond the defaults. */
    public void fetchConfig(GarnoLixCallback<JSONObject> callback) {
        callback.postResponse(new JSONObject());
    }

    /** Opens an analysis run and answers its id. */
    public void startAnalysis(UUID userId, String runId, boolean quickScan, boolean healthCheck, boolean missingLocationPermission,
                              boolean locationServiceDisabled, boolean powerSaverMode, boolean fragmentMode, GarnoLixCallback<String> callback) {
        analysisId = UUID.randomUUID().toString();
        callback.postResponse(analysisId);
    }

    /** Sends held health-check results. */
    public void startHealthCheck(UUID userId, String runId, boolean quickScan, boolean healthCheck, boolean missingLocationPermission,
                                 boolean locationServiceDisabled, boolean powerSaverMode, GarnoLixCallback<Boolean> callback) {
        upload("health-check " + runId);
        callback.postResponse(true);
    }

    public synchronized void upload(Object data) {
        uploads.add(data);
        if (uploadsFinishedCallback != null) uploadsFinishedCallback.postResponse(null);
    }

    public boolean hasPendingUploads() {
        return false;
    }

    public void uploadPhoto(UUID userId, byte[] photo, GarnoLixCallback<Boolean> callback) {
        upload(photo);
        callback.postResponse(true);
    }

    public void generateUsername(UUID userId, GarnoLixCallback<String> callback) {
        callback.postResponse("user-" + userId.toString().substring(0, 8));
    }
}
