package com.drareria.iro.ui.tempestweather;

import static com.drareria.iro.ui.het.Screen.texts;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.drareria.api.weather.v2.GetCurrentWeatherConditionsResponse;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.EntityType;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.core.UserState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity;
import com.drareria.server.StandInServer;
import com.google.protobuf.StringValue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The home's Tempest, opened as the device list opens it: its seeded air temperature (21.5 °C) and,
 * in its bar, its name show;
 * a Tempest removed from its settings, reached from its toolbar, leaves its home.
 */
@RunWith(RobolectricTestRunner.class)
public class TempestWeatherTest {
    /**
     * The test keeps this reference so it can read and edit the server's store directly.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        // The server starts once before either test, so both share one store, and the removal test
        // undoes its own additions.
        server = StandIn.start();
    }

    @Test
    public void showsTheStationsReadings() throws Exception {
        StandIn.signIn();
        TempestWeatherActivity tempest = Robolectric.buildActivity(TempestWeatherActivity.class,
                TempestWeatherActivity.createIntent(DrareriaApplication.getInstance(), "ws-1", false)).setup().get();
        // The seeded 21.5 °C is shown as a whole degree. That is 22° in metric, and 21.5 × 9/5 +
        // 32 = 70.7 shows as 71° under US units.
        String temperature = UserState.getInstance().getUnitSystem() == UserState.UnitSystem.US ? "71°" : "22°";
        // texts collects the visible strings under the decor view into the fresh list.
        StandIn.waitFor(() -> texts(tempest.getWindow().getDecorView(), new ArrayList<>()).contains(temperature));
        StandIn.waitFor(() -> texts(tempest.getWindow().getDecorView(), new ArrayList<>()).contains("Backyard Weather"));
    }

    @Test
    public void removesTheStationFromItsSettings() throws Exception {
        StandIn.signIn();
        // Removal works on this copy of ws-1 under the id ws-shed, so the seeded station that the
        // other test reads is left alone.
        server.store.put(server.store.get(WeatherStationV2.class, "ws-1").toBuilder().setId("ws-shed").build(), null);
        // The copy is given ws-1's current conditions, stored under ws-shed, so its screen has
        // readings to load.
        server.store.put(server.store.get(GetCurrentWeatherConditionsResponse.class, "ws-1"), "ws-shed");
        // The new Shed property points at the copy in two ways: through its weather station id and
        // as a WEATHER_STATION entity. The final checks expect both to be cleared.
        server.store.put(Property.newBuilder().setId("home-shed").setName("Shed").setWeatherStationId(StringValue.of("ws-shed"))
                .addEntities(Entity.newBuilder().setId("ws-shed").setType(EntityType.WEATHER_STATION)).build(), null);
        try {
            TempestWeatherActivity tempest = Robolectric.buildActivity(TempestWeatherActivity.class,
                    TempestWeatherActivity.createIntent(DrareriaApplication.getInstance(), "ws-shed", false)).setup().get();
            View screen = tempest.getWindow().getDecorView();
            // The wait checks that Settings is both present and clickable before the click is
            // made.
            StandIn.waitFor(() -> Screen.shows(screen, "Settings") != null && Screen.shows(screen, "Settings").isClickable());
            Screen.click(screen, "Settings");
            StandIn.waitFor(() -> Screen.shows(screen, "Remove weather station") != null);
            Screen.click(screen, "Remove weather station");
            Screen.confirm();

            // The removal reaches the server later, so the test polls until the property's entity
            // list is empty.
            StandIn.waitFor(() -> server.store.get(Property.class, "home-shed").getEntitiesCount() == 0);
            assertFalse(server.store.get(Property.class, "home-shed").hasWeatherStationId());
        } finally {
            // The property is deleted in finally so the shared store loses it even when a wait or
            // assertion fails.
            server.store.delete(Property.class, "home-shed");
        }
    }
}
