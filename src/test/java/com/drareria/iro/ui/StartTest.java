/*
 * Checks the app's start with the server started once for the class. signInScreenController
 * launches the splash with a launcher intent, waits for it to start another activity, asserts that
 * activity is LoginActivity and builds it. signIn fills both fields and taps the button. The tests
 * check the field labels, a successful sign-in with the seeded account, and the errors for an
 * empty and for a wrong password.
 */
package com.drareria.iro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.splash.activity.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the launcher, sign-in with the stand-in's seeded account and a refused password.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /**
     * Gives up the controller for tests that never drive the activity's lifecycle.
     */
    static LoginActivity signInScreen() throws Exception {
        return signInScreenController().get();
    }

    /**
     * The sign-in screen as the launcher opens it, signed out.
     */
    static ActivityController<LoginActivity> signInScreenController() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The splash starts its next activity asynchronously; peek keeps the intent queued for the
        // next line.
        StandIn.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume; the controller is returned so callers such as
        // RegistrationTest can pause and stop sign-in later.
        return Robolectric.buildActivity(LoginActivity.class, next).setup();
    }

    /**
     * Both ids must name TextInputLayouts; the click is immediate, but any server answer arrives
     * later.
     */
    static void signIn(LoginActivity login, String email, String password) {
        ((TextInputLayout) login.findViewById(R.id.login_email)).getEditText().setText(email);
        ((TextInputLayout) login.findViewById(R.id.login_password)).getEditText().setText(password);
        login.findViewById(R.id.login_signin).performClick();
    }

    @Test
    public void launcherShowsSignIn() throws Exception {
        LoginActivity login = signInScreen();
        assertEquals("Sign in", ((TextView) login.findViewById(R.id.login_title)).getText().toString());
        assertEquals("Email", ((TextInputLayout) login.findViewById(R.id.login_email)).getHint().toString());
        assertEquals("Password", ((TextInputLayout) login.findViewById(R.id.login_password)).getHint().toString());
    }

    @Test
    public void signInOpensHome() throws Exception {
        LoginActivity login = signInScreen();
        signIn(login, "sam@example.com", "garden123");
        // A successful sign-in finishes the login activity, so waiting for isFinishing waits for
        // the round trip.
        StandIn.waitFor(login::isFinishing);
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        assertEquals(CoreState.READY, core.getState().value);
        assertEquals("user-1", core.getUserState().userId);
        assertEquals("com.drareria.iro.ui.devices.activity.DevicesActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsError() throws Exception {
        LoginActivity login = signInScreen();
        TextInputLayout password = login.findViewById(R.id.login_password);
        signIn(login, "sam@example.com", "");
        // Read with no wait, so the empty-password error is set during the click itself, before
        // any request.
        assertEquals("Enter your password.", password.getError().toString());

        signIn(login, "sam@example.com", "weeds");
        // The wrong password is refused only after the server answers, so this error needs a wait.
        StandIn.waitFor(() -> password.getError() != null);
        assertEquals("The email or password is incorrect.", password.getError().toString());
        assertNull(((TextInputLayout) login.findViewById(R.id.login_email)).getError());
        // The refusal leaves the email field without an error and the sign-in button enabled for
        // another try.
        assertTrue(login.findViewById(R.id.login_signin).isEnabled());
    }
}
