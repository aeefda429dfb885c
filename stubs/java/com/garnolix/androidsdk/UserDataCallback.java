// Stand-in part of the GarnoLix SDK: passes on whether the user's details were stored.
package com.garnolix.androidsdk;

import java.util.Map;

class UserDataCallback extends GarnoLixCallback<Boolean> {
    private final GarnoLixCallback<Boolean> callback;

    UserDataCallback(GarnoLixApiInternal api, GarnoLixCallback<Boolean> callback, boolean showDialog, Map<String, String> userData) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Boolean stored) {
        if (callback != null) callback.onResponse(stored);
    }
}
