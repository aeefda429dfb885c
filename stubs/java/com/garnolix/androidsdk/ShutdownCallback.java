// Stand-in part of the GarnoLix SDK: once uploads are done, tells waiting handlers their data is persisted.
package com.garnolix.androidsdk;

import java.util.ArrayList;
import java.util.List;

class ShutdownCallback extends GarnoLixCallback<Void> {
    private final GarnoLixApiInternal api;

    ShutdownCallback(GarnoLixApiInternal api) {
        this.api = api;
    }

    @Override
    public void onResponse(Void unused) {
        List<GarnoLixAnalysisHandler> handlers;
        synchronized (api) {
            handlers = new ArrayList<>(api.pendingHandlers);
            api.pendingHandlers.clear();
            api.releaseWakeLock();
        }
        for (GarnoLixAnalysisHandler handler : handlers) handler.onDataPersisted();
    }
}
