package com.drareria.iro.ui.tempestweather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.UserState;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        TempestWeatherActivity tempest = Robolectric.buildActivity(TempestWeatherActivity.class,
                TempestWeatherActivity.createIntent(DrareriaApplication.getInstance(), "ws-1", false)).setup().get();
        String temperature = UserState.getInstance().getUnitSystem() == UserState.UnitSystem.US ? "71°" : "22°";
        StandIn.waitFor(() -> texts(tempest.getWindow().getDecorView(), new ArrayList<>()).contains(temperature));
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
