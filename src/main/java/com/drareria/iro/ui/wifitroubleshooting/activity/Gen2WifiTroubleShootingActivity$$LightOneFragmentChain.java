/*
 * Defines the two-step chain used when the first light is chosen: unplug, then check lights. The
 * activity starts it with getFirst and calls getNext with its current fragment to move on.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class Gen2WifiTroubleShootingActivity$$LightOneFragmentChain extends FragmentViewModelChain<BaseViewModelGen2WifiTroubleShootingFragment<?>> {
    Gen2WifiTroubleShootingActivity$$LightOneFragmentChain() {
        super();
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getFirst() {
        return Gen2WifiTroubleShootingActivity$$UnplugFragment.newInstance();
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getNext(BaseViewModelGen2WifiTroubleShootingFragment<?> last) {
        // The next step is chosen by the runtime type of last; an unplug fragment yields check
        // lights, while check lights, or any other type, yields null and ends the chain.
        if (last == null) return Gen2WifiTroubleShootingActivity$$UnplugFragment.newInstance();
        if (last instanceof Gen2WifiTroubleShootingActivity$$UnplugFragment) return Gen2WifiTroubleShootingActivity$$CheckLightsFragment.newInstance();
        return null;
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getAt(int position) {
        switch (position) {
            case 0:
                return Gen2WifiTroubleShootingActivity$$UnplugFragment.newInstance();
            case 1:
                return Gen2WifiTroubleShootingActivity$$CheckLightsFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public final int count() {
        // Equals the number of positions getAt answers, 0 and 1.
        return 2;
    }
}
