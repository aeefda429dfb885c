package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        // Keeps the seeded alerts so finally can restore both. Other tests and reruns need them.
        GetAppMessagesResponse seeded = server.store.get(GetAppMessagesResponse.class, "FLOW:ctl-1");
        try {
            StandIn.signIn();
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            FlowNotificationsActivity.start(home, "ctl-1");
            FlowNotificationsActivity activity = Robolectric.buildActivity(FlowNotificationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View screen = activity.getWindow().getDecorView();
            // Waits until both alerts are listed, so the click on Low flow does not miss.
            StandIn.waitFor(() -> Screen.shows(screen, "High flow") != null && Screen.shows(screen, "Low flow") != null);

            Screen.click(screen, "Low flow");
            StandIn.waitFor(() -> Screen.shows(screen, "Delete") != null);
            Screen.click(screen, "Delete");
            // The screen must drop Low flow and keep High flow before the server is checked.
            StandIn.waitFor(() -> Screen.shows(screen, "High flow") != null && Screen.shows(screen, "Low flow") == null);

            // The deletion reaches the server asynchronously. The single remaining message must be
            // flow-alert-1.
            StandIn.waitFor(() -> server.store.get(GetAppMessagesResponse.class, "FLOW:ctl-1").getAppMessageCount() == 1);
            assertEquals("flow-alert-1", server.store.get(GetAppMessagesResponse.class, "FLOW:ctl-1").getAppMessage(0).getEventId());
            assertNotNull(Screen.shows(screen, "High flow"));
        } finally {
            // The key is given explicitly because the response is stored under "FLOW:ctl-1", not
            // under an id of its own.
            server.store.put(seeded, "FLOW:ctl-1");
        }
    }
}
