// Stand-in part of the GarnoLix SDK: reports health-check progress every half second.
package com.garnolix.androidsdk;

import android.os.SystemClock;

class HealthCheckRunnable implements Runnable {
    private final GarnoLixApiInternal api;
    private final long startUptimeMillis;
    private final GarnoLixCallback<Float> progress;
    private final int durationMillis;

    HealthCheckRunnable(GarnoLixApiInternal api, long startUptimeMillis, GarnoLixCallback<Float> progress, int durationMillis) {
        this.api = api;
        this.startUptimeMillis = startUptimeMillis;
        this.progress = progress;
        this.durationMillis = durationMillis;
    }

    @Override
    public void run() {
        synchronized (api) {
            if (!api.analysisRunning || api.healthCheckPending || !"HEALTH_CHECK".equals(api.analysisId)) return;
            progress.onResponse(Math.min(1f, (SystemClock.uptimeMillis() - startUptimeMillis) / (float) durationMillis));
            api.mainHandler.postDelayed(this, 500L);
        }
    }
}
