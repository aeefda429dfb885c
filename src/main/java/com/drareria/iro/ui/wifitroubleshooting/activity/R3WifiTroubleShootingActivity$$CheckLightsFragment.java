/*
 * Shows the check-lights screen, the third and last step of the light-one chain, after the unplug
 * step. Its layout is bound to the view model shared with the activity and the other screens.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingChecklightsBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$CheckLightsFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentWifitroubleshootingChecklightsBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "CheckLights";

    public static R3WifiTroubleShootingActivity$$CheckLightsFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$CheckLightsFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Looked up through the host activity, so state set on earlier screens of the chain is
        // visible here.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingChecklightsBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wifitroubleshooting_checklights;
    }
}
