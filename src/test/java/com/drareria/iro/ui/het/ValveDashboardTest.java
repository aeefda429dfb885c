/*
 * Drives the hub's dashboard, and the screens it starts, under Robolectric against one server that
 * every test in the class shares, and checks each outcome both on screen and in server.store.
 * Before each test the user signs in again and a fresh BaseActivity is built. Starters called with
 * that activity leave an intent on it, which next() turns into a live screen. Screens started from
 * the dashboard are built the same way from the dashboard's shadow. The hub firmware test changes
 * a seeded hub and puts the original back in a finally block, so later tests see the seed.
 */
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
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.drareria.iro.R;

import com.drareria.apiv4.permission.grpc.ListSharedPermissionsResponse;
import com.drareria.apiv4.permission.grpc.SharedPermission;
import com.drareria.apiv4.program.grpc.Program;
import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.apiv4.valve.grpc.Valve;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.views.DrareriaEditTextWithChips;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.het.firmwareupdate.activity.FirmwareUpdateActivity;
import com.drareria.iro.ui.het.firmwareupdate.activity.HubFirmwareUpdateActivity;
import com.drareria.iro.ui.het.firmwareupdate.activity.ValveFirmwareUpdateActivity;
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity;
import com.drareria.iro.ui.het.programs.edit.activity.ValveProgramsEditActivity;
import com.drareria.iro.ui.het.sharedaccess.activity.SharedAccessActivity;
import com.drareria.iro.ui.het.valves.troubleshoot.activity.ValveTroubleshootActivity;
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The seeded hose-end timer hub: its dashboard, opened from the devices list, with the home's
 * weather and forecast, quick runs and the hub's sharing; a firmware update and the valve
 * troubleshooting, each started as the devices list starts it; the valves' programs listed there.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveDashboardTest {
    /**
     * Started once for the whole class; tests write to its store directly to seed records and read
     * it to check what the app sent.
     */
    private static StandInServer server;
    /**
     * A bare activity rebuilt for every test; starters such as ValveFirmwareUpdateActivity.start
     * and ValveTroubleshootActivity.start are given it as their context.
     */
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every test starts signed in, with a newly built home activity,
        // whatever the previous test left open.
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Builds and sets up a screen of the given type from the next intent that home started.
     * Robolectric's getNextStartedActivity takes that intent off the queue, so each started screen
     * can be built only once.
     */
    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheHubsValves() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        // containsAll only checks that each of the three names is shown somewhere, not their
        // order.
        assertTrue(Screen.texts(dashboard).containsAll(List.of("Garden Hub", "Vegetable Bed", "Flower Pots")));
    }

    private ValveDashboardActivity dashboard() throws Exception {
        ValveDashboardActivity dashboard = StandIn.openFromDevices("Garden Hub", ValveDashboardActivity.class);
        // Waiting for the last valve's name means the valve list has loaded, not only the hub's
        // header, before callers tap anything.
        StandIn.waitFor(() -> Screen.texts(dashboard).contains("Flower Pots"));
        return dashboard;
    }

    /**
     * The home's weather now (in °F, as the user's units are US); a tap on it shows the forecast,
     * each of the ten days with its weather and whether the hub's programs water, and the home's
     * settings.
     */
    @Test
    public void showsTheWeatherAndForecast() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        // The card's two lines are expected as one text, the second appended straight after the
        // first with nothing between them.
        String weather = "64° Partly cloudy" + "High 75° · Low 54° · 20% chance of rain · 0.10 in today";
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).contains(weather));
        Screen.tap(dashboard, weather);
        // Exactly ten day rows must carry the same seeded rain forecast; the count of 10 fails
        // while the list is still filling or if a day shows twice.
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).stream().filter(day -> day.contains(": Rain, 68° / 50°, 60% chance of rain")).count() == 10);
        // the seeded program waters on Mondays and Thursdays
        assertTrue(Screen.texts(dashboard).stream().anyMatch(day -> day.endsWith("rain · Watering")));
        Screen.tap(dashboard, "Edit home");
        // Edit home only records an intent on the dashboard; the test checks the class it targets
        // instead of building that screen.
        assertEquals(EditHomeActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /** The hub shared from its dashboard: an address that is no email is refused, then an email is shared. */
    @Test
    public void sharesTheHub() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        Screen.tap(dashboard, "Share access");
        // Share access is started by the dashboard, not by home, so the intent is read from the
        // dashboard's shadow.
        SharedAccessActivity access = Robolectric.buildActivity(SharedAccessActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The add button exists only once the access screen has loaded; tapping it brings up the
        // email field and the share button.
        StandIn.waitFor(() -> access.findViewById(R.id.fab_add_device) != null);
        access.findViewById(R.id.fab_add_device).performClick();
        StandIn.waitFor(() -> access.findViewById(R.id.editText) != null);
        DrareriaEditTextWithChips emails = access.findViewById(R.id.editText);
        // The typing area is the last child of the chips view, and what is typed there is what the
        // share button acts on.
        EditText field = (EditText) emails.getChildAt(emails.getChildCount() - 1);
        View share = access.findViewById(R.id.button);

        field.setText("pat.example.com");
        // The button enables for the malformed text too, so the address is judged on the click,
        // which sets the field's error.
        StandIn.waitFor(share::isEnabled);
        share.performClick();
        assertEquals(access.getString(R.string.sharedaccess_invalid_email), String.valueOf(field.getError()));

        field.setText("pat@example.com");
        share.performClick();
        // The permission list for hub-1 appears in the store only after the share reaches the
        // server, so the test waits before comparing.
        StandIn.waitFor(() -> server.store.find(ListSharedPermissionsResponse.class, "hub-1") != null);
        // Exactly one sharee is expected, which also shows that the refused address never reached
        // the server.
        assertEquals(List.of("pat@example.com"), server.store.get(ListSharedPermissionsResponse.class, "hub-1").getSharedPermissionsList()
                .stream().map(SharedPermission::getShareeEmailAddress).collect(Collectors.toList()));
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
        // Waiting for the program row also waits for the list around it. Below, the click goes to
        // the first child of the Create program label's parent, not to the label itself.
        StandIn.waitFor(() -> withText(root, program) != null);

        ((ViewGroup) withText(root, "Create program").getParent()).getChildAt(0).performClick();
        // Only the class of the intent the dashboard recorded is checked; the create screen is not
        // built.
        assertEquals(ValveProgramsCreateActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        ((View) withText(root, program).getParent()).findViewById(R.id.edit).performClick();
        // The edit button is looked up inside the row that holds the program's name, so it is that
        // program's button and not another row's.
        assertEquals(ValveProgramsEditActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    private int runSeconds(String valveId) {
        // The duration, in seconds, of the last watering action the server holds for the valve;
        // the quick run tests poll this value, for example until valve-1 reads 600.
        return server.store.get(Valve.class, valveId).getState().getReportedState().getLastWateringAction().getDurationSeconds().getValue();
    }

    /**
     * Confirms the quick run dialog.
     */
    private void start() throws Exception {
        // The positive button is pressed only once the latest dialog is showing; an older,
        // dismissed dialog fails isShowing and keeps the wait going.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void runsOneValve() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        Screen.tap(dashboard, "Start");
        start();
        // After confirming, only valve-1's stored run is checked.
        StandIn.waitFor(() -> runSeconds("valve-1") == 600);
    }

    @Test
    public void runsTwoValves() throws Exception {
        ValveDashboardActivity dashboard = dashboard();
        Screen.tap(dashboard, "Run all");
        start();
        // Run all gives each valve its own duration, 600 seconds for valve-1 and 300 for valve-2;
        // one condition holds both, so the wait ends only when both runs are stored.
        StandIn.waitFor(() -> runSeconds("valve-1") == 600 && runSeconds("valve-2") == 300);
    }

    /**
     * A hub that must take new firmware first gets it when a program is to be created on its
     * dashboard; the update leaves it up to date.
     */
    @Test
    public void updatesTheHubBeforeAProgram() throws Exception {
        // The untouched seeded hub, kept to be put back in the finally block.
        BaseStation hub = server.store.get(BaseStation.class, "hub-1");
        BaseStation.Builder required = hub.toBuilder();
        // Only the reported firmware flag is changed on a copy of the hub, which then replaces it
        // in the store.
        required.getReportedStateBuilder().setFirmwareUpgradeRequired(true);
        server.store.put(required.build(), null);
        try {
            ValveDashboardActivity dashboard = dashboard();
            View root = dashboard.getWindow().getDecorView();
            StandIn.waitFor(() -> withText(root, "Create program") != null);
            ((ViewGroup) withText(root, "Create program").getParent()).getChildAt(0).performClick();
            // With the flag set, Create program starts the hub firmware update rather than the
            // program screen.
            HubFirmwareUpdateActivity update = Robolectric.buildActivity(HubFirmwareUpdateActivity.class,
                    shadowOf(dashboard).getNextStartedActivity()).setup().get();
            StandIn.waitFor(() -> Screen.texts(update).contains("The hub is up to date."));
            // The cleared flag in the store shows that the update went through the server, not
            // just that the screen says so.
            assertFalse(server.store.get(BaseStation.class, "hub-1").getReportedState().getFirmwareUpgradeRequired());
            Screen.tap(update, "Done");
            assertTrue(update.isFinishing());
            // Done finishes the update screen with a result intent whose EXTRA_COMPLETED extra is
            // true; the false default would fail this check if the extra were missing.
            assertTrue(shadowOf(update).getResultIntent().getBooleanExtra(FirmwareUpdateActivity.EXTRA_COMPLETED, false));
        } finally {
            // Runs even when an assertion fails, so the other tests on the shared server see the
            // hub without the firmware flag.
            server.store.put(hub, null);
        }
    }

    /** The devices list's update of a valve that must take new firmware. */
    @Test
    public void updatesAValvesFirmware() throws Exception {
        Valve.Builder valve = server.store.get(Valve.class, "valve-2").toBuilder();
        // The valve's reported firmware flag is set on a copy, and the copy is written over the
        // stored valve.
        valve.getStateBuilder().getReportedStateBuilder().setFirmwareUpgradeRequired(true);
        server.store.put(valve.build(), null);
        // The value start returns is subscribed to at once; the intent left on home is then built
        // by next().
        ValveFirmwareUpdateActivity.start(home, "valve-2", false).subscribe();
        ValveFirmwareUpdateActivity valveUpdate = next(ValveFirmwareUpdateActivity.class);
        StandIn.waitFor(() -> Screen.texts(valveUpdate).contains("The valve is up to date."));
        // The flag cleared in the store shows that the update reached the server.
        assertFalse(server.store.get(Valve.class, "valve-2").getState().getReportedState().getFirmwareUpgradeRequired());
    }

    @Test
    public void troubleshootingReachesSupport() throws Exception {
        ValveTroubleshootActivity.start(home).subscribe();
        ValveTroubleshootActivity troubleshoot = next(ValveTroubleshootActivity.class);
        // The wait looks for the label as shown, in capitals, while the tap below uses the
        // mixed-case words.
        StandIn.waitFor(() -> Screen.texts(troubleshoot).contains("CONTACT SUPPORT"));
        Screen.tap(troubleshoot, "Contact support");
        Intent mail = shadowOf(troubleshoot).getNextStartedActivity();
        // Contact support hands off through a send intent addressed to the single support address,
        // and the troubleshooting screen closes.
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(List.of("support@example.com"), List.of(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertTrue(troubleshoot.isFinishing());
    }
}
