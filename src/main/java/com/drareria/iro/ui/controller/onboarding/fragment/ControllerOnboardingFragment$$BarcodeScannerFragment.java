/*
 * Shows the barcode-scanning step of controller onboarding. It is bound to the
 * ControllerScanViewModel held by the host activity, so anything the scan stores there can be read
 * by other fragments in that activity that request the same class. The scanning work is done by a
 * BarcodeScannerMixin. The fragment builds the mixin when it is constructed and passes each
 * lifecycle callback it overrides on to it, always after the base class has handled that callback.
 * onCreate logs a screen-view event and turns on the options menu, and onCreateOptionsMenu then
 * fills that menu with the close-circle menu only.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingBarcodescannerBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerScanViewModel;

/**
 * The status bar is declared translucent here, while the other onboarding fragments in this
 * package declare a light status bar.
 */
@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$BarcodeScannerFragment extends BaseViewModelFragment<FragmentControlleronboardingBarcodescannerBinding, ControllerScanViewModel> {
    public static ControllerOnboardingFragment$$BarcodeScannerFragment newInstance() {
        return new ControllerOnboardingFragment$$BarcodeScannerFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "BarcodeScanner";
    }

    @Override
    public ControllerScanViewModel getViewModel() {
        // The view model is scoped to requireActivity(), so ViewModelProvider returns one instance
        // per activity. In the same activity, the scan-or-manual and serial-number screens get
        // this same object. requireActivity() throws IllegalStateException if the fragment is not
        // attached.
        return new ViewModelProvider(requireActivity()).get(ControllerScanViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_barcodescanner;
    }

    private final FragmentViewModelMixin.BarcodeScannerMixin mixinBarcodeScannerMixin;

    /**
     * Android recreates fragments through a public no-argument constructor. Because the mixin is
     * built here, every instance gets its own mixin, including one the framework restores.
     */
    public ControllerOnboardingFragment$$BarcodeScannerFragment() {
        mixinBarcodeScannerMixin = new FragmentViewModelMixin.BarcodeScannerMixin(this);
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingBarcodescannerBinding binding, ControllerScanViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first removes items already in the menu, so only the close-circle entry is
        // left.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_barcodescanner");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        setHasOptionsMenu(true);
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);

        // This forward comes after super, so the mixin runs only once the base class has created
        // the binding for this callback.
        mixinBarcodeScannerMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mixinBarcodeScannerMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mixinBarcodeScannerMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mixinBarcodeScannerMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();

        mixinBarcodeScannerMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        mixinBarcodeScannerMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mixinBarcodeScannerMixin.onSaveInstanceState(outState);
    }
}
