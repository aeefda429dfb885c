package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drareria.api.device.LinkedSensor;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity;
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel;
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel$$WiredParameter;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A controller's accessories, opened as its dashboard opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessoriesTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void setsWiredSensorToFlow() throws Exception {
        StandIn.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AccessoriesActivity.start(home, "ctl-1", "loc-1");
        AccessoriesActivity activity = Robolectric.buildActivity(AccessoriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AccessoriesViewModel viewModel = activity.getViewModel();
        StandIn.waitFor(viewModel::isShowSensors);

        viewModel.onParameterSelected(AccessoriesViewModel$$WiredParameter.SENSOR1);
        viewModel.onFlowSensorSelected(viewModel.flowSensorTypes.get(0));
        StandIn.waitFor(() -> server.store.get(LinkedSensor.class, "sensor-1").getSensorType() == LinkedSensor.SensorType.FLOW);

        LinkedSensor sensor = server.store.get(LinkedSensor.class, "sensor-1");
        assertEquals("Acme", sensor.getMake().getValue());
        assertEquals("FS-100", sensor.getModel().getValue());
    }
}
