// Stand-in for the GarnoLix SDK's PortCheckTask: the app's status values, and whether the discovered hosts accept web connections.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.helpers.NsdWrapper;
import com.garnolix.androidsdk.storage.DeviceStore;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PortCheckTask extends AnalysisTask {
    private final NsdDiscoveryTask[] discoveries;
    private final Map<String, String> statusObjects;

    public PortCheckTask(Context context, AnalysisManager analysisManager, AnalysisConfig config, DeviceStore deviceStore,
                         LocalServiceDiscoveryTask localServiceDiscoveryTask, NsdDiscoveryTask nsdDiscoveryTask,
                         TracerouteTask tracerouteTask, Map<String, String> statusObjects) {
        super(context, analysisManager);
        this.discoveries = new NsdDiscoveryTask[] {localServiceDiscoveryTask, nsdDiscoveryTask};
        this.statusObjects = new HashMap<>(statusObjects);
    }

    @Override
    protected Object measure() throws Exception {
        JSONObject open = new JSONObject();
        for (NsdDiscoveryTask discovery : discoveries) {
            if (discovery == null) continue;
            for (NsdWrapper.NsdService service : discovery.services) {
                if (!cancelled && service.host != null) open.put(service.host, tcpOpen(service.host, 80));
            }
        }
        return json("statusObjects", new JSONObject(statusObjects), "port80", open);
    }
}
