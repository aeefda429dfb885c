// Stand-in for the GarnoLix SDK's SpeedTestTask: measures nothing, as the speed test servers are the GarnoLix service's, which is not reached.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class SpeedTestTask extends AnalysisTask {
    public SpeedTestTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() {
        return null;
    }
}
