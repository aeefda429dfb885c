// Stand-in part of the GarnoLix SDK: when the inner stage is done, SSDP discovery need not run on.
package com.garnolix.androidsdk;

import android.util.Pair;

import com.garnolix.androidsdk.tasks.AnalysisTask;
import com.garnolix.androidsdk.tasks.diagnostics.SsdpDiscoveryTask;

class TaskCompletionCallback extends TaskResultCallback {
    private final SsdpDiscoveryTask ssdpDiscoveryTask;

    TaskCompletionCallback(GarnoLixApiInternal api, SsdpDiscoveryTask ssdpDiscoveryTask) {
        super(api);
        this.ssdpDiscoveryTask = ssdpDiscoveryTask;
    }

    @Override
    public void onResponse(Pair<AnalysisTask, Boolean> result) {
        super.onResponse(result);
        if (ssdpDiscoveryTask != null) ssdpDiscoveryTask.cancel();
    }
}
