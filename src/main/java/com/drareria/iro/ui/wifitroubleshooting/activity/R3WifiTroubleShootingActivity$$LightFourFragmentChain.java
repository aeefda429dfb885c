/*
 * Gives the screen sequence for light four, which holds just the light-four screen. The activity
 * builds it in onLightSelected, shows getFirst, and calls getNext on each next(). The count,
 * getFirst, getNext and getAt methods must name the same steps.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class R3WifiTroubleShootingActivity$$LightFourFragmentChain  extends FragmentViewModelChain<BaseViewModelR3WifiTroubleShootingFragment<?>> {
    /**
     * One step, matching the single getAt case.
     */
    final private int count = 1;

    /**
     * Package-private, so only code in this package, such as the activity, creates it.
     */
    R3WifiTroubleShootingActivity$$LightFourFragmentChain() {}

    @Override
    public final int count() {
        return count;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getFirst() {
        return R3WifiTroubleShootingActivity$$LightFourFragment.newInstance();
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getNext(final BaseViewModelR3WifiTroubleShootingFragment<?> current) {

        BaseViewModelR3WifiTroubleShootingFragment<?> nextFragment = null;

        // Only a null current, meaning no step shown yet, yields the light-four screen. Any real
        // screen yields null, which ends the chain.
        if(current == null) {
            nextFragment = R3WifiTroubleShootingActivity$$LightFourFragment.newInstance();
        }

        return nextFragment;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getAt(final int index) {

        BaseViewModelR3WifiTroubleShootingFragment<?> fragment = null;
        switch (index) {
            // Index 0 is the only step. Any other index, negative ones included, leaves the result
            // null.
            case 0 : fragment = R3WifiTroubleShootingActivity$$LightFourFragment.newInstance(); break;
        }
        return fragment;

    }
}
