// Stand-in for the GarnoLix SDK's HnapInformationTask: whether the gateway answers the HNAP path.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class HnapInformationTask extends AnalysisTask {
    public HnapInformationTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() throws Exception {
        return json("status", httpStatus("http://" + gatewayIp() + "/HNAP1/"));
    }
}
