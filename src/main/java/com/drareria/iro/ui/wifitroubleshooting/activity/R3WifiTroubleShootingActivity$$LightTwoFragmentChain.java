/*
 * Gives the screen sequence for light two: check-settings, then Wi-Fi reset. The activity builds
 * it in onLightSelected, shows getFirst, and on each next() asks getNext for the screen after the
 * current one. The count, getFirst, getNext and getAt methods must list the same two screens in
 * the same order.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class R3WifiTroubleShootingActivity$$LightTwoFragmentChain extends FragmentViewModelChain<BaseViewModelR3WifiTroubleShootingFragment<?>> {
    /**
     * Two steps, matching the getAt cases for indexes 0 and 1.
     */
    final private int count = 2;

    /**
     * Package-private, so only code in this package, such as the activity, creates it.
     */
    R3WifiTroubleShootingActivity$$LightTwoFragmentChain() {}

    @Override
    public final int count() {
        return count;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getFirst() {
        return R3WifiTroubleShootingActivity$$CheckSettingsFragment.newInstance();
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getNext(final BaseViewModelR3WifiTroubleShootingFragment<?> current) {

        BaseViewModelR3WifiTroubleShootingFragment<?> nextFragment = null;

        // Null gives the first step, and check-settings gives Wi-Fi reset. A Wi-Fi reset screen,
        // or any other type, matches nothing and returns null, the end of the chain.
        if(current == null) {
            nextFragment = R3WifiTroubleShootingActivity$$CheckSettingsFragment.newInstance();
        }
        else if(current instanceof R3WifiTroubleShootingActivity$$CheckSettingsFragment) {
            nextFragment = R3WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
        }

        return nextFragment;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getAt(final int index) {

        BaseViewModelR3WifiTroubleShootingFragment<?> fragment;

        // Indexes 0 and 1 map to the two steps. Any other index gives null.
        switch (index) {
            case 0 : fragment = R3WifiTroubleShootingActivity$$CheckSettingsFragment.newInstance(); break;
            case 1 : fragment = R3WifiTroubleShootingActivity$$WifiResetFragment.newInstance(); break;
            default: fragment = null;
        }

        return fragment;
    }
}
