/*
 * Robolectric tests that walk the device-setup flows screen by screen against a server shared by
 * the whole class. Each test opens DeviceSetupActivity through its start call, picks a kind of
 * device and picks or makes a home. It then waits for each onboarding fragment in turn before
 * typing or tapping on its view. Progress is read from getCurrentFragment() and the texts its view
 * shows, and outcomes are read from the store or the next started intent. The helpers chain:
 * deviceSetup() feeds scanOrManual(), soilKit() and hubNetwork(), and makeHome() serves both home
 * tests. Wi-Fi scans and the phone's connection are set on Robolectric's WifiManager shadow, and
 * places come from the Geocoding shadow.
 */
package com.drareria.iro.ui.devicesetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.location.Location;
import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.apiv4.valve.grpc.GetNascentBaseStationResponse;
import com.drareria.apiv4.valve.grpc.Valve;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.apiv4.soil.grpc.CreateSoilTestKitRequest;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$CompleteFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$NetworkListFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$PasswordFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$ScanOrManualFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$SerialNumberFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$TransferCompleteFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$TransferFragment;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.het.basestation.onboarding.fragment.ValveWifiOnboardingFragment$$ExistingBaseStationFragment;
import com.drareria.iro.ui.het.basestation.onboarding.fragment.ValveWifiOnboardingFragment$$HetNetworkListFragment;
import com.drareria.iro.ui.het.basestation.onboarding.fragment.ValveWifiOnboardingFragment$$HetPasswordFragment;
import com.drareria.iro.ui.het.basestation.onboarding.fragment.ValveWifiOnboardingFragment$$HetSerialNumberFragment;
import com.drareria.iro.ui.het.basestation.onboarding.fragment.ValveWifiOnboardingFragment$$HetShareFragment;
import com.drareria.iro.ui.het.basestation.onboarding.fragment.ValveWifiOnboardingFragment$$PluginBaseStationFragment;
import com.drareria.iro.ui.het.basestation.onboarding.fragment.ValveWifiOnboardingFragment$$ScanOrManualHetFragment;
import com.drareria.iro.ui.het.valves.setup.activity.ValveSetupActivity;
import com.drareria.iro.ui.het.valves.setup.activity.ValveSetupActivityTestFragment;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$CreateOrSelectFragment;
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity;
import com.drareria.iro.ui.lighting.onboarding.fragment.LightingOnboardingFragmentScanOrManualFragment;
import com.drareria.iro.ui.lighting.onboarding.fragment.LightingOnboardingFragmentSetupIntroFragment;
import com.drareria.iro.ui.tempestweather.onboarding.fragment.TempestOnboardingFragments;
import com.drareria.iro.ui.airquality.onboarding.fragment.DavisAirLinkOnboardingFragments;
import com.drareria.iro.ui.airquality.dashboard.activity.AirQualityDashboardActivity;
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity;
import com.drareria.apiv4.purchase.grpc.ActivationCode;
import com.drareria.iro.ui.Geocoding;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$NameFragment;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$RefineGeoPointFragment;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$StreetAddressFragment;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$ValidateGeoPointFragment;
import com.drareria.iro.ui.soilhealth.dashboard.activity.SoilHealthDashboardActivity;
import com.drareria.iro.ui.soilhealth.onboarding.fragment.SoilHealthOnboardingFragments;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;
import com.google.protobuf.StringValue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Adding a device, started as the devices list starts it: the kinds of device to add, and a
 * sprinkler controller taken to its first provisioning step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geocoding.class)
public class DeviceSetupTest {
    /**
     * Shared by all tests, so records a test adds or changes are deleted or restored in finally.
     */
    private static StandInServer server;
    /**
     * The blank activity both the setup and, after it, the main screen are started from; rebuilt
     * before each test so its recorded starts begin empty.
     */
    private BaseActivity home;
    /**
     * The controller is kept, not only the activity, so a test can deliver a new intent to the
     * running setup, as the system does when a link returns to it.
     */
    private ActivityController<DeviceSetupActivity> started;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        // Built after signing in, so the setup and main screen it starts see a signed-in user.
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private DeviceSetupActivity deviceSetup() throws Exception {
        // The start call is subscribed to so that its intent is recorded on home, as the device
        // list would start the setup.
        DeviceSetupActivity.start(home).subscribe();
        started = Robolectric.buildActivity(DeviceSetupActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        DeviceSetupActivity setup = started.get();
        // The list of device kinds loads after the activity is set up; its first entry showing
        // means the list is ready to tap.
        StandIn.waitFor(() -> texts(setup.getWindow().getDecorView(), new ArrayList<>()).contains("Sprinkler controller"));
        return setup;
    }

    @Test
    public void showsTheDeviceKinds() throws Exception {
        DeviceSetupActivity setup = deviceSetup();
        // The check is on the presence of these kinds only, not on their order or on other kinds
        // shown.
        assertTrue(texts(setup.getWindow().getDecorView(), new ArrayList<>()).containsAll(Arrays.asList(
                "Sprinkler controller", "Hose timer", "Outdoor lighting", "Tempest weather station", "Davis weather station")));
    }

    /** From the device kinds to the controller's scan-or-type step, in the seeded home "Home". */
    private DeviceSetupActivity scanOrManual() throws Exception {
        DeviceSetupActivity setup = deviceSetup();
        // Choosing the controller kind first leads to the home picker; the controller's own steps
        // come only after a home is chosen.
        tap(setup.getWindow().getDecorView(), "Sprinkler controller");
        pickHome(setup);
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$ScanOrManualFragment);
        return setup;
    }

    /** The home picker lists the account's homes; the user taps "Home". */
    private static void pickHome(DeviceSetupActivity setup) throws Exception {
        pickHome(setup, "Home");
    }

    private static void pickHome(DeviceSetupActivity setup, String name) throws Exception {
        // The picker can load its homes after it appears, so the wait covers both the fragment and
        // the name the user will tap.
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof CreateHomeFragment$$CreateOrSelectFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains(name));
        tap(setup.getCurrentFragment().requireView(), name);
    }

    /** The phone lets the app look for Wi-Fi networks, and sees one. */
    private static void seeNetwork(DeviceSetupActivity setup) {
        // The phone sees a single network, Garden; hubNetwork later makes the phone connected to
        // this same BSSID and frequency.
        seeNetworks(setup, network("Garden", "02:00:00:00:00:01", 2437));
    }

    private static void seeNetworks(DeviceSetupActivity setup, ScanResult... networks) {
        // Android requires fine location permission to read Wi-Fi scan results, so it is granted
        // before the results are set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The results replace any set before, which is how picksTheHubsNetworkFromTheList widens
        // the one-network scan to three.
        shadowOf((WifiManager) setup.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(networks));
    }

    private static ScanResult network(String ssid, String bssid, int frequency) {
        ScanResult network = new ScanResult();
        network.SSID = ssid;
        network.BSSID = bssid;
        network.frequency = frequency;
        network.level = -50;
        // The capabilities string uses the platform's scan-result format for a WPA2 pre-shared-key
        // network, and picking such a network in these flows leads on to a password screen.
        network.capabilities = "[WPA2-PSK-CCMP]";
        return network;
    }

    /** Chooses to type the serial number, types it in the field and taps Next. */
    private static void enterSerialNumber(DeviceSetupActivity setup, String serialNumber) throws Exception {
        // The scan is set before manual entry is chosen, so the network list shown after the
        // serial number finds Garden.
        seeNetwork(setup);
        tap(setup.getWindow().getDecorView(), "Type the serial number");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$SerialNumberFragment);
        type(setup.getCurrentFragment().requireView(), serialNumber, "Next");
    }

    /** Types the text in the screen's field, then taps the button once typing has enabled it. */
    private static void type(View screen, String text, String button) throws Exception {
        // The field can appear after the fragment does, so the wait comes before the text is set.
        StandIn.waitFor(() -> find(screen, EditText.class, null) != null);
        find(screen, EditText.class, null).setText(text);
        // Next or Done stays disabled until the typed text is accepted; waiting on isEnabled keeps
        // the tap from landing on a disabled button.
        StandIn.waitFor(() -> find(screen, Button.class, button).isEnabled());
        tap(screen, button);
    }

    /** The first view of the type on the screen (with the text, if one is given). */
    private static <T extends TextView> T find(View view, Class<T> type, String text) {
        // Searches depth first in child order and returns the first match; with a null text any
        // view of the type matches, so an AutoCompleteTextView is found when asked for an
        // EditText.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void choosingAControllerReachesItsSerialNumber() throws Exception {
        // Reaching the scan-or-type fragment inside scanOrManual() is the whole check; its waits
        // fail the test if any step is not reached.
        scanOrManual();
    }

    @Test
    public void addsAControllerBySerialNumber() throws Exception {
        DeviceSetupActivity setup = scanOrManual();
        // G3000103 is a serial number the server knows, so the flow goes on to the controller's
        // network list.
        enterSerialNumber(setup, "G3000103");
        // the networks the controller sees; the user picks one and gives its password
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$NetworkListFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("Garden"));
        tap(setup.getCurrentFragment().requireView(), "Garden");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$PasswordFragment);
        // The password only has to enable Next here; the flow moves on to moving settings across
        // once the controller joins the account.
        type(setup.getCurrentFragment().requireView(), "tomatoes", "Next");
        // the controller joins the account; the user copies the front yard controller's settings, names it and finishes
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$TransferFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("Front Yard Controller"));
        // Picking the source controller is what enables Copy settings, hence the wait on the
        // button before the tap.
        tap(setup.getCurrentFragment().requireView(), "Front Yard Controller");
        StandIn.waitFor(() -> find(setup.getCurrentFragment().requireView(), Button.class, "Copy settings").isEnabled());
        tap(setup.getCurrentFragment().requireView(), "Copy settings");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$TransferCompleteFragment);
        tap(setup.getCurrentFragment().requireView(), "Next");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$CompleteFragment);
        type(setup.getCurrentFragment().requireView(), "Back Yard Controller", "Done");
        // The setup finishes itself after Done, so the stored controller is read only once the
        // activity is finishing.
        StandIn.waitFor(setup::isFinishing);

        // The new controller is found by its serial number among every stored controller; get()
        // fails the test if it was never added.
        Gen3IrrigationController added = server.store.list(Gen3IrrigationController.class, null).stream()
                .filter(c -> c.getSerialNumber().equals("G3000103")).findFirst().get();
        assertEquals("Back Yard Controller", added.getName());
        // Eight zone details are stored under the new controller's id, which the copy of settings
        // made.
        assertEquals(8, server.store.list(ZoneDetail.class, added.getId()).size());
        EntryBehaviour.goToMainScreen(home);
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> texts(devices.getWindow().getDecorView(), new ArrayList<>()).contains("Back Yard Controller"));
        // its dashboard lists the zones of its model, the first ones named as the front yard's
        EntryBehaviour.goToDashboard(home, server.store.parent(added.getId()), DashboardAction.ZONES);
        Intent intent;
        // goToDashboard can record other starts ahead of the dashboard, so intents are taken until
        // one names DashboardActivity; running out of intents gives null and fails the test.
        do intent = shadowOf(home).getNextStartedActivity();
        while (!DashboardActivity.class.getName().equals(intent.getComponent().getClassName()));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // The check covers copied zone names and a numbered one together.
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Front Lawn", "Flower Beds", "Zone 3")));
    }

    @Test
    public void aWrongSerialNumberShowsItsError() throws Exception {
        DeviceSetupActivity setup = scanOrManual();
        // X9999999 is not a serial the server knows, so the flow shows the failure fragment with
        // the message instead of the network list.
        enterSerialNumber(setup, "X9999999");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof FailureViewModelFragment
                && texts(setup.getWindow().getDecorView(), new ArrayList<>())
                .contains("No device has that serial number. Check it and enter it again."));
    }

    @Test
    public void aHomeMadeDuringSetupShowsInTheHomes() throws Exception {
        DeviceSetupActivity setup = deviceSetup();
        // "Add to a home" goes to home creation without a kind of device chosen, and the setup
        // ends once the home is named.
        tap(setup.getWindow().getDecorView(), "Add to a home");
        makeHome(setup, "Orchard");
        StandIn.waitFor(setup::isFinishing);

        EntryBehaviour.goToMainScreen(home);
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // the device list opens on the home just made
        StandIn.waitFor(() -> texts(devices.getWindow().getDecorView(), new ArrayList<>()).contains("Orchard"));
    }

    /** Makes a home at 12 Orchard Lane: the address typed and picked, the pin confirmed where it stands, the home named. */
    private static void makeHome(DeviceSetupActivity setup, String name) throws Exception {
        // The flow starts home creation at the street address step.
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof CreateHomeFragment$$StreetAddressFragment);
        Address orchard = new Address(Locale.US);
        orchard.setAddressLine(0, "12 Orchard Lane");
        orchard.setAddressLine(1, "Springfield, OR 97477");
        orchard.setLocality("Springfield");
        orchard.setAdminArea("Oregon");
        orchard.setPostalCode("97477");
        orchard.setCountryCode("US");
        orchard.setLatitude(44.0462);
        orchard.setLongitude(-123.0220);
        // Registering the place with the Geocoding shadow is what the address field's suggestions
        // are looked up from.
        Geocoding.places.add(orchard);
        // typed, then the place found for it picked from the suggestions
        AutoCompleteTextView field = (AutoCompleteTextView) find(setup.getCurrentFragment().requireView(), EditText.class, null);
        // A partial address is typed so the lookup has text to match against the registered place.
        field.setText("12 Orchard");
        // The suggestions arrive asynchronously; the wait ends once the adapter holds at least
        // one.
        StandIn.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.showDropDown(); // under Robolectric the window reads as gone, so the list doesn't open by itself
        // Clicking item 0 picks the first suggestion, the only place registered by this helper.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof CreateHomeFragment$$ValidateGeoPointFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("12 Orchard Lane\nSpringfield OR, 97477"));
        // Moving the pin and then tapping Done without dragging confirms the pin where the
        // geocoded place put it.
        tap(setup.getCurrentFragment().requireView(), "Move the pin");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof CreateHomeFragment$$RefineGeoPointFragment);
        tap(setup.getCurrentFragment().requireView(), "Done");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof CreateHomeFragment$$ValidateGeoPointFragment);
        // Back on the validation step, Add home accepts the address and leads to naming the home.
        tap(setup.getCurrentFragment().requireView(), "Add home");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof CreateHomeFragment$$NameFragment);
        // Next on the name step ends home creation, after which the flow that called makeHome goes
        // on.
        type(setup.getCurrentFragment().requireView(), name, "Next");
    }

    @Test
    public void addsAControllerToAHomeMadeInTheSameSetup() throws Exception {
        DeviceSetupActivity setup = deviceSetup();
        tap(setup.getWindow().getDecorView(), "Sprinkler controller");
        // "Add a new home" in the picker leads to home creation, which makeHome drives.
        pickHome(setup, "Add a new home");
        makeHome(setup, "Meadow");
        // Once the home is made, the controller flow goes on to the scan-or-type step, this time
        // in the new home.
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$ScanOrManualFragment);
        // A serial number different from the other controller test's, since each test finds its
        // controller in the store by serial.
        enterSerialNumber(setup, "G3000104");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$NetworkListFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("Garden"));
        tap(setup.getCurrentFragment().requireView(), "Garden");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$PasswordFragment);
        type(setup.getCurrentFragment().requireView(), "tomatoes", "Next");
        // the controller joins the account in the new home, at the place its pin was confirmed
        StandIn.waitFor(() -> server.store.list(Gen3IrrigationController.class, null).stream().anyMatch(c -> c.getSerialNumber().equals("G3000104")));
        // The controller's store parent is the location that must belong to the new home.
        String location = server.store.parent(server.store.list(Gen3IrrigationController.class, null).stream()
                .filter(c -> c.getSerialNumber().equals("G3000104")).findFirst().get().getId());
        // The new home is found by the name typed in makeHome; get() fails if no property has it.
        Property meadow = server.store.list(Property.class, null).stream().filter(p -> p.getName().equals("Meadow")).findFirst().get();
        try {
            // The location must be among the new home's entities, which shows the controller
            // joined the home made in the same setup.
            assertTrue(meadow.getEntitiesList().stream().anyMatch(e -> e.getId().equals(location)));
            // The stored latitude must match the geocoded place's within 1e-6, since the pin was
            // confirmed without moving.
            assertEquals(44.0462, meadow.getAddress().getGeoPoint().getLatitude(), 1e-6);
        } finally { // the other tests see the seeded homes' places
            server.store.delete(Location.class, location);
            server.store.delete(Property.class, meadow.getId());
        }
    }

    /** From the device kinds to the soil test kit's register page, in the seeded home "Home". */
    private DeviceSetupActivity soilKit() throws Exception {
        // Restarted before the setup is built, as the later steps are read with Screen's helpers.
        StandIn.restartComposeDispatcher();
        DeviceSetupActivity setup = deviceSetup();
        tap(setup.getWindow().getDecorView(), "Soil test");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof SoilHealthOnboardingFragments.IntroFragment);
        // The Next check ignores case, unlike the exact text matches of this class's own helpers.
        Screen.waitFor(setup, () -> Screen.texts(setup).stream().anyMatch("Next"::equalsIgnoreCase));
        Screen.tap(setup, "Next");
        // The home picker comes after the intro here, unlike the controller flow, where it comes
        // right after the kind of device is chosen.
        pickHome(setup);
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof SoilHealthOnboardingFragments.PurchaseFragment);
        Screen.waitFor(setup, () -> Screen.texts(setup).stream().anyMatch("Register kit"::equalsIgnoreCase));
        return setup;
    }

    @Test
    public void registersASoilTestKit() throws Exception {
        DeviceSetupActivity setup = soilKit();
        // Screen.type finds each field by its label and types into it.
        Screen.type(setup, "Test kit number", "ST482913");
        Screen.type(setup, "Name", "Front lawn");
        Screen.tap(setup, "Register kit");
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume the start
        // read on the next line.
        StandIn.waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        Intent dashboard = shadowOf(setup).getNextStartedActivity();
        assertEquals(SoilHealthDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The server keeps the registration keyed by the kit number typed.
        CreateSoilTestKitRequest kit = server.store.get(CreateSoilTestKitRequest.class, "ST482913");
        assertEquals("Front lawn", kit.getName());
        // The kit is tied to the seeded home picked in soilKit, read back through the kit's
        // property id.
        assertEquals("Home", server.store.get(Property.class, kit.getPropertyId()).getName());
    }

    @Test
    public void aWrongSoilTestKitNumberShowsItsError() throws Exception {
        DeviceSetupActivity setup = soilKit();
        // A number in the wrong form is refused on the page, so the error text shows without the
        // kit page being left.
        Screen.type(setup, "Test kit number", "ST-1");
        Screen.tap(setup, "Register kit");
        StandIn.waitFor(() -> Screen.withText(setup.getWindow().getDecorView(), "Enter the kit number printed on the box.") != null);
    }

    private DeviceSetupActivity hubNetwork() throws Exception {
        // HUB0002 is the default hub serial for the tests that do not need one of their own.
        return hubNetwork("HUB0002");
    }

    /** From the device kinds, with the phone on the garden's network, to the network a new hub is to join. */
    private DeviceSetupActivity hubNetwork(String serialNumber) throws Exception {
        DeviceSetupActivity setup = deviceSetup();
        // the phone is on the garden's network
        seeNetwork(setup);
        // The phone is made to be connected to Garden: the same BSSID and frequency as the scanned
        // network, with the supplicant state COMPLETED.
        WifiInfo connected = ShadowWifiInfo.newInstance();
        shadowOf(connected).setBSSID("02:00:00:00:00:01");
        shadowOf(connected).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(connected).setFrequency(2437);
        shadowOf((WifiManager) setup.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(connected);
        tap(setup.getWindow().getDecorView(), "Hose timer");
        // The seeded home already has hub HUB0001, so the flow opens on the list of existing hubs.
        pickHome(setup);
        // the home has a hub already: the user adds another, plugged in, and types its serial number
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$ExistingBaseStationFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("HUB0001"));
        tap(setup.getCurrentFragment().requireView(), "Add a hub");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$PluginBaseStationFragment);
        // The first check box on the plug-in step confirms the hub is plugged in, which enables
        // Next.
        find(setup.getCurrentFragment().requireView(), CheckBox.class, null).performClick();
        StandIn.waitFor(() -> find(setup.getCurrentFragment().requireView(), Button.class, "Next").isEnabled());
        tap(setup.getCurrentFragment().requireView(), "Next");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$ScanOrManualHetFragment);
        tap(setup.getCurrentFragment().requireView(), "Type the serial number");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$HetSerialNumberFragment);
        type(setup.getCurrentFragment().requireView(), serialNumber, "Next");
        // The hub's network list waits for Garden, the network the phone is on.
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$HetNetworkListFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("Garden"));
        return setup;
    }

    @Test
    public void addsAHoseTimerHubBySerialNumber() throws Exception {
        DeviceSetupActivity setup = hubNetwork();
        // the hub joins the phone's network with its password
        tap(setup.getCurrentFragment().requireView(), "Garden");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$HetPasswordFragment);
        type(setup.getCurrentFragment().requireView(), "tomatoes", "Next");
        // once connected, the success screen gives way to sharing the hub
        StandIn.waitFor(() -> server.store.list(BaseStation.class, null).stream().anyMatch(b -> b.getSerialNumber().equals("HUB0002")));
        StandIn.waitFor(() -> { // the success screen stays four seconds, from the app's reply on
            // Each check advances the main looper's clock by 500 ms, so the timed success screen
            // can pass while the wait keeps checking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$HetShareFragment;
        });
        // sharing it later, the user goes on to put batteries in its first valve
        tap(setup.getCurrentFragment().requireView(), "Maybe later");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveSetupActivity.InstallBatteriesFragment);

        EntryBehaviour.goToMainScreen(home);
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The new hub shows in the device list under a name built from its serial number.
        StandIn.waitFor(() -> texts(devices.getWindow().getDecorView(), new ArrayList<>()).contains("Hub HUB0002"));
    }

    /** A hub out of its box on older firmware than the latest takes the latest while it is set up, then the setup goes on to its first valve. */
    @Test
    public void updatesANewHubsFirmware() throws Exception {
        // The home and the hub's out-of-box record are saved, as setting up HUB0003 changes both
        // in the shared store.
        Property home = server.store.get(Property.class, "home-1");
        GetNascentBaseStationResponse box = server.store.get(GetNascentBaseStationResponse.class, "HUB0003");
        try {
            DeviceSetupActivity setup = hubNetwork("HUB0003");
            tap(setup.getCurrentFragment().requireView(), "Garden");
            StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$HetPasswordFragment);
            type(setup.getCurrentFragment().requireView(), "tomatoes", "Next");
            // The battery step comes after the firmware update, so reaching it means the update
            // has finished.
            StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveSetupActivity.InstallBatteriesFragment);
            BaseStation hub = server.store.list(BaseStation.class, null).stream().filter(b -> b.getSerialNumber().equals("HUB0003")).findFirst().get();
            // The stored hub reports the version asserted here once the update has run.
            assertEquals("3.1.0", hub.getReportedState().getWifiBridgeFirmwareVersion().getValue());
            // After the update the hub no longer reports that an upgrade is required.
            assertFalse(hub.getReportedState().getWifiBridgeFirmwareUpgradeRequired());
        } finally {
            // Every stored hub with this serial number is deleted, and the home and the out-of-box
            // record are put back, so the next run starts from the hub's first setup again.
            server.store.list(BaseStation.class, null).stream().filter(b -> b.getSerialNumber().equals("HUB0003"))
                    .forEach(b -> server.store.delete(BaseStation.class, b.getId()));
            server.store.put(home, null);
            server.store.put(box, "HUB0003");
        }
    }

    /** Other networks: the sheet lists those the phone sees that the hub can join; the one tapped asks for its password. */
    @Test
    public void picksTheHubsNetworkFromTheList() throws Exception {
        DeviceSetupActivity setup = hubNetwork();
        // The three networks replace the single one seen earlier; the third is the only one on
        // frequency 5180.
        seeNetworks(setup, network("Garden", "02:00:00:00:00:01", 2437), network("Orchard", "02:00:00:00:00:02", 2412),
                network("Orchard 5G", "02:00:00:00:00:03", 5180));
        // "Other network" opens a sheet in a dialog rather than changing fragment, so the sheet is
        // read through ShadowDialog.
        tap(setup.getCurrentFragment().requireView(), "Other network");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("Orchard"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet shows exactly these two texts, in this order, so Orchard 5G is not offered and
        // the sheet has no other shown text.
        assertEquals(List.of("Garden", "Orchard"), texts(sheet, new ArrayList<>()));
        tap(sheet, "Orchard");
        // The password fragment names the network picked on the sheet, which shows that the
        // sheet's choice and not the connected network was taken.
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$HetPasswordFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("Enter the password for Orchard."));
    }

    @Test
    public void addsATimerToAnExistingHub() throws Exception {
        StandIn.restartComposeDispatcher();
        DeviceSetupActivity setup = deviceSetup();
        tap(setup.getWindow().getDecorView(), "Hose timer");
        pickHome(setup);
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveWifiOnboardingFragment$$ExistingBaseStationFragment
                && texts(setup.getCurrentFragment().requireView(), new ArrayList<>()).contains("HUB0001"));
        // Tapping the existing hub skips hub setup and goes straight to the valve's battery step.
        tap(setup.getCurrentFragment().requireView(), "HUB0001");
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveSetupActivity.InstallBatteriesFragment);
        // batteries in, the timer pairs with the hub, which reports it to the server; out of its box it
        // runs older firmware than the latest, and takes the latest before its test
        Screen.waitFor(setup, () -> Screen.texts(setup).stream().anyMatch("Next"::equalsIgnoreCase));
        Screen.tap(setup, "Next");
        // Next after the batteries leads, once pairing and the firmware update are done, to the
        // valve's test fragment.
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ValveSetupActivityTestFragment);
        // The paired valve is found under hub-1 by the name it was given, Hose timer 3; it is
        // deleted in finally.
        Valve paired = server.store.list(Valve.class, "hub-1").stream().filter(v -> v.getName().equals("Hose timer 3")).findFirst().get();
        try {
            // The server keeps the valve's firmware version as a StringValue under the valve's id.
            assertEquals("1.6.0", server.store.get(StringValue.class, paired.getId()).getValue());
            assertFalse(paired.getState().getReportedState().getFirmwareUpgradeRequired());
            // its test run waters; the user sees water run and says so
            Screen.waitFor(setup, () -> Screen.texts(setup).stream().anyMatch("Start test"::equalsIgnoreCase));
            Screen.tap(setup, "Start test");
            // Start test reaches the server as a watering action on the new valve.
            StandIn.waitFor(() -> server.store.get(Valve.class, paired.getId()).getState().getReportedState().hasLastWateringAction());
            Screen.waitFor(setup, () -> {
                try {
                    // Screen.waitFor's condition cannot throw the checked reflective exception, so
                    // it is rethrown as an AssertionError that fails the test.
                    return Screen.tapInAnyWindow("Yes"); // the test's sheet
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
            // setup ends on the hub's dashboard, which lists the new timer
            StandIn.waitFor(setup::isFinishing);
            // The setup's last start is the hub's dashboard, built here so its list can be read.
            ValveDashboardActivity dashboard = Robolectric.buildActivity(ValveDashboardActivity.class, shadowOf(setup).getNextStartedActivity()).setup().get();
            Screen.waitFor(dashboard, () -> Screen.texts(dashboard).containsAll(List.of("Garden Hub", "Hose timer 3")));
        } finally {
            server.store.delete(Valve.class, paired.getId());
        }
    }

    @Test
    public void addsALightingControllerByItsCode() throws Exception {
        // The home is saved, since commissioning adds the new lighting area to it in the shared
        // store.
        Property home = server.store.get(Property.class, "home-1");
        try {
            StandIn.restartComposeDispatcher();
            DeviceSetupActivity setup = deviceSetup();
            tap(setup.getWindow().getDecorView(), "Outdoor lighting");
            pickHome(setup);
            // the serial number and Matter code typed; the controller is commissioned and joins the home
            StandIn.waitFor(() -> setup.getCurrentFragment() instanceof LightingOnboardingFragmentScanOrManualFragment);
            Screen.waitFor(setup, () -> Screen.texts(setup).contains("Serial number"));
            // Both fields are found by label and filled before Next.
            Screen.type(setup, "Serial number", "SLC00012");
            Screen.type(setup, "Setup code", "MT:Y3.13OTB00KA0648G00");
            Screen.tap(setup, "Next");
            StandIn.waitFor(() -> { // the commissioning's pause runs from the server's reply on
                // Each check advances the main looper's clock by 500 ms, so the commissioning's
                // pause can elapse while the wait keeps checking.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return setup.getCurrentFragment() instanceof LightingOnboardingFragmentSetupIntroFragment;
            });
            Screen.waitFor(setup, () -> Screen.texts(setup).contains("Lighting controller SLC00012 is ready to set up."));
            Screen.tap(setup, "Next");
            StandIn.waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
            Intent dashboard = shadowOf(setup).getNextStartedActivity();
            assertEquals(LightingDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
            // The dashboard's intent must carry the new area, area-2.
            assertTrue(dashboard.getExtras().toString().contains("area-2"));
            // The store must now list area-2 among the home's entities.
            assertTrue(server.store.get(Property.class, "home-1").getEntitiesList().stream().anyMatch(e -> e.getId().equals("area-2")));
        } finally {
            server.store.put(home, null);
        }
    }

    /** The store stand-in sells nothing: a Tempest station is added with the code sold with it. */
    @Test
    public void addsATempestStationWithItsActivationCode() throws Exception {
        Property cabin = server.store.get(Property.class, "home-2");
        // The activation code is stored as AVAILABLE under its own key before the flow uses it,
        // and dropped in finally.
        server.store.put(ActivationCode.newBuilder().setCode("TMP48217730").setProductId("com.drareria.iro.integration.tempest")
                .setStatus(ActivationCode.Status.AVAILABLE).build(), "TMP48217730");
        try {
            StandIn.restartComposeDispatcher();
            DeviceSetupActivity setup = deviceSetup();
            tap(setup.getWindow().getDecorView(), "Tempest weather station");
            // The Cabin home, home-2, is picked so the station joins a home other than the seeded
            // controllers' home.
            pickHome(setup, "Cabin");
            StandIn.waitFor(() -> setup.getCurrentFragment() instanceof TempestOnboardingFragments.PurchaseFragment);
            Screen.waitFor(setup, () -> Screen.texts(setup).contains("Activation code"));
            Screen.type(setup, "Activation code", "TMP48217730");
            Screen.tap(setup, "Use the code");
            // the station becomes the cabin's weather station and opens
            StandIn.waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
            assertEquals(TempestWeatherActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
            // Using the code makes ws-1 the weather station of home-2.
            assertEquals("ws-1", server.store.get(Property.class, "home-2").getWeatherStationId().getValue());
            // The used code no longer reads as AVAILABLE.
            assertEquals(ActivationCode.Status.STATUS_UNSPECIFIED, server.store.get(ActivationCode.class, "TMP48217730").getStatus());
        } finally {
            // Cabin is put back and the code dropped, so later tests see the home without a
            // weather station and no code on file.
            server.store.put(cabin, null);
            server.store.drop(ActivationCode.class, "TMP48217730");
        }
    }

    /** The store stand-in sells nothing: the AirLink account is linked by the partner's sign-in. */
    @Test
    public void addsAnAirQualitySensorOnceItsAccountIsLinked() throws Exception {
        // Cabin is saved, as linking the account adds an air quality entity to it.
        Property cabin = server.store.get(Property.class, "home-2");
        try {
            StandIn.restartComposeDispatcher();
            DeviceSetupActivity setup = deviceSetup();
            tap(setup.getWindow().getDecorView(), "Davis weather station");
            // This kind of device skips straight to its intro; the home is picked after it.
            StandIn.waitFor(() -> setup.getCurrentFragment() instanceof DavisAirLinkOnboardingFragments.IntroFragment);
            Screen.waitFor(setup, () -> Screen.texts(setup).stream().anyMatch("Next"::equalsIgnoreCase));
            Screen.tap(setup, "Next");
            pickHome(setup, "Cabin");
            StandIn.waitFor(() -> setup.getCurrentFragment() instanceof DavisAirLinkOnboardingFragments.PurchaseFragment);
            // the partner's sign-in returns to the app by its link, which the system hands to the setup
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("drareria-oauth://airlink?code=linked")).addCategory(Intent.CATEGORY_BROWSABLE);
            // Resolving the link through the package manager checks that the manifest routes it to
            // the setup activity.
            assertEquals(DeviceSetupActivity.class.getName(), setup.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            // newIntent delivers the link to the running setup, as the system does for an activity
            // already open, so the flow resumes on the same screen.
            started.newIntent(link);
            StandIn.waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
            assertEquals(AirQualityDashboardActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
            // The link completing adds aq-1 to home-2's entities.
            assertTrue(server.store.get(Property.class, "home-2").getEntitiesList().stream().anyMatch(e -> e.getId().equals("aq-1")));
        } finally {
            server.store.put(cabin, null);
        }
    }

    /** The texts of the shown text views, in layout order. */
    private static List<String> texts(View view, List<String> into) {
        // A view that is not VISIBLE is skipped along with all its children, so texts inside a
        // hidden group are left out.
        if (view.getVisibility() != View.VISIBLE) return into;
        // Buttons and edit fields are TextViews as well, so their texts are collected too.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** Taps the row (the nearest clickable view) showing the text. */
    private static boolean tap(View view, String text) {
        // Only an exact match counts; from the matching text view the loop climbs toward the root
        // and clicks the first clickable view, returning what performClick returns.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                if (v.isClickable()) return v.performClick();
        }
        // A match with no clickable ancestor does not stop the search: later views showing the
        // same text are still tried.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        // Callers here ignore the result; when nothing shows the text, the test goes on to its
        // next wait.
        return false;
    }
}
