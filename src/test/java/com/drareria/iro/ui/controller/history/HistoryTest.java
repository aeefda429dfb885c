package com.drareria.iro.ui.controller.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drareria.generated.EntryPoints;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.history.activity.HistoryActivity;
import com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The seeded location's history, opened as the controller settings open it and by deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static HistoryViewModel open(Intent intent) throws Exception {
        StandIn.signIn();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        return (HistoryViewModel) history.getViewModel();
    }

    @Test
    public void showsSeededEvents() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        HistoryActivity.start(settings, "loc-1");
        HistoryViewModel viewModel = open(shadowOf(settings).getNextStartedActivity());
        StandIn.waitFor(() -> viewModel.events.size() == 2);
        assertEquals("Morning Lawn watered Front Lawn for 20 minutes", ((StateWithEvents.HistoricEvent) viewModel.events.get(0)).summary);
    }

    /**
     * A deep link names the screen and the location.
     */
    @Test
    public void opensByDeepLink() throws Exception {
        Context app = DrareriaApplication.getInstance();
        HistoryViewModel viewModel = open(EntryPoints.viaUri(app, Uri.parse("drareria://history?locationid=loc-1")));
        StandIn.waitFor(() -> viewModel.events.size() == 2);
    }
}
