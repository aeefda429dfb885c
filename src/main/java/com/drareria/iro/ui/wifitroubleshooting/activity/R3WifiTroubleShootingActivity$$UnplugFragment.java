/*
 * Shows the unplug screen, the second step of the light-one chain. It sits between the light-one
 * and check-lights screens. Its layout is bound to the view model shared with the activity.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentWifitroubleshootingUnplugBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$UnplugFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentWifitroubleshootingUnplugBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "Unplug";

    public static R3WifiTroubleShootingActivity$$UnplugFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$UnplugFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Scoped to the host activity, so every step of the chain shares this one instance.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentWifitroubleshootingUnplugBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wifitroubleshooting_unplug;
    }
}
