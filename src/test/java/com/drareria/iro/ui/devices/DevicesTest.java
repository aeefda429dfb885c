package com.drareria.iro.ui.devices;

import static com.drareria.iro.ui.het.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.api.device.ControllerState;
import com.drareria.core.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.remote.fragment.AddMinutesFragment;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.soilhealth.dashboard.activity.SoilHealthDashboardActivity;
import com.drareria.apiv4.lighting.grpc.LightingZone;
import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState.LightingZoneState;
import com.drareria.apiv4.valve.grpc.Valve;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.EntityType;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.ui.airquality.dashboard.activity.AirQualityDashboardActivity;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.het.firmwareupdate.activity.ValveFirmwareUpdateActivity;
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity;
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity;
import com.drareria.server.StandInServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home screens as EntryBehaviour opens them for a signed-in user: the device list of the seeded
 * home, switching home, a pro user's properties, each device's screen, a quick run from the list and
 * the dashboard's controller switcher.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    private static StandInServer server;
    private BaseActivity splash;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        splash = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** The texts shown, and the view that shows a text; these screens are data-binding views. */
    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        return Screen.texts(root, new ArrayList<>());
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the text, or the row around it that takes the click. */
    private static void tap(View root, String text) {
        for (TextView view : shown(root, new ArrayList<>()))
            if (view.getText().toString().equals(text)) {
                View clicked = view;
                while (!clicked.hasOnClickListeners() && clicked.getParent() instanceof View) clicked = (View) clicked.getParent();
                clicked.performClick();
                return;
            }
        throw new AssertionError("nothing shows " + text);
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private <T extends BaseActivity> T home(Class<T> type) {
        EntryBehaviour.goToMainScreen(splash);
        return Robolectric.buildActivity(type, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheHomesDevices() throws Exception {
        DevicesActivity devices = home(DevicesActivity.class);
        StandIn.waitFor(() -> texts(devices).containsAll(List.of("Home", "Front Yard Controller", "Back Yard Controller")));
    }

    @Test
    public void switchesHome() throws Exception {
        DevicesActivity devices = home(DevicesActivity.class);
        StandIn.waitFor(() -> texts(devices).contains("Front Yard Controller"));
        tap(devices, "Home");
        StandIn.waitFor(() -> texts(devices).contains("Cabin"));
        tap(devices, "Cabin");
        StandIn.waitFor(() -> !texts(devices).contains("Front Yard Controller"));
        assertTrue(texts(devices).contains("Cabin"));
    }

    @Test
    public void showsAProUsersProperties() throws Exception {
        UserState.getInstance().pro = true;
        try {
            ProPropertiesActivity properties = home(ProPropertiesActivity.class);
            StandIn.waitFor(() -> texts(properties).containsAll(List.of("Home", "12 Elm Street")));
            tap(properties, "Filter");
            StandIn.waitFor(() -> texts(dialog()).contains("Shared"));
            tap(dialog(), "Shared");
            StandIn.waitFor(() -> !texts(properties).contains("12 Elm Street"));
        } finally {
            UserState.getInstance().pro = false;
        }
    }

    @Test
    public void opensEachDevicesScreen() throws Exception {
        DevicesActivity devices = home(DevicesActivity.class);
        Map<String, Class<?>> screens = Map.of("Front Yard Controller", DashboardActivity.class, "Garden Hub", ValveDashboardActivity.class,
                "Backyard Weather", TempestWeatherActivity.class, "Lighting", LightingDashboardActivity.class);
        StandIn.waitFor(() -> texts(devices).containsAll(screens.keySet()));
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            tap(devices, screen.getKey());
            assertEquals(screen.getKey(), screen.getValue().getName(), started(devices));
        }
    }

    @Test
    public void quickRunsAControllerFromTheList() throws Exception {
        ControllerState idle = server.store.get(ControllerState.class, "ctl-2");
        try {
            DevicesActivity devices = home(DevicesActivity.class);
            StandIn.waitFor(() -> texts(devices).contains("Back Yard Controller"));
            tap(row(devices, "Back Yard Controller"), "Quick run");
            // the sheet lists the controller's zones: the user picks one and gives it 10 minutes
            StandIn.waitFor(() -> texts(devices).contains("Back Lawn"));
            tap(devices, "Back Lawn");
            StandIn.waitFor(() -> texts(devices).contains("Next"));
            tap(devices, "Next");
            StandIn.waitFor(() -> devices.getSupportFragmentManager().getFragments().stream().anyMatch(AddMinutesFragment.class::isInstance));
            tap(devices.getSupportFragmentManager().getFragments().stream().filter(AddMinutesFragment.class::isInstance).findFirst().get().requireView(), "Add");
            StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-2").getState() == ControllerState.State.WATERING);
            assertEquals(2, server.store.get(ControllerState.class, "ctl-2").getCurrentRunningZone().getZoneNumber());
        } finally {
            server.store.put(idle, "ctl-2");
        }
    }

    /** The row that shows the device's name. */
    private static View row(Activity activity, String name) {
        return (View) shown(activity.getWindow().getDecorView(), new ArrayList<>()).stream()
                .filter(v -> v.getText().toString().equals(name)).findFirst().get().getParent();
    }

    @Test
    public void switchesTheLightsFromTheList() throws Exception {
        LightingZone path = server.store.get(LightingZone.class, "lzone-1"), trees = server.store.get(LightingZone.class, "lzone-2");
        try {
            DevicesActivity devices = home(DevicesActivity.class);
            StandIn.waitFor(() -> texts(devices).contains("Lighting"));
            CompoundButton lights = (CompoundButton) ((ViewGroup) row(devices, "Lighting")).getChildAt(1);
            LightingZoneState wanted = lights.isChecked() ? LightingZoneState.OFF : LightingZoneState.ON;
            lights.performClick();
            StandIn.waitFor(() -> server.store.get(LightingZone.class, "lzone-1").getReportedState().getState() == wanted
                    && server.store.get(LightingZone.class, "lzone-2").getReportedState().getState() == wanted);
        } finally {
            server.store.put(path, "area-1");
            server.store.put(trees, "area-1");
        }
    }

    @Test
    public void addsADeviceFromTheList() throws Exception {
        DevicesActivity devices = home(DevicesActivity.class);
        StandIn.waitFor(() -> texts(devices).contains("Front Yard Controller"));
        tap(devices, "Add device");
        assertEquals(DeviceSetupActivity.class.getName(), started(devices));
    }

    @Test
    public void opensTheSoilHealthTile() throws Exception {
        DevicesActivity devices = home(DevicesActivity.class);
        StandIn.waitFor(() -> texts(devices).containsAll(List.of("Front Yard Controller", "Soil health")));
        tap(devices, "Soil health");
        assertEquals(SoilHealthDashboardActivity.class.getName(), started(devices));
    }

    @Test
    public void quickRunsAHubsValvesFromItsRow() throws Exception {
        Valve bed = server.store.get(Valve.class, "valve-1"), pots = server.store.get(Valve.class, "valve-2");
        try {
            StandIn.restartComposeDispatcher();
            DevicesActivity devices = home(DevicesActivity.class);
            StandIn.waitFor(() -> texts(devices).contains("Garden Hub"));
            tap(row(devices, "Garden Hub"), "Quick run");
            Screen.waitFor(devices, () -> Screen.texts(devices).containsAll(List.of("Vegetable Bed", "Flower Pots")));
            Screen.tap(devices, "Start");
            StandIn.waitFor(() -> server.store.get(Valve.class, "valve-2").getState().getReportedState().hasLastWateringAction());
            assertEquals(600, server.store.get(Valve.class, "valve-1").getState().getReportedState().getLastWateringAction().getDurationSeconds().getValue());
        } finally {
            server.store.put(bed, "hub-1");
            server.store.put(pots, "hub-1");
        }
    }

    /** A valve that has not taken on its state within the wait the console publishes shows as busy, with a spinner. */
    @Test
    public void showsAValveStuckBusy() throws Exception {
        Valve pots = server.store.get(Valve.class, "valve-2");
        FirebaseRemoteConfig.published.put("Mobile_Busy_Valve_Timeout_Seconds", "300");
        try {
            server.store.put(pots.toBuilder().setState(pots.getState().toBuilder().setMatches(false)).build(), "hub-1");
            home(DevicesActivity.class);
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("Flower Pots is busy. Try again in a moment."));
            assertTrue(spins(dialog()));
        } finally {
            FirebaseRemoteConfig.published.remove("Mobile_Busy_Valve_Timeout_Seconds");
            server.store.put(pots, "hub-1");
        }
    }

    private static boolean spins(View view) {
        if (view instanceof ProgressBar) return view.isShown() && ((ProgressBar) view).isIndeterminate();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (spins(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /** A valve whose update failed offers it again: the update is asked for again and its screen opens. */
    @Test
    public void retriesAValvesFailedUpdate() throws Exception {
        Valve pots = server.store.get(Valve.class, "valve-2");
        try {
            Valve.Builder failed = pots.toBuilder();
            failed.getStateBuilder().getReportedStateBuilder().setFirmwareRetryRequired(true);
            server.store.put(failed.build(), "hub-1");
            DevicesActivity devices = home(DevicesActivity.class);
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && texts(dialog()).containsAll(List.of("Update of Flower Pots failed", "Keep the app open until the update finishes.")));
            tap(dialog(), "Try again");
            StandIn.waitFor(() -> !server.store.get(Valve.class, "valve-2").getState().getReportedState().getFirmwareRetryRequired());
            assertEquals(ValveFirmwareUpdateActivity.class.getName(), started(devices));
        } finally {
            server.store.put(pots, "hub-1");
        }
    }

    @Test
    public void showsAnAirQualitySensorOfTheHome() throws Exception {
        Property home = server.store.get(Property.class, "home-1");
        try {
            server.store.put(home.toBuilder().addEntities(Entity.newBuilder().setId("aq-1").setType(EntityType.AIR_QUALITY_SENSOR)).build(), null);
            DevicesActivity devices = home(DevicesActivity.class);
            StandIn.waitFor(() -> texts(devices).contains("Patio Air"));
            tap(devices, "Patio Air");
            assertEquals(AirQualityDashboardActivity.class.getName(), started(devices));
        } finally {
            server.store.put(home, null);
        }
    }

    @Test
    public void switchesControllerInTheToolbar() throws Exception {
        DevicesActivity devices = home(DevicesActivity.class);
        StandIn.waitFor(() -> texts(devices).contains("Front Yard Controller"));
        tap(devices, "Front Yard Controller");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(devices).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> texts(dashboard).contains("Front Yard"));
        tap(dashboard, "Front Yard");
        StandIn.waitFor(() -> texts(dialog()).contains("Back Yard"));
        tap(dialog(), "Back Yard");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("loc-2"));
    }
}
