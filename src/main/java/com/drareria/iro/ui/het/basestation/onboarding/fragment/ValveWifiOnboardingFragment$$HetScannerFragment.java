/*
 * Shows the barcode scanning step of the valve onboarding flow, binding
 * fragment_valveonboarding_hetscanner to an activity-scoped HetScanViewModel and delegating
 * scanning to a BarcodeScannerMixin. The fragment forwards seven lifecycle callbacks to the mixin,
 * each after running the superclass version with the same argument. As a result the mixin follows
 * the view from binding creation through pause, resume, state saving and view destruction. The
 * fragment asks for a translucent status bar rather than a light one. On creation it logs a
 * screen-view event and enables the options menu, which shows only the close menu.
 */
package com.drareria.iro.ui.het.basestation.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentValveonboardingHetscannerBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin.BarcodeScannerMixin;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel;

@StatusBarFlags(translucentStatusBar = Flag.ALWAYS)
public class ValveWifiOnboardingFragment$$HetScannerFragment extends BaseViewModelFragment<FragmentValveonboardingHetscannerBinding, HetScanViewModel> {
    /**
     * Receives this fragment at construction, during field initialisation, before any lifecycle
     * callback runs. It stays the same object for the fragment's whole life.
     */
    private final BarcodeScannerMixin barcodeScannerMixin = new BarcodeScannerMixin(this);

    public static ValveWifiOnboardingFragment$$HetScannerFragment newInstance() {
        return new ValveWifiOnboardingFragment$$HetScannerFragment();
    }

    @Override
    public HetScanViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(HetScanViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentValveonboardingHetscannerBinding binding, HetScanViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        inflater.inflate(R.menu.menu_close_circle_white, menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "het_onboarding_barcodescanner");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void afterBindingCreated(@Nullable Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        // The mixin is set up only after the superclass hook has finished.
        barcodeScannerMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        barcodeScannerMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        barcodeScannerMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        barcodeScannerMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded in the same super-then-mixin order as the other hooks.
        barcodeScannerMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeScannerMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The mixin gets the same outState bundle after the superclass has written to it.
        barcodeScannerMixin.onSaveInstanceState(outState);
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "HetScanner";
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_valveonboarding_hetscanner;
    }
}
