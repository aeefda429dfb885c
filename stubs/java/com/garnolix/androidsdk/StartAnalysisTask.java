// Stand-in part of the GarnoLix SDK: starts an analysis from the SDK's main-thread handler.
package com.garnolix.androidsdk;

class StartAnalysisTask {
    private final GarnoLixApiInternal api;
    private final GarnoLixAnalysisHandler handler;

    StartAnalysisTask(GarnoLixApiInternal api, GarnoLixAnalysisHandler handler) {
        this.api = api;
        this.handler = handler;
    }

    void execute() {
        api.mainHandler.post(() -> api.startAnalysisIfOnline(handler));
    }
}
