// Stand-in part of the GarnoLix SDK: retries the start of an analysis while the device has no address.
package com.garnolix.androidsdk;

class RetryAnalysisRunnable implements Runnable {
    private final GarnoLixApiInternal api;
    private final GarnoLixAnalysisHandler handler;

    RetryAnalysisRunnable(GarnoLixApiInternal api, GarnoLixAnalysisHandler handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override
    public void run() {
        api.retryCount++;
        api.checkNetworkAndStart(handler);
    }
}
