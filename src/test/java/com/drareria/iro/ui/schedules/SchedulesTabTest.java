package com.drareria.iro.ui.schedules;

import static com.drareria.iro.ui.het.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.api.schedule.Schedule;
import com.drareria.iro.R;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.WeatherAdjustPurchaseActivity;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dashboard's schedules tab, opened from the bottom navigation: the list, disabling a schedule
 * from its overflow menu, adjusting its watering from its row's sheet and the offer to add weather adjust. Each test works on its own copy of the seeded
 * schedule, dropped after it. The screen is tall enough to show every row of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SchedulesTabTest {
    /**
     * Started once for the class; tests reach its store to seed schedules and to check what the
     * app saved.
     */
    private static StandInServer server;

    @Rule
    public final TestRule schedules = StandIn.dropsNew(Schedule.class);

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private DashboardActivity dashboard;

    /** The row of the named schedule in the list. */
    private ViewGroup row(String name) {
        // The name's text view sits directly in its row, so its parent is the row. If shows
        // returns null because the name is not on screen, this throws NullPointerException.
        return (ViewGroup) shows(dashboard.getWindow().getDecorView(), name).getParent();
    }

    private void open(String scheduleId, String name) throws Exception {
        // Copies the seeded sched-1 under a new id and name at loc-1, so each test changes only
        // its own schedule. The name must be unique on screen for row() to find it.
        server.store.put(server.store.get(Schedule.class, "sched-1").toBuilder().setId(scheduleId).setName(name).build(), "loc-1");
        StandIn.signIn();
        // The dashboard opens on zones; the schedules tab is then selected the way the bottom
        // navigation selects it.
        dashboard = StandIn.openDashboard("loc-1", DashboardAction.ZONES);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_schedules);
        // The list loads asynchronously; wait until the copied schedule is in it.
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), name) != null);
    }

    @Test
    public void disablesSchedule() throws Exception {
        open("sched-off", "Rose Bed");
        ViewGroup row = row("Rose Bed");
        // Relies on the overflow button being the row's last child.
        row.getChildAt(row.getChildCount() - 1).performClick(); // the overflow menu
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Disable").performClick();
        StandIn.waitFor(() -> !server.store.get(Schedule.class, "sched-off").getEnabled());
    }

    @Test
    public void adjustsWateringByPercent() throws Exception {
        open("sched-adjust", "Herb Corner");
        // Turned off again in the finally by clearing server.store.pushes, so pushes are not left
        // on for later tests.
        StandIn.deliverPushes();
        try {
            shows(row("Herb Corner"), "Adjust watering").performClick();
            View sheet = dashboard.findViewById(R.id.adjust_watering_bottomsheet);
            StandIn.waitFor(() -> shows(sheet, "By time") != null);
            shows(sheet, "By time").performClick();
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "By percent").performClick();
            StandIn.waitFor(() -> shows(sheet, "+0%") != null);
            // The plus button is the fifth child of the row that holds the percent label.
            View plus = ((ViewGroup) shows(sheet, "+0%").getParent()).getChildAt(4);
            // Each press adds 1%, so ten presses take +0% to +10%. The 20-minute zone (1200 s)
            // then shows 22m.
            for (int i = 0; i < 10; i++) plus.performClick();
            StandIn.waitFor(() -> shows(sheet, "+10%") != null && shows(sheet, "22m") != null);
            shows(sheet, "Save").performClick();
            // plus 10 %: 1200 s and 600 s become 1320 s and 660 s
            StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-adjust").getZoneInfoList().stream()
                    .allMatch(zone -> zone.getWateringTime() == (zone.getZoneId().equals("zone-1-1") ? 1320 : 660)));
            // the change reloads the list (the core's own event, and the stand-in's push as the server sends
            // it): adjusting the row again starts from the saved times
            StandIn.waitFor(() -> {
                // The click is repeated inside the wait because the sheet can open before the list
                // reloads. It stops once the sheet shows the saved 22m and 11m (1320 s and 660 s).
                shows(row("Herb Corner"), "Adjust watering").performClick();
                return shows(sheet, "22m") != null && shows(sheet, "11m") != null;
            });
        } finally {
            server.store.pushes = null;
        }
    }

    /**
     * The back yard controller lacks weather adjust, which the account offers: the page offers to add it.
     */
    @Test
    public void offersToAddWeatherAdjust() throws Exception {
        StandIn.signIn();
        dashboard = StandIn.openDashboard("loc-2", DashboardAction.ZONES);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_schedules);
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), "Add weather adjust") != null);
        shows(dashboard.getWindow().getDecorView(), "Add weather adjust").performClick();
        Intent purchase;
        // Other activities may start first, so started intents are skipped until the purchase
        // page's. If none is started, purchase is null and this throws.
        do {
            purchase = shadowOf(dashboard).getNextStartedActivity();
        } while (!WeatherAdjustPurchaseActivity.class.getName().equals(purchase.getComponent().getClassName()));
        // The purchase page is told it was opened from the schedules tab.
        assertEquals("schedule_tab", purchase.getStringExtra("source"));
    }
}
