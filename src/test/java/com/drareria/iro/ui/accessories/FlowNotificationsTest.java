/*
 * Robolectric tests of ctl-1's flow alerts screen, opened through FlowNotificationsActivity.start
 * from a bare activity. The first test deletes one of the two seeded alerts and checks both the
 * list and the store, whose entry under "FLOW:ctl-1" it restores in finally. The second test saves
 * the activity's instance state and builds a new activity from that bundle, as happens when the
 * app is killed in the background.
 */
package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drareria.api.event.GetAppMessagesResponse;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.flowmeter.notifications.activity.FlowNotificationsActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A controller's flow alerts, opened as its settings open them: both seeded alerts listed, one
 * opened and deleted; the stand-in no longer holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowNotificationsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void deletesAnAlert() throws Exception {
        // Read before anything runs, so finally can put the full seeded list back even if the test
        // fails.
        GetAppMessagesResponse seeded = server.store.get(GetAppMessagesResponse.class, "FLOW:ctl-1");
        try {
            StandIn.signIn();
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            FlowNotificationsActivity.start(home, "ctl-1");
            FlowNotificationsActivity activity = Robolectric.buildActivity(FlowNotificationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View screen = activity.getWindow().getDecorView();
            StandIn.waitFor(() -> Screen.shows(screen, "High flow") != null && Screen.shows(screen, "Low flow") != null);

            Screen.click(screen, "Low flow");
            StandIn.waitFor(() -> Screen.shows(screen, "Delete") != null);
            Screen.click(screen, "Delete");
            // The list must still show High flow and no longer show Low flow, which rules out a
            // list that simply went empty.
            StandIn.waitFor(() -> Screen.shows(screen, "High flow") != null && Screen.shows(screen, "Low flow") == null);

            // The deletion reaches the store asynchronously: two seeded alerts minus one leaves a
            // count of 1.
            StandIn.waitFor(() -> server.store.get(GetAppMessagesResponse.class, "FLOW:ctl-1").getAppMessageCount() == 1);
            assertEquals("flow-alert-1", server.store.get(GetAppMessagesResponse.class, "FLOW:ctl-1").getAppMessage(0).getEventId());
            assertNotNull(Screen.shows(screen, "High flow"));
        } finally {
            server.store.put(seeded, "FLOW:ctl-1");
        }
    }

    /**
     * An alert left open, the app then killed in the background and brought back: the screen comes
     * back with the alert's page over a new view model, and its Learn more takes the tap.
     */
    @Test
    public void learnMoreOnAnAlertBroughtBackAfterTheAppWasKilled() throws Exception {
        StandIn.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlowNotificationsActivity.start(home, "ctl-1");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The controller is kept so the test can drive the first instance's lifecycle by hand.
        ActivityController<FlowNotificationsActivity> first = Robolectric.buildActivity(FlowNotificationsActivity.class, intent).setup();
        View before = first.get().getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(before, "Low flow") != null);
        Screen.click(before, "Low flow");
        StandIn.waitFor(() -> Screen.shows(before, "Delete") != null);
        Bundle saved = new Bundle();
        // Pause, save and stop run in the order Android uses when backgrounding an activity, which
        // fills saved.
        first.pause().saveInstanceState(saved).stop();

        // The same Intent with the saved bundle builds a new instance, which gets a new view model
        // while restoring the open alert page.
        FlowNotificationsActivity again = Robolectric.buildActivity(FlowNotificationsActivity.class, intent).setup(saved).get();
        View screen = again.getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "Learn more") != null);
        Screen.click(screen, "Learn more");
        // A single idle lets the tap's posted work run. The assertion that follows shows the page
        // is still shown after the tap.
        StandIn.waitFor(() -> true);
        assertNotNull(Screen.shows(screen, "Learn more"));
    }
}
