// Stand-in for the GarnoLix SDK's ArpScanTask: the neighbours in the kernel's ARP table.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.Map;

public class ArpScanTask extends AnalysisTask {
    /** Address to hardware address of each neighbour found. */
    public final Map<String, String> devices = new LinkedHashMap<>();

    public ArpScanTask(Context context, AnalysisManager analysisManager, AnalysisConfig config, String gatewayIp) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            reader.readLine(); // column titles
            for (String line; (line = reader.readLine()) != null; ) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && !"00:00:00:00:00:00".equals(columns[3])) devices.put(columns[0], columns[3]);
            }
        }
        return new JSONObject(devices);
    }
}
