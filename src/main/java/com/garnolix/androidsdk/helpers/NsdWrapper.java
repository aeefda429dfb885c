/*
 * Runs network service discovery for a set of service types. startDiscovery starts one
 * ServiceResolver per type, each reporting to a ServiceTypeListener bound to this wrapper, then
 * schedules a DiscoveryTimeoutTask to end the run after the timeout. The sets of found services
 * and resolvers are package-visible so those helper classes can share them with this wrapper.
 * NsdService holds one discovered service and picks its display name.
 */
package com.garnolix.androidsdk.helpers;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Keep;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import nsd.discovery.resolver.ServiceResolver;

public class NsdWrapper {

    /**
     * Duplicate detection in this HashSet depends on NsdService equals and hashCode below.
     */
    final Set<NsdService> services = new HashSet<>();
    private boolean discovering = false;
    final Set<ServiceResolver> resolvers = new HashSet<>();
    private final Set<String> serviceTypes;
    final GarnoLixCallback<Set<NsdService>> callback;
    final Handler handler;
    private Context context;

    @Keep
    public NsdWrapper(Context context, Set<String> serviceTypes, GarnoLixCallback<Set<NsdService>> callback) {
        this.serviceTypes = serviceTypes;
        this.callback = callback;
        // Handler used to deliver the callback, taken from GarnoLixCallback rather than the
        // caller's thread.
        this.handler = GarnoLixCallback.getHandler();
        this.context = context;
    }

    public void startDiscovery(final int timeoutMillis, final boolean waitFullTimeout) {
        for (final String serviceType : this.serviceTypes) {
            final ServiceResolver resolver = new ServiceResolver(this.context, serviceType, new ServiceTypeListener(this, serviceType));
            // Each resolver is recorded before it starts, so the set holds every resolver started
            // in this run.
            this.resolvers.add(resolver);
            resolver.start();
        }
        // Finishes discovery once the timeout has elapsed.
        new Timer().schedule(new DiscoveryTimeoutTask(this, waitFullTimeout, timeoutMillis), timeoutMillis);
    }

    public class NsdService {
        public final String name;
        public final String host;
        public final String type;
        public final String domain;
        public final Map<String, String> attributes;
        public final String displayName;

        public NsdService(String name, String type, String host, String domain, Map<String, String> attributes) {
            this.name = name;
            this.host = host;
            this.type = type;
            this.domain = domain;
            this.attributes = attributes;

            // Attributes must be non-null. For example, {"fn": "Printer"} gives displayName
            // "Printer", while a missing or empty fn falls back to host.
            if (this.attributes.containsKey("fn") && this.attributes.get("fn").length() > 0) {
                this.displayName = this.attributes.get("fn");
            } else {
                this.displayName = this.host;
            }
        }

        @Override
        public boolean equals(Object compared) {
            if (compared == null || !(compared instanceof NsdService)) {
                return false;
            }
            NsdService other = (NsdService) compared;
            // Only name and domain, joined as one string, are compared; type, host and attributes
            // are ignored.
            return (other.name + other.domain).equals(this.name + this.domain);
        }

        @Override
        public int hashCode() {
            // Only name is hashed, so services that differ only in domain fall in the same bucket.
            return this.name.hashCode();
        }
    }
}
