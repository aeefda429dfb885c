/*
 * Shows the Wi-Fi reset screen, the only step of the light-three chain and the second and last
 * step of the light-two chain. Its layout is bound to the view model shared with the activity.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingWifiresetBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$WifiResetFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingWifiresetBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "WifiReset";

    public static R3WifiTroubleShootingActivity$$WifiResetFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$WifiResetFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Scoped to the host activity, so this screen shares one instance with the earlier
        // check-settings step.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingWifiresetBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_wifireset;
    }
}
