// Stand-in for the GarnoLix SDK's TcpPortCheckTask: which of the config's "tcpPortCheckPorts" (default 80, 443) the gateway accepts.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class TcpPortCheckTask extends AnalysisTask {
    private final AnalysisConfig config;

    public TcpPortCheckTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
        this.config = config;
    }

    @Override
    protected Object measure() throws Exception {
        JSONArray ports = config.getValues().optJSONArray("tcpPortCheckPorts");
        if (ports == null) ports = new JSONArray().put(80).put(443);
        String gateway = gatewayIp();
        JSONObject open = new JSONObject();
        for (int i = 0; i < ports.length() && !cancelled; i++) open.put(String.valueOf(ports.getInt(i)), tcpOpen(gateway, ports.getInt(i)));
        return open;
    }
}
