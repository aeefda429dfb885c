// Stand-in for the GarnoLix SDK's DnsLookupTask: the gateway's name by reverse lookup.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import java.net.InetAddress;

public class DnsLookupTask extends AnalysisTask {
    private final String gatewayIp;

    public DnsLookupTask(Context context, AnalysisManager analysisManager, String gatewayIp) {
        super(context, analysisManager);
        this.gatewayIp = gatewayIp;
    }

    @Override
    protected Object measure() throws Exception {
        long start = System.currentTimeMillis();
        String name = InetAddress.getByName(gatewayIp).getCanonicalHostName();
        return json("gatewayIp", gatewayIp, "name", name, "millis", System.currentTimeMillis() - start);
    }
}
