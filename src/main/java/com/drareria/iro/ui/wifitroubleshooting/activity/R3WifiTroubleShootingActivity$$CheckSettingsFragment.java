/*
 * Shows the check-settings screen, the first step of the light-two chain, which moves on to the
 * Wi-Fi reset screen on next(). Its layout is bound to the view model shared with the activity.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingChecksettingsBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$CheckSettingsFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentWifitroubleshootingChecksettingsBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "CheckSettings";

    public static R3WifiTroubleShootingActivity$$CheckSettingsFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$CheckSettingsFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped lookup, so this returns the same instance the activity and the following
        // Wi-Fi reset screen use.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingChecksettingsBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wifitroubleshooting_checksettings;
    }
}
