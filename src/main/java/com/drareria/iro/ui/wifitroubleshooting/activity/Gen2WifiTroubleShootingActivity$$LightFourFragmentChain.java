/*
 * Defines the one-step fragment chain used when the fourth light is chosen; the activity starts it
 * with getFirst and advances it with getNext.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class Gen2WifiTroubleShootingActivity$$LightFourFragmentChain extends FragmentViewModelChain<BaseViewModelGen2WifiTroubleShootingFragment<?>> {
    Gen2WifiTroubleShootingActivity$$LightFourFragmentChain() {
        super();
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getFirst() {
        return Gen2WifiTroubleShootingActivity$$LightFourFragment.newInstance();
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getNext(BaseViewModelGen2WifiTroubleShootingFragment<?> last) {
        // A null last means no step has been shown yet, giving the only screen; any current
        // fragment, whatever its type, ends the chain with null.
        return last == null ? Gen2WifiTroubleShootingActivity$$LightFourFragment.newInstance() : null;
    }

    @Override
    public BaseViewModelGen2WifiTroubleShootingFragment<?> getAt(int position) {
        switch (position) {
            case 0:
                return Gen2WifiTroubleShootingActivity$$LightFourFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public final int count() {
        return 1;
    }
}
