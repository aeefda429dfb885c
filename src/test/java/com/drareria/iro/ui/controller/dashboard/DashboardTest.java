package com.drareria.iro.ui.controller.dashboard;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.texts;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.drareria.api.device.ControllerState;
import com.drareria.iro.R;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The seeded controller's dashboard, opened on its zones as EntryBehaviour.goToDashboard opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private DashboardActivity dashboard;

    @Before
    public void open() throws Exception {
        StandIn.signIn();
        dashboard = StandIn.openDashboard("loc-1", DashboardAction.ZONES);
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(List.of("Front Yard", "Front Lawn", "Flower Beds")));
    }

    @Test
    public void showsTheControllerAndItsZones() {
        // open() waits for the name and the zones
    }

    @Test
    public void quickRunsAZone() throws Exception {
        dashboard.findViewById(R.id.play_fab).performClick();
        View quickRun = dashboard.findViewById(R.id.remote_quickrunsheet);
        StandIn.waitFor(() -> shows(quickRun, "Front Lawn") != null);
        ((View) shows(quickRun, "Front Lawn").getParent()).performClick();
        StandIn.waitFor(() -> withText(quickRun, "Next").hasOnClickListeners());
        withText(quickRun, "Next").performClick(); // one zone: its duration, then it runs
        StandIn.waitFor(() -> dashboard.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddMinutesFragment && f.getView() != null));
        dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddMinutesFragment)
                .forEach(f -> withText(f.requireView(), "Add").performClick());
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getState() == ControllerState.State.WATERING);
        assertEquals(1, server.store.get(ControllerState.class, "ctl-1").getCurrentRunningZone().getZoneNumber());
        server.store.put(server.store.get(ControllerState.class, "ctl-1").toBuilder().setState(ControllerState.State.IDLE)
                .clearCurrentRunningZone().clearCurrentRunningSchedule().build(), "ctl-1");
    }
}
