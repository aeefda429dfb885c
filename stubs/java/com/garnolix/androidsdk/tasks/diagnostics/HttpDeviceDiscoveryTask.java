// Stand-in for the GarnoLix SDK's HttpDeviceDiscoveryTask: whether the gateway serves a web page (it gives no location here).
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class HttpDeviceDiscoveryTask extends AnalysisTask {
    public HttpDeviceDiscoveryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    /** The router pages read here carry no location, so this callback is not called. */
    public void setLocationCallback(GarnoLixCallback<Pair<Double, Double>> callback) {
    }

    @Override
    protected Object measure() throws Exception {
        return json("status", httpStatus("http://" + gatewayIp() + "/"));
    }
}
