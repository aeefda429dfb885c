package com.drareria.iro.ui.controller.zones;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.zones.setup.activity.SetupZonesActivity;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The set-up-zones wizard, started with the intent it builds for the dashboard, lists the seeded
 * controller's zones.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupZonesTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsTheControllersZones() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        SetupZonesActivity wizard = Robolectric.buildActivity(SetupZonesActivity.class,
                SetupZonesActivity.Companion.createIntent(DrareriaApplication.getInstance(), "loc-1", "ctl-1", true)).setup().get();
        ZoneListViewModel list = new ViewModelProvider(wizard).get(ZoneListViewModel.class);
        StandIn.waitFor(() -> list.getZones().size() == 2);
        assertEquals("Front Lawn", list.getZones().get(0).getName());
        assertEquals("Flower Beds", list.getZones().get(1).getName());
    }
}
