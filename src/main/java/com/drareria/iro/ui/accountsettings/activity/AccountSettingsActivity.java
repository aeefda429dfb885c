package com.drareria.iro.ui.accountsettings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.databinding.ActivityAccountsettingsBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.accountsettings.adapter.UnitSystemAdapter;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;
import com.drareria.iro.ui.accountsettings.navigator.GodModeNavigator;
import com.drareria.iro.ui.accountsettings.viewmodel.ChangePasswordViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.UnitPreferencesViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.splash.activity.SplashActivity;

/**
 * The account: a menu of the profile (with the password), notifications, units, usage units (with a
 * flow meter), god mode (admins) and sign-out. Each opens as a screen of its own view model.
 */
public class AccountSettingsActivity extends FragmentViewModelActivity<BaseViewModelFragment<?, ?>, ProfileViewModel>
        implements BaseActivity.AnimatesInFromRight, AccountSettingsNavigator, GodModeNavigator {
    private static final String EXTRA_HAVE_FLOW = "have_flow";

    /**
     * haveFlow offers the usage units.
     */
    public static void start(Context context, boolean mocked, boolean haveFlow) {
        context.startActivity(new Intent(context, AccountSettingsActivity.class)
                .putExtra("mocked", mocked)
                .putExtra(EXTRA_HAVE_FLOW, haveFlow));
    }

    public static void start(Context context, boolean mocked) {
        start(context, mocked, false);
    }

    @Override
    protected BaseViewModelFragment<?, ?> getInitialFragment() {
        return new MenuFragment();
    }

    /**
     * The menu's rows.
     */
    public class Handlers {
        public void onProfileClicked() {
            pushForwardFragment(SettingsFragment.newInstance(R.layout.snippet_profile_overview, ProfileViewModel.class));
        }

        public void onNotificationsClicked() {
            pushForwardFragment(SettingsFragment.newInstance(R.layout.snippet_notifications, NotificationSettingsViewModel.class));
        }

        public void onUnitsClicked() {
            pushForwardFragment(SettingsFragment.newInstance(R.layout.snippet_accountsettings_unitpreferences, UnitPreferencesViewModel.class));
        }

        public void onUsageUnitsClicked() {
            pushForwardFragment(SettingsFragment.newInstance(R.layout.snippet_accountsettings_usageunitpreferences, UsageUnitPreferencesViewModel.class));
        }

        public void onAdminClicked() {
            pushForwardFragment(SettingsFragment.newInstance(R.layout.snippet_accountsettings_godmode, GodModeViewModel.class));
        }

        public void onLogoutClicked() {
            getViewModel().onSignOut();
        }
    }

    @Override
    public void startLoginActivity() {
        LoginActivity.start(this, coreService, false);
    }

    @Override
    public void onError(Throwable e) {
        handleGenericError(e);
    }

    @Override
    public void reloadApp(String errorMessage) {
        SplashActivity.start(this, errorMessage);
    }

    /**
     * The menu, showing the units and who god mode masquerades as; the admin card shows once the
     * profile says so.
     */
    public static class MenuFragment extends BaseViewModelFragment<ActivityAccountsettingsBinding, ProfileViewModel> {
        private final Observable.OnPropertyChangedCallback profileLoaded = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.setAdmin(getViewModel().admin.get());
            }
        };

        @Override
        public int getLayout() {
            return R.layout.activity_accountsettings;
        }

        @Override
        public String getBackStackTag() {
            return "Menu";
        }

        @Override
        public ProfileViewModel getViewModel() {
            return ((AccountSettingsActivity) requireActivity()).getViewModel();
        }

        @Override
        protected void bindViewModel(ActivityAccountsettingsBinding binding, ProfileViewModel viewModel) {
            AccountSettingsActivity activity = (AccountSettingsActivity) requireActivity();
            binding.setHandlers(activity.new Handlers());
            binding.setHaveFlow(activity.getIntent().getBooleanExtra(EXTRA_HAVE_FLOW, false));
            viewModel.addOnPropertyChangedCallback(profileLoaded);
        }

        @Override
        public void onResume() {
            super.onResume();
            binding.setAdmin(getViewModel().admin.get());
            binding.setUnits(UnitSystemAdapter.UnitSystem.from(getViewModel().getNavigator().getUserState().unitSystem));
            binding.setUsageUnits(UsageUnitPreferencesViewModel.getUsageUnits());
            binding.setMasqueradeAs(getViewModel().getCoreService().getMasqueradingAs());
        }

        @Override
        public void onDestroyView() {
            getViewModel().removeOnPropertyChangedCallback(profileLoaded);
            super.onDestroyView();
        }
    }

    /**
     * One setting's screen: its layout bound to its view model, a save button sending SAVE; the
     * profile's toolbar also leads to changing the password.
     */
    public static class SettingsFragment extends BaseViewModelFragment<ViewDataBinding, BaseViewModel<?>> {

        static SettingsFragment newInstance(int layout, Class<? extends BaseViewModel<?>> viewModelClass) {
            SettingsFragment fragment = new SettingsFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("layout", layout);
            arguments.putSerializable("viewModel", viewModelClass);
            fragment.setArguments(arguments);
            return fragment;
        }

        public static SettingsFragment newChangePassword() {
            return newInstance(R.layout.snippet_profile_changepassword, ChangePasswordViewModel.class);
        }

        @Override
        public int getLayout() {
            return requireArguments().getInt("layout");
        }

        @Override
        public String getBackStackTag() {
            return getResources().getResourceEntryName(getLayout());
        }

        @Override
        public boolean addToBackStack() {
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public BaseViewModel<?> getViewModel() {
            return new ViewModelProvider(requireActivity()).get((Class<? extends BaseViewModel<?>>) requireArguments().getSerializable("viewModel"));
        }

        @Override
        protected void bindViewModel(ViewDataBinding binding, BaseViewModel<?> viewModel) {
            binding.setVariable(BR.viewModel, viewModel);
        }

        @Override
        public void afterBindingCreated(Bundle savedInstanceState) {
            View save = binding.getRoot().findViewById(R.id.save_button);
            if (save != null) {
                save.setOnClickListener(v -> getViewModel().onButtonClicked(ButtonHandlers.Type.SAVE));
            }
            if (getViewModel() instanceof ProfileViewModel) {
                ((Toolbar) binding.getRoot().findViewById(R.id.actionbar)).getMenu().add(R.string.profile_changepassword)
                        .setOnMenuItemClickListener(item -> {
                            ((ProfileViewModel) getViewModel()).onChangePassword();
                            return true;
                        });
            }
        }
    }
}
