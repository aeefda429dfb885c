/*
 * Shows the serial-number entry step of controller onboarding. It declares the soft keyboard
 * always shown and a light status bar, and it uses the back-stack tag SerialNumber. Its layout is
 * bound to the ControllerScanViewModel held by the host activity, the same class the scanner
 * screens use. Creating the fragment logs a screen-view event, and its options menu holds only the
 * close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingSerialnumberBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerScanViewModel;

/**
 * The keyboard flag is also set by the password fragment, the other text-entry screen here.
 */
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$SerialNumberFragment extends BaseViewModelFragment<FragmentControlleronboardingSerialnumberBinding, ControllerScanViewModel> {
    public static ControllerOnboardingFragment$$SerialNumberFragment newInstance() {
        return new ControllerOnboardingFragment$$SerialNumberFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "SerialNumber";
    }

    @Override
    public ControllerScanViewModel getViewModel() {
        // In the same activity this is the instance the barcode-scanner and scan-or-manual
        // fragments use, so a value entered here and a scanned one end up in one shared object.
        return new ViewModelProvider(requireActivity()).get(ControllerScanViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_serialnumber;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingSerialnumberBinding binding, ControllerScanViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        // Inflating into the menu cleared just above leaves the close-circle menu as its only
        // content.
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_serialnumber");
        // The event is logged when the fragment is created, and rebuilding only its view does not
        // log it again.
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        setHasOptionsMenu(true);
    }
}
