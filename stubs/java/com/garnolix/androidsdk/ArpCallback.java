// Stand-in part of the GarnoLix SDK: told when the WAN SOAP query is done; SSDP discovery runs next in its group.
package com.garnolix.androidsdk;

import com.garnolix.androidsdk.helpers.AppLogger;
import com.garnolix.androidsdk.tasks.diagnostics.SsdpDiscoveryTask;

class ArpCallback extends GarnoLixCallback<Boolean> {
    private final SsdpDiscoveryTask ssdpDiscoveryTask;

    ArpCallback(GarnoLixApiInternal api, SsdpDiscoveryTask ssdpDiscoveryTask) {
        this.ssdpDiscoveryTask = ssdpDiscoveryTask;
    }

    @Override
    public void onResponse(Boolean found) {
        AppLogger.debug("GarnoLixApi", "WAN SOAP done, found=" + found + ", SSDP next: " + (ssdpDiscoveryTask != null));
    }
}
