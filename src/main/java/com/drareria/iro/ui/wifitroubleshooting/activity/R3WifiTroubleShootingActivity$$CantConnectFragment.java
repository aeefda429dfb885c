/*
 * Shows the can't-connect screen of the R3 Wi-Fi troubleshooting flow. The activity pushes it from
 * onCantConnect, which runs on an emulator instead of the device-setup handoff, or when device
 * setup returns without success.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentR3wifitroubleshootingCantconnectBinding;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class R3WifiTroubleShootingActivity$$CantConnectFragment extends BaseViewModelR3WifiTroubleShootingFragment<FragmentR3wifitroubleshootingCantconnectBinding> {
    /**
     * Fixed tag that getBackStackTag returns, so this screen can be told apart on the back stack
     * without an instance.
     */
    public static final String BACKSTACKTAG = "CantConnect";

    public static R3WifiTroubleShootingActivity$$CantConnectFragment newInstance() {
        return new R3WifiTroubleShootingActivity$$CantConnectFragment();
    }

    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override
    public R3WifiTroubleShootingViewModel getViewModel() {
        // Scoped to the host activity, so the activity and every screen of this flow share one
        // view model instance.
        return ViewModelProviders.of(getActivity()).get(R3WifiTroubleShootingViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentR3wifitroubleshootingCantconnectBinding fragmentBinder,
                                 R3WifiTroubleShootingViewModel viewModel) {
        // Hands that shared view model to the layout's binding, so layout expressions read the
        // same state the activity changes.
        fragmentBinder.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_r3wifitroubleshooting_cantconnect;
    }
}
