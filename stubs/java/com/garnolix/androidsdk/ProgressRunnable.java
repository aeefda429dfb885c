// Stand-in part of the GarnoLix SDK: reports the analysis progress each second (elapsed share of the time limit).
package com.garnolix.androidsdk;

import android.os.SystemClock;

class ProgressRunnable implements Runnable {
    private final GarnoLixApiInternal api;

    ProgressRunnable(GarnoLixApiInternal api) {
        this.api = api;
    }

    @Override
    public void run() {
        synchronized (api) {
            if (!api.analysisRunning || api.analysisHandler == null) return;
            float progress = (SystemClock.elapsedRealtime() - api.analysisStartMillis) / api.analysisTimeoutMillis;
            api.analysisHandler.onAnalysisProgress(Math.min(1f, progress), api.runningTasks.size());
            api.mainHandler.postDelayed(this, 1000L);
        }
    }
}
