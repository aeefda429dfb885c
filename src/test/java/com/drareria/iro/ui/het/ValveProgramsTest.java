/*
 * Walks the hose-end timer hub's program screens under Robolectric against a shared StandInServer.
 * Before each test, signIn signs in and restarts the compose dispatcher. Each test opens the hub's
 * dashboard from the devices list and drives its pages through Screen's text lookups and clicks. A
 * test that changes a program first copies the seeded prog-1 under its own id and name with
 * program(), so it works on its own record and the seeded one stays intact; edit then opens that
 * copy from its dashboard row. next, dialog, minutes and wheels wrap the step button, the newest
 * dialog and the run time wheel, and results are checked in the server's store.
 */
package com.drareria.iro.ui.het;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.drareria.apiv4.core.grpc.DayOfWeek;
import com.drareria.apiv4.program.grpc.PlannedRuns;
import com.drareria.apiv4.program.grpc.Program;
import com.drareria.apiv4.threshold.grpc.Threshold;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity;
import com.drareria.iro.ui.het.programs.edit.activity.ValveProgramsEditActivity;
import com.drareria.iro.ui.het.weather.activity.ValveWeatherThresholdsActivity;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The hose-end timer hub's programs, from its dashboard as the devices list opens it, through the
 * screens' views: a program created for a valve step by step, one's run time changed, one deleted,
 * and the hub's rain skip amount set from a program.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveProgramsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before every test, after the class-wide server start.
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
    }

    private static ValveDashboardActivity dashboard(String shows) throws Exception {
        ValveDashboardActivity dashboard = StandIn.openFromDevices("Garden Hub", ValveDashboardActivity.class);
        // Returns only once the given text shows, so callers can read that row or button right
        // away.
        StandIn.waitFor(() -> Screen.shows(dashboard.getWindow().getDecorView(), shows) != null);
        return dashboard;
    }

    /** A copy of the seeded program under its own id and name, for a test that changes it. */
    private static void program(String id, String name) {
        // Stored under valve-2, the same key the create test lists programs by. Each test passes
        // its own id, so no two tests change the same program.
        server.store.put(server.store.get(Program.class, "prog-1").toBuilder().setId(id).setName(name).build(), "valve-2");
    }

    /** The program's edit screen, opened by the edit button of its row on the dashboard. */
    private static ValveProgramsEditActivity edit(String name) throws Exception {
        ValveDashboardActivity dashboard = dashboard(name);
        ((View) Screen.shows(dashboard.getWindow().getDecorView(), name).getParent()).findViewById(R.id.edit).performClick();
        ValveProgramsEditActivity edit = Robolectric.buildActivity(ValveProgramsEditActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Waiting for the name means the program has loaded into the edit screen before the caller
        // reads it.
        Screen.waitFor(edit, () -> Screen.shows(edit.getWindow().getDecorView(), name) != null);
        return edit;
    }

    /** The page's button on to the next step (Next, Done, Save), once it is enabled. */
    private static void next(FragmentViewModelActivity flow) throws Exception {
        // Looked up on the current fragment's view on every call, since each step swaps in a
        // fragment with its own button.
        View button = flow.getCurrentFragment().getView().findViewById(R.id.button);
        Screen.waitFor(flow, button::isEnabled);
        button.performClick();
        // The condition always holds, so this returns after Screen.waitFor's first check instead
        // of waiting for any state.
        Screen.waitFor(flow, () -> true);
    }

    private static View dialog() throws Exception {
        // Does not tell dialogs apart; callers rely on the one they want being the newest that is
        // showing.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Turns the run time dialog's minutes wheel, as a swipe does. */
    private static void minutes(int minutes) throws Exception {
        // wheels lists pickers in layout order, and the second one is taken as the minutes wheel.
        NumberPicker wheel = wheels(dialog(), new ArrayList<>()).get(1);
        int old = wheel.getValue();
        wheel.setValue(minutes);
        // setValue does not call the change listener, so the listener is called by hand with the
        // old and new values, as a swipe would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, minutes);
    }

    /**
     * Collects every NumberPicker depth-first in child order into out and returns that list; a
     * picker's own children are not searched.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /**
     * The dashboard's create button, then each step: the valve (shown with its picture), days of the
     * week (Monday), a run at the time the picker opens at (midnight) for five minutes, the start date
     * (today, no end), rain skip on, a suggested name and done; the dashboard then lists it under its
     * valve.
     */
    @Test
    public void createsAProgramForAValve() throws Exception {
        ValveDashboardActivity dashboard = dashboard("Create program");
        View root = dashboard.getWindow().getDecorView();
        ((ViewGroup) Screen.shows(root, "Create program").getParent()).getChildAt(0).performClick(); // its button above it
        // Kept because the create screen's result has to be delivered back against this intent.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        ValveProgramsCreateActivity create = Robolectric.buildActivity(ValveProgramsCreateActivity.class, started).setup().get();
        View page = create.getWindow().getDecorView();
        Screen.waitFor(create, () -> Screen.shows(page, "Flower Pots") != null);
        // a valve with no photo shows the hose timer's picture
        ImageView picture = ((View) Screen.shows(page, "Flower Pots").getParent()).findViewById(R.id.photo_frame);
        // getCreatedFromResId gives the drawable resource the image was made from.
        assertEquals(R.drawable.ic_het_tile, shadowOf(picture.getDrawable()).getCreatedFromResId());
        Screen.click(page, "Flower Pots");
        Screen.waitFor(create, () -> Screen.shows(page, "Days of the week") != null);
        Screen.click(page, "Days of the week");
        Screen.waitFor(create, () -> Screen.shows(page, "Monday") != null);
        Screen.click(page, "Monday");
        next(create);
        // The empty start time; confirming the picker without turning it keeps the time it opened
        // at.
        Screen.click(page, "--:-- --");
        Screen.click(dialog(), "OK");
        Screen.waitFor(create, () -> Screen.shows(page, "12:00 AM") != null);
        // The empty duration of the new run.
        Screen.click(page, "--");
        minutes(5);
        Screen.confirm();
        Screen.waitFor(create, () -> Screen.shows(page, "5m") != null);
        // The first next leaves the runs page, and the second accepts the start date page as it
        // opened.
        next(create);
        next(create);
        Screen.click(page, "Yes");
        Screen.waitFor(create, () -> Screen.shows(page, "Planters") != null);
        Screen.click(page, "Planters");
        next(create);
        Screen.waitFor(create, () -> Screen.shows(page, "Review Planters") != null);
        next(create);

        // The server gives the program its id, so it is found by name among valve-2's programs.
        StandIn.waitFor(() -> server.store.list(Program.class, "valve-2").stream().anyMatch(p -> p.getName().equals("Planters")));
        Program program = server.store.list(Program.class, "valve-2").stream().filter(p -> p.getName().equals("Planters")).findFirst().get();
        assertEquals(List.of(DayOfWeek.MONDAY), program.getDaysOfWeek().getDaysOfWeekList());
        PlannedRuns.PlannedRun run = program.getPlannedRuns().getRuns(0);
        // Five minutes is stored as 300 seconds. 300L keeps that element a Long, because List
        // equality compares boxed values and an Integer 300 would never equal the boxed long.
        assertEquals(List.of(0, 0, 300L), List.of(run.getStartAt().getHour(), run.getStartAt().getMinute(), run.getDurationSec()));
        assertEquals(true, program.getRainSkipEnabled());
        // "Program created" shows for 3 s
        for (long end = System.currentTimeMillis() + 10_000; !create.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(10))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Reached either once the screen is finishing or after ten real seconds. The loop moved
        // the main looper forward 100 ms per turn, so the three-second message has had time to
        // run.
        assertTrue(create.isFinishing());
        // Robolectric does not return the result on its own, so the create screen's result intent
        // is handed to the dashboard against the original intent.
        shadowOf(dashboard).receiveResult(started, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        StandIn.waitFor(() -> Screen.withText(root, "Planters") != null);
    }

    /**
     * The program's runs page: its run's duration turned from ten to twenty minutes, saved. Its
     * summary shows it starting and never ending (it has no end date).
     */
    @Test
    public void changesAProgramsRunTime() throws Exception {
        program("prog-runs", "Hedge Drip");
        ValveProgramsEditActivity edit = edit("Hedge Drip");
        View page = edit.getWindow().getDecorView();
        // The summary is waited for before any click, so the program has loaded.
        Screen.waitFor(edit, () -> Screen.shows(page, "May 1, 2026 to Never") != null);
        Screen.click(page, "Time and duration");
        Screen.waitFor(edit, () -> Screen.shows(page, "10m") != null);
        // The run's duration is opened by clicking its current value.
        Screen.click(page, "10m");
        minutes(20);
        Screen.confirm();
        Screen.waitFor(edit, () -> Screen.shows(page, "20m") != null);
        next(edit);
        // Twenty minutes is 1200 seconds.
        StandIn.waitFor(() -> server.store.get(Program.class, "prog-runs").getPlannedRuns().getRuns(0).getDurationSec() == 1200);
        // The summary shows the new duration after the save.
        Screen.waitFor(edit, () -> Screen.shows(page, "6:30 AM for 20 mins") != null);
    }

    /** The runs page's "Add run": a second run, at midnight for five minutes, saved before the first. */
    @Test
    public void addsARunToAProgram() throws Exception {
        program("prog-add-run", "Rose Drip");
        ValveProgramsEditActivity edit = edit("Rose Drip");
        View page = edit.getWindow().getDecorView();
        Screen.click(page, "Time and duration");
        Screen.waitFor(edit, () -> Screen.shows(page, "Add run") != null);
        Screen.click(page, "Add run");
        Screen.waitFor(edit, () -> Screen.shows(page, "--:-- --") != null);
        Screen.click(page, "--:-- --");
        Screen.click(dialog(), "OK");
        Screen.waitFor(edit, () -> Screen.shows(page, "12:00 AM") != null);
        Screen.click(page, "--");
        minutes(5);
        Screen.confirm();
        next(edit);
        // Two runs after the save. The added run is at index 0, so its 300 seconds are checked
        // there.
        StandIn.waitFor(() -> server.store.get(Program.class, "prog-add-run").getPlannedRuns().getRunsCount() == 2);
        assertEquals(300L, server.store.get(Program.class, "prog-add-run").getPlannedRuns().getRuns(0).getDurationSec());
    }

    /** The edit screen's delete, confirmed in its dialog, removes the program on the server. */
    @Test
    public void deletesAProgram() throws Exception {
        program("prog-drop", "Old Hedge");
        ValveProgramsEditActivity edit = edit("Old Hedge");
        Screen.click(edit.getWindow().getDecorView(), "Delete program");
        Screen.confirm();
        // Unlike get, find returns null once the program is gone.
        StandIn.waitFor(() -> server.store.find(Program.class, "prog-drop") == null);
        // The edit screen closes itself after the delete.
        StandIn.waitFor(edit::isFinishing);
    }

    /**
     * The interval page's days of the week, edited (Tuesday added) and confirmed while the update can't reach the
     * server: the failure shows and the program stays on days of the week.
     */
    @Test
    public void aFailedIntervalEditKeepsItsType() throws Exception {
        program("prog-interval", "Fern Drip");
        ValveProgramsEditActivity edit = edit("Fern Drip");
        View page = edit.getWindow().getDecorView();
        Screen.click(page, "Interval");
        Screen.waitFor(edit, () -> Screen.shows(page, "Day interval") != null);
        View weekly = (View) Screen.shows(page, "Days of the week").getParent();
        View daily = (View) Screen.shows(page, "Day interval").getParent();
        // The copied program starts on days of the week.
        assertTrue(((RadioButton) weekly.findViewById(R.id.radio_button)).isChecked());

        // Added before the edit, so the UpdateProgram call made when the days are confirmed fails.
        server.store.failNext.add("UpdateProgram");
        Screen.click(weekly, "Edit");
        Screen.click(dialog(), "Tuesday");
        Screen.click(dialog(), "OK");
        Screen.waitFor(edit, () -> Screen.shows(page, "network unreachable") != null);
        // Checked after the failure message: days of the week stays selected and day interval was
        // not selected.
        assertTrue(((RadioButton) weekly.findViewById(R.id.radio_button)).isChecked());
        assertFalse(((RadioButton) daily.findViewById(R.id.radio_button)).isChecked());
    }

    /**
     * A program's weather thresholds row opens the hub's thresholds once its note is confirmed;
     * the rain skip amount, shown in the user's units, is changed there in its dialog.
     */
    @Test
    public void savesTheHubsRainSkip() throws Exception {
        program("prog-rain-skip", "Fern Mist");
        ValveProgramsEditActivity edit = edit("Fern Mist");
        Screen.click(edit.getWindow().getDecorView(), "Weather thresholds");
        // Confirms the note that shows before the thresholds screen opens.
        Screen.confirm();
        ValveWeatherThresholdsActivity thresholds = Robolectric.buildActivity(ValveWeatherThresholdsActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        View page = thresholds.getWindow().getDecorView();
        // the hub's millimetres, in inches for the seeded user's US units
        Screen.waitFor(thresholds, () -> Screen.shows(page, ".25\" Well watered") != null);
        Screen.click(page, ".25\" Well watered");
        Screen.click(dialog(), ".5\"");
        Screen.confirm();
        // Half an inch is 12.7 mm, so the threshold is stored in millimetres even though the
        // dialog offered inches.
        StandIn.waitFor(() -> server.store.get(Threshold.class, "hub-1/PRECIPITATION").getValue() == 12.7);
        // The page shows the new amount after the save, again in inches.
        StandIn.waitFor(() -> Screen.shows(page, ".5\"") != null);
    }
}
