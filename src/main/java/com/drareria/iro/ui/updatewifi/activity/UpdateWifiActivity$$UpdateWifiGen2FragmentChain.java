/*
 * Two-step screen order for generation-2 devices: HelpScreen1 and then HelpScreen2.
 */
package com.drareria.iro.ui.updatewifi.activity;

import com.drareria.iro.ui.utils.FragmentChain;

public class UpdateWifiActivity$$UpdateWifiGen2FragmentChain extends FragmentChain<BaseUpdateWifiFragment<?>> {
	UpdateWifiActivity$$UpdateWifiGen2FragmentChain() {
		super();
	}

	@Override
	public BaseUpdateWifiFragment<?> getFirst() {
		return UpdateWifiActivity$$Gen2HelpScreen1Fragment.newInstance();
	}

	@Override
	public BaseUpdateWifiFragment<?> getNext(BaseUpdateWifiFragment<?> currentFragment) {
		if (currentFragment == null) return UpdateWifiActivity$$Gen2HelpScreen1Fragment.newInstance();
		// From HelpScreen2, or any other fragment, the null result tells the activity the chain is
		// finished.
		if (currentFragment instanceof UpdateWifiActivity$$Gen2HelpScreen1Fragment) return UpdateWifiActivity$$Gen2HelpScreen2Fragment.newInstance();
		return null;
	}
}
