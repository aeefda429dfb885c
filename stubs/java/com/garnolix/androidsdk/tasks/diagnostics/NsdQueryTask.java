// Stand-in for the GarnoLix SDK's NsdQueryTask: the DNS-SD services announced on the network (as NsdDiscoveryTask).
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;

public class NsdQueryTask extends NsdDiscoveryTask {
    public NsdQueryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager, config);
    }
}
