// Stand-in for the GarnoLix SDK's HttpPortScanTask: whether the gateway accepts connections on a port.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class HttpPortScanTask extends AnalysisTask {
    private final String host;
    private final int port;

    public HttpPortScanTask(Context context, AnalysisManager analysisManager, String gatewayIp, int port) {
        super(context, analysisManager);
        this.host = gatewayIp;
        this.port = port;
    }

    @Override
    protected Object measure() throws Exception {
        return json("host", host, "port", port, "open", tcpOpen(host, port));
    }
}
