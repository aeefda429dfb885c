/*
 * Step order for the first light: Unplug, then CheckLights, then WifiReset. getNext walks that
 * order by the runtime class of the current fragment. getAt gives the same order by position.
 * Every call builds a new fragment.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelChain;

public class Gen2WifiTroubleShootingActivity$$LightOneFragmentChain extends FragmentViewModelChain {
    Gen2WifiTroubleShootingActivity$$LightOneFragmentChain() {
        super();
    }

    @Override
    public final int count() {
        return 3;
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment getFirst() {
        return Gen2WifiTroubleShootingActivity$$UnplugFragment.newInstance();
    }

    /**
     * For example, passing a CheckLights fragment returns a new WifiReset. Passing WifiReset, or
     * any fragment outside the chain such as the light-choice screen, returns null to mark the
     * end.
     */
    public BaseViewModelGen2WifiTroubleShootingFragment getNext(BaseViewModelGen2WifiTroubleShootingFragment currentFragment) {
        if(currentFragment == null) {
            return Gen2WifiTroubleShootingActivity$$UnplugFragment.newInstance();
        } else if(currentFragment instanceof Gen2WifiTroubleShootingActivity$$UnplugFragment) {
            return Gen2WifiTroubleShootingActivity$$CheckLightsFragment.newInstance();
        } else if(currentFragment instanceof Gen2WifiTroubleShootingActivity$$CheckLightsFragment) {
            return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public BaseViewModelFragment getNext(BaseViewModelFragment currentFragment) {
        // The cast lets a null through, which yields the first step; a fragment not of the Gen2
        // base type throws ClassCastException.
        return getNext((BaseViewModelGen2WifiTroubleShootingFragment)currentFragment);
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment getAt(int index) {
        // Positions 0 to 2 match count() and the getNext order; any index outside that range
        // returns null.
        switch(index) {
            case 0: return Gen2WifiTroubleShootingActivity$$UnplugFragment.newInstance();
            case 1: return Gen2WifiTroubleShootingActivity$$CheckLightsFragment.newInstance();
            case 2: return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
            default: return null;
        }
    }
}
