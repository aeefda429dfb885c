/*
 * Drives ControllerSettingsActivity, DeviceSettingsActivity and the screens they open under
 * Robolectric, against one server started for the class. The helpers sign in, start the activity
 * through its Companion.start from a blank BaseActivity, build it from the queued intent, and wait
 * until its view model has loaded. Each test then clicks by visible text and polls with
 * StandIn.waitFor until the server's store or the screen shows the expected change. Tests that
 * change stored records copy them first and put them back in finally, because the store outlives
 * each test.
 */
package com.drareria.iro.ui.controller.settings;

import static com.drareria.iro.ui.het.Screen.confirm;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CompoundButton;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.GetDesiredFirmwareResponse;
import com.drareria.api.device.GetZonePerimeterResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.LinkedSensor;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.Location;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity;
import com.drareria.iro.ui.controller.settings.activity.ControllerSettingsActivity;
import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.server.ControllerStandIn;
import com.drareria.server.StandInServer;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$NetworkListFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$PasswordFragment;
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity;
import com.drareria.iro.ui.controller.yardmap.activity.YardMapActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.referral.activity.ReferralActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.protobuf.TextFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The front yard controller's settings, opened as the dashboard opens them: renaming it, its master
 * valve and its home's weather source (each put back afterwards, as other tests read them), and
 * removing a controller that the test adds.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerSettingsTest {
    /**
     * Shared by all tests in the class; its store keeps every change that a test does not put
     * back.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void showsTheBackYardControllersHub() throws Exception {
        // settingsHub waits until the hub has loaded this controller, so the texts checked belong
        // to it.
        ControllerSettingsActivity settings = settingsHub("loc-2", "ctl-2");
        // Screen.texts fills the given list with the screen's texts; every listed row has to be
        // among them.
        StandIn.waitFor(() -> Screen.texts(settings.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(List.of("Back Yard Controller", "Controller settings", "History", "Usage", "Shared with", "Help center")));
    }

    @Test
    public void putsTheControllerInHibernation() throws Exception {
        // Saved before the switch changes it, and put back in finally under the same key.
        ControllerState seeded = server.store.get(ControllerState.class, "ctl-1");
        try {
            ControllerSettingsActivity settings = settingsHub();
            StandIn.waitFor(() -> Screen.shows(settings.getWindow().getDecorView(), "Hibernation") != null);
            // The switch is found by its id, not by text, and clicking it opens a confirmation.
            settings.findViewById(R.id.standby_switch).performClick();
            confirm();
            // The switch sets only the desired state in the store; the test waits for that value.
            StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getDesiredState() == ControllerState.DesiredState.DESIRED_STANDBY);
        } finally {
            server.store.put(seeded, "ctl-1");
        }
    }

    @Test
    public void renamesTheController() throws Exception {
        // Both the controller and its location are saved, and both are put back afterwards.
        Gen2IrrigationController seeded = server.store.get(Gen2IrrigationController.class, "ctl-1");
        Location site = server.store.get(Location.class, "loc-1");
        try {
            ControllerSettingsActivity settings = settingsHub();
            // Pushes are turned on before the rename, because the hub learns the new name from the
            // server's push.
            StandIn.deliverPushes();
            Screen.click(settings.getWindow().getDecorView(), "Controller settings");
            DeviceSettingsActivity device = Robolectric.buildActivity(DeviceSettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
            View screen = device.getWindow().getDecorView();
            StandIn.waitFor(() -> Screen.shows(screen, "Front Yard Controller") != null);
            Screen.click(screen, "Name");
            StandIn.waitFor(() -> Screen.field(screen) != null);
            // an empty name can't be saved
            Screen.field(screen).setText("");
            // Clearing the field disables Save.
            StandIn.waitFor(() -> !Screen.shows(screen, "Save").isEnabled());
            Screen.field(screen).setText("Back Garden Controller");
            StandIn.waitFor(() -> Screen.shows(screen, "Save").isEnabled());
            Screen.click(screen, "Save");
            // The rename is checked on the server before the settings screen is closed.
            StandIn.waitFor(() -> server.store.get(Gen2IrrigationController.class, "ctl-1").getName().equals("Back Garden Controller"));
            // the settings hub returned to shows the new name at once, from the server's push
            device.finish();
            StandIn.waitFor(() -> Screen.shows(settings.getWindow().getDecorView(), "Back Garden Controller") != null);
        } finally {
            // Pushes are turned off again, and both saved records are restored.
            server.store.pushes = null;
            server.store.put(seeded, null);
            server.store.put(site, null);
        }
    }

    @Test
    public void setsAWellPumpRelay() throws Exception {
        Gen2IrrigationController seeded = server.store.get(Gen2IrrigationController.class, "ctl-1");
        try {
            View screen = deviceSettings("loc-1", "ctl-1").getWindow().getDecorView();
            // The master valve row leads to the well pump relay choice.
            Screen.click(screen, "Master valve");
            StandIn.waitFor(() -> Screen.shows(screen, "Well pump relay") != null);
            Screen.click(screen, "Well pump relay");
            // Choosing the well pump relay turns on both the delay flag and the master valve.
            StandIn.waitFor(() -> server.store.get(Gen2IrrigationController.class, "ctl-1").getWellpumpDelayActive());
            assertTrue(server.store.get(Gen2IrrigationController.class, "ctl-1").getMasterValve());
        } finally {
            server.store.put(seeded, null);
        }
    }

    @Test
    public void setsTheSettleTime() throws Exception {
        ControllerState seeded = server.store.get(ControllerState.class, "ctl-1");
        LinkedSensor sensor = server.store.get(LinkedSensor.class, "sensor-1");
        try {
            // flow settings show for a controller with a flow sensor
            server.store.put(sensor.toBuilder().setEnabled(true).setSensorType(LinkedSensor.SensorType.FLOW).build(), null);
            View screen = deviceSettings("loc-1", "ctl-1").getWindow().getDecorView();
            StandIn.waitFor(() -> Screen.shows(screen, "Flow settings") != null);
            Screen.click(screen, "Flow settings");
            StandIn.waitFor(() -> Screen.shows(screen, "Settle time") != null);
            Screen.click(screen, "Settle time");
            // findViewsWithText appends to this list, which is created outside the loop, so the
            // check passes once any view with "+" as its content description has been found.
            ArrayList<View> plus = new ArrayList<>();
            StandIn.waitFor(() -> {
                screen.findViewsWithText(plus, "+", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                return !plus.isEmpty();
            });
            plus.get(0).performClick();
            // One press moves the settle time to 1m.
            StandIn.waitFor(() -> Screen.shows(screen, "1m") != null);
            Screen.click(screen, "Save");
            // That 1m is stored as 60, so the stored idle leak time is in seconds.
            StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getDesiredIdleLeakTime() == 60);
        } finally {
            server.store.put(seeded, "ctl-1");
            server.store.put(sensor, null);
        }
    }

    /** A wired rain sensor listed among the site's devices is no flow meter: no flow settings show. */
    @Test
    public void showsNoFlowSettingsForARainSensor() throws Exception {
        Location site = server.store.get(Location.class, "loc-1");
        LinkedSensor sensor = server.store.get(LinkedSensor.class, "sensor-1");
        try {
            // Only the sensor's type changes; it stays linked to the controller.
            server.store.put(sensor.toBuilder().setSensorType(LinkedSensor.SensorType.RAIN).build(), null);
            // Adds the sensor to the location's device list as well, so the screen sees it among
            // the site's devices.
            server.store.put(site.toBuilder().addDevices(DeviceInfo.newBuilder().setId("sensor-1").setName("Rain sensor").setTypeValue(3)).build(), null);
            View screen = deviceSettings("loc-1", "ctl-1").getWindow().getDecorView();
            // Waiting for this row first means the screen has loaded, so the missing flow row
            // below is not just a screen that is still loading.
            StandIn.waitFor(() -> Screen.shows(screen, "Technical info") != null);
            assertNull(Screen.shows(screen, "Flow settings"));
        } finally {
            server.store.put(site, null);
            server.store.put(sensor, null);
        }
    }

    @Test
    public void readsTheTechnicalInfo() throws Exception {
        DeviceSettingsActivity device = deviceSettings("loc-1", "ctl-1");
        Screen.click(device.getWindow().getDecorView(), "Technical info");
        // The expected texts come from the front yard controller's seeded records.
        StandIn.waitFor(() -> Screen.texts(device.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("G2000001", "00:11:22:33:44:01", "2.5.1")));
    }

    @Test
    public void updatesTheFirmwareOverTheControllersNetwork() throws Exception {
        ControllerState state = server.store.get(ControllerState.class, "ctl-2");
        GetDesiredFirmwareResponse desired = server.store.get(GetDesiredFirmwareResponse.class, "ctl-2");
        // the back yard controller, on the phone's network
        System.setProperty("drareria.controller.port", "0");
        ControllerStandIn controller = ControllerStandIn.start("{}");
        try {
            View screen = deviceSettings("loc-2", "ctl-2").getWindow().getDecorView();
            Screen.click(screen, "Technical info");
            // the phone looks for the controller ten seconds after the screen shows
            Thread.sleep(10_000);
            StandIn.waitFor(() -> Screen.shows(screen, "Update firmware") != null);
            Screen.click(screen, "Update firmware");
            // The update finishes once the server records the new firmware version for the
            // controller.
            StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-2").getFirmwareVersion().equals("3.14.640"));
            // it took the server's image over its network
            assertArrayEquals(StandInServer.firmwareImage("3.14.640"), controller.getFirmware());
        } finally {
            // The controller is stopped and both saved records are restored, even when the test
            // fails.
            controller.stop();
            server.store.put(state, "ctl-2");
            server.store.put(desired, "ctl-2");
        }
    }

    @Test
    public void takesTheWeatherFromTheNetwork() throws Exception {
        Property home = server.store.get(Property.class, "home-1");
        try {
            DeviceSettingsActivity device = deviceSettings("loc-1", "ctl-1");
            // the weather source row reads the home's Tempest
            Screen.click(device.getWindow().getDecorView(), "Tempest weather station");
            // The intent is kept so the result can later be delivered back against it.
            Intent opened = shadowOf(device).getNextStartedActivity();
            WeatherIntelligenceActivity weather = Robolectric.buildActivity(WeatherIntelligenceActivity.class, opened).setup().get();
            View page = weather.getWindow().getDecorView();
            StandIn.waitFor(() -> Screen.texts(page, new ArrayList<>()).contains("Backyard Weather"));
            Screen.click(page, "Weather network");
            confirm();
            // An empty weather station id is how the store records that the weather network is the
            // source.
            StandIn.waitFor(() -> server.store.get(Property.class, "home-1").getWeatherStationId().getValue().isEmpty());
            StandIn.waitFor(() -> ((CompoundButton) page.findViewById(R.id.weathersource_radiobutton)).isChecked());
            // leaving the page hands the new source back to the settings
            weather.finish();
            // Delivers the weather screen's result code and intent to the settings screen, the way
            // returning from it would.
            shadowOf(device).receiveResult(opened, shadowOf(weather).getResultCode(), shadowOf(weather).getResultIntent());
            StandIn.waitFor(() -> Screen.texts(device.getWindow().getDecorView(), new ArrayList<>()).contains("Weather network"));
        } finally {
            server.store.put(home, null);
        }
    }

    @Test
    public void removesAController() throws Exception {
        // a controller of the test's own, in the cabin
        Property cabin = server.store.get(Property.class, "home-2");
        // Seeds a location with its own controller so that removing it touches no shared records.
        server.store.put(TextFormat.parse("id: 'loc-9' name: 'Shed' owner: true devices { id: 'ctl-9' name: 'Shed Controller' type: CONTROLLER_GEN2 }", Location.class), null);
        server.store.put(TextFormat.parse("id: 'ctl-9' name: 'Shed Controller' model: GENERATION2_8ZONE", Gen2IrrigationController.class), "loc-9");
        server.store.put(ControllerState.newBuilder().setState(ControllerState.State.IDLE).build(), "ctl-9");
        Property.Builder withShed = cabin.toBuilder();
        TextFormat.merge("entities { id: 'loc-9' }", withShed);
        // Adds the new location to the second home's entities, so the app lists it under that
        // home.
        server.store.put(withShed.build(), null);
        try {
            Screen.click(deviceSettings("loc-9", "ctl-9").getWindow().getDecorView(), "Remove controller");
            confirm();
            // find returns null once the controller is gone; get is used elsewhere, where the
            // record must exist.
            StandIn.waitFor(() -> server.store.find(Gen2IrrigationController.class, "ctl-9") == null);
        } finally {
            server.store.put(cabin, null);
        }
    }

    @Test
    public void showsTheZonesOnTheYardMap() throws Exception {
        YardMapActivity map = yardMap();
        // no zone is mapped yet: the map opens on its get-started sheet, which leads to the zones
        StandIn.waitFor(() -> Screen.shows(map.getWindow().getDecorView(), "Get started") != null);
        Screen.click(map.getWindow().getDecorView(), "Get started");
        StandIn.waitFor(() -> Screen.texts(map.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Front Lawn", "Flower Beds")));
    }

    @Test
    public void savesAZonesPerimeter() throws Exception {
        // the flower beds' outline as the map last saved it, a triangle in the yard (the test's own)
        ZoneDetail beds = server.store.get(ZoneDetail.class, "zone-1-2");
        // The stored perimeter is a GeoJSON MultiPolygon with one triangle, in longitude and
        // latitude pairs.
        server.store.put(GetZonePerimeterResponse.newBuilder().setZonePerimeter("{\"type\":\"MultiPolygon\",\"coordinates\":"
                + "[[[[-123.0221,44.0461],[-123.0219,44.0461],[-123.0220,44.0463]]]]}").build(), "zone-1-2");
        try {
            YardMapActivity map = yardMap();
            View screen = map.getWindow().getDecorView();
            // a zone is mapped: the map opens on the zones
            StandIn.waitFor(() -> Screen.shows(screen, "Flower Beds") != null);
            Screen.click(screen, "Flower Beds");
            StandIn.waitFor(() -> Screen.shows(screen, "Map area") != null);
            Screen.click(screen, "Map area");
            Screen.click(screen, "Save");
            // the outline is kept, with the area it covers
            StandIn.waitFor(() -> server.store.get(ZoneDetail.class, "zone-1-2").getArea() > 0);
        } finally {
            // The test's perimeter is dropped and the zone's record is restored, so other map
            // tests again see no zone mapped.
            server.store.drop(GetZonePerimeterResponse.class, "zone-1-2");
            server.store.put(beds, null);
        }
    }

    @Test
    public void tellsWhenAPerimeterIsNotSaved() throws Exception {
        server.store.put(GetZonePerimeterResponse.newBuilder().setZonePerimeter("{\"type\":\"MultiPolygon\",\"coordinates\":"
                + "[[[[-123.0221,44.0461],[-123.0219,44.0461],[-123.0220,44.0463]]]]}").build(), "zone-1-2");
        try {
            View screen = yardMap().getWindow().getDecorView();
            StandIn.waitFor(() -> Screen.shows(screen, "Flower Beds") != null);
            Screen.click(screen, "Flower Beds");
            StandIn.waitFor(() -> Screen.shows(screen, "Map area") != null);
            Screen.click(screen, "Map area");
            // Queued only after the map area is open and just before Save.
            server.store.failNext.add("AddZonePerimeter");
            Screen.click(screen, "Save");
            // The failure has to reach the user as a message on the map screen.
            StandIn.waitFor(() -> Screen.shows(screen, "network unreachable") != null);
        } finally {
            server.store.drop(GetZonePerimeterResponse.class, "zone-1-2");
        }
    }

    @Test
    public void opensTheReferral() throws Exception {
        // the treatment that remote config holds
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.<String, Object>of("Mobile_Refer_A_Friend", "{\"title\": \"Give a friend a month\","
                + " \"body\": \"They save, you save.\", \"buttonTitle\": \"Invite\", \"imageUrl\": \"\", \"openUrl\": \"https://example.com/refer\"}"));
        try {
            ControllerSettingsActivity settings = settingsHub();
            StandIn.restartComposeDispatcher();
            StandIn.waitFor(() -> Screen.shows(settings.getWindow().getDecorView(), "Refer a friend") != null);
            Screen.click(settings.getWindow().getDecorView(), "Refer a friend");
            ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
            StandIn.waitFor(() -> Screen.texts(referral).contains("Give a friend a month"));
            Screen.tap(referral, "Invite");
            // Tapping the button opens an intent whose data is the link from the config.
            assertEquals("https://example.com/refer", shadowOf(referral).getNextStartedActivity().getDataString());
        } finally {
            // Resets the defaults to empty, so later tests see no referral treatment.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of());
        }
    }

    @Test
    public void movesTheControllerToAnotherWifi() throws Exception {
        // the phone may look for networks, and it and the controller see one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ScanResult garden = new ScanResult();
        garden.SSID = "Garden";
        garden.frequency = 2437;
        garden.level = -50;
        // The scan results the Wi-Fi manager returns hold only this network.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(garden));
        DeviceSettingsActivity device = deviceSettings("loc-1", "ctl-1");
        Screen.click(device.getWindow().getDecorView(), "Update Wi-Fi");
        UpdateWifiActivity update = Robolectric.buildActivity(UpdateWifiActivity.class, shadowOf(device).getNextStartedActivity()).setup().get();
        View screen = update.getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "Keep your phone near the controller and make sure the controller is on.") != null);
        Screen.click(screen, "Next");
        StandIn.waitFor(() -> Screen.shows(screen, "Get ready") != null);
        Screen.click(screen, "Next");
        // Waits until the network list fragment is current and shows the scanned network.
        StandIn.waitFor(() -> update.getCurrentFragment() instanceof ControllerOnboardingFragment$$NetworkListFragment
                && Screen.texts(update.getCurrentFragment().requireView(), new ArrayList<>()).contains("Garden"));
        Screen.click(update.getCurrentFragment().requireView(), "Garden");
        StandIn.waitFor(() -> update.getCurrentFragment() instanceof ControllerOnboardingFragment$$PasswordFragment);
        // The password is typed into the password fragment's only field.
        Screen.field(update.getCurrentFragment().requireView()).setText("tomatoes");
        StandIn.waitFor(() -> Screen.shows(update.getCurrentFragment().requireView(), "Next") != null
                && Screen.shows(update.getCurrentFragment().requireView(), "Next").isEnabled());
        Screen.click(update.getCurrentFragment().requireView(), "Next");
        StandIn.waitFor(() -> Screen.shows(screen, "Wi-Fi updated") != null);
        Screen.click(screen, "Done");
        // Done finishes the update activity.
        assertTrue(update.isFinishing());
    }

    /**
     * The front yard controller's settings hub, started as the dashboard starts it, once loaded.
     */
    private static ControllerSettingsActivity settingsHub() throws Exception {
        // Defaults to the front yard controller and its location.
        return settingsHub("loc-1", "ctl-1");
    }

    private static ControllerSettingsActivity settingsHub(String locationId, String controllerId) throws Exception {
        BaseActivity dashboard = signedIn();
        ControllerSettingsActivity.Companion.start(dashboard, locationId);
        ControllerSettingsActivity settings = Robolectric.buildActivity(ControllerSettingsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ControllerSettingsViewModel overview = settings.getViewModel();
        // The hub is started with only a location id, so waiting on the loaded device id confirms
        // which controller it chose.
        StandIn.waitFor(() -> controllerId.equals(overview.getSettings().getDeviceId()));
        return settings;
    }

    /**
     * The front yard's yard map, opened from its settings hub.
     */
    private static YardMapActivity yardMap() throws Exception {
        ControllerSettingsActivity settings = settingsHub();
        Screen.click(settings.getWindow().getDecorView(), "Yard map");
        // The map is built from the intent the hub queued when the row was clicked.
        return Robolectric.buildActivity(YardMapActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private static BaseActivity signedIn() throws Exception {
        // Signs in before building the activity, so the activity starts with the user signed in.
        StandIn.signIn();
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * The controller's settings, started as the settings hub starts them, once loaded.
     */
    private static DeviceSettingsActivity deviceSettings(String locationId, String controllerId) throws Exception {
        BaseActivity hub = signedIn();
        DeviceSettingsActivity.Companion.start(hub, locationId, controllerId);
        DeviceSettingsActivity device = Robolectric.buildActivity(DeviceSettingsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Returns only after the view model reports it has loaded, so callers can click rows right
        // away.
        StandIn.waitFor(() -> device.getViewModel().isLoaded());
        return device;
    }
}
