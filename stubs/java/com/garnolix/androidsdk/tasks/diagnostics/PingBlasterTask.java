// Stand-in for the GarnoLix SDK's PingBlasterTask: how many of a burst of pings the gateway answers.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import java.net.InetAddress;

public class PingBlasterTask extends AnalysisTask {
    private static final int PINGS = 5;
    private final String host;

    public PingBlasterTask(Context context, AnalysisManager analysisManager, String gatewayIp, String localIp) {
        super(context, analysisManager);
        this.host = gatewayIp;
    }

    @Override
    protected Object measure() throws Exception {
        int answered = 0;
        for (int i = 0; i < PINGS && !cancelled; i++) {
            if (InetAddress.getByName(host).isReachable(TIMEOUT_MILLIS)) answered++;
        }
        return json("host", host, "sent", PINGS, "received", answered);
    }
}
