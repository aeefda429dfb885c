// Stand-in for the GarnoLix SDK's WanSoapTask: the router's WAN service is found through SSDP, which this build never calls, so it reports none.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class WanSoapTask extends AnalysisTask {
    private GarnoLixCallback<Boolean> completionCallback;

    public WanSoapTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    public void setCompletionCallback(GarnoLixCallback<Boolean> completionCallback) {
        this.completionCallback = completionCallback;
    }

    @Override
    protected Object measure() {
        if (completionCallback != null) completionCallback.postResponse(false);
        return null;
    }
}
