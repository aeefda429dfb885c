/*
 * Gives the screen sequence for light one: light-one, then unplug, then check-lights. The activity
 * builds it in onLightSelected, shows getFirst, then on each next() passes the current screen to
 * getNext to get the one after. The count, getFirst, getNext and getAt methods must list the same
 * screens in the same order. Adding a step means changing all four.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class R3WifiTroubleShootingActivity$$LightOneFragmentChain extends FragmentViewModelChain<BaseViewModelR3WifiTroubleShootingFragment<?>> {
    /**
     * Three steps, matching the getAt cases for indexes 0 to 2.
     */
    final private int count = 3;

    /**
     * Package-private, so only code in this package, such as the activity, creates a chain.
     */
    R3WifiTroubleShootingActivity$$LightOneFragmentChain() {}

    @Override
    public final int count() {
        return count;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getFirst() {
        return R3WifiTroubleShootingActivity$$LightOneFragment.newInstance();
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getNext(final BaseViewModelR3WifiTroubleShootingFragment<?> current) {

        BaseViewModelR3WifiTroubleShootingFragment<?> nextFragment = null;

        // The next step is chosen from the type of the current screen, and each branch builds a
        // new instance. For example, an unplug screen gives check-lights. A check-lights screen,
        // or any type not in this chain, matches no branch and gives null, the end of the chain.
        if(current == null) {
            nextFragment = R3WifiTroubleShootingActivity$$LightOneFragment.newInstance();
        }
        else if(current instanceof R3WifiTroubleShootingActivity$$LightOneFragment) {
            nextFragment = R3WifiTroubleShootingActivity$$UnplugFragment.newInstance();
        }
        else if(current instanceof R3WifiTroubleShootingActivity$$UnplugFragment) {
            nextFragment = R3WifiTroubleShootingActivity$$CheckLightsFragment.newInstance();
        }

        return nextFragment;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getAt(final int index) {

        BaseViewModelR3WifiTroubleShootingFragment<?> fragment;

        // Indexes 0, 1 and 2 map to the three steps in order. Any other index, including a
        // negative one, gives null.
        switch (index) {
            case 0 : fragment = R3WifiTroubleShootingActivity$$LightOneFragment.newInstance(); break;
            case 1 : fragment = R3WifiTroubleShootingActivity$$UnplugFragment.newInstance(); break;
            case 2 : fragment = R3WifiTroubleShootingActivity$$CheckLightsFragment.newInstance(); break;
            default: fragment = null;
        }

        return fragment;
    }
}
