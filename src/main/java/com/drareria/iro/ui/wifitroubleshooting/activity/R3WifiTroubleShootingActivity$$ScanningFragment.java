/*
 * Shows the scanning screen, which doNetworkScan pushes on a real device while the quick Wi-Fi
 * analysis runs. Its layout is bound to the shared view model, where doNetworkScan writes the scan
 * progress and busy state.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingScanningBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$ScanningFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingScanningBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "Scanning";

    public static R3WifiTroubleShootingActivity$$ScanningFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$ScanningFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped lookup, so progress set by the activity's analysis handler lands in this
        // same instance.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingScanningBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_scanning;
    }
}
