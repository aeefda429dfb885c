/*
 * The first page of ProfileActivity, returned by its getInitialFragment. It binds its layout to
 * the activity-scoped ProfileViewModel and registers on the back stack as "Profile". Its structure
 * mirrors the change-password fragment, except that it keeps the inherited title.
 */
package com.drareria.iro.ui.profile.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.drareria.iro.databinding.FragmentProfileProfileBinding;
import com.drareria.iro.ui.profile.viewmodel.ProfileViewModel;

public class ProfileActivity$$ProfileFragment
        extends BaseViewModelProfileFragment<FragmentProfileProfileBinding> {
    /**
     * Must differ from the change-password fragment's tag so back-stack entries can be told apart.
     */
    public final static String BACKSTACKTAG = "Profile";

    public static ProfileActivity$$ProfileFragment newInstance() {
        return new ProfileActivity$$ProfileFragment();
    }

    @NonNull
    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override @SuppressWarnings("UnnecessaryLocalVariable")
    public ProfileViewModel getViewModel() {
        // Scoped to the hosting activity, so this page and the change-password page read and write
        // the same ProfileViewModel instance.
        ProfileViewModel viewModel = ViewModelProviders.of(getActivity()).get(ProfileViewModel.class);
        return viewModel;
    }

    @Override @CallSuper
    protected void bindViewModel(FragmentProfileProfileBinding binding, ProfileViewModel viewModel) {

        // Overrides must call super so the binding always gets the shared view model.
        binding.setViewModel(viewModel);

    }

    @Override @LayoutRes @CallSuper
    public int getLayout() {
        // Layout resource inflated for this page. It must match FragmentProfileProfileBinding.
        return 2131427551;
    }

}
