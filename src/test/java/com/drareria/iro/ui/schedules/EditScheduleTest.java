/*
 * Exercises EditScheduleActivity on copies of the seeded schedule sched-1. Each copy gets its own
 * id and name and is put in the store under loc-1, and the editor is opened through its start
 * helper, as a tab would open it. The helpers share started and activity through fields: a test
 * that recreates the activity must assign activity again, because shown and sheet read that field.
 * shown waits for a text in the current fragment's view, sheet taps a text and waits for a new
 * dialog, and edit taps a part's row on the overview. After saving, each test waits until the
 * store holds the change.
 */
package com.drareria.iro.ui.schedules;

import static com.drareria.iro.ui.het.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drareria.api.core.CalendarDate;
import com.drareria.api.core.DayOfWeek;
import com.drareria.api.schedule.Schedule;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.util.DateFormatter;
import com.drareria.server.StandInServer;
import com.google.protobuf.Int32Value;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Year;
import java.util.Arrays;

/**
 * Editing and deleting a schedule of the seeded controller through the edit screen's overview, as
 * the schedules tab starts it. Each test works on its own copy of the seeded schedule, dropped
 * after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EditScheduleTest {
    /**
     * Shared by all tests so they can read the seeded schedule and check what was saved.
     */
    private static StandInServer server;

    /**
     * A rule from StandIn.dropsNew for Schedule, matching the class note that each test's copy is
     * dropped after it.
     */
    @Rule
    public final TestRule schedules = StandIn.dropsNew(Schedule.class);

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * Kept so that the rotation tests can call recreate() on the same controller.
     */
    private ActivityController<EditScheduleActivity> started;
    private EditScheduleActivity activity;

    private void open(String scheduleId, String name) throws Exception {
        // Starts from a copy of sched-1, so the seeded schedule keeps its values; editsDays
        // compares its start date against them.
        open(server.store.get(Schedule.class, "sched-1").toBuilder().setId(scheduleId).setName(name).build());
    }

    private void open(Schedule schedule) throws Exception {
        String scheduleId = schedule.getId(), name = schedule.getName();
        // Stored under loc-1 before the editor starts, which is the location the editor is then
        // opened for.
        server.store.put(schedule, "loc-1");
        StandIn.signIn();
        BaseActivity tab = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The start helper is called from a plain BaseActivity, and the intent it records becomes
        // the editor's launch intent.
        EditScheduleActivity.Companion.start(tab, "loc-1", "ctl-1", scheduleId);
        started = Robolectric.buildActivity(EditScheduleActivity.class, shadowOf(tab).getNextStartedActivity()).setup();
        activity = started.get();
        // Blocks until the schedule's name shows, so every test begins on a loaded overview.
        shown(name);
    }

    /** The shown text view of the current screen with the text, once it shows. */
    private TextView shown(String text) throws InterruptedException {
        // The fragment's view can be null before its layout is created, so that check comes first.
        StandIn.waitFor(() -> activity.getCurrentFragment().getView() != null
                && shows(activity.getCurrentFragment().getView(), text) != null);
        // Looks the view up again once the wait has seen it.
        return shows(activity.getCurrentFragment().getView(), text);
    }

    /** Taps the shown text of the current screen; the sheet it opens once it shows. */
    private View sheet(String text) throws InterruptedException {
        // The dialog recorded before the tap is kept, so that a dialog left from an earlier step
        // is not taken for the new sheet.
        Dialog before = ShadowDialog.getLatestDialog();
        shown(text).performClick();
        // The wait ends only on a dialog that is different from before and is showing.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the overview's part with the title, which opens its editor. */
    private void edit(String part) throws InterruptedException {
        ((View) shown(part).getParent()).performClick();
    }

    @Test
    public void renamesSchedule() throws Exception {
        open("sched-edit", "Side Strip");
        edit("Name");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText name = (EditText) Screen.withText(dialog, "Side Strip");
        // With a blank name of one space, the positive button must turn disabled, so names made
        // only of whitespace can't be saved.
        name.setText(" ");
        StandIn.waitFor(() -> !dialog.findViewById(android.R.id.button1).isEnabled()); // no blank name
        name.setText("Side Beds");
        StandIn.waitFor(() -> dialog.findViewById(android.R.id.button1).isEnabled());
        // Screen.confirm presses the confirm action of the shown dialog, here saving the new name.
        Screen.confirm();
        // Waits until the store holds the new name, then checks that the overview shows it.
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-edit").getName().equals("Side Beds"));
        shown("Side Beds");
    }

    @Test
    public void deletesSchedule() throws Exception {
        open("sched-del", "Old Hedge");
        ((View) shown("Delete schedule").getParent()).performClick();
        // Confirms the deletion prompt; the editor is expected to finish afterwards.
        Screen.confirm();
        StandIn.waitFor(activity::isFinishing);
        // find returns null once the schedule is gone.
        assertNull(server.store.find(Schedule.class, "sched-del"));
    }

    @Test
    public void editsZones() throws Exception {
        open("sched-zones", "Back Strip");
        edit("Zones");
        // Tapping Flower Beds toggles that zone; after saving, the schedule must have one zone
        // left, zone-1-1.
        shown("Flower Beds").performClick();
        shown("Save").performClick();
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-zones").getZoneInfoCount() == 1);
        assertEquals("zone-1-1", server.store.get(Schedule.class, "sched-zones").getZoneInfo(0).getZoneId());
    }

    @Test
    public void editsDurations() throws Exception {
        open("sched-durations", "Hedge Line");
        edit("Duration");
        ViewGroup frontLawn = (ViewGroup) shown("Front Lawn").getParent();
        // Relies on the row's child order, with the plus control at index 4.
        frontLawn.getChildAt(4).performClick(); // plus a minute
        // One tap raises the row from 20m to 21m.
        StandIn.waitFor(() -> shows(frontLawn, "21m") != null);
        shown("Save").performClick();
        // Durations are stored in seconds: 21 minutes × 60 = 1260.
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-durations").getZoneInfoList().stream()
                .anyMatch(zone -> zone.getZoneId().equals("zone-1-1") && zone.getWateringTime() == 1260));
    }

    /** Turned while the sheet of how to adjust the durations shows: the page stays and the sheet opens again. */
    @Test
    public void turnsWithTheAdjustTypeSheetOpen() throws Exception {
        open("sched-turn", "Turned Strip");
        edit("Duration");
        sheet("By time");
        // recreate() replaces the activity as a configuration change would, so the field is
        // assigned again.
        activity = started.recreate().get();
        // The sheet is found again from By time, which shows the page kept its state across the
        // change; By percent is then chosen.
        shows(sheet("By time"), "By percent").performClick();
        shown("+0%");
    }

    /** The percent dialog opens at the percent the page shows. */
    @Test
    public void opensThePercentDialogAtThePagesPercent() throws Exception {
        open("sched-percent", "Percent Strip");
        edit("Duration");
        shows(sheet("By time"), "By percent").performClick();
        // The percent row has the same layout, with its plus control at index 4.
        View plus = ((ViewGroup) shown("+0%").getParent()).getChildAt(4);
        // Three taps take the page from +0% to +3%, which is the text the dialog is then opened
        // from.
        for (int i = 0; i < 3; i++) plus.performClick();
        View dialog = sheet("+3%");
        StandIn.waitFor(() -> shows(dialog, "3") != null);
    }

    @Test
    public void editsDays() throws Exception {
        open("sched-interval", "Veg Patch");
        // The copy starts with sched-1's days and start time; the time text comes from
        // DateFormatter, so the check follows the same formatting as the screen.
        shown("Mon, Wed, Fri");
        shown("Start after " + DateFormatter.formatTime(6, 0));
        edit("Interval");
        // Taps toggle days: Saturday is added and Monday is removed, leaving Wed, Fri, Sat.
        shown("Saturday").performClick();
        shown("Monday").performClick();
        shown("Save").performClick();
        // The list is compared in order, so the saved days must come out as Wednesday, Friday,
        // Saturday.
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-interval").getScheduleRestrictionCriteria()
                .getDayOfWeekConstraintList().equals(Arrays.asList(DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY)));
        shown("Wed, Fri, Sat");
        // the schedule keeps its start date
        assertEquals(server.store.get(Schedule.class, "sched-1").getScheduleCriteria().getStartDate(),
                server.store.get(Schedule.class, "sched-interval").getScheduleCriteria().getStartDate());
    }

    /** Turned while the sheet of every few hours shows: the page stays and the sheet opens again. */
    @Test
    public void turnsWithTheHourlySheetOpen() throws Exception {
        Schedule.Builder schedule = server.store.get(Schedule.class, "sched-1").toBuilder().setId("sched-hours").setName("New Sod");
        // Drops the day constraint and sets a minimum interval of 4 hours, so the Interval part
        // opens on the hourly sheet.
        schedule.getScheduleRestrictionCriteriaBuilder().clearDayOfWeekConstraint().setMinimumIntervalHours(Int32Value.of(4));
        open(schedule.build());
        edit("Interval");
        sheet("4 hours");
        activity = started.recreate().get();
        // After the rotation, the sheet still opens from 4 hours, and choosing 2 hours must update
        // the page.
        shows(sheet("4 hours"), "2 hours").performClick();
        shown("2 hours");
    }

    @Test
    public void showsYearlyScheduleFromLeapDay() throws Exception {
        // a yearly schedule saved from 29 February (picked in a leap year), opened in any year
        Schedule.Builder schedule = server.store.get(Schedule.class, "sched-1").toBuilder().setId("sched-leap").setName("Spring Beds");
        // Replaces the fixed start date with a yearly range from 29 February to 31 May.
        schedule.getScheduleCriteriaBuilder().clearStartDate()
                .setAnnualStartDate(CalendarDate.newBuilder().setMonth(2).setDay(29))
                .setAnnualEndDate(CalendarDate.newBuilder().setMonth(5).setDay(31));
        open(schedule.build());
        // The label depends on the current year: in a non-leap year, 29 February is shown as
        // February 28.
        String start = Year.now().isLeap() ? "February 29" : "February 28";
        shown(start + " — May 31\nRepeats every year");
    }
}
