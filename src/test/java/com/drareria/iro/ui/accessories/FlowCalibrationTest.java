package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel;
import com.drareria.server.StandInServer;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A flow calibration run of one zone, started as the accessories screen starts it for a Gen2
 * controller; the run's completion reaches the app as a push.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowCalibrationTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void calibrationRunCompletes() throws Exception {
        StandIn.signIn();
        StandIn.deliverPushes();
        try {
            ArrayList<FlowCalibrationZoneModel> zones = new ArrayList<>();
            zones.add(new FlowCalibrationZoneModel("zone-1-2", "Flower Beds", null, false));
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            FlowCalibrationActivity.start(home, "ctl-1", "loc-1", zones, false, false, 120);
            FlowCalibrationActivity activity = Robolectric.buildActivity(FlowCalibrationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            FlowCalibrationViewModel viewModel = (FlowCalibrationViewModel) activity.getViewModel();

            StandIn.waitFor(viewModel::isFlowComplete);
            assertEquals("2.5", viewModel.getBaselineValue());
            assertTrue(server.store.get(ZoneDetail.class, "zone-1-2").getFlowCalibrated());
        } finally {
            server.store.pushes = null;
        }
    }
}
