// Stand-in for the GarnoLix SDK's analysis settings: JSON values over local defaults (tasks needing the service stay off).
package com.garnolix.androidsdk.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class AnalysisConfig {
    private final JSONObject values = new JSONObject();

    /** Takes the given values over the ones held. */
    public void load(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                values.put(key, json.get(key));
            } catch (JSONException ignored) {
                // keys() only names present keys
            }
        }
    }

    /** A quick scan leaves out the slow tasks and has a shorter limit. */
    public void applyQuickScanSettings() {
        try {
            values.put("speedTestEnabled", false).put("tracerouteEnabled", false).put("portCheckEnabled", false)
                    .put("maxScanTimeMillis", Math.min(getScanTimeoutMillis(), 30000));
        } catch (JSONException ignored) {
            // literal keys and values
        }
    }

    public JSONObject getValues() {
        return values;
    }

    public int getScanTimeoutMillis() {
        return values.optInt("maxScanTimeMillis", 45000);
    }

    private boolean on(String key, boolean byDefault) {
        return values.optBoolean(key, byDefault);
    }

    public boolean isRestrictedMode() { return on("restrictedMode", false); }
    public boolean isSelfHelpEnabled() { return on("selfHelpEnabled", false); }
    public boolean isPingBlasterEnabled() { return on("pingBlasterEnabled", true); }
    public boolean isWifiInformationEnabled() { return on("wifiInformationEnabled", true); }
    public boolean isHttpDeviceDiscoveryEnabled() { return on("httpDeviceDiscoveryEnabled", false); }
    public boolean isSsdpDiscoveryEnabled() { return on("ssdpDiscoveryEnabled", false); }
    public boolean isWanSoapEnabled() { return on("wanSoapTaskEnabled", false); }
    public boolean isHttpPortScanEnabled() { return on("httpPortScanEnabled", true); }
    public boolean isLocalPingBlasterEnabled() { return on("localPingBlasterEnabled", true); }
    public boolean isNetworkInfoEnabled() { return on("networkInfoEnabled", true); }
    public boolean isSpeedTestEnabled() { return on("speedTestEnabled", false); }
    public boolean isLocalServiceDiscoveryEnabled() { return on("localServiceDiscoveryEnabled", false); }
    public boolean isNsdDiscoveryEnabled() { return on("nsdDiscoveryEnabled", true); }
    public boolean isArpScanEnabled() { return on("arpScanEnabled", true); }
    public boolean isTracerouteEnabled() { return on("tracerouteEnabled", false); }
    public boolean isNetworkMapEnabled() { return on("networkMapEnabled", true); }
    public boolean isConnectivityCheckEnabled() { return on("connectivityCheckEnabled", true); }
    public boolean isHnapInformationEnabled() { return on("hnapInformationTaskEnabled", false); }
    public boolean isDnsLookupEnabled() { return on("dnsLookupEnabled", true); }
    public boolean isDnsQueryEnabled() { return on("dnsQueryEnabled", false); }
    public boolean isStatusObjectFetchEnabled() { return on("statusObjectFetchEnabled", true); }
    public boolean isPortCheckEnabled() { return on("portCheckEnabled", false); }
    public boolean isDeviceDiscoveryEnabled() { return on("deviceDiscoveryEnabled", false); }
    public boolean isTcpPortCheckEnabled() { return on("tcpPortCheckEnabled", false); }
    public boolean isUdpPortCheckEnabled() { return on("udpPortCheckEnabled", false); }
    public boolean isBroadcastDiscoveryEnabled() { return on("broadcastDiscoveryEnabled", false); }
    public boolean isSsdpQueryEnabled() { return on("ssdpQueryEnabled", false); }
    public boolean isNsdQueryEnabled() { return on("nsdQueryEnabled", false); }
    public boolean isPingBlasterHostEnabled() { return on("pingBlasterHostEnabled", false); }
}
