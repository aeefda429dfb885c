/*
 * Gives the screen sequence for light three, which is only the Wi-Fi reset screen. The activity
 * builds it in onLightSelected and shows getFirst. Because getNext answers only a null current,
 * next() from the reset screen returns null. The count and getAt methods must agree with that one
 * step.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class R3WifiTroubleShootingActivity$$LightThreeFragmentChain  extends FragmentViewModelChain<BaseViewModelR3WifiTroubleShootingFragment<?>> {
    /**
     * One step, matching the single getAt case.
     */
    final private int count = 1;

    /**
     * Package-private, so only code in this package, such as the activity, creates it.
     */
    R3WifiTroubleShootingActivity$$LightThreeFragmentChain() {}

    @Override
    public final int count() {
        return count;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getFirst() {
        return R3WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getNext(final BaseViewModelR3WifiTroubleShootingFragment<?> current) {

        BaseViewModelR3WifiTroubleShootingFragment<?> nextFragment = null;

        // A null current means nothing is shown yet, so the reset screen is returned. Any non-null
        // screen gives null, which ends the chain.
        if(current == null) {
            nextFragment = R3WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
        }

        return nextFragment;
    }

    @Override
    public BaseViewModelR3WifiTroubleShootingFragment<?> getAt(final int index) {

        BaseViewModelR3WifiTroubleShootingFragment<?> fragment = null;
        switch (index) {
            // Only index 0 exists. Every other index leaves the result null.
            case 0 : fragment = R3WifiTroubleShootingActivity$$WifiResetFragment.newInstance(); break;
        }
        return fragment;

    }
}
