/*
 * Shows the step where the user chooses between scanning and manual entry during controller
 * onboarding. It is bound to the activity-scoped ControllerScanViewModel and uses a light status
 * bar and the back-stack tag ScanOrManual. Creating it logs a screen-view event and enables an
 * options menu that contains only the close-circle menu.
 */
package com.drareria.iro.ui.controller.onboarding.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentControlleronboardingScanormanualBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerScanViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class ControllerOnboardingFragment$$ScanOrManualFragment extends BaseViewModelFragment<FragmentControlleronboardingScanormanualBinding, ControllerScanViewModel> {
    public static ControllerOnboardingFragment$$ScanOrManualFragment newInstance() {
        return new ControllerOnboardingFragment$$ScanOrManualFragment();
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public final String getBackStackTag() {
        return "ScanOrManual";
    }

    @Override
    public ControllerScanViewModel getViewModel() {
        // Within one activity, the barcode-scanner and serial-number fragments receive this same
        // ControllerScanViewModel, so this screen shares state with them.
        return new ViewModelProvider(requireActivity()).get(ControllerScanViewModel.class);
    }
    
    @Override
    public int getLayout() {
        return R.layout.fragment_controlleronboarding_scanormanual;
    }

    @Override
    protected void bindViewModel(FragmentControlleronboardingScanormanualBinding binding, ControllerScanViewModel viewModel) {
        super.bindViewModel(binding, viewModel);

        // Setting the view model on the binding is what lets the layout's bound views read it and
        // call into it.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first stops items added by the activity or other fragments from showing next to
        // the close entry.
        menu.clear();
        inflater.inflate(R.menu.menu_close_circle, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle firebaseParams = new Bundle();
        firebaseParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controlleronboarding_scanormanual");
        FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams);

        // This call enables onCreateOptionsMenu; without it the close-circle menu is never
        // inflated.
        setHasOptionsMenu(true);
    }
}
