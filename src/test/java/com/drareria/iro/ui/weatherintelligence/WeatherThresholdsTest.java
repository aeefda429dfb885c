package com.drareria.iro.ui.weatherintelligence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drareria.api.location.Location;
import com.drareria.api.location.LocationThreshold;
import com.drareria.api.location.ThresholdName;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A home's weather skip thresholds, opened as the home's settings open them.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherThresholdsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void savesWindSkip() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherThresholdsActivity.start(home, "loc-1");
        WeatherThresholdsActivity activity = Robolectric.buildActivity(WeatherThresholdsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WeatherThresholdsViewModel viewModel = (WeatherThresholdsViewModel) activity.getViewModel();
        StandIn.waitFor(viewModel.thresholdsLoaded::get);
        assertEquals(3, viewModel.windThresholds.size());

        viewModel.saveThreshold(ThresholdName.IRRIGATION_CONTROLLER_WIND, 32.19);
        StandIn.waitFor(() -> !viewModel.windSkipUpdating);

        Location location = server.store.get(Location.class, "loc-1");
        assertEquals(LocationThreshold.newBuilder().setName(ThresholdName.IRRIGATION_CONTROLLER_WIND).setValue(32.19).build(), location.getThreshold(0));
    }
}
