/*
 * Drives account settings' homes list and the home settings screen under Robolectric, then checks
 * the outcomes in the records of a server started once for the class. Each test signs in, opens
 * settings from the intent a plain Activity records, taps a home by its shown name, and builds
 * EditHomeActivity from the intent that tap starts, so openHomes must run before editHome or
 * startEditHome. Tests put Property and BaseStation records into server.store under fixed ids, and
 * removeMadeHomes deletes them after each test because the store outlives a single test. Address
 * lookups go through the Geocoding shadow named in @Config, which the tests feed through
 * Geocoding.places and Geocoding.nextFailure.
 */
package com.drareria.iro.ui.homes;

import static com.drareria.iro.ui.het.Screen.confirm;
import static com.drareria.iro.ui.het.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareria.api.device.LinkedSensor;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.iro.R;
import com.drareria.iro.ui.Geocoding;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$RefineGeoPointFragment;
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity;
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity$$StreetAddressFragment;
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity$$WeatherThresholdsDevicesFragment;
import com.drareria.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The account's homes as account settings lists them, and a home's settings opened from that list.
 * The homes edited here are made by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Geocoding.class)
public class HomesTest {
    /**
     * Set once in server() and shared by every test, so records a test adds stay in server.store
     * until removeMadeHomes deletes them.
     */
    private static StandInServer server;
    /**
     * Set by openHomes; startEditHome reads the intent this activity started, so it is null until
     * openHomes has run.
     */
    private AccountSettingsActivity settings;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before all tests of the class, not before each one.
        server = StandIn.start();
    }

    @After
    public void removeMadeHomes() {
        // Also resets server.store.pushes, so whatever a test left there does not carry into the
        // next test.
        server.store.pushes = null;
        // Only the fixed ids the tests use; find comes first so delete is called only for records
        // a test actually made, and listsTheHomes makes none.
        for (String id : List.of("home-barn", "home-shed"))
            if (server.store.find(Property.class, id) != null) server.store.delete(Property.class, id);
        // The hub that the two Shed tests make.
        if (server.store.find(BaseStation.class, "hub-shed") != null) server.store.delete(BaseStation.class, "hub-shed");
    }

    /**
     * Collects every text under the activity's decor view into a fresh list; callers use
     * List.contains, which needs a whole text to be equal, not just a part of one.
     */
    private static List<String> texts(Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Signs in, opens account settings as the home screen does, and its homes. */
    private void openHomes(String waitFor) throws Exception {
        StandIn.signIn();
        // A plain Activity only gives AccountSettingsActivity.start a context to start from;
        // Robolectric records the intent it sends instead of starting anything.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSettingsActivity.start(home, false, false);
        // getNextStartedActivity takes that recorded intent, so the settings activity gets exactly
        // the extras start put in it; setup() takes it through create, start and resume.
        settings = Robolectric.buildActivity(AccountSettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.accountsettings_homes).performClick();
        // The homes list fills after a load, so this waits until waitFor is among the shown texts;
        // listsTheHomes passes Cabin, which the store already holds, and the other tests pass the
        // home they made.
        StandIn.waitFor(() -> texts(settings).contains(waitFor));
    }

    /** Taps the home in the list and opens the home's settings it starts. */
    private EditHomeActivity editHome(String name) {
        // Only the activity from startEditHome, set up to the resumed state.
        return startEditHome(name).get();
    }

    /**
     * Kept apart from editHome so a test can hold the controller and recreate the activity later.
     */
    private ActivityController<EditHomeActivity> startEditHome(String name) {
        // Clicks every shown TextView whose whole text equals name, not just the first one.
        for (TextView view : shown(settings.getWindow().getDecorView(), new ArrayList<>()))
            if (view.getText().toString().equals(name)) view.performClick();
        // The intent the tap started is taken from settings and built into an EditHomeActivity
        // that setup() takes to the resumed state.
        return Robolectric.buildActivity(EditHomeActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    /** Opens the settings of a home named Barn, with 9 Barn Lane among the places the geocoder can find. */
    private EditHomeActivity editBarnWithALaneToFind() throws Exception {
        // The home the page edits; its stored address is 1 Field Road, so picking the lane is a
        // real change.
        home("home-barn", "Barn");
        Address lane = new Address(Locale.US);
        // The tests expect this place's suggestion to read 9 Barn Lane, Sisters, OR 97759, and the
        // picked place to show as 9 Barn Lane over Sisters OR, 97759.
        lane.setAddressLine(0, "9 Barn Lane");
        lane.setAddressLine(1, "Sisters, OR 97759");
        lane.setLocality("Sisters");
        lane.setAdminArea("Oregon");
        lane.setPostalCode("97759");
        lane.setCountryCode("US");
        // A latitude and longitude, so the place carries a point as well as its lines.
        lane.setLatitude(44.29);
        lane.setLongitude(-121.55);
        // Geocoding.places is static and shared; the lane goes in before the page can look
        // anything up.
        Geocoding.places.add(lane);
        openHomes("Barn");
        return editHome("Barn");
    }

    /** The street address field, reached from the home's settings by Address and then Change the address. */
    private static AutoCompleteTextView streetAddressField(EditHomeActivity edit) throws InterruptedException {
        // Once the home's name shows, its settings have loaded and Address can be tapped.
        StandIn.waitFor(() -> texts(edit).contains("Barn"));
        Screen.click(edit.getWindow().getDecorView(), "Address");
        StandIn.waitFor(() -> texts(edit).contains("Change the address"));
        Screen.click(edit.getWindow().getDecorView(), "Change the address");
        // Change the address swaps fragments, so this waits for the current fragment to be the
        // street address page before reading its view.
        StandIn.waitFor(() -> edit.getCurrentFragment() instanceof EditHomeActivity$$StreetAddressFragment);
        // The cast is needed because the suggestions come from the field's adapter, which the
        // tests read.
        return (AutoCompleteTextView) Screen.field(edit.getCurrentFragment().requireView());
    }

    private static Property home(String id, String name) {
        // Made with a US address on 1 Field Road and no point; put returns the stored Property,
        // which the Shed tests extend with an entity.
        return server.store.put(Property.newBuilder().setId(id).setName(name)
                .setAddress(com.drareria.apiv4.core.grpc.Address.newBuilder().setLineOne("1 Field Road").setRegionCode("US")).build(), null);
    }

    @Test
    public void listsTheHomes() throws Exception {
        openHomes("Cabin");
        // The headings Homes and Home and the Cabin home must all show; Cabin is already in the
        // store, since this test adds no home.
        assertTrue(texts(settings).containsAll(List.of("Homes", "Home", "Cabin")));
    }

    @Test
    public void renamesAHome() throws Exception {
        home("home-barn", "Barn");
        openHomes("Barn");
        EditHomeActivity edit = editHome("Barn");
        StandIn.waitFor(() -> texts(edit).contains("Barn"));
        Screen.click(edit.getWindow().getDecorView(), "Name");
        // The name is edited in a dialog; this waits until the latest dialog is showing, not just
        // created.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Screen.field finds the dialog's input, and its text replaces Barn.
        Screen.field(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Red Barn");
        confirm();
        // Passes once the server's record holds the new name; the screen is not checked.
        StandIn.waitFor(() -> server.store.get(Property.class, "home-barn").getName().equals("Red Barn"));
    }

    @Test
    public void changesAHomesStreetAddress() throws Exception {
        EditHomeActivity edit = editBarnWithALaneToFind();

        // typed, then the place found for it picked from the suggestions
        AutoCompleteTextView field = streetAddressField(edit);
        field.setText("9 Barn");
        // Lookups finish some time after the typing, so this waits until the adapter's first item
        // is the lane.
        StandIn.waitFor(() -> field.getAdapter().getCount() > 0 && field.getAdapter().getItem(0).toString().equals("9 Barn Lane, Sisters, OR 97759"));
        field.showDropDown(); // under Robolectric the window reads as gone, so the list doesn't open by itself
        // Taps the first row of the latest list popup, as a user picking the suggestion would.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        // The picked place fills in the page.
        StandIn.waitFor(() -> texts(edit).contains("9 Barn Lane\nSisters OR, 97759"));
        // Update saves; the server's copy is checked next.
        Screen.click(edit.getWindow().getDecorView(), "Update");
        StandIn.waitFor(() -> server.store.get(Property.class, "home-barn").getAddress().getLineOne().equals("9 Barn Lane"));
        // The locality comes from the picked Address, not from the text typed.
        assertEquals("Sisters", server.store.get(Property.class, "home-barn").getAddress().getLocality().getValue());
    }

    @Test
    public void suggestsPlacesAgainAfterALookupFailed() throws Exception {
        EditHomeActivity edit = editBarnWithALaneToFind();

        // the first lookup fails (no network); what is typed next is still looked up
        AutoCompleteTextView field = streetAddressField(edit);
        // The next lookup throws this IOException.
        Geocoding.nextFailure = new IOException("network unreachable");
        field.setText("9 Ba");
        // nextFailure going back to null shows that the failing lookup has run.
        StandIn.waitFor(() -> Geocoding.nextFailure == null);
        field.setText("9 Barn");
        // The same suggestion as in changesAHomesStreetAddress must still come, so one failed
        // lookup does not stop later ones.
        StandIn.waitFor(() -> field.getAdapter().getCount() > 0 && field.getAdapter().getItem(0).toString().equals("9 Barn Lane, Sisters, OR 97759"));
    }

    @Test
    public void savesTheHomesPinFromItsAddressPage() throws Exception {
        home("home-barn", "Barn"); // its address has no point yet: the pin stands at 0, 0
        openHomes("Barn");
        EditHomeActivity edit = editHome("Barn");
        StandIn.waitFor(() -> texts(edit).contains("Barn"));
        Screen.click(edit.getWindow().getDecorView(), "Address");
        StandIn.waitFor(() -> texts(edit).contains("Move the pin"));
        Screen.click(edit.getWindow().getDecorView(), "Move the pin");
        // Move the pin opens the fragment for placing the pin.
        StandIn.waitFor(() -> edit.getCurrentFragment() instanceof CreateHomeFragment$$RefineGeoPointFragment);
        // Done without moving keeps the pin where it stands.
        Screen.click(edit.getWindow().getDecorView(), "Done");
        // A saved pin gives the stored address a geo point.
        StandIn.waitFor(() -> server.store.get(Property.class, "home-barn").getAddress().hasGeoPoint());
        // Saving the pin leaves the street line as it was.
        assertEquals("1 Field Road", server.store.get(Property.class, "home-barn").getAddress().getLineOne());
    }

    @Test
    public void deletesAHomeListingItsDevices() throws Exception {
        // The hub exists before the home names it as an entity.
        server.store.put(BaseStation.newBuilder().setId("hub-shed").build(), null);
        // The second put replaces the home under the same id, now with the hub among its entities.
        server.store.put(home("home-shed", "Shed").toBuilder().addEntities(Entity.newBuilder().setId("hub-shed")).build(), null);
        openHomes("Shed");
        EditHomeActivity edit = editHome("Shed");
        StandIn.waitFor(() -> texts(edit).contains("Shed"));
        Screen.click(edit.getWindow().getDecorView(), "Delete home");

        // the sheet lists the hub deleted with the home; Delete waits for the box
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet fills after its own load, so Hub must show before its button is checked.
        StandIn.waitFor(() -> Screen.texts(sheet, new ArrayList<>()).contains("Hub"));
        // button1 is the dialog's positive button, and it starts out disabled.
        assertFalse(sheet.findViewById(android.R.id.button1).isEnabled());
        // Ticking the box enables it.
        Screen.click(sheet, "I understand this cannot be undone");
        assertTrue(sheet.findViewById(android.R.id.button1).isEnabled());
        confirm();
        // The page finishes once the delete succeeds, and by then the server has no such home.
        StandIn.waitFor(edit::isFinishing);
        assertNull(server.store.find(Property.class, "home-shed"));
    }

    @Test
    public void listsTheHomesDevicesAnewAfterTheScreenTurned() throws Exception {
        // Stored with a name, so the device list has something to show and later to change.
        server.store.put(BaseStation.newBuilder().setId("hub-shed").setName("Shed hub").build(), null);
        server.store.put(home("home-shed", "Shed").toBuilder().addEntities(Entity.newBuilder().setId("hub-shed")).build(), null);
        openHomes("Shed");
        // The controller is kept so the activity can be recreated.
        ActivityController<EditHomeActivity> started = startEditHome("Shed");
        StandIn.waitFor(() -> texts(started.get()).contains("Shed"));
        EditHomeActivity edit = started.recreate().get(); // turned: the view models stay
        Screen.click(edit.getWindow().getDecorView(), "Weather thresholds");
        // The hub's name shows under Weather thresholds in the recreated activity.
        StandIn.waitFor(() -> texts(edit).contains("Shed hub"));

        // the hub renamed elsewhere; a device's change then comes as a push and the list loads anew
        server.store.put(BaseStation.newBuilder().setId("hub-shed").setName("Barn hub").build(), null);
        StandIn.deliverPushes();
        // sensor-1 is stored again unchanged, which is the change the push reports; the hub's new
        // name can then only come from a fresh load.
        server.store.put(server.store.get(LinkedSensor.class, "sensor-1"), null);
        StandIn.waitFor(() -> texts(edit).contains("Barn hub"));
    }

    @Test
    public void stopsTheDeviceListsSpinnerWhenTheHomeFailsToLoad() throws Exception {
        home("home-barn", "Barn");
        openHomes("Barn");
        // The next GetProperty call fails, so the home's load fails when its settings open.
        server.store.failNext.add("GetProperty");
        EditHomeActivity edit = editHome("Barn");
        StandIn.waitFor(() -> texts(edit).contains("Barn"));
        Screen.click(edit.getWindow().getDecorView(), "Weather thresholds");
        StandIn.waitFor(() -> edit.getCurrentFragment() instanceof EditHomeActivity$$WeatherThresholdsDevicesFragment);
        // Nothing marks the end of the spinner, so the test lets one second of wall time pass
        // before checking it.
        long settled = System.currentTimeMillis() + 1000;
        StandIn.waitFor(() -> System.currentTimeMillis() > settled);
        // The pull-to-refresh spinner must have stopped after the failure.
        assertFalse(((SwipeRefreshLayout) edit.findViewById(R.id.swiperefresh)).isRefreshing());
    }
}
