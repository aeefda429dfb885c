package com.drareria.iro.ui.editweatherstation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.editweatherstation.activity.EditWeatherStationActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home's weather station, changed as the weather intelligence screen opens the station list.
 */
@RunWith(RobolectricTestRunner.class)
public class EditWeatherStationTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void picksANationalStation() throws Exception {
        StandIn.signIn();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EditWeatherStationActivity.start(home, "home-1", 7);
        EditWeatherStationActivity activity = Robolectric.buildActivity(EditWeatherStationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        StandIn.waitFor(() -> firstRow(activity) != null);
        firstRow(activity).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        StandIn.waitFor(() -> !server.store.get(Property.class, "home-1").getWeatherStationId().getValue().equals("ws-1"));
        String stationId = server.store.get(Property.class, "home-1").getWeatherStationId().getValue();
        assertEquals("KEUG", server.store.get(WeatherStationV2.class, stationId).getProperties().getStationIdentifier());
    }

    /**
     * The first row of the national stations list, once it shows one.
     */
    private static View firstRow(EditWeatherStationActivity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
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
