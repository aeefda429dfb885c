/*
 * Shows the wait-for-Wi-Fi step of controller onboarding. Unlike the other fragments here, it
 * extends BaseViewModelControllerOnboardingFragment, which takes only the binding type, and it
 * gets ControllerOnboardingViewModel at activity scope. It uses a light status bar and the
 * back-stack tag WaitForWifi, and its options menu holds only the close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingWaitforwifiBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$WaitForWifiFragment extends BaseViewModelControllerOnboardingFragment<FragmentControlleronboardingWaitforwifiBinding> {
    public static ControllerOnboardingFragment$$WaitForWifiFragment newInstance() {
        return new ControllerOnboardingFragment$$WaitForWifiFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "WaitForWifi";
    }

    @Override
    public ControllerOnboardingViewModel getViewModel() {
        // Keyed to the host activity, this returns the same ControllerOnboardingViewModel to every
        // caller in that activity.
        return new ViewModelProvider(requireActivity()).get(ControllerOnboardingViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_waitforwifi;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingWaitforwifiBinding binding, ControllerOnboardingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // The view model is set on the binding after the parent's bindViewModel runs, which lets
        // the layout read it.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first keeps the close-circle menu from being added on top of earlier items.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate here logs no screen-view event, unlike the other onboarding fragments. It only
        // enables the options menu.
        setHasOptionsMenu(true);
    }
}
