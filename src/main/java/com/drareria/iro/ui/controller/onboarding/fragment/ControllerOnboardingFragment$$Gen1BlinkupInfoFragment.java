/*
 * Shows the Gen1BlinkupInfo step of controller onboarding with a light status bar and the
 * back-stack tag Gen1BlinkupInfo. Its layout is bound to the BlinkupViewModel held by the host
 * activity. Creating the fragment logs a screen-view event, and the options menu holds only the
 * close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingGen1blinkupinfoBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.BlinkupViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$Gen1BlinkupInfoFragment extends BaseViewModelFragment<FragmentControlleronboardingGen1blinkupinfoBinding, BlinkupViewModel> {
    public static ControllerOnboardingFragment$$Gen1BlinkupInfoFragment newInstance() {
        return new ControllerOnboardingFragment$$Gen1BlinkupInfoFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "Gen1BlinkupInfo";
    }

    @Override
    public BlinkupViewModel getViewModel() {
        // Because the scope is the activity, every call within one activity returns the same
        // BlinkupViewModel instance.
        return new ViewModelProvider(requireActivity()).get(BlinkupViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_gen1blinkupinfo;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingGen1blinkupinfoBinding binding, BlinkupViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // Handing the view model to the generated binding is what lets the layout's binding
        // expressions reach it.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing before inflating removes items that other menu contributors have already added,
        // so this screen shows the close-circle menu alone.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_gen1blinkupinfo");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        // Without this call the framework does not call onCreateOptionsMenu for this fragment, and
        // the close-circle menu never appears.
        setHasOptionsMenu(true);
    }
}
