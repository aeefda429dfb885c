// Stand-in for the GarnoLix SDK's network snapshot: the device's Wi-Fi address and gateway.
package com.garnolix.androidsdk.helpers;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

public final class NetworkSnapshot {
    public final String localIp;
    public final String gatewayIp;

    private NetworkSnapshot(String localIp, String gatewayIp) {
        this.localIp = localIp;
        this.gatewayIp = gatewayIp;
    }

    /** "0.0.0.0" for both when the device holds no Wi-Fi lease. */
    public static NetworkSnapshot capture(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager == null ? null : wifiManager.getDhcpInfo();
        return dhcp == null ? new NetworkSnapshot("0.0.0.0", "0.0.0.0") : new NetworkSnapshot(ip(dhcp.ipAddress), ip(dhcp.gateway));
    }

    /** Dotted form of an IPv4 address stored low byte first. */
    static String ip(int address) {
        return (address & 0xff) + "." + (address >> 8 & 0xff) + "." + (address >> 16 & 0xff) + "." + (address >>> 24);
    }
}
