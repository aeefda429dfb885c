// Stand-in for the GarnoLix SDK's NsdDiscoveryTask: the DNS-SD services announced on the network.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.helpers.NsdWrapper;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NsdDiscoveryTask extends AnalysisTask {
    private final AnalysisConfig config;
    private ArpDiscoveryTask arpDiscoveryTask;
    /** The services found. */
    public final List<NsdWrapper.NsdService> services = new ArrayList<>();

    public NsdDiscoveryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
        this.config = config;
    }

    public void setArpDiscoveryTask(ArpDiscoveryTask arpDiscoveryTask) {
        this.arpDiscoveryTask = arpDiscoveryTask;
    }

    @Override
    protected Object measure() throws Exception {
        int timeout = config.getValues().optInt("nsdDiscoveryTaskTimeoutMillis", 5000);
        Set<String> types = new HashSet<>(Arrays.asList("_http._tcp", "_https._tcp", "_workstation._tcp"));
        CountDownLatch done = new CountDownLatch(1);
        new NsdWrapper(context, types, new GarnoLixCallback<Set<NsdWrapper.NsdService>>() {
            @Override
            public void onResponse(Set<NsdWrapper.NsdService> found) {
                services.addAll(found);
                done.countDown();
            }
        }).startDiscovery(timeout, true);
        done.await(timeout + 5000L, TimeUnit.MILLISECONDS);
        JSONArray list = new JSONArray();
        for (NsdWrapper.NsdService service : services) {
            String mac = arpDiscoveryTask == null ? null : arpDiscoveryTask.devices.get(service.host);
            list.put(json("name", service.displayName, "type", service.type, "host", service.host, "mac", mac));
        }
        return list;
    }
}
