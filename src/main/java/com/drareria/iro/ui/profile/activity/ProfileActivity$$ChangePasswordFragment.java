/*
 * Shows the change-password page of the profile flow. It binds its layout to the ProfileViewModel
 * owned by the hosting activity and registers on the back stack under a fixed tag.
 * ProfileActivity$$ProfileFragment works the same way, with a different layout and tag.
 */
package com.drareria.iro.ui.profile.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.drareria.iro.databinding.FragmentProfileChangepasswordBinding;
import com.drareria.iro.ui.profile.viewmodel.ProfileViewModel;

public class ProfileActivity$$ChangePasswordFragment
        extends BaseViewModelProfileFragment<FragmentProfileChangepasswordBinding> {
    /**
     * Returned by getBackStackTag. It must differ from ProfileActivity$$ProfileFragment's tag
     * ("Profile") so that back-stack entries can be told apart.
     */
    public final static String BACKSTACKTAG = "ChangePassword";

    public static ProfileActivity$$ChangePasswordFragment newInstance() {
        return new ProfileActivity$$ChangePasswordFragment();
    }

    @NonNull
    @Override
    public final String getBackStackTag() {
        return BACKSTACKTAG;
    }

    @Override @SuppressWarnings("UnnecessaryLocalVariable")
    public ProfileViewModel getViewModel() {
        // Uses getActivity(), not this fragment, as the scope. This returns the activity's single
        // ProfileViewModel, so state such as editingPassword is shared with ProfileActivity.
        ProfileViewModel viewModel = ViewModelProviders.of(getActivity()).get(ProfileViewModel.class);
        return viewModel;
    }

    @Override @CallSuper
    protected void bindViewModel(FragmentProfileChangepasswordBinding binding, ProfileViewModel viewModel) {

        // Subclasses that override this must call super, so the view model always gets set on the
        // binding.
        binding.setViewModel(viewModel);

    }

    @Override @LayoutRes @CallSuper
    public int getLayout() {
        // Layout resource inflated for this page. The binding type must match it.
        return 2131427550;
    }

    @Override
    public int getTitle() {
        // Overrides the base title with this page's own resource ID.
        return 2131690379;
    }

}
