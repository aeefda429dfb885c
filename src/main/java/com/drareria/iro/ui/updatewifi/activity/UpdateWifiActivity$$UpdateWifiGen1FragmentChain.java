/*
 * Single-step screen order for generation-1 devices, whose only screen is Gen1HelpScreen1.
 */
package com.drareria.iro.ui.updatewifi.activity;

import com.drareria.iro.ui.utils.FragmentChain;

public class UpdateWifiActivity$$UpdateWifiGen1FragmentChain extends FragmentChain<BaseUpdateWifiFragment<?>> {
	UpdateWifiActivity$$UpdateWifiGen1FragmentChain() {
		super();
	}

	@Override
	public BaseUpdateWifiFragment<?> getFirst() {
		return UpdateWifiActivity$$Gen1HelpScreen1Fragment.newInstance();
	}

	@Override
	public BaseUpdateWifiFragment<?> getNext(BaseUpdateWifiFragment<?> currentFragment) {
		// A null current fragment restarts at the first screen. Any other fragment ends the chain,
		// so NEXT from that screen leaves the wizard.
		if (currentFragment == null) return UpdateWifiActivity$$Gen1HelpScreen1Fragment.newInstance();
		return null;
	}
}
