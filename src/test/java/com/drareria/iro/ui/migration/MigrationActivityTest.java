/*
 * Drives the migration activity in two tests. Each test starts it from a bare host activity with
 * an email, a password and a token, then builds it from the intent that start recorded on the
 * host's shadow. With "v1-token" the flow reaches the complete fragment, and Continue finishes it
 * with the core service READY and the devices screen started next. With the other call it lands on
 * the failure fragment, whose Cancel starts the login screen and finishes. The server is started
 * once for the class and is not kept, because neither test reads its store.
 */
package com.drareria.iro.ui.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.login.activity.LoginActivity;
import com.drareria.iro.ui.migration.activity.MigrationActivity;
import com.drareria.iro.ui.migration.activity.MigrationActivity$$CompleteFragment;
import com.drareria.iro.ui.wizard.FailureFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Account migration (older screen), opened by the intent {@link MigrationActivity#start} builds.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /**
     * The media info provider is set before the activity builds, because Robolectric's
     * ShadowMediaPlayer needs info for any data source it is given; here every source gets a 1000
     * ms duration and no preparation delay.
     */
    @Test
    public void migrationCompletesThenSignsIn() throws Exception {
        // the complete screen plays a video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MigrationActivity.start(host, "sam@example.com", "garden123", "v1-token");
        // Under Robolectric, start only records the intent on the host's shadow, so the activity
        // is built by hand from getNextStartedActivity.
        MigrationActivity migration = Robolectric.buildActivity(MigrationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> migration.getCurrentFragment() instanceof MigrationActivity$$CompleteFragment);
        View complete = migration.getCurrentFragment().getView();
        assertNotNull(Screen.shows(complete, "Your account is up to date."));
        Screen.shows(complete, "Continue").performClick();
        // Continue finishes the activity asynchronously, so the core state and the next started
        // intent are read only after isFinishing turns true.
        StandIn.waitFor(migration::isFinishing);
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        assertEquals(CoreState.READY, core.getState().value);
        assertEquals("com.drareria.iro.ui.devices.activity.DevicesActivity",
                shadowOf(migration).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedMigrationReturnsToSignIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MigrationActivity.start(host, "sam@example.com", "garden123", "");
        MigrationActivity migration = Robolectric.buildActivity(MigrationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The failure fragment is looked up in the R.id.content container by id, rather than
        // through getCurrentFragment as the complete case does.
        StandIn.waitFor(() -> migration.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FailureFragment);
        View failure = migration.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        assertNotNull(Screen.shows(failure, "Something went wrong"));
        Screen.shows(failure, "Cancel").performClick();
        // No wait comes before these checks: the login intent and the finishing state are expected
        // to hold right after the Cancel click.
        assertEquals(LoginActivity.class.getName(), shadowOf(migration).getNextStartedActivity().getComponent().getClassName());
        assertTrue(migration.isFinishing());
    }
}
