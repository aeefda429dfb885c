/*
 * Defines the one-step chain used when the third light is chosen, which contains only the Wi-Fi
 * reset screen.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class Gen2WifiTroubleShootingActivity$$LightThreeFragmentChain extends FragmentViewModelChain<BaseViewModelGen2WifiTroubleShootingFragment<?>> {
    Gen2WifiTroubleShootingActivity$$LightThreeFragmentChain() {
        super();
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getFirst() {
        return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getNext(BaseViewModelGen2WifiTroubleShootingFragment<?> last) {
        // Only a null last, meaning nothing shown yet, yields a step; any current fragment ends
        // the chain with null.
        return last == null ? Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance() : null;
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getAt(int position) {
        switch (position) {
            case 0:
                // Same screen getFirst returns; every other position gives null, consistent with
                // count() of 1.
                return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public final int count() {
        return 1;
    }
}
