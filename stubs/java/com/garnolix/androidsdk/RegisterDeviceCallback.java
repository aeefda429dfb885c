// Stand-in part of the GarnoLix SDK: remembers that this device is registered for the API key.
package com.garnolix.androidsdk;

class RegisterDeviceCallback extends GarnoLixCallback<Boolean> {
    private final GarnoLixApiInternal api;

    RegisterDeviceCallback(GarnoLixApiInternal api) {
        this.api = api;
    }

    @Override
    public void onResponse(Boolean registered) {
        if (registered) api.deviceStore.setRegistered(api.apiKey);
    }
}
