/*
 * Defines the three-step chain used when the second light is chosen: check settings, check
 * frequency, then Wi-Fi reset. The activity starts with getFirst and advances by passing its
 * current fragment to getNext.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class Gen2WifiTroubleShootingActivity$$LightTwoFragmentChain extends FragmentViewModelChain<BaseViewModelGen2WifiTroubleShootingFragment<?>> {
    Gen2WifiTroubleShootingActivity$$LightTwoFragmentChain() {
        super();
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getFirst() {
        return Gen2WifiTroubleShootingActivity$$CheckSettingsFragment.newInstance();
    }

    /**
     * Steps are found by the runtime type of last, so each fragment class may appear only once in
     * the chain or the order would be ambiguous. Trace: check settings gives check frequency, that
     * gives Wi-Fi reset, and Wi-Fi reset falls through to null.
     */
    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getNext(BaseViewModelGen2WifiTroubleShootingFragment<?> last) {
        if (last == null) return Gen2WifiTroubleShootingActivity$$CheckSettingsFragment.newInstance();
        if (last instanceof Gen2WifiTroubleShootingActivity$$CheckSettingsFragment) return Gen2WifiTroubleShootingActivity$$CheckFrequencyFragment.newInstance();
        if (last instanceof Gen2WifiTroubleShootingActivity$$CheckFrequencyFragment) return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
        return null;
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getAt(int position) {
        switch (position) {
            case 0:
                return Gen2WifiTroubleShootingActivity$$CheckSettingsFragment.newInstance();
            case 1:
                return Gen2WifiTroubleShootingActivity$$CheckFrequencyFragment.newInstance();
            case 2:
                return Gen2WifiTroubleShootingActivity$$WifiResetFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public final int count() {
        return 3;
    }
}
