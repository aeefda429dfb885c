/*
 * Shows the fallback address step of home creation by binding the
 * fragment_createhome_fallbackaddress layout to a FallbackAddressViewModel shared through the host
 * activity's ViewModelStore. It carries a keyboard flag and a light status bar flag, both set to
 * ALWAYS, and always joins the back stack under the tag FallbackAddress.
 */
package com.drareria.iro.ui.homes.create.fragment;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatehomeFallbackaddressBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.KeyboardFlags;
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags;
import com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel;

import static com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag.ALWAYS;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CreateHomeFragment$$FallbackAddressFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@KeyboardFlags(showSoftKeyboard = ALWAYS)
@StatusBarFlags(lightStatusBar = ALWAYS)
public class CreateHomeFragment$$FallbackAddressFragment extends BaseViewModelFragment<FragmentCreatehomeFallbackaddressBinding, FallbackAddressViewModel> {

    /**
     * No argument Bundle is set, so re-creation through the no-arg constructor needs no restored
     * arguments.
     */
    public static CreateHomeFragment$$FallbackAddressFragment newInstance() {
        CreateHomeFragment$$FallbackAddressFragment fragment = new CreateHomeFragment$$FallbackAddressFragment();
        return fragment;
    }

    @Override
    @LayoutRes
    public int getLayout() {
        return R.layout.fragment_createhome_fallbackaddress;
    }

    @Override
    public final String getBackStackTag() {
        return "FallbackAddress";
    }

    @Override
    public final boolean addToBackStack() {
        // Final, so a subclass cannot keep this step off the back stack; a back press returns to
        // it.
        return true;
    }

    @Override
    public FallbackAddressViewModel getViewModel() {
        // Activity scope returns the same FallbackAddressViewModel each time, so entered address
        // text survives the view being destroyed while the fragment is on the back stack.
        return new ViewModelProvider(requireActivity()).get(FallbackAddressViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentCreatehomeFallbackaddressBinding bindingView, FallbackAddressViewModel viewModel) {
        super.bindViewModel(bindingView, viewModel);
        // Set after the base binding so the layout expressions see the view model.
        bindingView.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
