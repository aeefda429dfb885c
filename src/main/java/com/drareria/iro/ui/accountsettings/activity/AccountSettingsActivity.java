/*
 * Hosts the account settings as a stack of fragments inside one activity. The menu fragment is the
 * first screen, and its Handlers push one settings fragment per row. Each settings fragment binds
 * its layout to a view model looked up from the activity's ViewModelProvider, so that instance
 * outlives the fragment. The menu instead uses the activity's own ProfileViewModel. The activity
 * also serves as navigator for the account and god mode view models: it opens login, a home's edit
 * screen or the splash screen, and passes errors to the generic handler.
 */
package com.drareria.iro.ui.accountsettings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.R;
import com.drareria.iro.databinding.ActivityAccountsettingsBinding;
import com.drareria.iro.databinding.FragmentHomesOverviewBinding;
import com.drareria.iro.databinding.SnippetAccountsettingsGodmodeBinding;
import com.drareria.iro.databinding.SnippetAccountsettingsUnitpreferencesBinding;
import com.drareria.iro.databinding.SnippetAccountsettingsUsageunitpreferencesBinding;
import com.drareria.iro.databinding.SnippetNotificationsBinding;
import com.drareria.iro.databinding.SnippetProfileChangepasswordBinding;
import com.drareria.iro.databinding.SnippetProfileOverviewBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.adapter.UnitSystemAdapter;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;
import com.drareria.iro.ui.accountsettings.navigator.GodModeNavigator;
import com.drareria.iro.ui.accountsettings.viewmodel.ChangePasswordViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.UnitPreferencesViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel;
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity;
import com.drareria.iro.ui.homes.viewmodel.HomesViewModel;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.splash.activity.SplashActivity;

/**
 * The account: a menu of the profile (with the password), notifications, units, usage units (with a
 * flow meter), god mode (admins), the homes and sign-out. Each opens as a screen of its own view model.
 */
public class AccountSettingsActivity extends FragmentViewModelActivity<BaseViewModelFragment<?, ?>, ProfileViewModel>
        implements BaseActivity.AnimatesInFromRight, AccountSettingsNavigator, GodModeNavigator {
    /**
     * Handed to the menu binding as haveFlow; a missing extra reads as false.
     */
    private static final String EXTRA_HAVE_FLOW = "have_flow";

    /**
     * haveFlow offers the usage units.
     */
    public static void start(Context context, boolean mocked, boolean haveFlow) {
        context.startActivity(new Intent(context, AccountSettingsActivity.class)
                .putExtra(EXTRA_HAVE_FLOW, haveFlow));
    }

    public static void start(Context context, boolean mocked) {
        // Uses false for haveFlow, so the menu gets no flow meter.
        start(context, mocked, false);
    }

    @Override
    protected BaseViewModelFragment<?, ?> getInitialFragment() {
        // The menu is the base of the stack; every other screen is pushed above it through
        // Handlers.
        return new MenuFragment();
    }

    /**
     * The menu's rows.
     */
    public class Handlers {
        /**
         * Each click builds a fresh fragment, so a screen keeps its state in its activity-scoped
         * view model, not in the fragment.
         */
        public void onProfileClicked() {
            pushForwardFragment(new ProfileFragment());
        }

        public void onNotificationsClicked() {
            pushForwardFragment(new NotificationsFragment());
        }

        public void onUnitsClicked() {
            pushForwardFragment(new UnitPreferencesFragment());
        }

        public void onUsageUnitsClicked() {
            pushForwardFragment(new UsageUnitPreferencesFragment());
        }

        public void onAdminClicked() {
            pushForwardFragment(new GodModeFragment());
        }

        public void onHomesClicked() {
            pushForwardFragment(new HomesFragment());
        }

        public void onLogoutClicked() {
            // Sign-out is left to the activity's view model rather than to a fragment.
            getViewModel().onSignOut();
        }
    }

    @Override
    public void startLoginActivity() {
        // Navigator callback that opens login with the activity's core service and the flag false.
        LoginActivity.start(this, coreService, false);
    }

    @Override
    public void startEditHomeActivity(Property property) {
        // Navigator callback that opens the given property's edit screen with the flag true.
        EditHomeActivity.start(this, property, true);
    }

    @Override
    public void onError(Throwable e) {
        // Errors reported by the view models go to the activity's generic handler.
        handleGenericError(e);
    }

    @Override
    public void reloadApp(String errorMessage) {
        // Restarts at the splash screen, carrying the message along.
        SplashActivity.start(this, errorMessage);
    }

    /**
     * The menu, showing the units and who god mode masquerades as; the admin card shows once the
     * profile says so.
     */
    public static class MenuFragment extends BaseViewModelFragment<ActivityAccountsettingsBinding, ProfileViewModel> {
        /**
         * Re-reads admin on any property change of the view model, whichever property id fired, so
         * the admin card appears once the profile has loaded.
         */
        private final Observable.OnPropertyChangedCallback profileLoaded = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.setAdmin(getViewModel().admin);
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
            // Returns the activity's own view model instead of doing a provider lookup, so the
            // menu and the activity share one ProfileViewModel.
            return ((AccountSettingsActivity) requireActivity()).getViewModel();
        }

        @Override
        protected void bindViewModel(ActivityAccountsettingsBinding binding, ProfileViewModel viewModel) {
            AccountSettingsActivity activity = (AccountSettingsActivity) requireActivity();
            // Handlers is an inner class, so it is created on this activity instance, and its
            // clicks push fragments onto this activity.
            Handlers handlers = activity.new Handlers();
            binding.setHandlers(handlers);
            // The homes row gets a click listener found by id, in addition to the handlers set on
            // the binding.
            binding.getRoot().findViewById(R.id.accountsettings_homes).setOnClickListener(v -> handlers.onHomesClicked());
            binding.setHaveFlow(activity.getIntent().getBooleanExtra(EXTRA_HAVE_FLOW, false));
            // The callback is registered here and removed in onDestroyView, so a recreated view
            // does not leave a callback behind that still points at the old binding.
            viewModel.addOnPropertyChangedCallback(profileLoaded);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Admin, units, usage units and masquerade are read again on every resume, so the menu
            // shows whatever changed while it was covered.
            binding.setAdmin(getViewModel().admin);
            binding.setUnits(UnitSystemAdapter.UnitSystem.from(getViewModel().getNavigator().getUserState().unitSystem));
            binding.setUsageUnits(UsageUnitPreferencesViewModel.getUsageUnits());
            String masqueradingAs = getViewModel().getCoreService().getMasqueradingAs();
            // Masquerade shows only when it differs from the signed-in user id. A null
            // masqueradingAs gives null either way, since TextUtils.equals treats two nulls as
            // equal.
            binding.setMasqueradeAs(TextUtils.equals(masqueradingAs, getViewModel().getNavigator().getUserState().userId) ? null : masqueradingAs);
        }

        @Override
        public void onDestroyView() {
            // Removed before super, so the callback cannot fire into a binding that is being torn
            // down.
            getViewModel().removeOnPropertyChangedCallback(profileLoaded);
            super.onDestroyView();
        }
    }

    /**
     * One setting's screen: its layout bound to its own view model.
     */
    abstract static class SettingsFragment<BindingType extends ViewDataBinding, ViewModelType extends BaseViewModel<?>>
            extends BaseViewModelFragment<BindingType, ViewModelType> {
        /**
         * Each subclass fixes the layout and the view model class in its no-argument constructor.
         */
        private final int layout;
        private final Class<ViewModelType> viewModelClass;

        SettingsFragment(int layout, Class<ViewModelType> viewModelClass) {
            this.layout = layout;
            this.viewModelClass = viewModelClass;
        }

        @Override
        public int getLayout() {
            return layout;
        }

        @Override
        public String getBackStackTag() {
            // The view model's simple class name, such as ProfileViewModel, is the back stack tag,
            // so screens with different view model classes get distinct tags.
            return viewModelClass.getSimpleName();
        }

        @Override
        public boolean addToBackStack() {
            // Settings screens always go on the back stack, so back pops them off the menu.
            return true;
        }

        @Override
        public ViewModelType getViewModel() {
            // Scoped to the activity, so repeated calls return the same instance, and the view
            // model survives the fragment being replaced or recreated on rotation.
            return new ViewModelProvider(requireActivity()).get(viewModelClass);
        }
    }

    /**
     * The profile; its toolbar leads to changing the password.
     */
    public static class ProfileFragment extends SettingsFragment<SnippetProfileOverviewBinding, ProfileViewModel> {
        public ProfileFragment() {
            super(R.layout.snippet_profile_overview, ProfileViewModel.class);
        }

        @Override
        protected void bindViewModel(SnippetProfileOverviewBinding binding, ProfileViewModel viewModel) {
            binding.setViewModel(viewModel);
            // The change-password action is added to the toolbar menu in code; returning true
            // marks the click as handled.
            binding.actionbar.getMenu().add(R.string.profile_changepassword).setOnMenuItemClickListener(item -> {
                viewModel.onChangePassword();
                return true;
            });
        }
    }

    /**
     * The change-password screen, bound like the other settings screens to its activity-scoped
     * view model.
     */
    public static class ChangePasswordFragment extends SettingsFragment<SnippetProfileChangepasswordBinding, ChangePasswordViewModel> {
        public ChangePasswordFragment() {
            super(R.layout.snippet_profile_changepassword, ChangePasswordViewModel.class);
        }

        @Override
        protected void bindViewModel(SnippetProfileChangepasswordBinding binding, ChangePasswordViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    public static class NotificationsFragment extends SettingsFragment<SnippetNotificationsBinding, NotificationSettingsViewModel> {
        public NotificationsFragment() {
            super(R.layout.snippet_notifications, NotificationSettingsViewModel.class);
        }

        @Override
        protected void bindViewModel(SnippetNotificationsBinding binding, NotificationSettingsViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    public static class UnitPreferencesFragment extends SettingsFragment<SnippetAccountsettingsUnitpreferencesBinding, UnitPreferencesViewModel> {
        public UnitPreferencesFragment() {
            super(R.layout.snippet_accountsettings_unitpreferences, UnitPreferencesViewModel.class);
        }

        @Override
        protected void bindViewModel(SnippetAccountsettingsUnitpreferencesBinding binding, UnitPreferencesViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    /**
     * Opened from the menu's usage units row.
     */
    public static class UsageUnitPreferencesFragment extends SettingsFragment<SnippetAccountsettingsUsageunitpreferencesBinding, UsageUnitPreferencesViewModel> {
        public UsageUnitPreferencesFragment() {
            super(R.layout.snippet_accountsettings_usageunitpreferences, UsageUnitPreferencesViewModel.class);
        }

        @Override
        protected void bindViewModel(SnippetAccountsettingsUsageunitpreferencesBinding binding, UsageUnitPreferencesViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    public static class GodModeFragment extends SettingsFragment<SnippetAccountsettingsGodmodeBinding, GodModeViewModel> {
        public GodModeFragment() {
            super(R.layout.snippet_accountsettings_godmode, GodModeViewModel.class);
        }

        @Override
        protected void bindViewModel(SnippetAccountsettingsGodmodeBinding binding, GodModeViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    /**
     * The homes of the account; a home opens its settings.
     */
    public static class HomesFragment extends SettingsFragment<FragmentHomesOverviewBinding, HomesViewModel> {
        /**
         * Reuses the homes overview layout and HomesViewModel inside the settings stack.
         */
        public HomesFragment() {
            super(R.layout.fragment_homes_overview, HomesViewModel.class);
        }

        @Override
        protected void bindViewModel(FragmentHomesOverviewBinding binding, HomesViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }
}
