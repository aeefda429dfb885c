package com.drareria.iro.ui.controller.zones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.api.device.CropType;
import com.drareria.api.device.ZoneDetail;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/**
 * Changes a seeded zone's type in its settings, opened as the zone detail opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneSettingsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void changesTheZoneType() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneSettingsActivity.Companion.start(detail, "ctl-1", "loc-1", "zone-1-1", TimeZone.getTimeZone("America/Los_Angeles"), 1);
        ZoneSettingsActivity settings = Robolectric.buildActivity(ZoneSettingsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ZoneSettingsViewModel zone = settings.getViewModel();
        StandIn.waitFor(() -> zone.isLoaded());

        ZoneSettingsCropTypeViewModel type = new ViewModelProvider(settings).get(ZoneSettingsCropTypeViewModel.class);
        type.onCropTypeSelected(type.getCropType(CropType.TREES));
        StandIn.waitFor(() -> server.store.get(ZoneDetail.class, "zone-1-1").getCropType() == CropType.TREES);
    }
}
