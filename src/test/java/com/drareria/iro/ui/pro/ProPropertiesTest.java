/*
 * Opens the pro properties screen as the main screen for each test and then drives its views. The
 * @Before step signs in, builds a plain BaseActivity, writes forced_entry_screen as 2 and lets
 * EntryBehaviour.goToMainScreen start the next screen. It then builds ProPropertiesActivity from
 * that intent and waits until a seeded device name shows. Helpers read every text under the
 * window's decor view, take the next started intent, find a property row's buttons by position and
 * type into the search field. The tests then check the started activity or intent, or poll the
 * server's store for the change a click makes.
 */
package com.drareria.iro.ui.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.R;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.WebViewFragment;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.homes.move.activity.MoveDeviceActivity;
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity;
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity$$OverviewFragment;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The pro properties screen as the signed-in user's home screen (the entry screen the test
 * preferences force to "Properties"): the properties with their devices, the search, the shop tab,
 * the tiles, adding a device, a property's favourite star, directions and overflow menu, and the
 * map and list buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPropertiesTest {
    /**
     * Started once and shared by all tests; unfavoritesAProperty reads it to check the stored
     * property and to restore it.
     */
    private static StandInServer server;
    private ProPropertiesActivity properties;
    private View root;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void open() throws Exception {
        StandIn.signIn();
        BaseActivity splash = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The preference is written before goToMainScreen so that it can decide which screen the
        // splash starts; apply updates the in-memory preferences at once, so the read that follows
        // sees the value.
        PreferenceManager.getDefaultSharedPreferences(splash).edit().putInt("forced_entry_screen", 2).apply();
        EntryBehaviour.goToMainScreen(splash);
        properties = Robolectric.buildActivity(ProPropertiesActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        root = properties.getWindow().getDecorView();
        // Waits for a seeded device so that every test starts with the properties and their
        // devices loaded.
        StandIn.waitFor(() -> texts().contains("Front Yard Controller"));
    }

    private List<String> texts() {
        // Builds a new list on each call, so each read reflects the view tree at that moment; the
        // waitFor lambdas rely on this to see updates.
        return Screen.texts(root, new ArrayList<>());
    }

    private Intent started() {
        // Each call takes the next intent off the shadow's queue, so a test that checks it more
        // than once keeps it in a variable, as searchesADeviceAndOpensIt does.
        return shadowOf(properties).getNextStartedActivity();
    }

    /** The property row's star (0), directions (1) and overflow (2) buttons, beside its name and address. */
    private View button(String property, int which) {
        // Climbs two parents from the property's name view to the row, whose child 0 holds the
        // name and address; so which 0, 1 and 2 map to children 1, 2 and 3. A change to the row's
        // nesting breaks every button lookup.
        return ((ViewGroup) Screen.shows(root, property).getParent().getParent()).getChildAt(1 + which);
    }

    private static View dialog() {
        // Only the latest shown dialog is read, so each lookup follows whichever dialog opened
        // most recently.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private void search(String query) {
        EditText field = Screen.field(root);
        field.requestFocus();
        field.setText(query);
    }

    @Test
    public void showsThePropertiesWithTheirDevices() {
        assertTrue(texts().toString(), texts().containsAll(List.of("Home", "12 Elm Street", "Front Yard Controller", "Back Yard Controller",
                "Garden Hub", "Lighting", "Backyard Weather")));
    }

    @Test
    public void opensADeviceOfAProperty() {
        Screen.click(root, "Garden Hub");
        assertEquals(ValveDashboardActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void searchesADeviceAndOpensIt() throws Exception {
        search("back yard");
        // The wait needs the back yard controller kept and the front one dropped, so the list has
        // really filtered before the click.
        StandIn.waitFor(() -> texts().contains("Back Yard Controller") && !texts().contains("Front Yard Controller"));
        Screen.click(root, "Back Yard Controller");
        Intent dashboard = started();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The extras are compared as a string, so this checks only that loc-2 appears somewhere in
        // them.
        assertTrue(dashboard.getExtras().toString().contains("loc-2"));
    }

    @Test
    public void searchesAPropertyAndOpensOneOfItsDevices() throws Exception {
        search("Springfield");
        // This query is expected to keep the Home property while hiding its devices until Home is
        // opened.
        StandIn.waitFor(() -> texts().contains("Home") && !texts().contains("Front Yard Controller"));
        Screen.click(root, "Home");
        // its first device (devices other tests add to the home may take the sheet's lower rows)
        StandIn.waitFor(() -> texts().contains("Front Yard Controller"));
        Screen.click(root, "Front Yard Controller");
        assertEquals(DashboardActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void switchesToTheShopAndBack() throws Exception {
        Screen.click(root, "Shop");
        StandIn.waitFor(() -> properties.getCurrentFragment() instanceof WebViewFragment);
        Screen.click(root, "Properties");
        StandIn.waitFor(() -> texts().contains("Front Yard Controller"));
    }

    @Test
    public void opensAShopTile() {
        Screen.click(root, "Smart hose timer");
        // The tile starts an intent whose data is checked for smart-hose-timer, rather than an
        // activity class.
        assertTrue(started().getData().toString().contains("smart-hose-timer"));
    }

    @Test
    public void addsADevice() {
        Screen.click(root, "Add device");
        assertEquals(DeviceSetupActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void unfavoritesAProperty() throws Exception {
        // The stored property is read before the click so that the finally block can put it back,
        // restoring its favourite flag for the other tests that share the server.
        Property home = server.store.get(Property.class, "home-1");
        try {
            button("Home", 0).performClick();
            StandIn.waitFor(() -> !server.store.get(Property.class, "home-1").getFavorite());
        } finally {
            server.store.put(home, null);
        }
    }

    @Test
    public void startsDirectionsToAProperty() {
        button("Home", 1).performClick();
        Intent directions = started();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The geo URI carries the coordinates twice: once as the location, and once in the query
        // followed by the address in parentheses as its label.
        assertEquals("geo:44.0462,-123.022?q=44.0462,-123.022 (12 Elm Street)", directions.getData().toString());
    }

    @Test
    public void movesADeviceFromTheOverflowMenu() throws Exception {
        button("Home", 2).performClick();
        // The overflow button opens a dialog and its Move device choice opens another, so each
        // click first waits for the text it needs in the latest dialog.
        StandIn.waitFor(() -> Screen.shows(dialog(), "Move device") != null);
        Screen.click(dialog(), "Move device");
        StandIn.waitFor(() -> Screen.shows(dialog(), "Garden Hub") != null);
        Screen.click(dialog(), "Garden Hub");
        Intent move = started();
        assertEquals(MoveDeviceActivity.class.getName(), move.getComponent().getClassName());
        // hub-1 in the extras shows that the device picked in the second dialog is the one passed
        // to the move screen.
        assertTrue(move.getExtras().toString().contains("hub-1"));
    }

    @Test
    public void opensTheListFromTheMapAndTheMapFromTheList() throws Exception {
        // The fragment is taken before the clicks, so both waits poll the list state of the same
        // overview.
        ProPropertiesActivity$$OverviewFragment overview = (ProPropertiesActivity$$OverviewFragment) properties.getCurrentFragment();
        ((ViewGroup) root.findViewById(R.id.map_card)).getChildAt(0).performClick();
        // The map card's first child is expected to expand the list's bottom sheet; the first
        // child beside the search view then collapses it again.
        StandIn.waitFor(() -> overview.getListState() == BottomSheetBehavior.STATE_EXPANDED);
        ((ViewGroup) root.findViewById(R.id.search_view).getParent()).getChildAt(0).performClick();
        StandIn.waitFor(() -> overview.getListState() == BottomSheetBehavior.STATE_COLLAPSED);
    }
}
