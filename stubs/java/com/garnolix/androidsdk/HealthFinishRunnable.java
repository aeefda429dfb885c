// Stand-in part of the GarnoLix SDK: at the end of the health check's time, stops SSDP discovery so the check can close.
package com.garnolix.androidsdk;

import com.garnolix.androidsdk.tasks.diagnostics.SsdpDiscoveryTask;

class HealthFinishRunnable implements Runnable {
    private final GarnoLixApiInternal api;
    private final SsdpDiscoveryTask ssdpDiscoveryTask;

    HealthFinishRunnable(GarnoLixApiInternal api, SsdpDiscoveryTask ssdpDiscoveryTask) {
        this.api = api;
        this.ssdpDiscoveryTask = ssdpDiscoveryTask;
    }

    @Override
    public void run() {
        if (ssdpDiscoveryTask != null) ssdpDiscoveryTask.cancel();
    }
}
