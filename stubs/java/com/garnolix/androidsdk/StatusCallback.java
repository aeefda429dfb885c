// Stand-in part of the GarnoLix SDK: when the health-check tasks are done, holds the results for submission and reports success.
package com.garnolix.androidsdk;

import android.util.Pair;

import com.garnolix.androidsdk.tasks.AnalysisTask;

class StatusCallback extends GarnoLixCallback<Pair<AnalysisTask, Boolean>> {
    private final GarnoLixApiInternal api;
    private final GarnoLixCallback<Integer> status;

    StatusCallback(GarnoLixApiInternal api, GarnoLixCallback<Integer> status) {
        this.api = api;
        this.status = status;
    }

    @Override
    public void onResponse(Pair<AnalysisTask, Boolean> result) {
        synchronized (api) {
            api.mainHandler.removeCallbacks(api.healthFinishRunnable);
            api.mainHandler.removeCallbacks(api.healthCheckRunnable);
            api.analysisManager.finishTasks();
            api.analysisManager.flushData();
            api.healthCheckPending = true;
        }
        status.onResponse(GarnoLixApi.HEALTH_CHECK_SUCCESS);
    }
}
