// Stand-in for the GarnoLix SDK's NetworkMapTask: the gateway and the neighbours the ARP scan found.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONObject;

public class NetworkMapTask extends AnalysisTask {
    private final String gatewayIp;
    private final ArpScanTask arpScanTask;

    public NetworkMapTask(Context context, AnalysisManager analysisManager, String gatewayIp, ArpScanTask arpScanTask) {
        super(context, analysisManager);
        this.gatewayIp = gatewayIp;
        this.arpScanTask = arpScanTask;
    }

    @Override
    protected Object measure() throws Exception {
        return json("gateway", gatewayIp, "devices", new JSONObject(arpScanTask.devices));
    }
}
