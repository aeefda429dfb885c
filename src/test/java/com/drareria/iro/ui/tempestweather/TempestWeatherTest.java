package com.drareria.iro.ui.tempestweather;

import static com.drareria.iro.ui.het.Screen.texts;

import com.drareria.core.UserState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The home's Tempest, opened as the device list opens it: its seeded air temperature (21.5 °C) shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TempestWeatherTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheStationsReadings() throws Exception {
        StandIn.signIn();
        TempestWeatherActivity tempest = Robolectric.buildActivity(TempestWeatherActivity.class,
                TempestWeatherActivity.createIntent(DrareriaApplication.getInstance(), "ws-1", false)).setup().get();
        String temperature = UserState.getInstance().getUnitSystem() == UserState.UnitSystem.US ? "71°" : "22°";
        StandIn.waitFor(() -> texts(tempest.getWindow().getDecorView(), new ArrayList<>()).contains(temperature));
    }
}
