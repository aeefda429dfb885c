package com.drareria.iro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drareria.api.user.User;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.ui.registration.activity.RegistrationActivity;
import com.drareria.server.StandInServer;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Creating an account: the stand-in then holds the user, who is signed in; DONE opens the device
 * list offering to add a device.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private static void type(RegistrationActivity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void createsAccountAndSignsIn() throws Exception {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class,
                RegistrationActivity.createIntent(DrareriaApplication.getInstance())).setup().get();
        type(activity, R.id.registration_firstname, "Robin");
        type(activity, R.id.registration_lastname, "Hale");
        type(activity, R.id.registration_email, "robin@example.com");
        type(activity, R.id.registration_password, "sprout42");
        activity.findViewById(R.id.registration_create).performClick();
        StandIn.waitFor(() -> activity.getCurrentFragment() instanceof RegistrationActivity.CompleteFragment);

        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        assertEquals(CoreState.READY, core.getState().value);
        User user = server.store.get(User.class, core.getUserState().userId);
        assertEquals("Robin", user.getFirstName());
        assertEquals("robin@example.com", user.getEmailAddress());

        StandIn.waitFor(() -> activity.findViewById(R.id.registration_complete_done).hasOnClickListeners());
        activity.findViewById(R.id.registration_complete_done).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.drareria.iro.ui.devices.activity.DevicesActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("NEW_ACCOUNT_ADDED", false));
    }
}
