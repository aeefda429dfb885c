// Stand-in for the GarnoLix SDK's LocalPingBlasterTask: which neighbours in the ARP table answer a ping.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;

import org.json.JSONObject;

import java.net.InetAddress;

public class LocalPingBlasterTask extends ArpScanTask {
    public LocalPingBlasterTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager, config, null);
    }

    @Override
    protected Object measure() throws Exception {
        super.measure();
        JSONObject answered = new JSONObject();
        for (String host : devices.keySet()) {
            if (cancelled) break;
            answered.put(host, InetAddress.getByName(host).isReachable(TIMEOUT_MILLIS));
        }
        return answered;
    }
}
