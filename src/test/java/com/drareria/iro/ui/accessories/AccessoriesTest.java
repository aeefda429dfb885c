package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.FlowSensor;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.LinkedSensor;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$OverviewFragment;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;
import com.google.protobuf.StringValue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A controller's accessories, opened as its dashboard opens them: a wired sensor's type, the
 * pressurize time set on the way to calibrating flow, and a paired flow meter removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessoriesTest {
    private static StandInServer server;
    /**
     * A bare launcher, rebuilt before each test, whose shadow records the Intents the screens
     * start.
     */
    private Activity home;
    /**
     * Set by open. Tests read started activities and the current fragment from it.
     */
    private AccessoriesActivity accessories;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds the activity from the Intent that start fired and returns its decor view, so text
     * searches cover the whole window.
     */
    private View open(String controllerId, String locationId) {
        AccessoriesActivity.start(home, controllerId, locationId);
        accessories = Robolectric.buildActivity(AccessoriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return accessories.getWindow().getDecorView();
    }

    @Test
    public void setsTheWiredSensorToFlow() throws Exception {
        // Forces sensor-1 to the rain type, so the test starts from a type other than flow
        // whatever earlier tests left.
        server.store.put(server.store.get(LinkedSensor.class, "sensor-1").toBuilder().setSensorType(LinkedSensor.SensorType.RAIN).build(), null);
        View screen = open("ctl-1", "loc-1");
        StandIn.waitFor(() -> Screen.shows(screen, "Rain sensor sensor") != null);

        Screen.click(screen, "Sensor 1");
        StandIn.waitFor(() -> Screen.shows(screen, "Sensor type") != null);
        Screen.click(screen, "Sensor type");
        StandIn.waitFor(() -> Screen.shows(screen, "Flow Sensors") != null);
        Screen.click(screen, "Flow Sensors");
        StandIn.waitFor(() -> Screen.shows(screen, "Acme FS-100") != null);
        Screen.click(screen, "Acme FS-100");
        // The test waits on the store rather than on the screen, because the chosen type reaches
        // the server asynchronously.
        StandIn.waitFor(() -> server.store.get(LinkedSensor.class, "sensor-1").getSensorType() == LinkedSensor.SensorType.FLOW);

        // Choosing the listed make and model stored them too, split into make "Acme" and model
        // "FS-100".
        LinkedSensor sensor = server.store.get(LinkedSensor.class, "sensor-1");
        assertEquals("Acme", sensor.getMake().getValue());
        assertEquals("FS-100", sensor.getModel().getValue());
    }

    /** Sensor 1's calibration, by a finger from the accessories of ctl-1, at its pressurize time page. */
    private View openPressurizeTime() throws InterruptedException {
        View screen = open("ctl-1", "loc-1");
        StandIn.waitFor(() -> Screen.shows(screen, "Flow sensor sensor") != null);
        Screen.click(screen, "Sensor 1");
        // The button is waited on until it is enabled as well as shown, since clicking it while
        // shown but disabled would not move on.
        StandIn.waitFor(() -> Screen.shows(screen, "Calibrate flow") != null && Screen.shows(screen, "Calibrate flow").isEnabled());
        Screen.click(screen, "Calibrate flow");
        StandIn.waitFor(() -> Screen.shows(screen, "Next") != null);
        Screen.click(screen, "Next");
        return screen;
    }

    @Test
    public void setsThePressurizeTimeBeforeCalibrating() throws Exception {
        // An enabled flow sensor with a make and model, so the overview offers flow calibration.
        server.store.put(server.store.get(LinkedSensor.class, "sensor-1").toBuilder().setEnabled(true).setSensorType(LinkedSensor.SensorType.FLOW)
                .setMake(StringValue.of("Acme")).setModel(StringValue.of("FS-100")).build(), null);
        View screen = openPressurizeTime();
        StandIn.waitFor(() -> Screen.shows(screen, "0m") != null);

        Screen.click(screen, "+");
        StandIn.waitFor(() -> Screen.shows(screen, "1m") != null);
        Screen.click(screen, "Next");
        // The settle time is stored in seconds: one press of + moves the page from 0m to 1m, which
        // is saved as 60.
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getDesiredSettleTime() == 60);

        // the zones to calibrate follow, and calibrating starts the controller's calibration
        StandIn.waitFor(() -> Screen.shows(screen, "Begin calibration") != null);
        Screen.click(screen, "Begin calibration");
        // The test only checks which activity was started; the calibration activity is not built.
        Intent calibration = shadowOf(accessories).getNextStartedActivity();
        assertEquals(FlowCalibrationActivity.class.getName(), calibration.getComponent().getClassName());
    }

    @Test
    public void thePressurizeTimeGoesNoLowerThanAMinute() throws Exception {
        server.store.put(server.store.get(LinkedSensor.class, "sensor-1").toBuilder().setEnabled(true).setSensorType(LinkedSensor.SensorType.FLOW)
                .setMake(StringValue.of("Acme")).setModel(StringValue.of("FS-100")).build(), null);
        // Kept so finally can restore it, since a settle time of 180 would otherwise carry into
        // later tests.
        ControllerState before = server.store.get(ControllerState.class, "ctl-1");
        server.store.put(before.toBuilder().setDesiredSettleTime(180).build(), "ctl-1");
        try {
            View screen = openPressurizeTime();
            // The stored 180 seconds shows as 3m.
            StandIn.waitFor(() -> Screen.shows(screen, "3m") != null);

            // one press more than it takes to get down to a minute
            for (int i = 0; i < 3; i++)
                Screen.click(screen, "\u2212");
            Screen.click(screen, "Next");
            // The test waits for any change from 180 and then asserts 60. Three presses from 3m
            // pass 2m and 1m, so this proves the third press stayed at the one-minute floor.
            StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getDesiredSettleTime() != 180);
            assertEquals(60, server.store.get(ControllerState.class, "ctl-1").getDesiredSettleTime());
        } finally {
            server.store.put(before, "ctl-1");
        }
    }

    @Test
    public void pairsAFlowMeterOnAControllerWithoutAWiredSensor() throws Exception {
        View screen = open("ctl-2", "loc-2");
        StandIn.waitFor(() -> Screen.shows(screen, "Pair a flow meter") != null);
        // The overview is still up, so a controller without a wired sensor does not close the
        // screen.
        assertFalse(accessories.isFinishing());

        Screen.click(screen, "Pair a flow meter");
        Intent pairing = shadowOf(accessories).getNextStartedActivity();
        assertEquals(FlowPairingActivity.class.getName(), pairing.getComponent().getClassName());
    }

    @Test
    public void removesAFlowMeterAndReturnsToTheOverview() throws Exception {
        // meter-1 is stored under ctl-2 and its id is added to the controller's wireless list, so
        // the accessories screen shows it.
        server.store.put(FlowSensor.newBuilder().setId("meter-1").setName("Side Meter").setSerialNumber("FM0001").build(), "ctl-2");
        Gen3IrrigationController controller = server.store.get(Gen3IrrigationController.class, "ctl-2");
        server.store.put(controller.toBuilder().addWirelessFlowSensorId("meter-1").build(), null);
        View screen = open("ctl-2", "loc-2");
        StandIn.waitFor(() -> Screen.shows(screen, "Side Meter") != null);

        Screen.click(screen, "Side Meter");
        StandIn.waitFor(() -> Screen.shows(screen, "Remove flow meter") != null);
        Screen.click(screen, "Remove flow meter");
        // Answers the removal's confirmation dialog.
        Screen.confirm();
        StandIn.waitFor(() -> server.store.find(FlowSensor.class, "meter-1") == null);
        // After the removal, the screen goes back to the overview fragment.
        StandIn.waitFor(() -> accessories.getCurrentFragment() instanceof AccessoriesActivity$$OverviewFragment);
        long settled = System.currentTimeMillis() + 1000; // the removal's push and the page's exit run here, not in the next test
        StandIn.waitFor(() -> System.currentTimeMillis() > settled);
    }
}
