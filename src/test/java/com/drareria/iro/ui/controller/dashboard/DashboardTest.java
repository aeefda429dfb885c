package com.drareria.iro.ui.controller.dashboard;

import static com.drareria.iro.ui.het.Screen.texts;
import static org.junit.Assert.assertEquals;

import com.drareria.api.device.ControllerState;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;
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
        QuickRunViewModel quickRun = dashboard.getQuickRunViewModel();
        StandIn.waitFor(() -> !quickRun.zones.isEmpty());
        quickRun.zones.get(0).setSelected(true);
        quickRun.userOrderedZones.addAll(quickRun.getSelectedZones());
        quickRun.runZones();
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getState() == ControllerState.State.WATERING);
        assertEquals(1, server.store.get(ControllerState.class, "ctl-1").getCurrentRunningZone().getZoneNumber());
    }
}
