package com.drareria.iro.ui.controller.zones;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.zones.details.activity.ZoneDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A seeded zone's detail, opened as the usage screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneDetailTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void showsTheSeededZone() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        Activity usage = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneDetailActivity.Companion.start(usage, "zone-1-2", "loc-1", "ctl-1", true);
        ZoneDetailActivity detail = Robolectric.buildActivity(ZoneDetailActivity.class, shadowOf(usage).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> texts(detail.getWindow().getDecorView(), new ArrayList<>()).contains("Flower Beds"));
        assertTrue(detail.getViewModel().getZoneLoaded());
    }
}
