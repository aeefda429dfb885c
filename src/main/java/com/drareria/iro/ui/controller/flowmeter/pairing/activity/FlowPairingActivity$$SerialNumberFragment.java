/*
 * Shows the serial number entry step of flow sensor pairing, bound to the activity-scoped
 * FlowPairingViewModel. Its class annotations ask the base fragment to show the soft keyboard and
 * a light status bar. While it is shown, the options menu holds only menu_help_dark.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingSerialnumberBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$SerialNumberFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingSerialnumberBinding> {
    public static FlowPairingActivity$$SerialNumberFragment newInstance() {
        return new FlowPairingActivity$$SerialNumberFragment();
    }

    @Override
    public FlowPairingViewModel getViewModel() {
        // Taken from the activity's store, so the instance outlives this fragment and is shared
        // with the other steps.
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_serialnumber;
    }

    @Override
    public final String getBackStackTag() {
        return "SerialNumber";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }
    @Override
    protected void bindViewModel(FragmentFlowpairingSerialnumberBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // menu.clear() removes items added before this point, so the help items are not duplicated
        // or mixed with others.
        menu.clear();
        inflater.inflate(R.menu.menu_help_dark, menu);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opts this fragment into options-menu callbacks; without it onCreateOptionsMenu is never
        // called.
        setHasOptionsMenu(true);
    }
}
