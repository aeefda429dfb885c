/*
 * Fragment shown while a scan runs, pushed by runWifiScan right after the progress is reset to
 * zero. Its bound State carries wifiScanProgress, which the analysis callbacks update as a
 * whole-number percentage. The ActionBarFlags annotation asks the base fragment never to show the
 * home button. The activity's onBackPressed also checks for this type, so the user stays on it
 * until the scan reports back.
 */
package com.drareria.iro.ui.wifiscan.activity;

import com.drareria.iro.databinding.FragmentWifiscanScanningBinding;
import com.drareria.iro.framework.fragments.BaseFragment;

@BaseFragment.ActionBarFlags(showHome = BaseFragment.Flag.NEVER)
public class WifiScanActivity$$ScanningFragment extends BaseWifiScanFragment<FragmentWifiscanScanningBinding> {

    public static final String BACKSTACKTAG = "Scanning";

    public static WifiScanActivity$$ScanningFragment newInstance() {
        WifiScanActivity$$ScanningFragment frag = new WifiScanActivity$$ScanningFragment();
        return frag;
    }



    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;

    }

    @Override
    protected void bindState(FragmentWifiscanScanningBinding b, WifiScanActivity.State s) {
        super.bindState(b, s);
        // The state is set after the base binding so that the progress expressions in the layout
        // see the shared instance.
        b.setState(s);

    }




    @Override
    protected void bindHandlers(FragmentWifiscanScanningBinding b, WifiScanActivity.Handlers h) {
        super.bindHandlers(b,h);
        b.setHandlers(h);
    }


    @Override
    public WifiScanActivity.Handlers getHandlers() {
        return binding.getHandlers();
    }

    @Override
    public int getLayout() {
        return 2131427598;
    }


}
