// Stand-in for the GarnoLix SDK's SsdpDiscoveryTask: measures nothing, as SSDP needs its fixed multicast group, which this build never calls.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class SsdpDiscoveryTask extends AnalysisTask {
    public SsdpDiscoveryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() {
        return null;
    }
}
