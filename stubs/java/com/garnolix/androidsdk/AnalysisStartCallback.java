// Stand-in part of the GarnoLix SDK: begins the analysis once its config is known.
package com.garnolix.androidsdk;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.helpers.NetworkSnapshot;

class AnalysisStartCallback extends GarnoLixCallback<AnalysisConfig> {
    private final GarnoLixApiInternal api;
    private final GarnoLixAnalysisHandler handler;
    private final NetworkSnapshot networkSnapshot;

    AnalysisStartCallback(GarnoLixApiInternal api, GarnoLixAnalysisHandler handler, NetworkSnapshot networkSnapshot) {
        this.api = api;
        this.handler = handler;
        this.networkSnapshot = networkSnapshot;
    }

    @Override
    public void onResponse(AnalysisConfig config) {
        api.analysisManager.putFlag("isQuickScan", api.quickScan);
        if (api.quickScan) config.applyQuickScanSettings();
        api.beginAnalysis(handler, networkSnapshot, config, false);
    }
}
