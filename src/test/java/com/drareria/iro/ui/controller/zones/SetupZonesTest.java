package com.drareria.iro.ui.controller.zones;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.api.device.CropType;
import com.drareria.api.device.ExposureType;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.SlopeType;
import com.drareria.api.device.SoilType;
import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.zones.setup.activity.SetupZonesActivity;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneExposureTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSlopeTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSoilTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The set-up-zones wizard, started with the intent it builds for the dashboard: it lists the
 * seeded controller's zones, names and configures one on the stand-in, and refuses an empty name.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupZonesTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * The wizard for the controller, its zones listed.
     */
    private static SetupZonesActivity open(String locationId, String controllerId) throws Exception {
        StandIn.signIn();
        SetupZonesActivity wizard = Robolectric.buildActivity(SetupZonesActivity.class,
                SetupZonesActivity.Companion.createIntent(DrareriaApplication.getInstance(), locationId, controllerId, true)).setup().get();
        ZoneListViewModel list = new ViewModelProvider(wizard).get(ZoneListViewModel.class);
        StandIn.waitFor(() -> list.getZones().size() == 2);
        return wizard;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void listsTheControllersZones() throws Exception {
        ZoneListViewModel list = new ViewModelProvider(open("loc-1", "ctl-1")).get(ZoneListViewModel.class);
        assertEquals("Front Lawn", list.getZones().get(0).getName());
        assertEquals("Flower Beds", list.getZones().get(1).getName());
    }

    @Test
    public void namesAndConfiguresAZone() throws Exception {
        ZoneDetail seeded = server.store.get(ZoneDetail.class, "zone-2-1");
        ViewModelProvider wizard = new ViewModelProvider(open("loc-2", "ctl-2"));
        ZoneListViewModel list = wizard.get(ZoneListViewModel.class);
        list.onZoneSelected(list.getZones().get(0)); // Vegetable Garden
        wizard.get(ZoneTestViewModel.class).zoneTestSuccess(true); // it ran
        wizard.get(SetupZoneNameViewModel.class).setName("Raised Beds");
        SetupZoneCropTypeViewModel crop = wizard.get(SetupZoneCropTypeViewModel.class);
        crop.onCropTypeSelected(crop.getCropType(CropType.SHRUBS));
        SetupZoneNozzleTypeViewModel nozzle = wizard.get(SetupZoneNozzleTypeViewModel.class);
        nozzle.onChangeSprayHead(nozzle.getNozzleType(NozzleType.BUBBLER));
        SetupZoneSoilTypeViewModel soil = wizard.get(SetupZoneSoilTypeViewModel.class);
        soil.onSoilTypeSelected(soil.getSoilType(SoilType.CLAY));
        SetupZoneExposureTypeViewModel exposure = wizard.get(SetupZoneExposureTypeViewModel.class);
        exposure.onExposureTypeSelected(exposure.getExposureType(ExposureType.MOSTLY_SHADE));
        SetupZoneSlopeTypeViewModel slope = wizard.get(SetupZoneSlopeTypeViewModel.class);
        slope.onSlopeTypeSelected(slope.getSlopeType(SlopeType.SEVEN_TWELVE));
        slope.onFinishZoneClicked();
        StandIn.waitFor(() -> "Raised Beds".equals(server.store.get(ZoneDetail.class, "zone-2-1").getName()));
        ZoneDetail zone = server.store.get(ZoneDetail.class, "zone-2-1");
        server.store.put(seeded, null);
        assertEquals(CropType.SHRUBS, zone.getCropType());
        assertEquals(NozzleType.BUBBLER, zone.getNozzleType());
        assertEquals(SoilType.CLAY, zone.getSoilType());
        assertEquals(ExposureType.MOSTLY_SHADE, zone.getExposureType());
        assertEquals(SlopeType.SEVEN_TWELVE, zone.getSlopeType());
    }

    @Test
    public void refusesAnEmptyZoneName() throws Exception {
        SetupZonesActivity wizard = open("loc-1", "ctl-1");
        ZoneListViewModel list = new ViewModelProvider(wizard).get(ZoneListViewModel.class);
        list.onZoneSelected(list.getZones().get(0));
        new ViewModelProvider(wizard).get(ZoneTestViewModel.class).zoneTestSuccess(true); // on to the name step
        StandIn.waitFor(() -> find(wizard.getCurrentFragment().getView(), DrareriaButton.class) != null);
        EditText name = find(wizard.getCurrentFragment().requireView(), EditText.class);
        DrareriaButton next = find(wizard.getCurrentFragment().requireView(), DrareriaButton.class);
        name.setText(" ");
        StandIn.waitFor(() -> !next.isEnabled());
        name.setText("Front Lawn");
        StandIn.waitFor(next::isEnabled);
    }
}
