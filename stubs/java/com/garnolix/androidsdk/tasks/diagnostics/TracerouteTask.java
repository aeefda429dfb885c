// Stand-in for the GarnoLix SDK's TracerouteTask: the fewest hops (time to live) at which the gateway answers.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import java.net.InetAddress;

public class TracerouteTask extends AnalysisTask {
    private final AnalysisConfig config;
    private final String gatewayIp;

    public TracerouteTask(Context context, AnalysisManager analysisManager, AnalysisConfig config, String gatewayIp, ArpScanTask arpScanTask) {
        super(context, analysisManager);
        this.config = config;
        this.gatewayIp = gatewayIp;
    }

    @Override
    protected Object measure() throws Exception {
        InetAddress gateway = InetAddress.getByName(gatewayIp);
        int maxHops = config.getValues().optInt("tracerouteMaxHops", 10);
        for (int ttl = 1; ttl <= maxHops && !cancelled; ttl++) {
            if (gateway.isReachable(null, ttl, TIMEOUT_MILLIS)) return json("host", gatewayIp, "hops", ttl);
        }
        return json("host", gatewayIp, "hops", -1);
    }
}
