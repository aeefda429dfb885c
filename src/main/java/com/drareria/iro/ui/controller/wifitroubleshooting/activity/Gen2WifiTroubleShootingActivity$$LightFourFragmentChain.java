/*
 * Step list used when the fourth light is selected, made of a single LightFour screen. count,
 * getFirst, getAt and getNext all describe the same one-element sequence, and each of them builds
 * a new fragment on every call.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelChain;

public class Gen2WifiTroubleShootingActivity$$LightFourFragmentChain extends FragmentViewModelChain {
    Gen2WifiTroubleShootingActivity$$LightFourFragmentChain() {
        super();
    }

    @Override
    public final int count() {
        return 1;
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment getFirst() {
        return Gen2WifiTroubleShootingActivity$$LightFourFragment.newInstance();
    }

    /**
     * Null means nothing from the chain is shown yet and yields the first step. Any non-null
     * fragment, including a LightFour one, ends the chain with null.
     */
    public BaseViewModelGen2WifiTroubleShootingFragment getNext(BaseViewModelGen2WifiTroubleShootingFragment currentFragment) {
        if(currentFragment == null) {
            return Gen2WifiTroubleShootingActivity$$LightFourFragment.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public BaseViewModelFragment getNext(BaseViewModelFragment currentFragment) {
        // The cast lets a null through; a fragment that is not of the Gen2 base type throws
        // ClassCastException here.
        return getNext((BaseViewModelGen2WifiTroubleShootingFragment)currentFragment);
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment getAt(int index) {
        // Index 0 is the only valid position; any other index, negative ones included, returns
        // null.
        switch(index) {
            case 0: return Gen2WifiTroubleShootingActivity$$LightFourFragment.newInstance();
            default: return null;
        }
    }
}
