package com.drareria.iro.ui.registration.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRegistrationCompleteBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.registration.navigator.RegistrationNavigator;
import com.drareria.iro.ui.registration.viewmodel.RegistrationViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Creating an account: the new user's name, email address and password, then the complete page.
 */
public class RegistrationActivity extends FragmentViewModelActivity<BaseViewModelFragment<?, RegistrationViewModel>, RegistrationViewModel>
        implements BaseActivity.AnimatesInFromRight, RegistrationNavigator {

    public static Intent createIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Override
    protected BaseViewModelFragment<?, ?> getInitialFragment() {
        return new FormFragment();
    }

    @Override
    public void startDevicesActivity() {
        startActivity(DevicesActivity.Companion.createIntent(this, true));
        finish();
    }

    /**
     * The form: a plain layout of text fields, read when the account is created.
     */
    public static class FormFragment extends BaseViewModelFragment<ViewDataBinding, RegistrationViewModel> {
        @Override
        public int getLayout() {
            return R.layout.fragment_registration_form;
        }

        @Override
        public String getBackStackTag() {
            return "Form";
        }

        @Override
        public RegistrationViewModel getViewModel() {
            return ((RegistrationActivity) requireActivity()).getViewModel();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(getLayout(), container, false);
            view.findViewById(R.id.registration_create).setOnClickListener(v -> getViewModel().createAccount(
                    text(view, R.id.registration_firstname), text(view, R.id.registration_lastname),
                    text(view, R.id.registration_email), text(view, R.id.registration_password)));
            return view;
        }

        private static String text(View view, int id) {
            return ((TextInputLayout) view.findViewById(id)).getEditText().getText().toString().trim();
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
