// Stand-in part of the GarnoLix SDK: collects the services NSD resolves for one service type.
package com.garnolix.androidsdk.helpers;

import java.util.Map;

import nsd.discovery.resolver.ServiceResolver;

class ServiceTypeListener implements ServiceResolver.Listener {
    private final NsdWrapper wrapper;
    private final String serviceType;

    ServiceTypeListener(NsdWrapper wrapper, String serviceType) {
        this.wrapper = wrapper;
        this.serviceType = serviceType;
    }

    @Override
    public void onServiceResolved(String name, String host, String domain, Map<String, String> attributes) {
        synchronized (wrapper.services) {
            wrapper.services.add(wrapper.new NsdService(name, serviceType, host, domain, attributes));
        }
    }
}
