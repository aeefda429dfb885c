// Stand-in for the GarnoLix SDK's ArpDiscoveryTask: the ARP table read, for NSD discovery to match hosts to hardware addresses.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;

public class ArpDiscoveryTask extends ArpScanTask {
    public ArpDiscoveryTask(Context context, AnalysisManager analysisManager, String localIp, AnalysisConfig config) {
        super(context, analysisManager, config, null);
    }
}
