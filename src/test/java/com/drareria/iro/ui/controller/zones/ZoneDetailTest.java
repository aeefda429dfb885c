/*
 * Opens a seeded zone's detail from its row on loc-1's zones tab, then checks month paging of its
 * usage, the soil moisture graph, the settings link, and running the zone from the play button and
 * stopping it in the player. The server's store is read to check the run and written to put ctl-1
 * back to idle before and after it.
 */
package com.drareria.iro.ui.controller.zones;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.WebView;

import com.drareria.api.device.ControllerState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.controller.zones.details.activity.SoilMoistureGraphActivity;
import com.drareria.iro.ui.controller.zones.details.activity.ZoneDetailActivity;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A seeded zone's detail, opened from its row on the dashboard's zones tab: its soil moisture and
 * settings open from it, and the zone runs from it and stops in its player.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneDetailTest {
    /**
     * Kept from the class setup so tests can read and write the server's store.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * Waits until the text is shown and clickable before clicking it.
     */
    private static void tap(View root, String text) throws InterruptedException {
        StandIn.waitFor(() -> withText(root, text) != null && withText(root, text).hasOnClickListeners());
        withText(root, text).performClick();
    }

    private static ZoneDetailActivity open(String zone) throws Exception {
        StandIn.signIn();
        DashboardActivity dashboard = StandIn.openDashboard("loc-1", DashboardAction.ZONES);
        View zones = dashboard.getWindow().getDecorView();
        // The row's listener sits on the parent of the zone's text, so that parent is clicked.
        StandIn.waitFor(() -> shows(zones, zone) != null && ((View) shows(zones, zone).getParent()).hasOnClickListeners());
        ((View) shows(zones, zone).getParent()).performClick();
        ZoneDetailActivity detail = Robolectric.buildActivity(ZoneDetailActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The zone's name on the detail marks its load as done.
        StandIn.waitFor(() -> shows(detail.getWindow().getDecorView(), zone) != null);
        return detail;
    }

    @Test
    public void opensItsSoilMoistureAndSettings() throws Exception {
        ZoneDetailActivity detail = open("Flower Beds");
        View root = detail.getWindow().getDecorView();
        // The current month's heading, full month name and year followed by " usage".
        String thisMonth = DateFormat.format("MMMM yyyy", new Date()) + " usage";
        StandIn.waitFor(() -> shows(root, thisMonth) != null);
        tap(root, "Previous"); // a month of usage back
        // The heading must be gone and the moisture row shown before that row is tapped.
        StandIn.waitFor(() -> shows(root, thisMonth) == null && shows(root, "Soil moisture 42%") != null);
        tap(root, "Soil moisture 42%");
        Intent graph = shadowOf(detail).getNextStartedActivity();
        assertEquals(SoilMoistureGraphActivity.class.getName(), graph.getComponent().getClassName());
        ShadowWebView page = shadowOf((WebView) Robolectric.buildActivity(SoilMoistureGraphActivity.class, graph).setup().get().findViewById(R.id.webview));
        // The graph page is loaded for zone-1-2, the same zone id the settings intent carries
        // below.
        assertTrue(page.getLastLoadedUrl().contains("/zones/zone-1-2/moisture-graph?"));
        // The page must be sent the app's current bearer token in its Authorization header.
        assertEquals("Bearer " + DrareriaApplication.getInstance().getCoreServiceComponent().coreService().getBearerToken(), page.getLastAdditionalHttpHeaders().get("Authorization"));
        tap(root, "Edit");
        Intent settings = shadowOf(detail).getNextStartedActivity();
        assertEquals(ZoneSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("zone-1-2", settings.getStringExtra(BaseActivity.EXTRA_ZONEID));
    }

    @Test
    public void runsTheZone() throws Exception {
        // An idle copy with no running zone or schedule, put in before the run and again in
        // finally so other tests find ctl-1 idle.
        ControllerState idle = server.store.get(ControllerState.class, "ctl-1").toBuilder().setState(ControllerState.State.IDLE)
                .clearCurrentRunningZone().clearCurrentRunningSchedule().build();
        server.store.put(idle, "ctl-1");
        ZoneDetailActivity detail = open("Flower Beds");
        // The play button is touched only once loading has ended.
        StandIn.waitFor(() -> !detail.getViewModel().isLoading());
        Screen.touch(detail.findViewById(R.id.play_fab));
        // Waits until an AddMinutesFragment is attached with a clickable Add button.
        StandIn.waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddMinutesFragment
                && f.getView() != null && withText(f.getView(), "Add") != null && withText(f.getView(), "Add").hasOnClickListeners()));
        detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddMinutesFragment)
                .forEach(f -> withText(f.requireView(), "Add").performClick()); // 10 minutes
        // Zone 2 must be the zone now running on ctl-1.
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getCurrentRunningZone().getZoneNumber() == 2);
        ControllerState running = server.store.get(ControllerState.class, "ctl-1");
        // The run spans 600 seconds, ten minutes, end minus start.
        assertEquals(600, running.getCurrentRunningZone().getEnd().getSeconds() - running.getCurrentRunningZone().getStart().getSeconds());
        // no push confirms the run here: after 10 s the player reloads the controller's state; an
        // error left unhandled on the main thread would end the app
        List<Throwable> uncaught = new ArrayList<>();
        // Errors on this thread are collected instead of ending the run; the old handler comes
        // back in finally.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // Eleven seconds of wall time pass, past the ten-second reload, with waitFor called
            // over and over as in testZone.
            long end = System.currentTimeMillis() + 11_000;
            while (System.currentTimeMillis() < end) StandIn.waitFor(() -> true);
            View player = detail.findViewById(R.id.remote_player); // the zone's player stops it
            Screen.waitFor(detail, () -> shows(player, "Flower Beds") != null && BottomSheetBehavior.from(player).getState() == BottomSheetBehavior.STATE_EXPANDED);
            Screen.touch(shows(player, "Stop"));
            // Stop must bring the controller back to IDLE on the server.
            StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getState() == ControllerState.State.IDLE);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
            server.store.put(idle, "ctl-1");
        }
        // No error reached the handler during the run.
        assertEquals(List.of(), uncaught);
    }
}
