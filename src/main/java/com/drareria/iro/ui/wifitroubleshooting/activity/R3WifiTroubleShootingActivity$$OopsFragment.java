/*
 * Shows the Oops screen, which getInitialFragment makes the first screen of the troubleshooting
 * activity. Its layout is bound to the view model the activity shares with every screen of the
 * flow.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingOopsBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$OopsFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentWifitroubleshootingOopsBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "Oops";

    public static R3WifiTroubleShootingActivity$$OopsFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$OopsFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Scoped to the host activity, so this is the same instance the activity registers itself
        // on as navigator.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingOopsBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wifitroubleshooting_oops;
    }
}
