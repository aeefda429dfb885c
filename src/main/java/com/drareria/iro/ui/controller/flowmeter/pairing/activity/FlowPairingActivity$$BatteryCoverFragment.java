/*
 * Shows the battery cover step of flow sensor pairing, bound to the activity-scoped
 * FlowPairingViewModel. Its class annotation sets disableBackPress to ALWAYS for the base
 * fragment, and while it is shown the options menu is replaced by the help menu.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingBatterycoverBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.BackPressFlags(disableBackPress = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$BatteryCoverFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingBatterycoverBinding> {
    public static FlowPairingActivity$$BatteryCoverFragment newInstance() {
        return new FlowPairingActivity$$BatteryCoverFragment();
    }

    @Override
    public FlowPairingViewModel getViewModel() {
        // Taken from the activity's store, so this is the same instance the other pairing steps
        // use.
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_batterycover;
    }

    @Override
    public final String getBackStackTag() {
        return "BatteryCover";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }
    @Override
    protected void bindViewModel(FragmentFlowpairingBatterycoverBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first drops any items other menu contributors already added, so the menu ends
        // up holding only what menu_help defines.
        menu.clear();
        inflater.inflate(R.menu.menu_help, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu above is never invoked for this fragment.
        setHasOptionsMenu(true);
    }
}
