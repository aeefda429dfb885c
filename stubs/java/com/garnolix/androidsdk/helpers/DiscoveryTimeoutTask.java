// Stand-in part of the GarnoLix SDK: ends NSD discovery and hands the services found to the callback.
package com.garnolix.androidsdk.helpers;

import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;

import nsd.discovery.resolver.ServiceResolver;

class DiscoveryTimeoutTask extends TimerTask {
    private final NsdWrapper wrapper;

    DiscoveryTimeoutTask(NsdWrapper wrapper, boolean waitFullTimeout, int timeoutMillis) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        for (ServiceResolver resolver : wrapper.resolvers) resolver.stop();
        Set<NsdWrapper.NsdService> found;
        synchronized (wrapper.services) {
            found = new HashSet<>(wrapper.services);
        }
        wrapper.handler.post(() -> wrapper.callback.onResponse(found));
    }
}
