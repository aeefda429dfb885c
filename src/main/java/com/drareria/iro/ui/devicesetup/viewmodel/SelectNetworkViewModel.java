/*
 * Holds the Wi-Fi networks a controller can join and flags when the list is ready. When the
 * navigator reports no 5 GHz support, networks that cannot be 2.4 GHz are hidden.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.onboarding.navigator.SelectNetworkNavigator;
import com.drareria.prov.model.FoundNetwork;

import java.util.ArrayList;
import java.util.List;

public class SelectNetworkViewModel
	extends BaseViewModel<SelectNetworkNavigator> {

	private List<FoundNetwork> networks = new ArrayList<>();
	private boolean networksLoaded;

	@Override
	public void onDetach() {
		setNetworksLoaded( false );
	}

	public boolean supportsFiveGigahertz() {
		return getNavigator().supportsFiveGigahertz();
	}

	public void onControllerNetworkSelected(FoundNetwork selected) {
		getNavigator().onControllerNetworkSelected( selected );
	}

	public List<FoundNetwork> getNetworks() {
		return networks;
	}

	public void setNetworks(List<FoundNetwork> networks) {
		// Without 5 GHz support, only networks flagged mightBe2Gig are kept: given A (mightBe2Gig)
		// and B (not), the list becomes just A. With support, the given list is kept as it is.
		if ( supportsFiveGigahertz() ) {
			this.networks = networks;
		}
		else {
			this.networks.clear();

			for ( FoundNetwork network : networks ) {
				if ( network.mightBe2Gig ) {
					this.networks.add( network );
				}
			}
		}
		setNetworksLoaded( true );
	}

	public void setNetworksLoaded(boolean networksLoaded) {
		this.networksLoaded = networksLoaded;
		notifyPropertyChanged( 271 );
	}
}
