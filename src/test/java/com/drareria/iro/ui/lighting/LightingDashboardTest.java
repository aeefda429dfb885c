package com.drareria.iro.ui.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.apiv4.lighting.grpc.LightingZone;
import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState.LightingZoneState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The seeded lighting area's dashboard, started as the devices list starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LightingDashboardTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void showsTheAreaAndTurnsAZoneOn() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LightingDashboardActivity.start(home, "area-1");
        LightingDashboardActivity dashboard = Robolectric.buildActivity(LightingDashboardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> Screen.texts(dashboard).contains("Evening"));
        assertTrue(Screen.texts(dashboard).containsAll(List.of("Front Yard Lights", "Path Lights", "Tree Uplights")));

        dashboard.getViewModel().onZoneToggled(dashboard.getViewModel().getZones().getValue().get(0), true);
        StandIn.waitFor(() -> server.store.get(LightingZone.class, "lzone-1").getReportedState().getState() == LightingZoneState.ON);
        assertEquals(LightingZoneState.OFF, server.store.get(LightingZone.class, "lzone-2").getReportedState().getState());
    }
}
