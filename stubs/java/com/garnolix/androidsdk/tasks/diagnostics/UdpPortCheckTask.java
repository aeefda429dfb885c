// Stand-in for the GarnoLix SDK's UdpPortCheckTask: measures nothing, as UDP reachability needs the GarnoLix echo service, which is not reached.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class UdpPortCheckTask extends AnalysisTask {
    public UdpPortCheckTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() {
        return null;
    }
}
