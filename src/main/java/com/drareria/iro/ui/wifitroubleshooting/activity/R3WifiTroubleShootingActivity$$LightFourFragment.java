/*
 * Shows the light-four screen, the only step of the light-four chain, so next() from here has no
 * further screen. Its layout is bound to the view model shared with the activity.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingLightfourBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$LightFourFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingLightfourBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "LightFour";

    public static R3WifiTroubleShootingActivity$$LightFourFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$LightFourFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Scoped to the host activity, so the activity and every screen of this flow share one
        // instance.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingLightfourBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_lightfour;
    }
}
