/*
 * Runs both flow calibration screens under Robolectric against one server started for the class.
 * Before each test the user signs in and a blank activity is built to launch the screen. Each test
 * builds the screen from the intent that start queued on that activity, then polls with
 * StandIn.waitFor until expected text appears, and finally checks the zone's record in the
 * server's store. The last test skips the screens and works on BarGraphView alone, checking that
 * its list of readings still reaches the saved view state after the graph is detached and attached
 * again.
 */
package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import com.drareria.api.device.FlowCalibrationResult;
import com.drareria.api.device.FlowCalibrationResultWrapper;
import com.drareria.api.device.ZoneDetail;
import com.drareria.core.UserState;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibration2Activity;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.views.BarGraphView;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Calibrating a zone's flow, started as the accessories screen starts it: for the Gen2 controller
 * the run ends when its completion reaches the app as a push; for the Gen3 controller the run
 * counts only once its start has been pushed too.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowCalibrationTest {
    /**
     * Static and shared by every test in the class, so a change a test makes to its store stays
     * unless the test puts it back.
     */
    private static StandInServer server;
    private Activity home;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        StandIn.deliverPushes();
        // A blank activity, used only to launch the screen under test and to read back the intent
        // it started.
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void noPushes() {
        // Clears the store's pushes after each test, because the store outlives the test.
        server.store.pushes = null;
    }

    /**
     * Builds a one-zone list; the third and fourth constructor arguments are null and false.
     */
    private static ArrayList<FlowCalibrationZoneModel> zone(String id, String name) {
        ArrayList<FlowCalibrationZoneModel> zones = new ArrayList<>();
        zones.add(new FlowCalibrationZoneModel(id, name, null, false));
        return zones;
    }

    @Test
    public void calibrationRunCompletes() throws Exception {
        FlowCalibrationActivity.start(home, "ctl-1", "loc-1", zone("zone-1-2", "Flower Beds"), false, false, 120);
        // getNextStartedActivity returns the intent that start queued on home; building from it
        // gives the screen the same extras a real launch would.
        FlowCalibrationActivity activity = Robolectric.buildActivity(FlowCalibrationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();

        // The reading has to show before Done is pressed; pressing earlier would not test the
        // completed run.
        StandIn.waitFor(() -> Screen.shows(screen, "Normal flow: 2.5") != null);
        Screen.click(screen, "Done");
        StandIn.waitFor(() -> Screen.shows(screen, "1 zone calibrated") != null);
        // The calibrated flag is read from the server's store, so this confirms the app sent the
        // result and did more than update the screen.
        assertTrue(server.store.get(ZoneDetail.class, "zone-1-2").getFlowCalibrated());
    }

    @Test
    public void aThirdGenerationRunCompletesOnceStarted() throws Exception {
        FlowCalibration2Activity.start(home, "loc-2", "ctl-2", zone("zone-2-1", "Vegetable Garden"), 60);
        FlowCalibration2Activity activity = Robolectric.buildActivity(FlowCalibration2Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "Vegetable Garden") != null);

        StandIn.waitFor(() -> Screen.shows(screen, "Done") != null);
        // At the end of a run the screen offers both Done and Calibrate again.
        assertNotNull(Screen.shows(screen, "Calibrate again"));
        Screen.click(screen, "Done");
        // Done finishes the activity; the test waits for that before it checks the store.
        StandIn.waitFor(activity::isFinishing);
        assertTrue(server.store.get(ZoneDetail.class, "zone-2-1").getFlowCalibrated());
    }

    @Test
    public void aMetricUserSeesMetricUnitsAfterTurningTheDevice() throws Exception {
        // UserState is process-wide, so the finally block restores US units for the tests that
        // follow.
        UserState.getInstance().unitSystem = UserState.UnitSystem.METRIC;
        try {
            FlowCalibration2Activity.start(home, "loc-2", "ctl-2", zone("zone-2-1", "Vegetable Garden"), 60);
            ActivityController<FlowCalibration2Activity> started = Robolectric.buildActivity(FlowCalibration2Activity.class, shadowOf(home).getNextStartedActivity()).setup();
            // The first run has to complete on the server before the recreate, so the later result
            // arrives at the recreated activity.
            StandIn.waitFor(() -> server.store.get(ZoneDetail.class, "zone-2-1").getFlowCalibrated());
            started.recreate(); // turned: the view models stay
            // the run ends in too high a flow
            ZoneDetail zone = server.store.get(ZoneDetail.class, "zone-2-1");
            // Putting an overflow result into the zone's stored record after the recreate is what
            // leads to the error dialog that the test waits for.
            server.store.put(zone.toBuilder().setFlowCalibrationResult(FlowCalibrationResultWrapper.newBuilder().setValue(FlowCalibrationResult.CALIBRATION_OVERFLOW)).build(), null);
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The message has to be in litres per minute, which shows that the metric setting
            // survived the recreate.
            assertNotNull(Screen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Flow of 95.0 L/min is too high"));
        } finally {
            UserState.getInstance().unitSystem = UserState.UnitSystem.US;
        }
    }

    @Test
    public void theReadingsGraphKeepsDrawingAfterItIsTakenOffAndPutBack() {
        ViewGroup content = home.findViewById(android.R.id.content);
        BarGraphView graph = new BarGraphView(home, null);
        // A view saves its state only if it has an id, so without one saveHierarchyState would
        // store nothing for the graph.
        graph.setId(View.generateViewId());
        content.addView(graph);
        // Detached once before any list is bound, to cover that order.
        content.removeView(graph); // before any readings are bound
        ObservableArrayList<Double> readings = new ObservableArrayList<>();
        // Binds the observable list the same way the layout's binding adapter would.
        BarGraphView.setObservableList(graph, readings);
        content.addView(graph);
        content.removeView(graph);
        content.addView(graph);
        // The reading is added only after the last attach, so it reaches the saved state only if
        // the graph still listens to the list at that point.
        readings.add(2.5);
        SparseArray<Parcelable> saved = new SparseArray<>();
        graph.saveHierarchyState(saved);
        // The graph's entry under its id is a Bundle whose "state" value is a BarGraphView.State;
        // one reading there matches the one reading added.
        assertEquals(1, ((BarGraphView.State) ((Bundle) saved.get(graph.getId())).getParcelable("state")).readings.size());
    }
}
