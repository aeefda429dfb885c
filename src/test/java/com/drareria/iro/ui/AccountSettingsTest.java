package com.drareria.iro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.api.user.PreferenceName;
import com.drareria.api.user.User;
import com.drareria.api.user.UserPreference;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.UserState;
import com.drareria.core.model.CoreState;
import com.drareria.iro.R;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.accountsettings.viewmodel.ChangePasswordViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel;
import com.drareria.iro.ui.accountsettings.viewmodel.UnitPreferencesViewModel;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Account settings of the signed-in seeded account, as the stand-in then holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private static StandInServer server;
    private DrareriaCoreService core;
    private AccountSettingsActivity activity;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void openSettings() throws Exception {
        core = StandIn.signIn();
        // as the home screen opens it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSettingsActivity.start(home, false, true);
        activity = Robolectric.buildActivity(AccountSettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> true);
    }

    /**
     * Taps a row of the menu (the rows in layout order).
     */
    private void tapMenuRow(int index) throws InterruptedException {
        ((ViewGroup) activity.getCurrentFragment().getBinding().getRoot()).getChildAt(index).performClick();
        StandIn.waitFor(() -> true);
    }

    private User user() {
        return server.store.get(User.class, "user-1");
    }

    @Test
    public void changesName() throws Exception {
        tapMenuRow(1);
        ProfileViewModel profile = activity.getViewModel();
        StandIn.waitFor(() -> profile.firstName.get() != null);
        profile.firstName.set("Alex");
        activity.findViewById(R.id.save_button).performClick();
        StandIn.waitFor(() -> !profile.isBusy());
        assertEquals("Alex", user().getFirstName());
        assertEquals("Rivera", user().getLastName());
    }

    private void changePassword(ChangePasswordViewModel viewModel, String from, String to) throws Exception {
        viewModel.password.oldPassword = from;
        viewModel.password.password = to;
        viewModel.password.passwordConfirm = to;
        viewModel.onButtonClicked(ButtonHandlers.Type.SAVE);
        StandIn.waitFor(() -> !viewModel.isBusy());
        core.signOut();
        core.signIn("sam@example.com", to);
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
    }

    @Test
    public void changesPassword() throws Exception {
        tapMenuRow(1);
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        StandIn.waitFor(() -> activity.getCurrentFragment().getViewModel() instanceof ChangePasswordViewModel);
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) activity.getCurrentFragment().getViewModel();
        changePassword(viewModel, "garden123", "hedge456");
        changePassword(viewModel, "hedge456", "garden123");
    }

    @Test
    public void changesUnits() throws Exception {
        tapMenuRow(3);
        UnitPreferencesViewModel viewModel = (UnitPreferencesViewModel) activity.getCurrentFragment().getViewModel();
        RecyclerView rows = (RecyclerView) ((ViewGroup) activity.getCurrentFragment().getView()).getChildAt(0);
        assertEquals(2, rows.getAdapter().getItemCount());
        User before = user();
        try {
            viewModel.onUnitSystemSelected(UserState.UnitSystem.METRIC);
            StandIn.waitFor(() -> !viewModel.isBusy());
            assertTrue(user().getPreferenceList().contains(UserPreference.newBuilder().setName(PreferenceName.IS_METRIC).setValue(true).build()));
            assertEquals(UserState.UnitSystem.METRIC, UserState.getInstance().unitSystem);
            assertTrue(activity.getCurrentFragment() instanceof AccountSettingsActivity.MenuFragment);
        } finally {
            server.store.put(before, null); // other classes read the seeded units
        }
    }

    @Test
    public void signOutReturnsToSignIn() throws Exception {
        tapMenuRow(10);
        assertEquals(CoreState.NOTLOGGEDIN, core.getState().value);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
