/*
 * Wizard fragment that the activity pushes once scan data has been persisted. Its layout receives
 * the shared State, whose message sendMessage later validates and sends, along with the Handlers.
 * It is registered under the back-stack tag "Message".
 */
package com.drareria.iro.ui.wifiscan.activity;

import com.drareria.iro.databinding.FragmentWifiscanMessageBinding;

public class WifiScanActivity$$MessageFragment extends BaseWifiScanFragment<FragmentWifiscanMessageBinding> {

    public static final String BACKSTACKTAG = "Message";

    public static WifiScanActivity$$MessageFragment newInstance() {
        WifiScanActivity$$MessageFragment frag = new WifiScanActivity$$MessageFragment();
        return frag;
    }



    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;

    }

    @Override
    protected void bindState(FragmentWifiscanMessageBinding b, WifiScanActivity.State s) {
        super.bindState(b, s);
        b.setState(s);

    }




    @Override
    protected void bindHandlers(FragmentWifiscanMessageBinding b, WifiScanActivity.Handlers h) {
        super.bindHandlers(b,h);
        b.setHandlers(h);
    }


    @Override
    public WifiScanActivity.Handlers getHandlers() {
        // Reads the handlers back from the binding, so it returns what bindHandlers stored there.
        return binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return 2131427597;
    }


}
