/*
 * Exercises the weather station picker under Robolectric against a shared StandInServer store. Two
 * tests open home-1's station list through tapTheFirstStation and confirm the first station's
 * dialog, one of them with the station lookup set to fail. A third test reaches the list from a
 * dashboard promotion card that links to it. Results are read back from the property's weather
 * station id in the store, and firstRow, with this file's own find, locates the list's first row.
 */
package com.drareria.iro.ui.editweatherstation;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.apiv4.audience.grpc.GetPromotionCardsForUserResponse;
import com.drareria.apiv4.audience.grpc.PromotionCard;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.editweatherstation.activity.EditWeatherStationActivity;
import com.drareria.server.StandInServer;
import com.google.protobuf.StringValue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home's weather station, changed as the weather intelligence screen opens the station list;
 * the list opened by a dashboard card's link to it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditWeatherStationTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        // One server for the whole class, so each test reads home-1 as the tests before it left
        // it.
        server = StandIn.start();
    }

    @Test
    public void picksANationalStation() throws Exception {
        StandIn.signIn();
        tapTheFirstStation();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls until home-1 no longer points at ws-1, then resolves the new id to its station
        // record, whose identifier must be KEUG.
        StandIn.waitFor(() -> !server.store.get(Property.class, "home-1").getWeatherStationId().getValue().equals("ws-1"));
        String stationId = server.store.get(Property.class, "home-1").getWeatherStationId().getValue();
        assertEquals("KEUG", server.store.get(WeatherStationV2.class, stationId).getProperties().getStationIdentifier());
    }

    @Test
    public void aFailedStationLookupKeepsTheHomesStation() throws Exception {
        StandIn.signIn();
        String before = server.store.get(Property.class, "home-1").getWeatherStationId().getValue();
        tapTheFirstStation();
        // Added after the dialog shows and before it is confirmed, so only the
        // GetOrCreateWeatherStation call made on confirm fails.
        server.store.failNext.add("GetOrCreateWeatherStation");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // failNext empties once the failing call has been made, which shows the request reached
        // the server.
        StandIn.waitFor(() -> server.store.failNext.isEmpty());
        long settled = System.currentTimeMillis() + 1000; // time for what would follow to reach the server
        // waitFor only measures a one-second pause here; the assertion then shows no later write
        // replaced the station.
        StandIn.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(before, server.store.get(Property.class, "home-1").getWeatherStationId().getValue());
    }

    @Test
    public void aCardLinkOpensTheHomesStations() throws Exception {
        StandIn.signIn();
        // The card's content is JSON whose link_type and learn_more_url send its Choose button to
        // the station list.
        server.store.put(GetPromotionCardsForUserResponse.newBuilder().addPromotionCards(PromotionCard.newBuilder().setId("promo-station").setMinAndroidAppVersion(StringValue.of("4.0.0"))
                .setContent("{\"title\":\"Pick your weather\",\"body\":\"\",\"link_type\":\"deeplink\",\"button_title\":\"Choose\",\"learn_more_url\":\"drareria://editweatherstation\"}")).build(), "user-1");
        try {
            DashboardActivity dashboard = StandIn.openDashboard("loc-1", null);
            View card = dashboard.getWindow().getDecorView();
            // Waits for the button's click listener as well as the title, since the card can be
            // drawn before it is clickable.
            StandIn.waitFor(() -> shows(card, "Pick your weather") != null && withText(card, "Choose").hasOnClickListeners());
            withText(card, "Choose").performClick();
            Intent link = shadowOf(dashboard).getNextStartedActivity();
            // Built from the card's intent as it is, so the list opens with only what the link
            // supplies.
            EditWeatherStationActivity activity = Robolectric.buildActivity(EditWeatherStationActivity.class, link).setup().get();
            StandIn.waitFor(() -> firstRow(activity) != null);
        } finally {
            // Dropped even when the test fails, so later dashboards don't show the card.
            server.store.drop(GetPromotionCardsForUserResponse.class, "user-1");
        }
    }

    /**
     * Opens the station list for home-1 and taps its first station; its dialog then shows.
     */
    private static void tapTheFirstStation() throws InterruptedException {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // start runs on a plain BaseActivity, and the intent it starts is then used to build the
        // list screen.
        EditWeatherStationActivity.start(home, "home-1", 7);
        EditWeatherStationActivity activity = Robolectric.buildActivity(EditWeatherStationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // The list fills in asynchronously, so a row must exist before it is clicked.
        StandIn.waitFor(() -> firstRow(activity) != null);
        firstRow(activity).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The first row of the national stations list, once it shows one.
     */
    private static View firstRow(EditWeatherStationActivity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // Returns null instead of failing when there is no list yet or it has no rows, so it can
        // be polled inside waitFor.
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A view whose direct parent is a ViewPager2 is not matched, so a pager's own internal
        // RecyclerView is not taken for the station list. That view's children are still searched.
        if (type.isInstance(view) && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
