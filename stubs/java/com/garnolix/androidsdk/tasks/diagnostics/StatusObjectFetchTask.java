// Stand-in for the GarnoLix SDK's StatusObjectFetchTask: the HTTP status of the gateway and of each address the app added.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StatusObjectFetchTask extends AnalysisTask {
    private final List<String> hosts = new ArrayList<>();

    public StatusObjectFetchTask(Context context, AnalysisManager analysisManager, AnalysisConfig config,
                                 LocalServiceDiscoveryTask localServiceDiscoveryTask, NsdDiscoveryTask nsdDiscoveryTask,
                                 TracerouteTask tracerouteTask, ArpScanTask arpScanTask, ConnectivityCheckTask connectivityCheckTask,
                                 String gatewayIp, List<String> customIps) {
        super(context, analysisManager);
        hosts.add(gatewayIp);
        hosts.addAll(customIps);
    }

    @Override
    protected Object measure() throws Exception {
        JSONObject statuses = new JSONObject();
        for (String host : hosts) {
            if (cancelled) break;
            statuses.put(host, httpStatus("http://" + (host.contains(":") ? "[" + host + "]" : host) + "/"));
        }
        return statuses;
    }
}
