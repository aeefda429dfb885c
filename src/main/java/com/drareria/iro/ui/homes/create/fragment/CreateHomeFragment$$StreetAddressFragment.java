/*
 * Shows the street address step of home creation by binding the fragment_createhome_streetaddress
 * layout to a StreetAddressViewModel from the host activity's ViewModelStore, so the typed address
 * is shared with any other screen in that activity asking for the same class. It carries a
 * keyboard flag and a light status bar flag, both set to ALWAYS, and always joins the back stack
 * under the tag StreetAddress.
 */
package com.drareria.iro.ui.homes.create.fragment;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatehomeStreetaddressBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.KeyboardFlags;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel;

import static com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag.ALWAYS;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CreateHomeFragment$$StreetAddressFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@KeyboardFlags(showSoftKeyboard = ALWAYS)
@StatusBarFlags(lightStatusBar = ALWAYS)
public class CreateHomeFragment$$StreetAddressFragment extends BaseViewModelFragment<FragmentCreatehomeStreetaddressBinding, StreetAddressViewModel> {

    /**
     * Sets no argument Bundle, so the no-arg constructor re-created by the system matches this
     * result.
     */
    public static CreateHomeFragment$$StreetAddressFragment newInstance() {
        CreateHomeFragment$$StreetAddressFragment fragment = new CreateHomeFragment$$StreetAddressFragment();
        return fragment;
    }

    @Override
    @LayoutRes
    public int getLayout() {
        return R.layout.fragment_createhome_streetaddress;
    }

    @Override
    public final String getBackStackTag() {
        return "StreetAddress";
    }

    @Override
    public final boolean addToBackStack() {
        // Final, so every instance stays on the back stack and a back press returns here.
        return true;
    }

    @Override
    public StreetAddressViewModel getViewModel() {
        // Each call makes a new provider but gets the same activity-scoped instance.
        return new ViewModelProvider(requireActivity()).get(StreetAddressViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentCreatehomeStreetaddressBinding bindingView, StreetAddressViewModel viewModel) {
        super.bindViewModel(bindingView, viewModel);
        // Fills the layout's viewModel variable after the base class binding.
        bindingView.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
