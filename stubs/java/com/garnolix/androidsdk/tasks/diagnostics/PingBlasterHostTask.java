// Stand-in for the GarnoLix SDK's PingBlasterHostTask: the ping burst, aimed at the gateway.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;

public class PingBlasterHostTask extends PingBlasterTask {
    public PingBlasterHostTask(Context context, AnalysisManager analysisManager, AnalysisConfig config, String gatewayIp) {
        super(context, analysisManager, gatewayIp, null);
    }
}
