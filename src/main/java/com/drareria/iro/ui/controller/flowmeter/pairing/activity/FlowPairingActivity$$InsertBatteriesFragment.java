/*
 * Shows the insert-batteries step of flow sensor pairing. getInitialFragment opens it first when
 * the activity starts with flow_sensor_created set, after marking the flow created on the view
 * model. The class annotation requests a light status bar, and the layout gets the activity-scoped
 * FlowPairingViewModel through data binding.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingInsertbatteriesBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$InsertBatteriesFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingInsertbatteriesBinding> {
    public static FlowPairingActivity$$InsertBatteriesFragment newInstance() {
        return new FlowPairingActivity$$InsertBatteriesFragment();
    }

    @Override
    public FlowPairingViewModel getViewModel() {
        // requireActivity() ties the instance to the host activity's store, so it outlives this
        // fragment and is shared with the other pairing steps.
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_insertbatteries;
    }

    @Override
    public final String getBackStackTag() {
        return "InsertBatteries";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    protected void bindViewModel(FragmentFlowpairingInsertbatteriesBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
