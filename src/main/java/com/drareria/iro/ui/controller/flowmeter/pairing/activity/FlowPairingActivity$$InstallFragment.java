/*
 * Shows the install step of flow sensor pairing with a light status bar, bound to the
 * activity-scoped FlowPairingViewModel. While it is shown the options menu is replaced by
 * menu_help_dark, the same menu the serial number step uses.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingInstallBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$InstallFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingInstallBinding> {
    public static FlowPairingActivity$$InstallFragment newInstance() {
        return new FlowPairingActivity$$InstallFragment();
    }

    @Override
    public FlowPairingViewModel getViewModel() {
        // Every pairing step fetches the view model from the activity's store, so all of them read
        // and write one shared instance.
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_install;
    }

    @Override
    public final String getBackStackTag() {
        return "Install";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }
    @Override
    protected void bindViewModel(FragmentFlowpairingInstallBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing before inflating leaves only menu_help_dark's items, whatever the activity or
        // earlier fragments added.
        menu.clear();
        inflater.inflate(R.menu.menu_help_dark, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Required for onCreateOptionsMenu above to be called at all.
        setHasOptionsMenu(true);
    }
}
