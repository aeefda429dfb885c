/*
 * Signs in, opens the lighting dashboard from the devices list and checks that the scene and three
 * zone names show. It then taps the first toggleable node and polls the server's store until zone
 * lzone-1 reports ON while lzone-2 stays OFF. The server is started once for the class and is
 * shared through the static field.
 */
package com.drareria.iro.ui.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsProperties;

import com.drareria.apiv4.lighting.grpc.LightingZone;
import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState.LightingZoneState;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The seeded lighting area's dashboard, opened from the devices list: its zones and scenes, a zone
 * turned on with its switch.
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
        LightingDashboardActivity dashboard = StandIn.openFromDevices("Lighting", LightingDashboardActivity.class);
        // The texts are read only once for the containsAll check, so the wait on the scene name
        // comes first and ensures the area has loaded before the zones are asserted.
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).contains("Evening"));
        assertTrue(Screen.texts(dashboard).containsAll(List.of("Front Yard Lights", "Path Lights", "Tree Uplights")));

        // the first zone's switch
        Screen.tap(dashboard, node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()));
        StandIn.waitFor(() -> server.store.get(LightingZone.class, "lzone-1").getReportedState().getState() == LightingZoneState.ON);
        // lzone-2 staying OFF shows that the tap reached only the first switch and not every zone.
        assertEquals(LightingZoneState.OFF, server.store.get(LightingZone.class, "lzone-2").getReportedState().getState());
    }
}
