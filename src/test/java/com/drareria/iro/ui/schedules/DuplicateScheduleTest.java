/*
 * Seeds a copy of sched-1 under a new id and name, opens the schedules tab of loc-1 and duplicates
 * that schedule through its row's overflow dialog. The duplicate screen is built from the intent
 * the dashboard recorded. Its name field, found by the proposed copy text, is blanked to check
 * that Save disables and is then renamed and saved. The test ends by finding the saved schedule by
 * name and comparing its zone count and restriction criteria with those of the seeded one.
 */
package com.drareria.iro.ui.schedules;

import static com.drareria.iro.ui.het.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drareria.api.schedule.Schedule;
import com.drareria.iro.R;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.schedules.duplicate.activity.DuplicateScheduleActivity;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Duplicating a schedule from its overflow menu on the schedules tab: the copy is proposed under
 * the original's name as a copy, renamed and saved with the original's zones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DuplicateScheduleTest {
    /**
     * Started once; the test seeds its store before signing in and reads it again after saving.
     */
    private static StandInServer server;

    @Rule
    public final TestRule schedules = StandIn.dropsNew(Schedule.class);

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void duplicatesSchedule() throws Exception {
        // The copy goes in before signing in, so the tab can list it when it loads; its distinct
        // name lets its row be found apart from sched-1's.
        server.store.put(server.store.get(Schedule.class, "sched-1").toBuilder().setId("sched-dup").setName("Hedge Row").build(), "loc-1");
        StandIn.signIn();
        DashboardActivity dashboard = StandIn.openDashboard("loc-1", DashboardAction.ZONES);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_schedules);
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), "Hedge Row") != null);
        // The name view's parent is taken as the row, so the layout must keep the name and the
        // overflow button as siblings.
        ViewGroup row = (ViewGroup) shows(dashboard.getWindow().getDecorView(), "Hedge Row").getParent();
        row.getChildAt(row.getChildCount() - 1).performClick(); // the overflow menu
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Duplicate").performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DuplicateScheduleActivity.class.getName(), intent.getComponent().getClassName());

        DuplicateScheduleActivity activity = Robolectric.buildActivity(DuplicateScheduleActivity.class, intent).setup().get();
        // The expected name is built from the same string resource with the original's name, so
        // the check does not depend on the wording.
        String copy = activity.getString(R.string.schedules_duplicate_copy, "Hedge Row");
        StandIn.waitFor(() -> shows(activity.getCurrentFragment().getView(), copy) != null);
        // Finding the field by the proposed text confirms the proposal before it is replaced.
        EditText name = (EditText) shows(activity.getCurrentFragment().getView(), copy);
        name.setText(" ");
        StandIn.waitFor(() -> true);
        assertFalse(shows(activity.getCurrentFragment().getView(), "Save").isEnabled()); // no blank name
        name.setText("Hedge Row Two");
        StandIn.waitFor(() -> shows(activity.getCurrentFragment().getView(), "Save").isEnabled());
        shows(activity.getCurrentFragment().getView(), "Save").performClick();
        StandIn.waitFor(activity::isFinishing);

        Schedule created = server.store.list(Schedule.class, null).stream()
                .filter(s -> s.getName().equals("Hedge Row Two")).findFirst().get();
        assertEquals(2, created.getZoneInfoCount());
        // Compared with sched-dup, the schedule the copy was made from, whose restriction criteria
        // must carry over unchanged.
        assertEquals(server.store.get(Schedule.class, "sched-dup").getScheduleRestrictionCriteria(), created.getScheduleRestrictionCriteria());
    }
}
