/*
 * Opens the history screen for location loc-1 in two ways, from the intent HistoryActivity.start
 * fires and from a deep link that EntryPoints.viaUri resolves, then waits until the seeded events'
 * texts appear. The server is started once for the class, and each test signs in through open
 * before the activity is built.
 */
package com.drareria.iro.ui.controller.history;

import static com.drareria.iro.ui.het.Screen.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drareria.generated.EntryPoints;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.history.activity.HistoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The seeded location's history, opened as the controller settings open it and by deep link: its
 * events show with their titles and summaries.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Runs once before any test, so every test in the class shares one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /**
     * Signs in first so the sign-in is in place when setup() creates and starts the activity;
     * returns the decor view so shows searches the whole window.
     */
    private static View open(Intent intent) throws Exception {
        StandIn.signIn();
        return Robolectric.buildActivity(HistoryActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void showsSeededEvents() throws Exception {
        // A plain activity acts as the caller: start records its intent on the shadow, and
        // getNextStartedActivity reads it back for open.
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        HistoryActivity.start(settings, "loc-1");
        View history = open(shadowOf(settings).getNextStartedActivity());
        // All three texts must show at once: one event's summary, and another event's title and
        // summary.
        StandIn.waitFor(() -> shows(history, "Morning Lawn watered Front Lawn for 20 minutes") != null
                && shows(history, "Controller offline") != null && shows(history, "Front Yard Controller went offline") != null);
    }

    /**
     * A deep link names the screen and the location.
     */
    @Test
    public void opensByDeepLink() throws Exception {
        Context app = DrareriaApplication.getInstance();
        // The link carries the location as its locationid query parameter, in place of the intent
        // extra start would set.
        View history = open(EntryPoints.viaUri(app, Uri.parse("drareria://history?locationid=loc-1")));
        StandIn.waitFor(() -> shows(history, "Morning Lawn watered Front Lawn for 20 minutes") != null);
    }
}
