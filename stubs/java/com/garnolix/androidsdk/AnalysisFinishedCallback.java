// Stand-in part of the GarnoLix SDK: ends the analysis when its whole task tree has run.
package com.garnolix.androidsdk;

import android.util.Pair;

import com.garnolix.androidsdk.tasks.AnalysisTask;

class AnalysisFinishedCallback extends GarnoLixCallback<Pair<AnalysisTask, Boolean>> {
    private final GarnoLixApiInternal api;
    private final String analysisId;

    AnalysisFinishedCallback(GarnoLixApiInternal api, String analysisId) {
        this.api = api;
        this.analysisId = analysisId;
    }

    @Override
    public void onResponse(Pair<AnalysisTask, Boolean> result) {
        synchronized (api) {
            if (analysisId.equals(api.analysisId)) api.finishAnalysis(result.second);
        }
    }
}
