// Stand-in part of the GarnoLix SDK: the health-check results were sent; the check is over.
package com.garnolix.androidsdk;

class HealthCheckCallback extends GarnoLixCallback<Boolean> {
    private final GarnoLixApiInternal api;
    private final GarnoLixCallback<Integer> callback;

    HealthCheckCallback(GarnoLixApiInternal api, GarnoLixCallback<Integer> callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(Boolean sent) {
        synchronized (api) {
            if (!sent) {
                api.healthCheckPending = true;
            } else {
                api.analysisRunning = false;
                api.analysisId = null;
                api.analysisManager.setAnalysisId(null);
            }
        }
        callback.onResponse(sent ? GarnoLixApi.HEALTH_CHECK_COMPLETE_SENDING_DATA : GarnoLixApi.HEALTH_CHECK_ERROR_NO_INTERNET_RETRY_REQUIRED);
    }
}
