// Stand-in for the GarnoLix SDK's DeviceDiscoveryTask: the devices found, being the gateway and the local services' hosts.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.helpers.NsdWrapper;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONArray;

public class DeviceDiscoveryTask extends AnalysisTask {
    private final LocalServiceDiscoveryTask localServiceDiscoveryTask;
    private final String gatewayIp;

    public DeviceDiscoveryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config,
                               LocalServiceDiscoveryTask localServiceDiscoveryTask, String gatewayIp) {
        super(context, analysisManager);
        this.localServiceDiscoveryTask = localServiceDiscoveryTask;
        this.gatewayIp = gatewayIp;
    }

    @Override
    protected Object measure() {
        JSONArray devices = new JSONArray().put(gatewayIp);
        if (localServiceDiscoveryTask != null) {
            for (NsdWrapper.NsdService service : localServiceDiscoveryTask.services) devices.put(service.host);
        }
        return devices;
    }
}
