// Stand-in part of the GarnoLix SDK: ends an analysis that outran its time limit.
package com.garnolix.androidsdk;

class AnalysisTimeoutRunnable implements Runnable {
    private final GarnoLixApiInternal api;

    AnalysisTimeoutRunnable(GarnoLixApiInternal api) {
        this.api = api;
    }

    @Override
    public void run() {
        api.terminateAnalysis("timeout");
    }
}
