/*
 * Drives the account settings screens end to end under Robolectric against a StandInServer whose
 * store holds a seeded user, user-1. Each test signs that user in through the login screen,
 * follows the started intent to the device list, taps "Account settings" and builds the next
 * activity from each started intent. It then checks both the views and what the server's store now
 * holds. The server is shared by the whole class, so tests that change the seeded user put it back
 * in a finally block. The password test changes the password back through the core directly. Views
 * are found by their shown text through the Screen helpers, and asynchronous work is awaited with
 * StandIn.waitFor.
 */
package com.drareria.iro.ui;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.texts;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerRequest;
import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerResponse;
import com.drareria.api.user.PreferenceName;
import com.drareria.api.user.UpdatePasswordRequest;
import com.drareria.api.user.User;
import com.drareria.api.user.UserPreference;
import com.drareria.apiv4.property.grpc.CreatePropertyRequest;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.UserState;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.splash.activity.SplashActivity;
import com.drareria.server.StandInServer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protobuf.GeneratedMessageV3;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Account settings as a signed-in user reaches them: from the launcher, signed in, then a tap on
 * the device list; what the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * Started once for the class; its store outlives each test, so later tests see whatever
     * earlier ones left there.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * Reads the seeded account straight from the server's store, bypassing the app.
     */
    private static User user() {
        return server.store.get(User.class, "user-1");
    }

    /**
     * Every text shown under the window's decor view, in the order the Screen helper collects
     * them.
     */
    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Taps the text shown, or the row around it that takes the tap.
     */
    private static void tap(Activity activity, String text) throws InterruptedException {
        // Waits until the text is on screen before clicking, so a tap on a page that is still
        // loading is not lost.
        StandIn.waitFor(() -> shows(activity.getWindow().getDecorView(), text) != null);
        Screen.click(activity.getWindow().getDecorView(), text);
        StandIn.waitFor(() -> true);
    }

    /**
     * The form fields are TextInputLayouts; the editable text lives in the EditText they wrap.
     */
    private static EditText field(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    /**
     * The layout's error text, or null while it shows none.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    /**
     * The device list the launcher opens once the seeded user signs in.
     */
    private static DevicesActivity signIn(String password) throws Exception {
        // The launcher and login flow come from StartTest; the login finishes once sign-in
        // succeeds.
        LoginActivity login = StartTest.signInScreen();
        StartTest.signIn(login, "sam@example.com", password);
        StandIn.waitFor(login::isFinishing);
        // The device list is built from the intent the login started, so it gets the extras the
        // app passed on.
        return Robolectric.buildActivity(DevicesActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static AccountSettingsActivity openFromDeviceList(DevicesActivity devices) throws Exception {
        // The tap must start account settings; the assertion catches any other target before it is
        // built.
        tap(devices, "Account settings");
        Intent next = shadowOf(devices).getNextStartedActivity();
        assertEquals(AccountSettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AccountSettingsActivity.class, next).setup().get();
    }

    private static AccountSettingsActivity open() throws Exception {
        // Signs in with the seeded user's current password; changesThePassword restores that
        // password so later tests can still open.
        return openFromDeviceList(signIn("garden123"));
    }

    /**
     * The core's answer to a request, as a test's own setup asks it.
     */
    private static Object call(DrareriaCoreService core, GeneratedMessageV3 request) throws InterruptedException {
        // The answer may arrive off the test thread, so it is held in an AtomicReference.
        // skipCache true sends every request to the server, and a failure stores the failure's
        // exception.
        AtomicReference<Object> answer = new AtomicReference<>();
        core.queueRequest(request, true, new ResultCallback.BaseResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                answer.set(result);
            }

            @Override
            public void onFailure(Error error) {
                answer.set(error.exception);
            }
        });
        StandIn.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void editsTheProfile() throws Exception {
        // The seeded user is captured first and written back in finally, so the edited name does
        // not leak into later tests.
        User sam = user();
        try {
            AccountSettingsActivity settings = open();
            tap(settings, "Profile");
            // The fields fill only after the profile loads, so the test waits on the first name
            // before reading the rest.
            StandIn.waitFor(() -> field(settings, R.id.registration_firstname).getText().toString().equals("Sam"));
            assertEquals("Rivera", field(settings, R.id.registration_lastname).getText().toString());
            assertEquals("sam@example.com", field(settings, R.id.registration_email).getText().toString());
            assertEquals("5550100", field(settings, R.id.registration_phone).getText().toString());

            // An incomplete email is refused on the client: the error appears on the email field
            // and the save does not proceed.
            field(settings, R.id.registration_email).setText("sam@");
            tap(settings, "Save");
            assertEquals("Enter a valid email address.", error(settings, R.id.registration_email).toString());

            field(settings, R.id.registration_email).setText("sam@example.com");
            field(settings, R.id.registration_firstname).setText("Alex");
            tap(settings, "Save");
            // A successful save returns to the menu. The server now holds the new first name with
            // the last name unchanged, and UserState reflects the change too.
            StandIn.waitFor(() -> settings.getCurrentFragment() instanceof AccountSettingsActivity.MenuFragment);
            assertEquals("Alex", user().getFirstName());
            assertEquals("Rivera", user().getLastName());
            assertEquals("Alex", UserState.getInstance().getFirstName());
        } finally {
            server.store.put(sam, null);
        }
    }

    /**
     * Fills the current password and the new one twice (confirmation equal), then saves.
     */
    private static void changePassword(AccountSettingsActivity settings, String from, String to) throws InterruptedException {
        field(settings, R.id.registration_oldpassword).setText(from);
        field(settings, R.id.registration_password).setText(to);
        field(settings, R.id.registration_passwordconfirm).setText(to);
        tap(settings, "Save");
    }

    @Test
    public void changesThePassword() throws Exception {
        AccountSettingsActivity settings = open();
        tap(settings, "Profile");
        Toolbar toolbar = settings.findViewById(R.id.actionbar);
        // The first toolbar item on the profile page is "Change password"; performing it opens the
        // password form.
        MenuItem item = toolbar.getMenu().getItem(0);
        assertEquals("Change password", item.getTitle().toString());
        toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);
        // Waits until the password form exists and its Save button has a click listener, so the
        // first save is not tapped on a half-built page.
        StandIn.waitFor(() -> settings.findViewById(R.id.registration_oldpassword) != null
                && shows(settings.getWindow().getDecorView(), "Save").hasOnClickListeners());

        // A wrong current password is refused with an error on the old-password field.
        changePassword(settings, "weeds", "hedge456");
        StandIn.waitFor(() -> error(settings, R.id.registration_oldpassword) != null);
        assertEquals("The current password is incorrect.", error(settings, R.id.registration_oldpassword).toString());

        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        try {
            // With the right current password the form returns to the profile page.
            changePassword(settings, "garden123", "hedge456");
            StandIn.waitFor(() -> settings.getCurrentFragment() instanceof AccountSettingsActivity.ProfileFragment);
            // Signing out and back in with the new password shows that the server took the change.
            core.signOut();
            core.signIn("sam@example.com", "hedge456");
            StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        } finally {
            // Sets the stored password back on the server whatever happened above, so open() still
            // signs in for later tests.
            call(core, UpdatePasswordRequest.newBuilder().setUserId("user-1").setOldPassword("hedge456").setNewPassword("garden123").build());
        }
    }

    @Test
    public void turnsANotificationOff() throws Exception {
        User sam = user();
        try {
            AccountSettingsActivity settings = open();
            tap(settings, "Notifications");
            // The switch is found by its label; it is checked only once preferences have loaded,
            // hence the wait.
            CompoundButton offline = (CompoundButton) withText(settings.getWindow().getDecorView(), "A device goes offline");
            StandIn.waitFor(offline::isChecked);
            // The other seeded preferences: push on and email off for weather skips.
            assertTrue(((CompoundButton) withText(settings.getWindow().getDecorView(), "Weather skips (push)")).isChecked());
            assertFalse(((CompoundButton) withText(settings.getWindow().getDecorView(), "Weather skips (email)")).isChecked());

            offline.performClick();
            // Waits until the server's store holds DEVICE_OFFLINE_PUSH set to false, meaning the
            // toggle was saved rather than only drawn.
            StandIn.waitFor(() -> user().getPreferenceList().contains(
                    UserPreference.newBuilder().setName(PreferenceName.DEVICE_OFFLINE_PUSH).setValue(false).build()));
            assertFalse(offline.isChecked());
        } finally {
            server.store.put(sam, null);
        }
    }

    @Test
    public void aNotificationStaysOnWhenItsSaveFails() throws Exception {
        AccountSettingsActivity settings = open();
        tap(settings, "Notifications");
        CompoundButton offline = (CompoundButton) withText(settings.getWindow().getDecorView(), "A device goes offline");
        StandIn.waitFor(offline::isChecked);

        // Makes the next UpdateUserPreference call on the server fail. The app must show the
        // network error and put the switch back to checked, and since nothing is saved no restore
        // is needed.
        server.store.failNext.add("UpdateUserPreference");
        offline.performClick();
        StandIn.waitFor(() -> shows(settings.getWindow().getDecorView(), "network unreachable") != null);
        StandIn.waitFor(offline::isChecked);
    }

    @Test
    public void changesTheUnits() throws Exception {
        User sam = user();
        try {
            AccountSettingsActivity settings = open();
            tap(settings, "Units");
            // Picking Metric saves IS_METRIC true and returns to the menu, which then shows the
            // chosen unit.
            tap(settings, "Metric");
            StandIn.waitFor(() -> settings.getCurrentFragment() instanceof AccountSettingsActivity.MenuFragment);
            assertTrue(user().getPreferenceList().contains(UserPreference.newBuilder().setName(PreferenceName.IS_METRIC).setValue(true).build()));
            StandIn.waitFor(() -> shown(settings).contains("Metric"));
        } finally {
            server.store.put(sam, null);
        }
    }

    @Test
    public void signsOut() throws Exception {
        AccountSettingsActivity settings = open();
        // Signing out leaves the core NOTLOGGEDIN and starts login with FLAG_ACTIVITY_CLEAR_TASK,
        // so back cannot return to signed-in screens.
        tap(settings, "Sign out");
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        assertEquals(CoreState.NOTLOGGEDIN, core.getState().value);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void godModeShowsTheAppAsAnotherUser() throws Exception {
        // another account, with a home of its own, made as its user would
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        // The second account is created through the core's own request, and the user in the
        // response supplies the id entered later.
        User lee = ((CreateUserAndVirtualIrrigationControllerResponse) call(core, CreateUserAndVirtualIrrigationControllerRequest.newBuilder()
                .setFirstName("Lee").setLastName("Park").setEmailAddress("lee@example.com").setPassword("pine77").build())).getUser();
        // Signs in as the new account so the property below is created as its own, then signs out
        // so the seeded user can sign in through open().
        core.signIn("lee@example.com", "pine77");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        call(core, CreatePropertyRequest.newBuilder().setName("Lake House").build());
        core.signOut();

        AccountSettingsActivity settings = open();
        StandIn.waitFor(() -> shows(settings.getWindow().getDecorView(), "God mode") != null);
        // Before masquerading, the seeded user's settings do not show the id user-1.
        assertNull("not masquerading", shows(settings.getWindow().getDecorView(), "user-1"));
        tap(settings, "God mode");
        // Waits until Done has a click listener, so the tap is not lost on a dialog still being
        // built.
        StandIn.waitFor(() -> shows(settings.getWindow().getDecorView(), "Done") != null
                && shows(settings.getWindow().getDecorView(), "Done").hasOnClickListeners());
        // The id of the account to show the app as goes into the dialog's field.
        Screen.field(settings.getWindow().getDecorView()).setText(lee.getId());
        tap(settings, "Done");
        StandIn.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);

        // Masquerading restarts through the splash, which goes on to the device list.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        StandIn.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The list now shows the second account's property and not the seeded user's controller.
        StandIn.waitFor(() -> shown(devices).contains("Lake House"));
        assertFalse(shown(devices).contains("Front Yard Controller"));

        AccountSettingsActivity again = openFromDeviceList(devices);
        // Account settings now shows the masqueraded account's id.
        StandIn.waitFor(() -> shown(again).contains(lee.getId()));
    }
}
