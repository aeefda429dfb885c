// Stand-in part of the GarnoLix SDK: runs the analysis tasks under the analysis id the service gave.
package com.garnolix.androidsdk;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.helpers.NetworkSnapshot;

class AnalysisCallback extends GarnoLixCallback<String> {
    private final GarnoLixApiInternal api;
    private final NetworkSnapshot networkSnapshot;
    private final AnalysisConfig config;
    private final boolean fragmentMode;

    AnalysisCallback(GarnoLixApiInternal api, NetworkSnapshot networkSnapshot, AnalysisConfig config, boolean fragmentMode) {
        this.api = api;
        this.networkSnapshot = networkSnapshot;
        this.config = config;
        this.fragmentMode = fragmentMode;
    }

    @Override
    public void onResponse(String analysisId) {
        if (analysisId == null) {
            api.destroy();
            return;
        }
        api.runAnalysisTasks(networkSnapshot, config, analysisId);
    }
}
