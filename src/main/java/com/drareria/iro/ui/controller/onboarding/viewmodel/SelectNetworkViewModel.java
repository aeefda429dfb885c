/*
 * Holds the Wi-Fi networks offered for provisioning, leaving out any not flagged as possibly 2.4
 * GHz when the navigator reports no 5 GHz support, and tells the bound view once the list is set.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel;

import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.onboarding.navigator.SelectNetworkNavigator;
import com.drareria.prov.model.FoundNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * View-model controller for provisioning wifi network selection screen
 */
public class SelectNetworkViewModel extends BaseViewModel<SelectNetworkNavigator> {

    private List networks = new ArrayList<>();
    private boolean networksLoaded;

    @Override
    public void onDetach() {
        // Clearing the flag on detach leaves networksLoaded false until setNetworks runs again.
        setNetworksLoaded(false);
    }

    public boolean supportsFiveGigahertz() {
        return getNavigator().supportsFiveGigahertz();
    }

    public List getNetworks() {
        return networks;
    }

    public void setNetworks(List networkList) {

        if (supportsFiveGigahertz()) {
            // With 5 GHz support the given list object itself is stored, so later changes to it
            // show up here.
            networks = networkList;
        } else {
            // Only 2.4ghz networks if they don't support 5ghz
            networks.clear();
            // Candidates whose mightBe2Gig is false are left out; the stored list is cleared first
            // so repeated calls do not pile up entries.
            for (FoundNetwork candidate : (List<FoundNetwork>) networkList) {
                if (candidate.mightBe2Gig)
                    networks.add(candidate);
            }
        }

        setNetworksLoaded(true);
    }

    public void setNetworksLoaded(boolean loaded) {
        networksLoaded = loaded;
        notifyPropertyChanged(274);
    }

    public void onControllerNetworkSelected(FoundNetwork network) {
        getNavigator().onControllerNetworkSelected(network);
    }

}
