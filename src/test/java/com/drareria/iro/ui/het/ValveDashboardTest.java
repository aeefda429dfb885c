package com.drareria.iro.ui.het;

import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.drareria.iro.R;

import com.drareria.apiv4.program.grpc.Program;
import com.drareria.apiv4.valve.grpc.Valve;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.het.firmwareupdate.activity.FirmwareUpdateActivity;
import com.drareria.iro.ui.het.firmwareupdate.activity.HubFirmwareUpdateActivity;
import com.drareria.iro.ui.het.firmwareupdate.activity.ValveFirmwareUpdateActivity;
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity;
import com.drareria.iro.ui.het.programs.edit.activity.ValveProgramsEditActivity;
import com.drareria.iro.ui.het.valves.troubleshoot.activity.ValveTroubleshootActivity;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The seeded hose-end timer hub: its dashboard and quick runs, a firmware update and the valve
 * troubleshooting, each started as the devices list starts it; the valves' programs listed there.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveDashboardTest {
    private static StandInServer server;
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheHubsValves() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        assertTrue(Screen.texts(dashboard).containsAll(java.util.List.of("Garden Hub", "Vegetable Bed", "Flower Pots")));
    }

    private ValveDashboardActivity dashboard() throws Exception {
        ValveDashboardActivity.start(home, "hub-1");
        ValveDashboardActivity dashboard = next(ValveDashboardActivity.class);
        StandIn.waitFor(() -> Screen.texts(dashboard).contains("Flower Pots"));
        return dashboard;
    }

    /**
     * The seeded program shows under its valve; the create button and the program's edit button
     * open their screens.
     */
    @Test
    public void listsTheProgramsAndOpensCreateAndEdit() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        View root = dashboard.getWindow().getDecorView();
        // its name as the server holds it (ValveProgramsTest renames it)
        String program = server.store.get(Program.class, "prog-1").getName();
        StandIn.waitFor(() -> withText(root, program) != null);

        ((ViewGroup) withText(root, "Create program").getParent()).getChildAt(0).performClick();
        assertEquals(ValveProgramsCreateActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        ((View) withText(root, program).getParent()).findViewById(R.id.edit).performClick();
        assertEquals(ValveProgramsEditActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    private int runSeconds(String valveId) {
        return server.store.get(Valve.class, valveId).getState().getReportedState().getLastWateringAction().getDurationSeconds().getValue();
    }

    /**
     * Confirms the quick run dialog.
     */
    private void start() throws Exception {
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void runsOneValve() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        Screen.tap(dashboard, "Start");
        start();
        StandIn.waitFor(() -> runSeconds("valve-1") == 600);
    }

    @Test
    public void runsTwoValves() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        Screen.tap(dashboard, "Run all");
        start();
        StandIn.waitFor(() -> runSeconds("valve-1") == 600 && runSeconds("valve-2") == 300);
    }

    /** The devices list's hub update, then its update of a valve that must take new firmware. */
    @Test
    public void updatesTheHubAndValveFirmware() throws Exception {
        boolean[] completed = new boolean[1];
        HubFirmwareUpdateActivity.start(home, "hub-1", false).subscribe(done -> completed[0] = done);
        HubFirmwareUpdateActivity update = next(HubFirmwareUpdateActivity.class);
        StandIn.waitFor(() -> Screen.texts(update).contains("The hub is up to date."));
        Screen.tap(update, "Done");
        assertTrue(update.isFinishing());
        Intent result = shadowOf(update).getResultIntent();
        assertTrue(result.getBooleanExtra(FirmwareUpdateActivity.EXTRA_COMPLETED, false));

        Valve.Builder valve = server.store.get(Valve.class, "valve-2").toBuilder();
        valve.getStateBuilder().getReportedStateBuilder().setFirmwareUpgradeRequired(true);
        server.store.put(valve.build(), null);
        ValveFirmwareUpdateActivity.start(home, "valve-2", false).subscribe();
        ValveFirmwareUpdateActivity valveUpdate = next(ValveFirmwareUpdateActivity.class);
        StandIn.waitFor(() -> Screen.texts(valveUpdate).contains("The valve is up to date."));
        assertFalse(server.store.get(Valve.class, "valve-2").getState().getReportedState().getFirmwareUpgradeRequired());
    }

    @Test
    public void troubleshootingReachesSupport() throws Exception {
        ValveTroubleshootActivity.start(home).subscribe();
        ValveTroubleshootActivity troubleshoot = next(ValveTroubleshootActivity.class);
        StandIn.waitFor(() -> Screen.texts(troubleshoot).contains("CONTACT SUPPORT"));
        Screen.tap(troubleshoot, "Contact support");
        assertTrue(troubleshoot.isFinishing());
    }
}
