/*
 * Shows the completion screen of the Wi-Fi update flow with the fragment_updatewifi_complete
 * layout, bound to the UpdateWifiViewModel held by the host activity. Because getViewModel asks a
 * ViewModelProvider scoped to requireActivity(), this screen and its sibling screens read and
 * write the same view-model instance.
 */
package com.drareria.iro.ui.controller.updatewifi.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentUpdatewifiCompleteBinding;
import com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel;

public class UpdateWifiActivity$$CompleteFragment extends BaseViewModelUpdateWifiFragment<FragmentUpdatewifiCompleteBinding> {

    public static UpdateWifiActivity$$CompleteFragment newInstance() {

        return new UpdateWifiActivity$$CompleteFragment();
    }

    @Override
    public final String getBackStackTag() {
        return "Complete";
    }

    @Override
    public UpdateWifiViewModel getViewModel() {
        // Only valid while the fragment is attached, because requireActivity() throws otherwise.
        return new ViewModelProvider(requireActivity()).get(UpdateWifiViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViewModel(FragmentUpdatewifiCompleteBinding binding, UpdateWifiViewModel viewModel) {

        super.bindViewModel(binding, viewModel);

        // Runs after the base class's binding step and hands the activity-shared instance to the
        // layout's viewModel variable.
        binding.setViewModel(viewModel);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_updatewifi_complete;
    }
}
