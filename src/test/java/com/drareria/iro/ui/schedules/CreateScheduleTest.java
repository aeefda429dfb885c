/*
 * Walks the create schedule flow one step at a time and checks the schedule the server stores at
 * the end. Each step is awaited by the current fragment's back stack tag. It is then driven by
 * clicking, or in the small-screen test by touching, views found by their text, with a dialog, the
 * time picker fragment or a field supplying values. The first test enters from the dashboard's
 * schedules tab; the others start the activity directly from a host with a location and a
 * controller id. When the flow finishes, each test finds the stored schedule by its name and
 * asserts the values it picked.
 */
package com.drareria.iro.ui.schedules;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drareria.api.core.DayOfWeek;
import com.drareria.api.schedule.Schedule;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.timepicker.MaterialTimePicker;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Creating a watering schedule from the schedules tab's create button, step by step through the
 * flow's screens: a fixed schedule with its own name (a blank one is refused), two zones (none is
 * refused), two days, a start time and three smart options turned off, stored enabled; a grow-in schedule, which waters every few hours
 * between two times; and, by touch at the default screen size, a schedule that waters every few days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CreateScheduleTest {
    /**
     * Started once for the class; each test lists its store at the end to find the schedule it
     * created.
     */
    private static StandInServer server;

    @Rule
    public final TestRule schedules = StandIn.dropsNew(Schedule.class);

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * Set by each test once the activity is built; the helpers below read its current fragment, so
     * they must not run before that.
     */
    private CreateScheduleActivity activity;

    /** The shown text view of the current step with the text, once it shows. */
    private TextView shown(String text) throws InterruptedException {
        // The fragment can be swapped between steps, so the view and the text are both checked
        // inside the wait and looked up again after it.
        StandIn.waitFor(() -> activity.getCurrentFragment().getView() != null
                && shows(activity.getCurrentFragment().getView(), text) != null);
        return shows(activity.getCurrentFragment().getView(), text);
    }

    private void tap(String text) throws InterruptedException {
        shown(text).performClick();
    }

    private void step(String tag) throws InterruptedException {
        // The back stack tag must equal the step name exactly, for example Type, Zones or
        // IntervalHourly, or the wait never ends.
        StandIn.waitFor(() -> tag.equals(activity.getCurrentFragment().getBackStackTag()));
    }

    @Test
    public void createsSchedule() throws Exception {
        StandIn.signIn();
        DashboardActivity dashboard = StandIn.openDashboard("loc-1", DashboardAction.ZONES);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_schedules);
        // Waiting for a seeded schedule name ensures the tab's list has loaded before its create
        // button is clicked.
        StandIn.waitFor(() -> shows(dashboard.getWindow().getDecorView(), "Morning Lawn") != null);
        shows(dashboard.getWindow().getDecorView(), dashboard.getString(R.string.createschedule_label)).performClick();
        // Under Robolectric the click only records the intent, so the activity is built from that
        // intent by hand.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CreateScheduleActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(CreateScheduleActivity.class, intent).setup().get();

        step("Type");
        tap("Fixed");

        step("Name");
        EditText name = Screen.field(activity.getCurrentFragment().getView());
        name.setText("   ");
        StandIn.waitFor(() -> true);
        assertFalse(shown("Next").isEnabled()); // a blank name is refused
        name.setText("Evening Beds");
        // Next must turn enabled once the name is real, the counterpart of the blank case checked
        // above.
        StandIn.waitFor(() -> shows(activity.getCurrentFragment().getView(), "Next").isEnabled());
        tap("Next");

        step("Zones");
        // Next is pressed with no zone picked, to reach the refusal dialog.
        tap("Next");
        // no zone picked: the flow says so and stays on the zones step
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.createschedule_noenabledzonesselected),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Dismissing the dialog leaves the flow on the Zones step, which the next assert checks
        // before the zones are picked.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("Zones", activity.getCurrentFragment().getBackStackTag());
        // Two zones, matching the zone count asserted at the end.
        tap("Front Lawn");
        tap("Flower Beds");
        tap("Next");

        step("Interval");
        // No step wait separates the choice from the day picker; tap's own wait for the Next and
        // day texts covers the change.
        tap("Days of the week");
        tap("Next");
        tap("Tuesday");
        tap("Thursday");
        tap("Next");

        step("Times");
        // This option opens the time picker; pickTime sets 18:30, which the hour and minute
        // asserts read back.
        tap(activity.getString(R.string.createschedule_runtimemodifier_afterspecific));
        pickTime(18, 30);
        tap("Next");

        step("Dates");
        // Three Next taps follow with no step wait between them; each one waits for a Next text on
        // whatever fragment is current.
        tap("Next");
        tap("Next"); // cycle and soak
        // Three smart options are toggled off; freeze delay is left as it is, and the final assert
        // expects it on.
        tap("Wind skip");
        tap("Seasonal shift");
        tap("Rain skip");
        tap("Next"); // smart options
        step("Duration");
        tap("Done");
        // The store is read only after Done has made the activity start finishing.
        StandIn.waitFor(() -> activity.isFinishing());

        Schedule created = server.store.list(Schedule.class, null).stream()
                .filter(s -> s.getName().equals("Evening Beds")).findFirst().get();
        assertEquals(2, created.getZoneInfoCount());
        assertEquals(Arrays.asList(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY), created.getScheduleRestrictionCriteria().getDayOfWeekConstraintList());
        // getTime(0) is the first start time in the set, the one the picker gave.
        assertEquals(18, created.getScheduleCriteria().getStartTimeSet().getTime(0).getHour());
        assertEquals(30, created.getScheduleCriteria().getStartTimeSet().getTime(0).getMinute());
        // the options turned off stay off, the others on; a new schedule is enabled
        assertFalse(created.getScheduleCriteria().getWindDelayEnabled() || created.getScheduleCriteria().getSeasonalShift()
                || created.getScheduleCriteria().getRainDelayEnabled());
        assertTrue(created.getScheduleCriteria().getFreezeDelayEnabled() && created.getEnabled());
    }

    @Test
    public void createsGrowInSchedule() throws Exception {
        StandIn.signIn();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Starts the flow directly for loc-1 and controller ctl-1, bypassing the dashboard.
        CreateScheduleActivity.Companion.start(host, "loc-1", "ctl-1");
        activity = Robolectric.buildActivity(CreateScheduleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        step("Type");
        // Unlike the fixed flow, this one goes from Zones to Dates and then to IntervalHourly,
        // with no Interval step.
        tap("Grow In");
        step("Name");
        Screen.field(activity.getCurrentFragment().getView()).setText("New Sod");
        StandIn.waitFor(() -> shows(activity.getCurrentFragment().getView(), "Next").isEnabled());
        tap("Next");
        step("Zones");
        tap("Front Lawn");
        tap("Next");
        step("Dates");
        tap("Next");

        // grow-in schedules water every hour from 6 am to 10 pm until changed
        step("IntervalHourly");
        // Tapping the current interval opens a dialog of choices. 2 hours is picked from its decor
        // view, and the page must then show it along with the 6:00am and 10:00pm bounds.
        tap("1 hour");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2 hours").performClick();
        shown("2 hours");
        shown("6:00am");
        shown("10:00pm");
        tap("Next");
        step("Duration");
        tap("Done");
        StandIn.waitFor(() -> activity.isFinishing());

        Schedule created = server.store.list(Schedule.class, null).stream()
                .filter(s -> s.getName().equals("New Sod")).findFirst().get();
        // The stored values are a 2-hour interval and a window from hour 6 to hour 22, the 24-hour
        // form of 10:00pm.
        assertEquals(2, created.getScheduleRestrictionCriteria().getMinimumIntervalHours().getValue());
        assertEquals(6, created.getScheduleCriteria().getStartTimeWithEndTimeBoundary().getStart().getHour());
        assertEquals(22, created.getScheduleCriteria().getStartTimeWithEndTimeBoundary().getEnd().getHour());
    }

    /**
     * At the default screen size, by touches where the views show: the interval pages keep their
     * Next on the screen below the list, the 28 intervals of every few days included.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void createsEveryFewDaysScheduleByTouch() throws Exception {
        StandIn.signIn();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CreateScheduleActivity.Companion.start(host, "loc-1", "ctl-1");
        activity = Robolectric.buildActivity(CreateScheduleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        step("Type");
        tap("Fixed");
        step("Name");
        Screen.field(activity.getCurrentFragment().getView()).setText("Every Third Day");
        StandIn.waitFor(() -> shows(activity.getCurrentFragment().getView(), "Next").isEnabled());
        tap("Next");
        step("Zones");
        tap("Front Lawn");
        tap("Next");

        step("Interval");
        touch(shown("Every few days"));
        touch(shown("Next"));
        step("IntervalDaily");
        // Every 3 days is one of the 28 daily intervals; the final assert expects the stored
        // minimum interval to be 3 days.
        touch(shown("Every 3 days"));
        touch(shown("Next"));
        step("Times");
        // Times, Dates, cycle and soak and the smart options all keep their defaults in this test.
        tap("Next");
        step("Dates");
        tap("Next");
        tap("Next"); // cycle and soak
        tap("Next"); // smart options
        step("Duration");
        tap("Done");
        StandIn.waitFor(() -> activity.isFinishing());

        Schedule created = server.store.list(Schedule.class, null).stream()
                .filter(s -> s.getName().equals("Every Third Day")).findFirst().get();
        assertEquals(3, created.getScheduleRestrictionCriteria().getMinimumIntervalDays().getValue());
    }

    /** Sets the time picker that shows to the time and confirms it. */
    private void pickTime(int hour, int minute) throws InterruptedException {
        // The picker is a fragment that appears after the click, so both the picker and its view
        // are awaited before any value is set.
        StandIn.waitFor(() -> picker() != null && picker().getView() != null);
        MaterialTimePicker picker = picker();
        picker.setHour(hour);
        picker.setMinute(minute);
        // The OK button's id is resolved by name with getIdentifier in the app's package, where
        // the Material library's resource ids are merged; the click confirms the time.
        picker.requireView().findViewById(activity.getResources().getIdentifier("material_timepicker_ok_button", "id", activity.getPackageName())).performClick();
    }

    private MaterialTimePicker picker() {
        // Returns the first MaterialTimePicker among the activity's fragments, or null while none
        // has been added; pickTime polls on it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof MaterialTimePicker) return (MaterialTimePicker) fragment;
        return null;
    }
}
