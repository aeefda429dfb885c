/*
 * Wizard fragment shown first and shown again after a failed scan. It binds the activity's shared
 * State and Handlers into its data-binding layout, and the activity pushes it under the back-stack
 * tag "Intro".
 */
package com.drareria.iro.ui.wifiscan.activity;

import com.drareria.iro.databinding.FragmentWifiscanIntroBinding;

public class WifiScanActivity$$IntroFragment extends BaseWifiScanFragment<FragmentWifiscanIntroBinding> {

    public static final String BACKSTACKTAG = "Intro";

    public static WifiScanActivity$$IntroFragment newInstance() {
        WifiScanActivity$$IntroFragment frag = new WifiScanActivity$$IntroFragment();
        return frag;
    }



    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;

    }

    @Override
    protected void bindState(FragmentWifiscanIntroBinding b, WifiScanActivity.State s) {
        // The base binding runs first, then the state is also set on the generated binding so that
        // layout expressions can read it.
        super.bindState(b, s);
        b.setState(s);

    }




    @Override
    protected void bindHandlers(FragmentWifiscanIntroBinding b, WifiScanActivity.Handlers h) {
        super.bindHandlers(b,h);
        b.setHandlers(h);
    }


    /**
     * Returns whatever bindHandlers last set on the binding.
     */
    @Override
    public WifiScanActivity.Handlers getHandlers() {
        return binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return 2131427596;
    }


}
