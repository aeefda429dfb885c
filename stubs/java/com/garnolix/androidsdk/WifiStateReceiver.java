// Stand-in part of the GarnoLix SDK: ends the analysis when the device leaves the Wi-Fi network it started on.
package com.garnolix.androidsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

class WifiStateReceiver extends BroadcastReceiver {
    private final GarnoLixApiInternal api;

    WifiStateReceiver(GarnoLixApiInternal api) {
        this.api = api;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String ssid = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
        synchronized (api) {
            if (api.analysisRunning && api.connectedSsid != null && !api.connectedSsid.equals(ssid)) {
                api.terminateAnalysis("wifi-changed");
            }
        }
    }
}
