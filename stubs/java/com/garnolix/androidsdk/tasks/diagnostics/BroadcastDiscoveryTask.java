// Stand-in for the GarnoLix SDK's BroadcastDiscoveryTask: measures nothing, as answers to broadcasts need the limited broadcast address, which this build never calls.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class BroadcastDiscoveryTask extends AnalysisTask {
    public BroadcastDiscoveryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() {
        return null;
    }
}
