/*
 * Robolectric tests of valve monitoring for ctl-2, started from a bare activity. The settings
 * tests open zone-2-2 through WireStatusSettingsActivity's companion start. Each first writes the
 * zone field it changes into the store, so it starts from a known value, then waits on the store
 * for the app's write. The firmware test restarts Compose's dispatcher before building the list
 * screen. It then puts the controller state and desired firmware back in finally.
 */
package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.GetDesiredFirmwareResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wirestatus.list.activity.WireStatusListActivity;
import com.drareria.iro.ui.controller.wirestatus.settings.activity.WireStatusSettingsActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Valve monitoring of the back yard controller's zones (changed only by these tests): a zone's
 * settings opened as the valve monitoring list opens them, where monitoring is turned off and the
 * number of valves set; and the list opened as the zones tab opens it for a controller whose valve
 * monitoring module needs new firmware, which it updates first.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveMonitoringSettingsTest {
    private static StandInServer server;
    /**
     * A launcher, rebuilt before each test, whose shadow holds the Intent each start fires.
     */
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

    private View settings() {
        // Opens the settings of zone-2-2, shown under the name Back Lawn.
        WireStatusSettingsActivity.Companion.start(home, "ctl-2", "zone-2-2", "Back Lawn", false);
        return Robolectric.buildActivity(WireStatusSettingsActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
    }

    @Test
    public void turnsMonitoringOff() throws Exception {
        // Monitoring is switched on first, so the tap below turns it off.
        server.store.put(server.store.get(ZoneDetail.class, "zone-2-2").toBuilder().setAmperageMonitoringEnabled(true).build(), null);
        View screen = settings();
        // The reading line shows once the zone's data has loaded, so the tap cannot land before
        // the switch reflects it.
        StandIn.waitFor(() -> Screen.shows(screen, "Last reading: 0 mA") != null);

        Screen.click(screen, "Valve monitoring");
        StandIn.waitFor(() -> !server.store.get(ZoneDetail.class, "zone-2-2").getAmperageMonitoringEnabled());
    }

    @Test
    public void setsTheNumberOfValves() throws Exception {
        // Starts at one valve, so choosing 2 is a change the store can show.
        server.store.put(server.store.get(ZoneDetail.class, "zone-2-2").toBuilder().setValveCount(1).build(), null);
        View screen = settings();
        StandIn.waitFor(() -> Screen.shows(screen, "Advanced settings") != null);
        Screen.click(screen, "Advanced settings");
        StandIn.waitFor(() -> Screen.shows(screen, "Number of valves") != null && Screen.shows(screen, "1") != null);

        Screen.click(screen, "Number of valves");
        // The choices open in a dialog, so the latest dialog's window is searched for "2".
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && Screen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2") != null);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2");
        // Confirms the dialog's choice.
        Screen.confirm();

        StandIn.waitFor(() -> server.store.get(ZoneDetail.class, "zone-2-2").getValveCount() == 2);
        // The new count also shows back on the settings screen.
        StandIn.waitFor(() -> Screen.shows(screen, "2") != null);
    }

    @Test
    public void raisesTheLowCurrentAlert() throws Exception {
        // Fractions shown as percentages: 0.3 becomes "30%" and 0.9 becomes "90%".
        server.store.put(server.store.get(ZoneDetail.class, "zone-2-2").toBuilder().setLowCurrentThresholdPct(0.3).setHighCurrentThresholdPct(0.9).build(), null);
        View screen = settings();
        StandIn.waitFor(() -> Screen.shows(screen, "Advanced settings") != null);
        Screen.click(screen, "Advanced settings");
        StandIn.waitFor(() -> Screen.shows(screen, "Low current alert: 30%") != null && Screen.shows(screen, "High current alert: 90%") != null);

        // the first + is the low alert's
        Screen.click(screen, "+");
        StandIn.waitFor(() -> Screen.shows(screen, "Low current alert: 35%") != null);
        // One press raises 30% to 35%, so 0.35 is stored. It is compared within 1e-9 because the
        // value is a double.
        StandIn.waitFor(() -> Math.abs(server.store.get(ZoneDetail.class, "zone-2-2").getLowCurrentThresholdPct() - 0.35) < 1e-9);
    }

    @Test
    public void aZoneRemovedMeanwhileEndsTheLoading() throws Exception {
        // the list was opened before another phone removed the zone
        WireStatusSettingsActivity.Companion.start(home, "ctl-2", "zone-2-9", "Old Bed", false);
        // zone-2-9 is opened as a zone the store no longer has.
        View screen = Robolectric.buildActivity(WireStatusSettingsActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        // The progress view exists but is hidden, so loading ended rather than spinning forever.
        StandIn.waitFor(() -> ValveMonitoringPurchaseTest.progress(screen) != null && !ValveMonitoringPurchaseTest.progress(screen).isShown());
    }

    @Test
    public void updatesTheModuleFirstWhenItsFirmwareIsOld() throws Exception {
        ControllerState state = server.store.get(ControllerState.class, "ctl-2");
        GetDesiredFirmwareResponse desired = server.store.get(GetDesiredFirmwareResponse.class, "ctl-2");
        try {
            // Called before the Compose list screen is built, as restartComposeDispatcher
            // requires.
            StandIn.restartComposeDispatcher();
            WireStatusListActivity.Companion.start(home, "ctl-2", true);
            View screen = Robolectric.buildActivity(WireStatusListActivity.class, shadowOf(home).getNextStartedActivity())
                    .setup().get().getWindow().getDecorView();

            // The zone and the disabled-zones toggle show once the module update is done and the
            // list has loaded.
            StandIn.waitFor(() -> Screen.shows(screen, "Vegetable Garden") != null && Screen.shows(screen, "Show disabled zones") != null);
            // The controller's stored firmware version after the update, which finally then
            // undoes.
            assertEquals("3.14.640", server.store.get(ControllerState.class, "ctl-2").getFirmwareVersion());
        } finally {
            server.store.put(state, "ctl-2");
            server.store.put(desired, "ctl-2");
        }
    }
}
