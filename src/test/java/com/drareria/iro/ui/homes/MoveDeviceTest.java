/*
 * Seeds two homes in the shared server store and starts MoveDeviceActivity for the location held
 * by the first home. It picks the second home by name and then checks, in the store, that the
 * location moved from one home to the other. The @After deletes both homes whether the test passed
 * or not, so a rerun in the same class starts without leftovers.
 */
package com.drareria.iro.ui.homes;

import static com.drareria.iro.ui.het.Screen.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.apiv4.core.grpc.ResourceId;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.homes.move.activity.MoveDeviceActivity;
import com.drareria.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Moving a controller's site to another home, started as the controller's settings start it. The
 * homes are made by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveDeviceTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @After
    public void removeMadeHomes() {
        // Deletes a home only if it exists, since a test that fails early may not have made both.
        for (String id : List.of("home-greenhouse", "home-orchard"))
            if (server.store.find(Property.class, id) != null) server.store.delete(Property.class, id);
    }

    @Test
    public void movesAControllerToAnotherHome() throws Exception {
        // Greenhouse holds the loc-greenhouse entity that is to move; Orchard Hill starts with no
        // entities.
        server.store.put(Property.newBuilder().setId("home-greenhouse").setName("Greenhouse")
                .addEntities(Entity.newBuilder().setId("loc-greenhouse")).build(), null);
        server.store.put(Property.newBuilder().setId("home-orchard").setName("Orchard Hill").build(), null);
        StandIn.signIn();

        // as DeviceSettingsActivity.startMoveDeviceActivity starts it
        BaseActivity settings = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MoveDeviceActivity.Companion.start(settings, "loc-greenhouse", null,
                ResourceId.newBuilder().setLocationId("loc-greenhouse").build(), false);
        MoveDeviceActivity move = Robolectric.buildActivity(MoveDeviceActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The home list fills in after the screen is set up. Tapping Orchard Hill is the only
        // action taken before the server is checked.
        StandIn.waitFor(() -> shows(move.getWindow().getDecorView(), "Orchard Hill") != null);
        shows(move.getWindow().getDecorView(), "Orchard Hill").performClick();

        // The entity is first waited for under Orchard Hill; then Greenhouse must be left with no
        // entities, so the location was moved rather than copied.
        StandIn.waitFor(() -> server.store.get(Property.class, "home-orchard").getEntitiesList().stream()
                .anyMatch(entity -> entity.getId().equals("loc-greenhouse")));
        assertTrue(server.store.get(Property.class, "home-greenhouse").getEntitiesList().isEmpty());
    }
}
