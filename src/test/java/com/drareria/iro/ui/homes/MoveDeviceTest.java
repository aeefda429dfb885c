package com.drareria.iro.ui.homes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareria.apiv4.core.grpc.ResourceId;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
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
        for (String id : List.of("home-greenhouse", "home-orchard"))
            if (server.store.find(Property.class, id) != null) server.store.delete(Property.class, id);
    }

    private static TextView shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shows(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void movesAControllerToAnotherHome() throws Exception {
        server.store.put(Property.newBuilder().setId("home-greenhouse").setName("Greenhouse")
                .addEntities(Entity.newBuilder().setId("loc-greenhouse")).build(), null);
        server.store.put(Property.newBuilder().setId("home-orchard").setName("Orchard").build(), null);
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);

        // as DeviceSettingsActivity.startMoveDeviceActivity starts it
        BaseActivity settings = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MoveDeviceActivity.Companion.start(settings, "loc-greenhouse", null,
                ResourceId.newBuilder().setLocationId("loc-greenhouse").build(), false);
        MoveDeviceActivity move = Robolectric.buildActivity(MoveDeviceActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> shows(move.getWindow().getDecorView(), "Orchard") != null);
        shows(move.getWindow().getDecorView(), "Orchard").performClick();

        StandIn.waitFor(() -> server.store.get(Property.class, "home-orchard").getEntitiesList().stream()
                .anyMatch(entity -> entity.getId().equals("loc-greenhouse")));
        assertTrue(server.store.get(Property.class, "home-greenhouse").getEntitiesList().isEmpty());
    }
}
