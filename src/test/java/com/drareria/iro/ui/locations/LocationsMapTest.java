/*
 * Drives LocationsActivity under Robolectric against one server started for the whole class.
 * Before each test, the user is signed in and fine location is granted. map() writes the forced
 * entry preference and then builds the activity from the intent that EntryBehaviour starts, so
 * each test sees the screen as the entry path opens it. Tests seed the store or queue a failure
 * before opening the screen. Because the screen fills in after the activity is built, checks on
 * shown texts go through StandIn.waitFor.
 */
package com.drareria.iro.ui.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.api.core.GeoPoint;
import com.drareria.api.location.Location;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.Geocoding;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.iro.ui.testpreferences.activity.TestPreferencesActivity;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The locations map as the test preferences' forced entry screen opens it: the user's homes and
 * devices in its list (the weather station's address found by the tests' geocoder), a home's
 * dashboard from its row, and a home deleted from its quick actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp", shadows = Geocoding.class)
public class LocationsMapTest {
    /**
     * Static and set once in server(), so every test shares it for seeding locations, queuing
     * failures and checking what was deleted.
     */
    private static StandInServer server;

    /**
     * A rule from StandIn.dropsNew for Location, built for each test instance;
     * deletesAHomeFromItsQuickActions adds its own home to the shared store.
     */
    @Rule
    public TestRule dropsHomes = StandIn.dropsNew(Location.class);

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the handle is kept so tests can reach server.store.
        server = StandIn.start();
        // Registered with the Geocoding shadow named in @Config, so the geocoder the screen uses
        // during these tests can answer with this address.
        Address elm = new Address(Locale.US); // where the weather station stands
        elm.setAddressLine(0, "12 Elm Street");
        elm.setLocality("Springfield");
        elm.setLatitude(44.0462);
        elm.setLongitude(-123.0220);
        // places is static, so adding to it in @BeforeClass makes the address available to every
        // test in the class.
        Geocoding.places.add(elm);
    }

    @Before
    public void signIn() throws Exception {
        // Repeated before every test, so each screen built afterwards opens with a session.
        StandIn.signIn();
        // Granted up front so the activity finds fine location already held when it sets up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The home screen that EntryBehaviour starts. */
    private static Intent entry() {
        // The bare BaseActivity only serves as the activity EntryBehaviour starts from;
        // Robolectric records what it starts instead of launching it.
        BaseActivity splash = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EntryBehaviour.goToMainScreen(splash);
        // Returns the intent the shadow recorded, so callers can check its target or build the
        // next activity from it.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static LocationsActivity map() {
        // apply() updates the in-memory preferences at once, so entry(), called right after,
        // already reads the new forced entry value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("forced_entry_screen", 3).apply();
        // Building from the entry intent gives the activity the same extras the entry path puts on
        // it.
        return Robolectric.buildActivity(LocationsActivity.class, entry()).setup().get();
    }

    private static View root(LocationsActivity map) {
        // The decor view spans the whole window, so text searches reach the list as well as the
        // toolbar.
        return map.getWindow().getDecorView();
    }

    private static List<String> texts(View root) {
        // Each call fills a fresh list, so a poll inside waitFor never sees texts left over from
        // an earlier poll.
        return Screen.texts(root, new ArrayList<>());
    }

    @Test
    public void forcedEntryOpensTheMap() throws Exception {
        // Unlike map(), this test chooses the entry screen through the test preferences UI and
        // then checks the intent that results.
        TestPreferencesActivity preferences = Robolectric.buildActivity(TestPreferencesActivity.class,
                TestPreferencesActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        StandIn.waitFor(() -> Screen.shows(preferences.getWindow().getDecorView(), "Forced entry screen") != null);
        Screen.click(preferences.getWindow().getDecorView(), "Forced entry screen");
        StandIn.waitFor(() -> preferences.getCurrentFragment() instanceof TestPreferencesActivity.ForcedEntryFragment);
        RecyclerView list = (RecyclerView) ((ViewGroup) preferences.getCurrentFragment().getBinding().getRoot()).getChildAt(0);
        // The RecyclerView gets no layout pass here, so it is measured and laid out by hand at
        // 1000 by 1000; without this it has no row views for Screen.click to find.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        Screen.click(list, "Locations");

        Intent entry = entry();
        // The choice made in the preferences must make EntryBehaviour start LocationsActivity.
        assertEquals(LocationsActivity.class.getName(), entry.getComponent().getClassName());
        LocationsActivity map = Robolectric.buildActivity(LocationsActivity.class, entry).setup().get();
        // The map view is looked up to show that the screen's layout was inflated.
        StandIn.waitFor(() -> map.findViewById(R.id.map_view) != null);
    }

    @Test
    public void listsTheHomesAndDevicesAndOpensAHome() throws Exception {
        LocationsActivity map = map();
        // Both yards are waited for because the list fills in after setup.
        StandIn.waitFor(() -> texts(root(map)).containsAll(List.of("Front Yard", "Back Yard")));
        Screen.click(root(map), "Back Yard");
        // Tapping a home's row starts the dashboard, and the shadow holds that intent.
        Intent dashboard = shadowOf(map).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // Back Yard's row must pass the id loc-2 in the location extra.
        assertEquals("loc-2", dashboard.getStringExtra(BaseActivity.EXTRA_LOCATIONID));
    }

    @Test
    public void showsTheHomesWhenTheWeatherStationsFailToLoad() throws Exception {
        // Makes the next ListWeatherStations call fail. The homes must still be listed, with the
        // error text shown beside them.
        server.store.failNext.add("ListWeatherStations");
        LocationsActivity map = map();
        StandIn.waitFor(() -> texts(root(map)).containsAll(List.of("Front Yard", "network unreachable")));
    }

    @Test
    public void deletesAHomeFromItsQuickActions() throws Exception {
        // Seeds an owned home with a position; it is put with null as the second argument, unlike
        // the schedules, which are put under a location id.
        server.store.put(Location.newBuilder().setId("loc-lake").setName("Lake House").setOwner(true)
                .setGeoPoint(GeoPoint.newBuilder().setLatitude(44.1).setLongitude(-122.9)).build(), null);
        LocationsActivity map = map();
        StandIn.waitFor(() -> texts(root(map)).contains("Lake House"));
        ((View) Screen.shows(root(map), "Lake House").getParent().getParent()).findViewById(R.id.location_quickactions).performClick();
        // Waits for a dialog, then for its Delete home entry.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("Delete home"));
        Screen.click(dialog(), "Delete home");
        StandIn.waitFor(() -> texts(dialog()).contains("Delete Lake House?"));
        // Ticks the dialog's first CheckBox, in the depth-first order of checkBox(), before
        // Screen.confirm.
        checkBox(dialog()).performClick();
        Screen.confirm();
        // Waits until the store has dropped loc-lake and the list has been redrawn, so the next
        // check sees the updated list.
        StandIn.waitFor(() -> server.store.find(Location.class, "loc-lake") == null && texts(root(map)).contains("Front Yard"));
        // Screen.shows returns null once no view shows the text.
        assertNull(Screen.shows(root(map), "Lake House"));
    }

    private static View dialog() {
        // Every caller first waits for a dialog to be recorded; before that, getLatestDialog()
        // would give null here.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static CheckBox checkBox(View view) {
        // A depth-first search in child order: it returns the first CheckBox it meets, or null
        // when the tree has none.
        if (view instanceof CheckBox) return (CheckBox) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
