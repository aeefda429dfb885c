/*
 * Shows the intro step of flow sensor pairing. It is the screen getInitialFragment falls back to
 * when neither start flag is set, and the one pushed after a successful firmware update. Besides
 * binding the activity-scoped FlowPairingViewModel and asking for a translucent status bar, it
 * records a screen-view event with Firebase Analytics when created.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingIntroBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$IntroFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingIntroBinding> {
    public static FlowPairingActivity$$IntroFragment newInstance() {
        return new FlowPairingActivity$$IntroFragment();
    }

    @Override
    public FlowPairingViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_intro;
    }

    @Override
    public final String getBackStackTag() {
        return "Intro";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    protected void bindViewModel(FragmentFlowpairingIntroBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs again when the fragment is recreated, for example after rotation, so this
        // screen_view event can be logged more than once per visit.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "wirelessflowpairing_intro");
        // getActivity() is non-null here because onCreate runs while the fragment is attached.
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
