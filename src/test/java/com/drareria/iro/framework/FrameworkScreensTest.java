/*
 * Runs the app's screens under Robolectric against a StandInServer that is started once for the
 * class, signing in before each test. Tests seed or read state in the server's store, drive
 * screens by their visible text, and wait for either the views or the store to change. Helpers
 * open a valve program's edit screen from a copy of the seeded program and fetch the dialog that
 * is showing. Each test ends by asserting stored state, shown texts or the next activity a screen
 * started.
 */
package com.drareria.iro.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.ImmediateScheduleRun;
import com.drareria.api.device.ZoneRun;
import com.drareria.apiv4.core.grpc.DayOfWeek;
import com.drareria.apiv4.program.grpc.DaysOfWeekCadence;
import com.drareria.apiv4.program.grpc.Program;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity;
import com.drareria.iro.ui.controller.usage.activity.UsageViewActivity;
import com.drareria.iro.ui.homes.move.activity.MoveDeviceActivity;
import com.drareria.iro.ui.het.programs.edit.activity.ValveProgramsEditActivity;
import com.drareria.iro.ui.het.programs.edit.model.DaySelection;
import com.drareria.iro.ui.het.programs.edit.model.IntervalType;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;
import com.google.protobuf.Timestamp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the framework joins, seen on the screens that rest on it: child view models that follow
 * their screen's lifecycle (the player's remaining time), a dialog's
 * content bound to its view model, a tap that starts an activity with a transition, and the
 * framework's rows and name field.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkScreensTest {
    /**
     * Shared by all tests; its store is both what the screens show and where their changes land,
     * so tests seed and check state there.
     */
    private static StandInServer server;

    @Rule
    public final TestRule programs = StandIn.dropsNew(Program.class);

    @BeforeClass
    public static void server() throws Exception {
        // Started once, before any test in the class runs.
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        // StandIn.signIn runs before every test, after the server has started.
        StandIn.signIn();
    }

    private static List<String> texts(View root) {
        // Collects all texts under root into a new list through Screen.texts.
        return Screen.texts(root, new ArrayList<>());
    }

    /** Clicks the text, or the row around it that takes the click, once it shows. */
    private static void tap(View root, String text) throws InterruptedException {
        // Waiting first keeps the click from running before asynchronously loaded text has
        // appeared.
        StandIn.waitFor(() -> texts(root).contains(text));
        Screen.click(root, text);
    }

    @Test
    public void playerCountsDownTheRunningZone() throws Exception {
        // The original state is kept so the finally block can restore it for the other tests that
        // share the server.
        ControllerState idle = server.store.get(ControllerState.class, "ctl-1");
        try {
            long now = System.currentTimeMillis() / 1000;
            // Started 150 s ago and ending 450 s from now, so 450 s (7.5 minutes) remain, and the
            // player is expected to show 8m.
            ZoneRun run = ZoneRun.newBuilder().setZoneNumber(1).setStart(Timestamp.newBuilder().setSeconds(now - 150))
                    .setEnd(Timestamp.newBuilder().setSeconds(now + 450)).build();
            // Sets the controller to watering, with this run as both the running zone and the only
            // run of a manual schedule.
            server.store.put(idle.toBuilder().setState(ControllerState.State.WATERING).setCurrentRunningZone(run)
                    .setCurrentRunningSchedule(ImmediateScheduleRun.newBuilder().setType(ImmediateScheduleRun.ScheduleType.MANUAL).addRun(run)).build(), "ctl-1");
            DashboardActivity dashboard = StandIn.openDashboard("loc-1", null);
            // The player must show both the running zone's name and the remaining time.
            StandIn.waitFor(() -> texts(dashboard.findViewById(R.id.remote_player)).containsAll(List.of("Front Lawn", "8m")));
        } finally {
            server.store.put(idle, "ctl-1");
        }
    }

    /**
     * A copy of the seeded program (on Mondays, with rain skip) under the id, opened in its edit
     * screen as the hub's dashboard opens it.
     */
    private static Activity editProgram(String id) throws Exception {
        // Stored under valve-1 with the new id and Monday as its only day, so each test edits its
        // own program.
        server.store.put(server.store.get(Program.class, "prog-1").toBuilder().setId(id)
                .setDaysOfWeek(DaysOfWeekCadence.newBuilder().addDaysOfWeek(DayOfWeek.MONDAY)).build(), "valve-1");
        // The dashboard model mirrors the stored copy: same id and name and a day-of-week interval
        // with Monday selected; the edit screen starts from it.
        com.drareria.iro.ui.het.programs.dashboard.model.Program program = new com.drareria.iro.ui.het.programs.dashboard.model.Program(
                id, true, "Morning Veggies", "#2196f3", IntervalType.DAY_OF_WEEK,
                List.of(new DaySelection(DayOfWeek.MONDAY, "Monday", true)), 0, new ArrayList<>(), new Date(), null, true);
        // A plain BaseActivity launches the edit screen so that the intent it starts can be
        // captured.
        BaseActivity dashboard = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Results and errors of the returned stream are ignored; only the intent it starts is
        // used.
        ValveProgramsEditActivity.Companion.start(dashboard, program, "hub-1", 1).subscribe(result -> { }, error -> { });
        // Builds the edit activity from the captured intent and takes it through setup to resumed.
        return Robolectric.buildActivity(ValveProgramsEditActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    private static AlertDialog dialog() throws InterruptedException {
        // Waits until a dialog is showing, not just created.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void dayDialogChangesAValveProgramsDays() throws Exception {
        Activity edit = editProgram("prog-days");
        // Interval and then Edit open the day dialog.
        tap(edit.getWindow().getDecorView(), "Interval");
        tap(edit.getWindow().getDecorView(), "Edit");
        AlertDialog days = dialog();
        tap(days.getWindow().getDecorView(), "Wednesday");
        // After the positive button, Monday and Wednesday are expected in the store in that order.
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for the save to reach the store before the list is read.
        StandIn.waitFor(() -> server.store.get(Program.class, "prog-days").getDaysOfWeek().getDaysOfWeekCount() == 2);
        assertEquals(List.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY), server.store.get(Program.class, "prog-days").getDaysOfWeek().getDaysOfWeekList());
    }

    @Test
    public void renamesAValveProgramInItsNameDialog() throws Exception {
        Activity edit = editProgram("prog-name");
        tap(edit.getWindow().getDecorView(), "Name");
        AlertDialog name = dialog();
        EditText field = Screen.field(name.getWindow().getDecorView());
        assertEquals("Morning Veggies", field.getText().toString());
        // A blank name must disable the positive button.
        field.setText(" ");
        assertFalse(name.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        field.setText("Tomatoes");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits on the stored name, since the save finishes asynchronously.
        StandIn.waitFor(() -> server.store.get(Program.class, "prog-name").getName().equals("Tomatoes"));
    }

    @Test
    public void rainSkipRowTurnsOffAValveProgramsRainSkip() throws Exception {
        Activity edit = editProgram("prog-rain");
        // The seeded program has rain skip on, so one tap on the row turns it off.
        tap(edit.getWindow().getDecorView(), "Rain skip");
        StandIn.waitFor(() -> !server.store.get(Program.class, "prog-rain").getRainSkipEnabled());
    }

    @Test
    public void deviceSettingsMoveDeviceRowOpensMoveDevice() throws Exception {
        // A plain BaseActivity launches device settings so that its intent can be captured and
        // built into the real screen.
        BaseActivity hub = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DeviceSettingsActivity.Companion.start(hub, "loc-1", "ctl-1");
        DeviceSettingsActivity device = Robolectric.buildActivity(DeviceSettingsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        tap(device.getWindow().getDecorView(), "Move device");
        // Only the started intent is checked; the move screen itself is not run.
        assertEquals(MoveDeviceActivity.class.getName(), shadowOf(device).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usageCardOpensTheControllersUsage() throws Exception {
        DashboardActivity dashboard = StandIn.openDashboard("loc-1", null);
        // The Water usage card on the dashboard must start the usage screen.
        tap(dashboard.getWindow().getDecorView(), "Water usage");
        assertEquals(UsageViewActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
