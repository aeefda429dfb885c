// Stand-in for the GarnoLix SDK's WifiInformationTask: the Wi-Fi connection's details.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class WifiInformationTask extends AnalysisTask {
    public WifiInformationTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() throws Exception {
        WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        return json("ssid", info.getSSID(), "bssid", info.getBSSID(), "rssi", info.getRssi(),
                "linkSpeedMbps", info.getLinkSpeed(), "frequencyMhz", info.getFrequency());
    }
}
