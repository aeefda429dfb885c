/*
 * Walks the set-up-zones wizard as a user reaches it from the dashboard's zones tab. open signs
 * in, taps "Set up zones", skips past started intents until the wizard's, builds it and passes its
 * intro page. testZone picks a zone, starts its test and confirms it watered, checking each step
 * against the controller's state on the server. The tests then either fill the name, type, soil,
 * exposure and slope pages and read the saved ZoneDetail, open the two help sheets, or watch Next
 * follow the name field. The server is shared, and a changed zone is put back in finally.
 */
package com.drareria.iro.ui.controller.zones;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.CropType;
import com.drareria.api.device.ExposureType;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.SlopeType;
import com.drareria.api.device.SoilType;
import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.R;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.zones.setup.activity.SetupZonesActivity;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The set-up-zones wizard, opened from the dashboard's zones tab: a zone is tested,
 * named and described through its pages and held by the stand-in; an empty name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupZonesTest {
    /**
     * Kept from the class setup so tests and helpers can read and write the server's store.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * Depth-first search in child order that checks the view itself before its children and
     * returns the first match, or null when the tree has none; for a page whose EditText sits in a
     * nested layout, the root fails the check and the search descends until it reaches that field.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first child subtree holding a match wins; later children are not searched.
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Taps the view showing the text, or the row that holds it, on the page shown.
     */
    private static void tap(SetupZonesActivity wizard, String text) throws InterruptedException {
        // Polls until the current page shows the text and either that view or its direct parent is
        // clickable; the fragment or its view can be null while pages change, hence the null
        // checks.
        StandIn.waitFor(() -> {
            View page = wizard.getCurrentFragment() != null ? wizard.getCurrentFragment().getView() : null;
            View shown = page != null ? shows(page, text) : null;
            return shown != null && (shown.hasOnClickListeners() || ((View) shown.getParent()).hasOnClickListeners());
        });
        // Looked up again because the wait keeps nothing, then the same choice the wait accepted
        // is clicked: the view if it has a listener, else its parent.
        View shown = shows(wizard.getCurrentFragment().requireView(), text);
        (shown.hasOnClickListeners() ? shown : (View) shown.getParent()).performClick();
    }

    /**
     * The wizard for the home's controller, opened from the dashboard's zones tab, at its list of zones.
     */
    private static SetupZonesActivity open(String locationId, String zone) throws Exception {
        StandIn.signIn();
        DashboardActivity dashboard = StandIn.openDashboard(locationId, DashboardAction.ZONES);
        View zones = dashboard.getWindow().getDecorView();
        // The zone's name must be listed and the button clickable before the click, or the click
        // could come before the tab has loaded.
        StandIn.waitFor(() -> shows(zones, zone) != null && withText(zones, "Set up zones").hasOnClickListeners()); // the tab's zones listed
        withText(zones, "Set up zones").performClick();
        Intent intent;
        // Intents are read in the order they were started, and each one that is not the wizard's
        // is dropped.
        do {
            intent = shadowOf(dashboard).getNextStartedActivity(); // past the home screen beneath the dashboard
        } while (!SetupZonesActivity.class.getName().equals(intent.getComponent().getClassName()));
        SetupZonesActivity wizard = Robolectric.buildActivity(SetupZonesActivity.class, intent).setup().get();
        // Passes the intro page, so callers start at the list of zones.
        tap(wizard, "I'm ready");
        return wizard;
    }

    /**
     * On to the name page of the zone: chosen, then tested (it watered).
     */
    private static void testZone(SetupZonesActivity wizard, String zone, String controllerId) throws InterruptedException {
        // Picks the zone, moves on to its test page and starts the test.
        tap(wizard, zone);
        tap(wizard, "Next");
        tap(wizard, "Start test");
        // The server's controller must be WATERING and the page must offer "It watered", both at
        // once.
        StandIn.waitFor(() -> server.store.get(ControllerState.class, controllerId).getState() == ControllerState.State.WATERING
                && shows(wizard.getWindow().getDecorView(), "It watered") != null);
        // Half a second passes and waitFor runs once with an always-true condition, so anything
        // that would end the run early has had time to act before the assert below.
        Thread.sleep(500);
        StandIn.waitFor(() -> true);
        assertEquals(ControllerState.State.WATERING, server.store.get(ControllerState.class, controllerId).getState()); // still watering, the test page gone
        // Confirming the zone watered must bring the controller back to IDLE.
        tap(wizard, "It watered");
        StandIn.waitFor(() -> server.store.get(ControllerState.class, controllerId).getState() == ControllerState.State.IDLE);
    }

    @Test
    public void testsNamesAndDescribesAZone() throws Exception {
        // Snapshot of the zone this test renames, put back in finally.
        ZoneDetail seeded = server.store.get(ZoneDetail.class, "zone-2-1");
        try {
            // Vegetable Garden belongs to loc-2's controller, ctl-2.
            SetupZonesActivity wizard = open("loc-2", "Vegetable Garden");
            testZone(wizard, "Vegetable Garden", "ctl-2");
            // The name page is known by its EditText.
            StandIn.waitFor(() -> find(wizard.getCurrentFragment().getView(), EditText.class) != null);
            find(wizard.getCurrentFragment().requireView(), EditText.class).setText("Raised Beds");
            tap(wizard, "Next");
            tap(wizard, "Shrubs");
            tap(wizard, "Bubbler");
            tap(wizard, "Next");
            StandIn.waitFor(() -> wizard.getCurrentFragment() != null && wizard.getCurrentFragment().getView() != null
                    && shows(wizard.getCurrentFragment().getView(), "Loamy sand") != null);
            // Scrolling a distance larger than the list brings its end into view, where Clay loam
            // sits.
            find(wizard.getCurrentFragment().requireView(), RecyclerView.class).scrollBy(0, 10_000); // the soils below, scrolled to
            tap(wizard, "Clay loam");
            tap(wizard, "Next");
            tap(wizard, "Mostly shade");
            tap(wizard, "Next");
            // The slope chosen here is saved as SEVEN_TWELVE, as the assert below checks.
            tap(wizard, "Moderate");
            tap(wizard, "Finish zone");
            // The new name reaching the server marks the save; the other fields are read from that
            // same record.
            StandIn.waitFor(() -> "Raised Beds".equals(server.store.get(ZoneDetail.class, "zone-2-1").getName()));
            ZoneDetail zone = server.store.get(ZoneDetail.class, "zone-2-1");
            assertEquals(CropType.SHRUBS, zone.getCropType());
            assertEquals(NozzleType.BUBBLER, zone.getNozzleType());
            assertEquals(SoilType.CLAY_LOAM, zone.getSoilType());
            assertEquals(ExposureType.MOSTLY_SHADE, zone.getExposureType());
            assertEquals(SlopeType.SEVEN_TWELVE, zone.getSlopeType());
            tap(wizard, "Next zone"); // back to the list, the zone marked done
            // The list may label the zone by either name, so either is accepted.
            StandIn.waitFor(() -> shows(wizard.getWindow().getDecorView(), "Raised Beds (done)") != null
                    || shows(wizard.getWindow().getDecorView(), "Vegetable Garden (done)") != null);
        } finally {
            server.store.put(seeded, null);
        }
    }

    /**
     * On the zone type page, Learn more tells of a zone type, and the grass page tells of grass varieties.
     */
    @Test
    public void tellsOfZoneTypesAndGrassVarieties() throws Exception {
        // Flower Beds is on loc-1's controller, ctl-1.
        SetupZonesActivity wizard = open("loc-1", "Flower Beds");
        testZone(wizard, "Flower Beds", "ctl-1");
        tap(wizard, "Next");
        StandIn.waitFor(() -> shows(wizard.getCurrentFragment().requireView(), "Shrubs") != null);
        // Learn more is searched inside the Shrubs text's parent, so it is that type's link that
        // is tapped, not another type's.
        shows((View) shows(wizard.getCurrentFragment().requireView(), "Shrubs").getParent(), "Learn more").performClick();
        View typeSheet = wizard.findViewById(R.id.zone_type_details_bottomsheet);
        // The sheet must be fully expanded and show the shrub text.
        StandIn.waitFor(() -> BottomSheetBehavior.from(typeSheet).getState() == BottomSheetBehavior.STATE_EXPANDED
                && shows(typeSheet, "Bushes and hedges") != null);
        // Back closes the sheet so the type list below can be tapped again.
        wizard.onBackPressed(); // the sheet closes
        tap(wizard, "Grass");
        tap(wizard, "About grass varieties");
        View grassSheet = wizard.findViewById(R.id.zone_grass_varieties_details_bottomsheet);
        StandIn.waitFor(() -> BottomSheetBehavior.from(grassSheet).getState() == BottomSheetBehavior.STATE_EXPANDED
                && shows(grassSheet, "Grass that grows most in summer") != null);
    }

    @Test
    public void refusesAnEmptyZoneName() throws Exception {
        // Front Lawn is on ctl-1.
        SetupZonesActivity wizard = open("loc-1", "Front Lawn");
        testZone(wizard, "Front Lawn", "ctl-1");
        // The name page is known by its DrareriaButton, and the first one found is taken as Next.
        StandIn.waitFor(() -> find(wizard.getCurrentFragment().getView(), DrareriaButton.class) != null);
        EditText name = find(wizard.getCurrentFragment().requireView(), EditText.class);
        DrareriaButton next = find(wizard.getCurrentFragment().requireView(), DrareriaButton.class);
        // A lone space must count as an empty name and disable Next.
        name.setText(" ");
        StandIn.waitFor(() -> !next.isEnabled());
        name.setText("Front Lawn");
        // A real name enables Next again.
        StandIn.waitFor(next::isEnabled);
    }
}
