/*
 * Shows the network-password step of controller onboarding. It reuses NetworkPasswordViewModel
 * from the devicesetup package, fetched at activity scope. The fragment declares that the soft
 * keyboard is always shown and that the status bar is light, and it uses the back-stack tag
 * Password. It logs a screen-view event on creation and shows only the close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingPasswordBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;

/**
 * Only this fragment and the serial-number fragment declare the soft keyboard shown, the two entry
 * screens in this package.
 */
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$PasswordFragment extends BaseViewModelFragment<FragmentControlleronboardingPasswordBinding, NetworkPasswordViewModel> {
    public static ControllerOnboardingFragment$$PasswordFragment newInstance() {
        return new ControllerOnboardingFragment$$PasswordFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "Password";
    }

    @Override
    public NetworkPasswordViewModel getViewModel() {
        // The instance is the one held by the host activity, so any fragment in that activity that
        // requests NetworkPasswordViewModel shares it, including fragments outside this package.
        return new ViewModelProvider(requireActivity()).get(NetworkPasswordViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_password;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingPasswordBinding binding, NetworkPasswordViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        // The menu was cleared just before this, so the close-circle menu is its only content.
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_password");
        // The screen-view event is logged in onCreate, once per created fragment instance, under
        // the name controlleronboarding_password.
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        setHasOptionsMenu(true);
    }
}
