package com.drareria.iro.ui.het;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.apiv4.media.grpc.Photo;
import com.drareria.apiv4.program.grpc.Program;
import com.drareria.apiv4.threshold.grpc.Threshold;
import com.drareria.apiv4.valve.grpc.ValveColor;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity;
import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel;
import com.drareria.iro.ui.het.programs.dashboard.model.Valve;
import com.drareria.iro.ui.het.programs.edit.activity.ValveProgramsEditActivity;
import com.drareria.iro.ui.het.programs.edit.model.IntervalType;
import com.drareria.iro.ui.het.programs.edit.model.ProgramRun;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel;
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve;
import com.drareria.iro.ui.het.weather.activity.ValveWeatherThresholdsActivity;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The hose-end timer hub's programs and settings: a program created for a valve step by step, a
 * program renamed, the hub's rain skip threshold; each screen started as its
 * caller starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveProgramsTest {
    private static StandInServer server;
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Each step as its screen's buttons call it: days of the week (Monday), one run at 07:15 for
     * five minutes, the start date, rain skip on, the name, then done; the hub's dashboard then
     * lists it under its valve, the second row of its programs list.
     */
    @Test
    public void createsAProgramForAValve() throws Exception {
        ArrayList<Valve> valves = new ArrayList<>(List.of(
                new Valve("valve-2", "Flower Pots", new ArrayList<>(), ValveColor.VALVE_COLOR_UNSPECIFIED, Photo.getDefaultInstance())));
        ValveProgramsCreateActivity.Companion.start(home, valves).subscribe(valve -> { }, error -> { });
        ValveProgramsCreateActivity create = next(ValveProgramsCreateActivity.class);
        ViewModelProvider models = new ViewModelProvider(create);

        ValveProgramsIntervalSelectionViewModel interval = models.get(ValveProgramsIntervalSelectionViewModel.class);
        interval.onIntervalSelected(interval.getIntervalSelections().get(0));
        ValveProgramsDaySelectionViewModel days = models.get(ValveProgramsDaySelectionViewModel.class);
        days.onDaySelectionClicked(days.getEditableDays().get(0));
        days.onConfirmDaySelections();
        ValveProgramsRunsViewModel runs = models.get(ValveProgramsRunsViewModel.class);
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 7);
        start.set(Calendar.MINUTE, 15);
        runs.getEditableRuns().get(0).setStartTime(start);
        runs.getEditableRuns().get(0).setRunTime(new QuickRunValve("", 300));
        runs.onNextSelected();
        models.get(ValveProgramsStartEndViewModel.class).onNextSelected();
        models.get(ValveProgramsRainSkipViewModel.class).onRainSkipButtonClicked(true);
        ValveProgramsNameViewModel name = models.get(ValveProgramsNameViewModel.class);
        name.setName("Patio Pots");
        name.onNextSelected();
        models.get(ValveProgramsCreateViewModel.class).onDoneSelected();

        StandIn.waitFor(() -> !server.store.list(Program.class, "valve-2").isEmpty());
        Program program = server.store.list(Program.class, "valve-2").get(0);
        assertEquals("Patio Pots", program.getName());
        assertEquals(List.of(com.drareria.apiv4.core.grpc.DayOfWeek.MONDAY), program.getDaysOfWeek().getDaysOfWeekList());
        assertEquals(300, program.getPlannedRuns().getRuns(0).getDurationSec());
        assertEquals(true, program.getRainSkipEnabled());

        ValveDashboardActivity.start(home, "hub-1");
        ValveDashboardActivity dashboard = next(ValveDashboardActivity.class);
        View root = dashboard.getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.withText(root, "Vegetable Bed") != null);
        ((RecyclerView) Screen.withText(root, "Vegetable Bed").getParent().getParent()).scrollToPosition(1);
        StandIn.waitFor(() -> Screen.withText(root, "Patio Pots") != null);
    }

    @Test
    public void renamesAProgram() throws Exception {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 6);
        start.set(Calendar.MINUTE, 30);
        ArrayList<ProgramRun> runs = new ArrayList<>(List.of(new ProgramRun(start, new QuickRunValve("", 600))));
        com.drareria.iro.ui.het.programs.dashboard.model.Program program = new com.drareria.iro.ui.het.programs.dashboard.model.Program(
                "prog-1", true, "Morning Veggies", "#2196f3", IntervalType.DAY_OF_WEEK, new ArrayList<>(), 0, runs, new Date(), null, true);
        ValveProgramsEditActivity.Companion.start(home, program, "hub-1", 1).subscribe(result -> { }, error -> { });
        ValveProgramsEditActivity edit = next(ValveProgramsEditActivity.class);
        ViewModelProvider models = new ViewModelProvider(edit);

        models.get(ValveProgramsEditViewModel.class).onEditNameClicked();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        models.get(ValveProgramsNameViewModel.class).setName("Tomatoes");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        StandIn.waitFor(() -> server.store.get(Program.class, "prog-1").getName().equals("Tomatoes"));
    }

    /** The edit screen's delete action, confirmed in its dialog, removes the program on the server. */
    @Test
    public void deletesAProgram() throws Exception {
        server.store.put(server.store.get(Program.class, "prog-1").toBuilder().setId("prog-drop").build(), "valve-1");
        com.drareria.iro.ui.het.programs.dashboard.model.Program program = new com.drareria.iro.ui.het.programs.dashboard.model.Program(
                "prog-drop", true, "Old Hedge", "#2196f3", IntervalType.DAY_OF_WEEK, new ArrayList<>(), 0, new ArrayList<>(), new Date(), null, false);
        ValveProgramsEditActivity.Companion.start(home, program, "hub-1", 2).subscribe(result -> { }, error -> { });
        ValveProgramsEditActivity edit = next(ValveProgramsEditActivity.class);

        new ViewModelProvider(edit).get(ValveProgramsEditViewModel.class).onDeleteProgramSelected();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        StandIn.waitFor(() -> server.store.find(Program.class, "prog-drop") == null);
        StandIn.waitFor(edit::isFinishing);
    }

    @Test
    public void savesTheHubsRainSkip() throws Exception {
        ValveWeatherThresholdsActivity.Companion.start(home, "hub-1", "Vegetable Bed, Flower Pots");
        View screen = next(ValveWeatherThresholdsActivity.class).getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "6.35 Well watered") != null && Screen.shows(screen, "Vegetable Bed, Flower Pots") != null);

        Screen.click(screen, "6.35 Well watered");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && Screen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "12.7") != null);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "12.7");
        Screen.confirm();
        StandIn.waitFor(() -> server.store.get(Threshold.class, "hub-1/PRECIPITATION").getValue() == 12.7);
        StandIn.waitFor(() -> Screen.shows(screen, "12.7") != null);
    }
}
