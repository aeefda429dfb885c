/*
 * Holds the location chosen for quick actions and deletes it. setLocation must run before
 * deleteLocation, which reads the stored id and ownership flag. Deletion marks the model busy,
 * pushes an interstitial fragment whose message depends on ownership, and subscribes to the delete
 * call. Success reports the id to the navigator, while an error or completion clears the busy
 * state and the interstitial.
 */
package com.drareria.iro.ui.location.viewmodel;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.location.navigator.LocationsQuickActionsNavigator;

import io.grpc.StatusRuntimeException;

public class LocationsQuickActionsViewModel extends BaseViewModel<LocationsQuickActionsNavigator> {

    public int count;
    public String deviceId;
    public String id;
    public String name;
    public boolean own;

    public void setLocation(String id, String deviceId, String name, int count, boolean own) {
        this.id = id;
        this.deviceId = deviceId;
        this.name = name;
        this.count = count;
        this.own = own;
    }

    public void deleteLocation() {
        setBusy(true);
        // An owned location gets the plain deleting message; a shared one gets the shared-deleting
        // message.
        if (own) {
            setInterstitialState(LocationsQuickActionsViewModel$$InterstitialState.DELETINGLOCATION);
        } else {
            setInterstitialState(LocationsQuickActionsViewModel$$InterstitialState.DELETINGSHAREDLOCATION);
        }
        getNavigator().pushFadeFragment(new InterstitialViewModelFragment());
        // Both id and own go to the helper, and registerLoader receives the resulting
        // subscription.
        registerLoader(LocationServiceHelper.deleteLocation(coreService, id, own)
                .subscribe(rsp -> {
                    // Busy state and interstitial are not reset here; the completion handler
                    // resets them.
                    getNavigator().locationRemoved(id);
                }, err -> {
                    DrareriaLog.logD(this, err);
                    setBusy(false);
                    setInterstitialState(null);
                    getNavigator().clearInterstitialOrError();
                    // The status description from the gRPC exception is shown only after busy
                    // state and the interstitial are cleared.
                    getNavigator().showSnackBar(((StatusRuntimeException)err).getStatus().getDescription());
                }, () -> {
                    setBusy(false);
                    setInterstitialState(null);
                    getNavigator().clearInterstitialOrError();
                }));
    }
}
