/*
 * Signs in, calls AirQualityDashboardActivity.start from a plain BaseActivity for device aq-1, and
 * builds the dashboard from the intent that started. It waits for the reading to appear, then
 * checks the name, value and label are all shown.
 */
package com.drareria.iro.ui.airquality;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.airquality.dashboard.activity.AirQualityDashboardActivity;
import com.drareria.iro.ui.het.Screen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The seeded air-quality sensor's dashboard, started as the devices list starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AirQualityDashboardTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheSeededReading() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // start only queues an intent on the calling activity, so the dashboard is then built from
        // the intent that call started.
        AirQualityDashboardActivity.start(home, "aq-1", "Patio Air");
        AirQualityDashboardActivity dashboard = Robolectric.buildActivity(AirQualityDashboardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // 42 AQI is awaited first because the reading arrives after setup; the other texts are
        // checked in the same pass.
        StandIn.waitFor(() -> Screen.texts(dashboard).contains("42 AQI"));
        assertTrue(Screen.texts(dashboard).containsAll(List.of("Patio Air", "42 AQI", "Good")));
    }
}
