/*
 * Registers an account through the UI, starting from the sign-in screen built by StartTest's
 * helper and following the intent its Create account button starts. The form is submitted three
 * times against the server started once for the class. The first try has a confirmation that does
 * not match and is refused on the form with no user stored. The second uses an address the store
 * already holds and gets the server's message, with still one such user. The third succeeds, and
 * the test then checks the core state and the stored user. Fields keep their values between tries,
 * so each step retypes only what changes, and every asynchronous result is awaited with
 * StandIn.waitFor.
 */
package com.drareria.iro.ui;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drareria.api.user.User;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.registration.activity.RegistrationActivity;
import com.drareria.server.StandInServer;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Creating an account from the sign-in screen (not with an email address an account has): the
 * stand-in then holds the user, who is signed in;
 * DONE opens the new account's device list, which holds none of the seeded account's homes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Set once in the class setup; the test reads its store directly to see which users exist.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * The id must name a TextInputLayout; the text goes into its inner EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    private static List<String> shown(Activity activity) {
        // Collects text from the whole window, dialogs excluded, through Screen.texts on the decor
        // view.
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void registersFromTheSignInScreen() throws Exception {
        // The controller, not just the activity, is kept so the sign-in screen can be paused and
        // stopped later.
        ActivityController<LoginActivity> login = StartTest.signInScreenController();
        shows(login.get().getWindow().getDecorView(), "Create account").performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a later peek sees
        // only activities started after this point.
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // Sign-in is paused and stopped as it would be when covered, but it is not finished.
        login.pause().stop();
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
        // The create button's listener is attached asynchronously, and a click before then would
        // have no effect.
        StandIn.waitFor(() -> activity.findViewById(R.id.registration_create).hasOnClickListeners());
        type(activity, R.id.registration_firstname, "Robin");
        type(activity, R.id.registration_lastname, "Hale");
        type(activity, R.id.registration_email, "robin@example.com");
        type(activity, R.id.registration_password, "sprout42");
        // The confirmation differs from the password, so this first submission must fail on the
        // form.
        type(activity, R.id.registration_passwordconfirm, "sprout24");
        activity.findViewById(R.id.registration_create).performClick();
        StandIn.waitFor(() -> ((TextInputLayout) activity.findViewById(R.id.registration_passwordconfirm)).getError() != null);
        assertEquals("The passwords do not match.", ((TextInputLayout) activity.findViewById(R.id.registration_passwordconfirm)).getError().toString());
        // No stored user has the new address, so the mismatch stopped before any account was
        // created.
        assertFalse(server.store.list(User.class, null).stream().anyMatch(u -> u.getEmailAddress().equals("robin@example.com")));

        // an email address that an account already has is refused by the server, which says so
        type(activity, R.id.registration_email, "sam@example.com");
        // The confirmation now matches, so only the email decides the outcome of this try.
        type(activity, R.id.registration_passwordconfirm, "sprout42");
        activity.findViewById(R.id.registration_create).performClick();
        StandIn.waitFor(() -> shown(activity).contains("An account already uses sam@example.com."));
        // The existing address still belongs to exactly one user; the refusal added no duplicate.
        assertEquals(1, server.store.list(User.class, null).stream().filter(u -> u.getEmailAddress().equals("sam@example.com")).count());

        // The names and password typed earlier are still in place, so only the email is changed
        // back.
        type(activity, R.id.registration_email, "robin@example.com");
        activity.findViewById(R.id.registration_create).performClick();
        StandIn.waitFor(() -> shown(activity).contains("Your account is ready."));
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        assertEquals(CoreState.READY, core.getState().value);
        // The user id held by the core's user state is the key for the stored User.
        User user = server.store.get(User.class, core.getUserState().userId);
        assertEquals("Robin", user.getFirstName());
        assertEquals("robin@example.com", user.getEmailAddress());
        // peek leaves the queue unchanged; null means sign-in started nothing more while
        // registration ran.
        assertNull("sign-in stays beneath", shadowOf(login.get()).peekNextStartedActivity());

        // Done is found by its shown text, and the test waits until a listener is attached before
        // clicking.
        StandIn.waitFor(() -> shows(activity.getWindow().getDecorView(), "Done").hasOnClickListeners());
        shows(activity.getWindow().getDecorView(), "Done").performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicesActivity.class.getName(), next.getComponent().getClassName());
        // The device list is built from the intent that Done started, so it carries whatever
        // extras registration put in it.
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class, next).setup().get();
        // the prompt follows a load that ends once the list has started; here the stand-in may answer
        // before the start, and the user pulls the list to refresh
        devices.refresh();
        // Waiting for this text shows the list has loaded; only then is the absence of the seeded
        // names meaningful.
        StandIn.waitFor(() -> shown(devices).contains("Your account is ready."));
        assertFalse(shown(devices).contains("Front Yard Controller"));
        assertFalse(shown(devices).contains("Home"));
    }
}
