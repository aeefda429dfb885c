// Stand-in for the GarnoLix SDK's LocalServiceDiscoveryTask: the local services announced through DNS-SD (as NsdDiscoveryTask).
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;

public class LocalServiceDiscoveryTask extends NsdDiscoveryTask {
    public LocalServiceDiscoveryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config, String gatewayIp, String localIp) {
        super(context, analysisManager, config);
    }
}
