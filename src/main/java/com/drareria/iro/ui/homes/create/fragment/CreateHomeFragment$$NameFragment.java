/*
 * Shows the naming step of home creation, binding the fragment_createhome_name layout to two
 * activity-scoped view models: a NameHomeViewModel as the main one and a DeviceSetupViewModel as a
 * second layout variable. Binding first sets the main model, then fetches the device-setup model,
 * calls its onAttach and records it in the inherited childViewModels collection. The fragment
 * always joins the back stack under the tag Name.
 */
package com.drareria.iro.ui.homes.create.fragment;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatehomeNameBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel;

import static com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag.ALWAYS;

/**
 * A simple {@link Fragment} subclass.
 */
@StatusBarFlags(lightStatusBar = ALWAYS)
public class CreateHomeFragment$$NameFragment extends BaseViewModelFragment<FragmentCreatehomeNameBinding, NameHomeViewModel> {

    public static CreateHomeFragment$$NameFragment newInstance() {
        CreateHomeFragment$$NameFragment fragment = new CreateHomeFragment$$NameFragment();
        return fragment;
    }

    @Override
    @LayoutRes
    public int getLayout() {
        return R.layout.fragment_createhome_name;
    }

    @Override
    public final String getBackStackTag() {
        return "Name";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    public NameHomeViewModel getViewModel() {
        // Activity scope means the entered name lives as long as the host activity, not this
        // fragment.
        return new ViewModelProvider(requireActivity()).get(NameHomeViewModel.class);
    }

    /**
     * Order is binding variable, then onAttach, then registration in childViewModels, so the model
     * is attached before it is tracked there.
     */
    private void bindDeviceSetupViewModel(FragmentCreatehomeNameBinding bindingView, DeviceSetupViewModel deviceSetupViewModel) {
        bindingView.setDeviceSetupViewModel(deviceSetupViewModel);
        deviceSetupViewModel.onAttach();
        childViewModels.add(deviceSetupViewModel);
    }

    @Override
    protected void bindViewModel(FragmentCreatehomeNameBinding bindingView, NameHomeViewModel viewModel) {
        super.bindViewModel(bindingView, viewModel);
        bindingView.setViewModel(viewModel);
        // Looked up in the activity store, so device setup state is shared with any other screen
        // of the same activity instead of being owned by this fragment.
        DeviceSetupViewModel deviceSetupViewModel = new ViewModelProvider(requireActivity()).get(DeviceSetupViewModel.class);
        // Runs after the main view model is bound and the base class has done its part.
        bindDeviceSetupViewModel(bindingView, deviceSetupViewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
