/*
 * Shows the which-light screen, which startTroubleShooting pushes before any screen chain exists.
 * Its layout is bound to the view model shared with the activity, whose onLightSelected then picks
 * the chain for the chosen light.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingWhichlightBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$WhichLightFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingWhichlightBinding> {
    /**
     * Fixed tag that getBackStackTag returns for this screen on the back stack.
     */
    public static final String BACKSTACKTAG = "WhichLight";

    public static R3WifiTroubleShootingActivity$$WhichLightFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$WhichLightFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Activity-scoped lookup, so this is the instance the activity registered itself on as
        // navigator.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingWhichlightBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_whichlight;
    }
}
