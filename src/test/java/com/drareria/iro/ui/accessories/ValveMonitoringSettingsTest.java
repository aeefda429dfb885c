package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wirestatus.settings.activity.WireStatusSettingsActivity;
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A zone's valve monitoring settings, opened as the valve monitoring list opens them: turning
 * monitoring off is held by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveMonitoringSettingsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void turnsMonitoringOff() throws Exception {
        // the back lawn is monitored (changed only by this test)
        server.store.put(server.store.get(ZoneDetail.class, "zone-2-2").toBuilder().setAmperageMonitoringEnabled(true).build(), null);
        StandIn.signIn();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WireStatusSettingsActivity.Companion.start(home, "ctl-2", "zone-2-2", "Back Lawn", false);
        WireStatusSettingsActivity activity = Robolectric.buildActivity(WireStatusSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        WireStatusSettingsViewModel viewModel = (WireStatusSettingsViewModel) activity.getViewModel();
        StandIn.waitFor(() -> viewModel.getLoaded() && viewModel.getZone().getAmperageMonitoringEnabled());

        viewModel.onAmperageMonitoringToggledOff();
        StandIn.waitFor(() -> !server.store.get(ZoneDetail.class, "zone-2-2").getAmperageMonitoringEnabled());

        assertFalse(viewModel.getZone().getAmperageMonitoringEnabled());
    }
}
