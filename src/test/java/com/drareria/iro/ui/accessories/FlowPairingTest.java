/*
 * Runs FlowPairingActivity under Robolectric against a server started once for the class. One test
 * steps through pairing by typed serial number, checks the controller and meter records in the
 * store, then opens AccessoriesActivity and follows the new meter through to calibration. The
 * other test counts the threads blocked in RxJava's ObservableFromFuture, before and during the
 * pairing wait, and checks the count returns to its earlier value once the screen is left and
 * destroyed. The store records these tests change are copied first and put back afterwards.
 */
package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.FlowSensor;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * Pairing a wireless flow meter by its serial number typed in, started as the accessories screen
 * starts it: a malformed number can't be sent; a well-formed one creates the meter, pairing goes on
 * outside until the controller reports the meter paired, and the meter can then be calibrated.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowPairingTest {
    /**
     * Shared by both tests, so records changed by one would be seen by the other unless put back.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void pairsBySerialNumber() throws Exception {
        StandIn.signIn();
        // Copies taken before pairing, so the finally block can return the controller and its
        // state to how they were seeded.
        Gen3IrrigationController controller = server.store.get(Gen3IrrigationController.class, "ctl-2");
        ControllerState state = server.store.get(ControllerState.class, "ctl-2");
        try {
            pairs();
        } finally {
            // Deletes every meter listed under the controller, including any pairing created, and
            // then puts back the controller record without the new sensor id.
            for (FlowSensor meter : server.store.list(FlowSensor.class, "ctl-2")) server.store.delete(FlowSensor.class, meter.getId());
            server.store.put(controller, null);
            server.store.put(state, "ctl-2");
        }
    }

    private void pairs() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Started with its fifth argument false, the screen opens on the serial-number choice.
        FlowPairingActivity.start(home, "loc-2", "ctl-2", 0, false, false);
        FlowPairingActivity activity = Robolectric.buildActivity(FlowPairingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "Enter the serial number") != null);
        Screen.click(screen, "Enter the serial number");
        StandIn.waitFor(() -> Screen.field(screen) != null);

        // This number is rejected: Next shows but stays disabled.
        Screen.field(screen).setText("FM-12");
        StandIn.waitFor(() -> Screen.shows(screen, "Next") != null);
        assertFalse(Screen.shows(screen, "Next").isEnabled());

        // A well-formed number enables Next.
        Screen.field(screen).setText("FM123456");
        StandIn.waitFor(() -> Screen.shows(screen, "Next").isEnabled());
        Screen.click(screen, "Next");
        // Pressing Next with a valid number creates the meter on the server before the screen
        // moves on.
        StandIn.waitFor(() -> Screen.shows(screen, "Take the flow meter outside") != null);

        // The controller's first wireless flow sensor id has to point at a meter with the typed
        // serial; the count of 1 shows that only one meter was created.
        String id = server.store.get(Gen3IrrigationController.class, "ctl-2").getWirelessFlowSensorId(0);
        assertEquals("FM123456", server.store.get(FlowSensor.class, id).getSerialNumber());
        assertEquals(1, server.store.list(FlowSensor.class, "ctl-2").size());

        Screen.click(screen, "Next");
        StandIn.waitFor(() -> Screen.shows(screen, "Insert the batteries") != null);
        Screen.click(screen, "Next");
        // Next is enabled while pairing is still under way, so the user can move on.
        StandIn.waitFor(() -> Screen.shows(screen, "Pairing…") != null && Screen.shows(screen, "Next").isEnabled());

        AccessoriesActivity.start(home, "ctl-2", "loc-2");
        View accessories = Robolectric.buildActivity(AccessoriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // The accessories screen lists the new meter by its serial number.
        StandIn.waitFor(() -> Screen.shows(accessories, "FM123456") != null);
        Screen.click(accessories, "FM123456");
        StandIn.waitFor(() -> Screen.shows(accessories, "Calibrate flow") != null);
        Screen.click(accessories, "Calibrate flow");
        StandIn.waitFor(() -> Screen.shows(accessories, "Flow calibration") != null);
    }

    /** Leaving the pairing screen before pairing completes lets go of the thread that waited for it. */
    @Test
    public void leavingPairingFreesItsWait() throws Exception {
        StandIn.signIn();
        // Taken before the screen starts, so threads left by earlier tests don't change the
        // expected count.
        long before = waitingForPairing();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike in pairs, the fifth argument is true here, and the screen is expected to open on
        // the batteries step.
        FlowPairingActivity.start(home, "loc-2", "ctl-2", 0, true, false);
        ActivityController<FlowPairingActivity> pairing = Robolectric.buildActivity(FlowPairingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        View screen = pairing.get().getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "Insert the batteries") != null);
        Screen.click(screen, "Next");
        StandIn.waitFor(() -> Screen.shows(screen, "Pairing…") != null);
        // Reaching the pairing step adds exactly one thread that waits on a future.
        StandIn.waitFor(() -> waitingForPairing() == before + 1);

        pairing.get().onBackPressed();
        // Leaving mid-pairing asks for confirmation; confirm accepts it.
        Screen.confirm();
        assertTrue(pairing.get().isFinishing());
        // Drives the activity through its remaining lifecycle to destruction; the count is checked
        // only after that.
        pairing.pause().stop().destroy();
        StandIn.waitFor(() -> waitingForPairing() == before);
    }

    /**
     * Counts each thread once if any frame in its stack belongs to a class whose name ends in
     * ObservableFromFuture, the RxJava operator that blocks while it waits on a future.
     */
    private static long waitingForPairing() {
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getClassName().endsWith("ObservableFromFuture"))).count();
    }
}
