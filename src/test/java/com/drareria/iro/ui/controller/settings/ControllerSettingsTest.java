package com.drareria.iro.ui.controller.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.location.Location;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$DeviceSettingsParameter;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$NameLocationParameter;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$WeatherParameter;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;
import com.drareria.iro.ui.controller.settings.activity.ControllerSettingsActivity;
import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;
import com.drareria.server.StandInServer;
import com.google.protobuf.TextFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The front yard controller's settings, opened as the dashboard opens them: renaming it, its master
 * valve and its home's weather source (each put back afterwards, as other tests read them), and
 * removing a controller that the test adds.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerSettingsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void renamesTheController() throws Exception {
        Gen2IrrigationController seeded = server.store.get(Gen2IrrigationController.class, "ctl-1");
        Location site = server.store.get(Location.class, "loc-1");
        try {
            BaseActivity dashboard = signedIn();
            ControllerSettingsActivity.Companion.start(dashboard, "loc-1");
            ControllerSettingsActivity settings = Robolectric.buildActivity(ControllerSettingsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
            ControllerSettingsViewModel overview = settings.getViewModel();
            StandIn.waitFor(() -> "ctl-1".equals(overview.getSettings().getDeviceId()));

            overview.onControllerSettingsClicked();
            DeviceSettingsActivity device = Robolectric.buildActivity(DeviceSettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
            DeviceSettingsViewModel controller = device.getViewModel();
            StandIn.waitFor(() -> "Front Yard Controller".equals(controller.getName()));
            // the Name row's tap opens the name editor
            controller.onParameterSelected(DeviceSettingsActivity$$NameLocationParameter.NAME);
            controller.setName("Back Garden Controller");
            controller.onButtonClicked(ButtonHandlers.Type.SAVE);
            StandIn.waitFor(() -> server.store.get(Gen2IrrigationController.class, "ctl-1").getName().equals("Back Garden Controller"));
        } finally {
            server.store.put(seeded, null);
            server.store.put(site, null);
        }
    }

    @Test
    public void setsAWellPumpRelay() throws Exception {
        Gen2IrrigationController seeded = server.store.get(Gen2IrrigationController.class, "ctl-1");
        try {
            DeviceSettingsViewModel controller = deviceSettings("loc-1", "ctl-1").getViewModel();
            controller.onParameterSelected(DeviceSettingsActivity$$DeviceSettingsParameter.MASTERVALVE);
            // the master valve list's row
            controller.onMasterValveConfigurationChanged(MasterValveSettings$$MasterValveConfig.WELLPUMPSTARTRELAY);
            StandIn.waitFor(() -> server.store.get(Gen2IrrigationController.class, "ctl-1").getWellpumpDelayActive());
            assertTrue(server.store.get(Gen2IrrigationController.class, "ctl-1").getMasterValve());
        } finally {
            server.store.put(seeded, null);
        }
    }

    @Test
    public void takesTheWeatherFromTheNetwork() throws Exception {
        Property home = server.store.get(Property.class, "home-1");
        try {
            DeviceSettingsActivity device = deviceSettings("loc-1", "ctl-1");
            device.getViewModel().onParameterSelected(DeviceSettingsActivity$$WeatherParameter.WEATHER_INTELLIGENCE_SOURCE);
            WeatherIntelligenceActivity weather = Robolectric.buildActivity(WeatherIntelligenceActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
            WeatherIntelligenceViewModel source = weather.getViewModel();
            StandIn.waitFor(() -> source.weatherStationLoaded);
            source.onWeatherNetworkSelected();
            confirm();
            StandIn.waitFor(() -> server.store.get(Property.class, "home-1").getWeatherStationId().getValue().isEmpty());
        } finally {
            server.store.put(home, null);
        }
    }

    @Test
    public void removesAController() throws Exception {
        // a controller of the test's own, in the cabin
        Property cabin = server.store.get(Property.class, "home-2");
        server.store.put(TextFormat.parse("id: 'loc-9' name: 'Shed' owner: true devices { id: 'ctl-9' name: 'Shed Controller' type: CONTROLLER_GEN2 }", Location.class), null);
        server.store.put(TextFormat.parse("id: 'ctl-9' name: 'Shed Controller' model: GENERATION2_8ZONE", Gen2IrrigationController.class), "loc-9");
        server.store.put(ControllerState.newBuilder().setState(ControllerState.State.IDLE).build(), "ctl-9");
        Property.Builder withShed = cabin.toBuilder();
        TextFormat.merge("entities { id: 'loc-9' }", withShed);
        server.store.put(withShed.build(), null);
        try {
            deviceSettings("loc-9", "ctl-9").getViewModel().onRemoveControllerClicked();
            confirm();
            StandIn.waitFor(() -> server.store.find(Gen2IrrigationController.class, "ctl-9") == null);
        } finally {
            server.store.put(cabin, null);
        }
    }

    private static BaseActivity signedIn() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * The controller's settings, started as the settings hub starts them, once loaded.
     */
    private static DeviceSettingsActivity deviceSettings(String locationId, String controllerId) throws Exception {
        BaseActivity hub = signedIn();
        DeviceSettingsActivity.Companion.start(hub, locationId, controllerId);
        DeviceSettingsActivity device = Robolectric.buildActivity(DeviceSettingsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> device.getViewModel().isLoaded());
        return device;
    }

    /**
     * Taps the positive button of the dialog that shows.
     */
    private static void confirm() throws Exception {
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }
}
