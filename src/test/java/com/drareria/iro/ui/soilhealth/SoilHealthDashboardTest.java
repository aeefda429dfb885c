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
 * The seeded home's soil health dashboard, started as the devices list's soil health tile starts it,
 * and as registering a soil test kit starts it for the kit.
 */
@RunWith(RobolectricTestRunner.class)
public class SoilHealthDashboardTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /** The first home's dashboard, for the test kit when one is given (as the kit's registering opens it). */
    private static SoilHealthDashboardActivity open(String testKitId) throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        // A bare host activity for start() to start from. The intent it records is then built into
        // the dashboard.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The flag is true only when a kit is given, as when registering a kit opens the
        // dashboard; null opens the home's own dashboard.
        SoilHealthDashboardActivity.start(home, "home-1", testKitId, null, testKitId != null, false);
        return Robolectric.buildActivity(SoilHealthDashboardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheSeededProducts() throws Exception {
        SoilHealthDashboardActivity dashboard = open(null);
        // Products load asynchronously; wait for the last expected text before checking them all.
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).contains("Lawn Starter Fertilizer"));
        assertTrue(Screen.texts(dashboard).containsAll(List.of("Soil test", "GRASS", "Greenfield", "Lawn Starter Fertilizer")));
    }

    /** The seeded kit, its test read: its results tab shows the product the test suggests. */
    @Test
    public void showsATestKitsResults() throws Exception {
        // ST100200 is the seeded kit whose test has been read.
        SoilHealthDashboardActivity dashboard = open("ST100200");
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).contains("Lime Soil Sweetener"));
        assertTrue(Screen.texts(dashboard).containsAll(List.of("Results", "Test kit ST100200", "Greenfield")));
    }
}
