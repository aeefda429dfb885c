package com.drareria.iro.ui.soilhealth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.soilhealth.dashboard.activity.SoilHealthDashboardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The seeded home's soil health dashboard, started as the devices list's soil health tile starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SoilHealthDashboardTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheSeededProducts() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SoilHealthDashboardActivity.start(home, "home-1", null, null, false, false);
        SoilHealthDashboardActivity dashboard = Robolectric.buildActivity(SoilHealthDashboardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).contains("Lawn Starter Fertilizer"));
        assertTrue(Screen.texts(dashboard).containsAll(List.of("Soil test", "GRASS", "Greenfield", "Lawn Starter Fertilizer")));
    }
}
