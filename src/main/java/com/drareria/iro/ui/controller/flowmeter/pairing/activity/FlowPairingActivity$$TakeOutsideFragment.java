/*
 * Shows the take-outside step of flow sensor pairing with a light status bar, bound to the
 * activity-scoped FlowPairingViewModel. FlowPairingActivity.onBackPressed treats this screen like
 * the pairing step: instead of popping the back stack, back shows a confirm dialog whose OK
 * finishes the activity.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingTakeoutsideBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$TakeOutsideFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingTakeoutsideBinding> {
    public static FlowPairingActivity$$TakeOutsideFragment newInstance() {
        return new FlowPairingActivity$$TakeOutsideFragment();
    }

    @Override
    public FlowPairingViewModel getViewModel() {
        // requireActivity() makes the provider return the activity's single FlowPairingViewModel,
        // and it throws if the fragment is detached.
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_takeoutside;
    }

    @Override
    public final String getBackStackTag() {
        return "TakeOutside";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }
    @Override
    protected void bindViewModel(FragmentFlowpairingTakeoutsideBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Nothing beyond super; this step adds no menu.
        super.onCreate(savedInstanceState);
    }
}
