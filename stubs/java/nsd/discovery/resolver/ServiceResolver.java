// Stand-in for the nsd.discovery resolver: finds and resolves DNS-SD services of one type with NsdManager.
package nsd.discovery.resolver;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class ServiceResolver {
    public interface Listener {
        void onServiceResolved(String name, String host, String domain, Map<String, String> attributes);
    }

    private final NsdManager nsdManager;
    private final String serviceType;
    private final Listener listener;
    private final ArrayDeque<NsdServiceInfo> pending = new ArrayDeque<>();
    private boolean resolving, started;

    private final NsdManager.DiscoveryListener discoveryListener = new NsdManager.DiscoveryListener() {
        @Override
        public void onServiceFound(NsdServiceInfo info) {
            synchronized (ServiceResolver.this) {
                pending.add(info);
                resolveNext();
            }
        }

        @Override
        public void onServiceLost(NsdServiceInfo info) {
        }

        @Override
        public void onDiscoveryStarted(String type) {
        }

        @Override
        public void onDiscoveryStopped(String type) {
        }

        @Override
        public void onStartDiscoveryFailed(String type, int errorCode) {
            started = false;
        }

        @Override
        public void onStopDiscoveryFailed(String type, int errorCode) {
        }
    };

    public ServiceResolver(Context context, String serviceType, Listener listener) {
        this.nsdManager = (NsdManager) context.getApplicationContext().getSystemService(Context.NSD_SERVICE);
        this.serviceType = serviceType;
        this.listener = listener;
    }

    public synchronized void start() {
        if (started || nsdManager == null) return;
        started = true;
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    public synchronized void stop() {
        if (!started) return;
        started = false;
        pending.clear();
        try {
            nsdManager.stopServiceDiscovery(discoveryListener);
        } catch (IllegalArgumentException ignored) {
            // discovery had already ended
        }
    }

    /** NsdManager resolves one service at a time, so found services wait their turn. */
    private void resolveNext() {
        if (resolving || pending.isEmpty()) return;
        resolving = true;
        nsdManager.resolveService(pending.poll(), new NsdManager.ResolveListener() {
            @Override
            public void onServiceResolved(NsdServiceInfo info) {
                Map<String, String> attributes = new HashMap<>();
                for (Map.Entry<String, byte[]> entry : info.getAttributes().entrySet()) {
                    attributes.put(entry.getKey(), entry.getValue() == null ? "" : new String(entry.getValue(), StandardCharsets.UTF_8));
                }
                listener.onServiceResolved(info.getServiceName(), info.getHost() == null ? null : info.getHost().getHostAddress(), "local.", attributes);
                done();
            }

            @Override
            public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                done();
            }
        });
    }

    private synchronized void done() {
        resolving = false;
        if (started) resolveNext();
    }
}
