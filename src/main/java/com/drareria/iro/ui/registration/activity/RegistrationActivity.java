/*
 * Hosts account creation as a fragment activity whose pages share one RegistrationViewModel.
 * FormFragment opens first; RegistrationViewModel pushes CompleteFragment once the new user is
 * signed in. Both fragments fetch the view model from this activity instead of making their own,
 * so the values typed on the form are still there on the complete page. As the
 * RegistrationNavigator, the activity replaces itself with the device list when the flow ends.
 */
package com.drareria.iro.ui.registration.activity;

import android.content.Context;
import android.content.Intent;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRegistrationCompleteBinding;
import com.drareria.iro.databinding.FragmentRegistrationFormBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.registration.navigator.RegistrationNavigator;
import com.drareria.iro.ui.registration.viewmodel.RegistrationViewModel;

/**
 * Creating an account, opened from sign-in: the new user's name, email address and password, then
 * the complete page.
 */
public class RegistrationActivity extends FragmentViewModelActivity<BaseViewModelFragment<?, RegistrationViewModel>, RegistrationViewModel>
        implements BaseActivity.AnimatesInFromRight, RegistrationNavigator {

    public static Intent createIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Override
    protected BaseViewModelFragment<?, ?> getInitialFragment() {
        // Only the first page is created here; the complete page is pushed later through the
        // navigator.
        return new FormFragment();
    }

    @Override
    public void startDevicesActivity() {
        // finish() right after the start removes registration from the task, so back from the
        // device list cannot return to a form whose account already exists.
        startActivity(DevicesActivity.Companion.createIntent(this, true));
        finish();
    }

    /**
     * The form: the new user's name, email address and password twice.
     */
    public static class FormFragment extends BaseViewModelFragment<FragmentRegistrationFormBinding, RegistrationViewModel> {
        @Override
        public int getLayout() {
            return R.layout.fragment_registration_form;
        }

        @Override
        public String getBackStackTag() {
            // Each page has its own back-stack tag, so the two entries stay apart on the stack.
            return "Form";
        }

        @Override
        public RegistrationViewModel getViewModel() {
            // The cast ties this fragment to RegistrationActivity; any other host makes it fail at
            // runtime, and requireActivity fails before the fragment is attached.
            return ((RegistrationActivity) requireActivity()).getViewModel();
        }

        @Override
        protected void bindViewModel(FragmentRegistrationFormBinding binding, RegistrationViewModel viewModel) {
            // Handing the view model to the binding lets the layout's expressions read the fields
            // and send clicks to it.
            binding.setViewModel(viewModel);
        }
    }

    /**
     * The account is ready; DONE opens its device list.
     */
    public static class CompleteFragment extends BaseViewModelFragment<FragmentRegistrationCompleteBinding, RegistrationViewModel> {
        @Override
        public int getLayout() {
            return R.layout.fragment_registration_complete;
        }

        @Override
        public String getBackStackTag() {
            // Same pattern as the form page, so both pages share one view model instance.
            return "Complete";
        }

        @Override
        public RegistrationViewModel getViewModel() {
            return ((RegistrationActivity) requireActivity()).getViewModel();
        }

        @Override
        protected void bindViewModel(FragmentRegistrationCompleteBinding binding, RegistrationViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }
}
