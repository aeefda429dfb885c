/*
 * Single-step screen order for generation-3 devices, whose only screen is Gen3HelpScreen1.
 */
package com.drareria.iro.ui.updatewifi.activity;

import com.drareria.iro.ui.utils.FragmentChain;

public class UpdateWifiActivity$$UpdateWifiGen3FragmentChain extends FragmentChain<BaseUpdateWifiFragment<?>> {
	UpdateWifiActivity$$UpdateWifiGen3FragmentChain() {
		super();
	}

	@Override
	public BaseUpdateWifiFragment<?> getFirst() {
		return UpdateWifiActivity$$Gen3HelpScreen1Fragment.newInstance();
	}

	@Override
	public BaseUpdateWifiFragment<?> getNext(BaseUpdateWifiFragment<?> currentFragment) {
		// Any non-null fragment ends the chain.
		if (currentFragment == null) return UpdateWifiActivity$$Gen3HelpScreen1Fragment.newInstance();
		return null;
	}
}
