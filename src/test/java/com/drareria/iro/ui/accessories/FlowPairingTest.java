package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drareria.api.device.FlowSensor;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$TakeOutsideFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pairing a wireless flow meter by its serial number, started as the accessories screen starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowPairingTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void pairsBySerialNumber() throws Exception {
        StandIn.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlowPairingActivity.start(home, "loc-2", "ctl-2", 0, false, false);
        FlowPairingActivity activity = Robolectric.buildActivity(FlowPairingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        FlowPairingViewModel viewModel = (FlowPairingViewModel) activity.getViewModel();

        viewModel.setDeviceSerialNumber("FM123456");
        viewModel.createFlowMeter(true);
        StandIn.waitFor(() -> activity.getCurrentFragment() instanceof FlowPairingActivity$$TakeOutsideFragment);

        String id = server.store.get(Gen3IrrigationController.class, "ctl-2").getWirelessFlowSensorId(0);
        assertEquals("FM123456", server.store.get(FlowSensor.class, id).getSerialNumber());
        assertTrue(server.store.list(FlowSensor.class, "ctl-2").size() == 1);
    }
}
