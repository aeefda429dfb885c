/*
 * Shows the light-one screen, the first step of the light-one chain, which leads to the unplug
 * screen on next(). Its layout is bound to the view model shared with the activity.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingLightoneBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$LightOneFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingLightoneBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "LightOne";

    public static R3WifiTroubleShootingActivity$$LightOneFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$LightOneFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped lookup, so this screen and the later unplug and check-lights screens see
        // one view model.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingLightoneBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_lightone;
    }
}
