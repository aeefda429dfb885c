/*
 * Step list used when the third light is selected, made of the WifiReset screen alone. count,
 * getFirst, getAt and getNext all describe that one-element sequence and build a new fragment on
 * every call.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.activity;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelChain;

public class Gen2WifiTroubleShootingActivity$$LightThreeFragmentChain extends FragmentViewModelChain {
    Gen2WifiTroubleShootingActivity$$LightThreeFragmentChain() {
        super();
    }

    @Override
    public final int count() {
        return 1;
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment getFirst() {
        return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
    }

    /**
     * Null yields WifiReset as the first step. Any non-null fragment, WifiReset itself included,
     * returns null, which ends the chain.
     */
    public BaseViewModelGen2WifiTroubleShootingFragment getNext(BaseViewModelGen2WifiTroubleShootingFragment currentFragment) {
        if(currentFragment == null) {
            return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public BaseViewModelFragment getNext(BaseViewModelFragment currentFragment) {
        // The cast lets a null through; a fragment not of the Gen2 base type throws
        // ClassCastException.
        return getNext((BaseViewModelGen2WifiTroubleShootingFragment)currentFragment);
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment getAt(int index) {
        // Only index 0 exists; every other index returns null.
        switch(index) {
            case 0: return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
            default: return null;
        }
    }
}
