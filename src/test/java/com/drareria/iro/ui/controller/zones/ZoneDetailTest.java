package com.drareria.iro.ui.controller.zones;

import static com.drareria.iro.ui.het.Screen.texts;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drareria.api.device.ControllerState;
import com.drareria.iro.R;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.controller.zones.details.activity.ZoneDetailActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A seeded zone's detail, opened as the usage screen opens it; a zone runs from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneDetailTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private static ZoneDetailActivity open() throws Exception {
        StandIn.signIn();
        Activity usage = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneDetailActivity.Companion.start(usage, "zone-1-2", "loc-1", "ctl-1", true);
        ZoneDetailActivity detail = Robolectric.buildActivity(ZoneDetailActivity.class, shadowOf(usage).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> texts(detail.getWindow().getDecorView(), new ArrayList<>()).contains("Flower Beds"));
        return detail;
    }

    @Test
    public void showsTheSeededZone() throws Exception {
        assertTrue(open().getViewModel().getZoneLoaded());
    }

    @Test
    public void runsTheZone() throws Exception {
        ControllerState idle = server.store.get(ControllerState.class, "ctl-1").toBuilder().setState(ControllerState.State.IDLE)
                .clearCurrentRunningZone().clearCurrentRunningSchedule().build();
        server.store.put(idle, "ctl-1");
        ZoneDetailActivity detail = open();
        StandIn.waitFor(() -> !detail.getViewModel().isLoading());
        detail.findViewById(R.id.play_fab).performClick();
        StandIn.waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddMinutesFragment
                && f.getView() != null && withText(f.getView(), "Add") != null && withText(f.getView(), "Add").hasOnClickListeners()));
        detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddMinutesFragment)
                .forEach(f -> withText(f.requireView(), "Add").performClick()); // 10 minutes
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getCurrentRunningZone().getZoneNumber() == 2);
        ControllerState running = server.store.get(ControllerState.class, "ctl-1");
        assertEquals(600, running.getCurrentRunningZone().getEnd().getSeconds() - running.getCurrentRunningZone().getStart().getSeconds());
        server.store.put(idle, "ctl-1");
    }
}
