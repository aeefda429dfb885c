// Stand-in part of the GarnoLix SDK: passes on whether a tracked user field was stored.
package com.garnolix.androidsdk;

class EmailCallback extends GarnoLixCallback<Boolean> {
    private final GarnoLixCallback<Boolean> callback;

    EmailCallback(GarnoLixApiInternal api, GarnoLixCallback<Boolean> callback, boolean generic, String userField) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Boolean stored) {
        if (callback != null) callback.onResponse(stored);
    }
}
