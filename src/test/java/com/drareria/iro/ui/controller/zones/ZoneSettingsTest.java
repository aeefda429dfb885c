package com.drareria.iro.ui.controller.zones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.canhub.cropper.CropImage;
import com.drareria.api.device.CropType;
import com.drareria.api.device.ExposureType;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.SlopeType;
import com.drareria.api.device.SoilType;
import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity$$AdvancedFragment;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity$$FlowSettingsFragment;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsAdvancedViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNameViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel;
import com.drareria.server.StandInServer;
import com.google.protobuf.BytesValue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

/**
 * A seeded zone's settings, opened as the zone detail opens them: each setting changed is held by
 * the stand-in and shows again when the settings are opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneSettingsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private static ZoneSettingsActivity open() throws Exception {
        StandIn.signIn();
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneSettingsActivity.Companion.start(detail, "ctl-1", "loc-1", "zone-1-1", TimeZone.getTimeZone("America/Los_Angeles"), 1);
        ZoneSettingsActivity settings = Robolectric.buildActivity(ZoneSettingsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> settings.getViewModel().isLoaded());
        return settings;
    }

    private static ZoneDetail held() {
        return server.store.get(ZoneDetail.class, "zone-1-1");
    }

    @Test
    public void changesTheZoneType() throws Exception {
        ZoneSettingsCropTypeViewModel type = new ViewModelProvider(open()).get(ZoneSettingsCropTypeViewModel.class);
        type.onCropTypeSelected(type.getCropType(CropType.TREES));
        StandIn.waitFor(() -> held().getCropType() == CropType.TREES);
    }

    @Test
    public void changedSettingsAreHeldAndShowAgain() throws Exception {
        ZoneDetail seeded = held();
        ZoneSettingsActivity settings = open();
        ZoneSettingsViewModel zone = settings.getViewModel();
        ViewModelProvider screens = new ViewModelProvider(settings);
        ZoneSettingsSoilTypeViewModel soil = screens.get(ZoneSettingsSoilTypeViewModel.class);
        zone.onSoilTypeClicked();
        soil.onSoilTypeSelected(soil.getSoilType(SoilType.CLAY));
        StandIn.waitFor(() -> held().getSoilType() == SoilType.CLAY);
        ZoneSettingsSlopeTypeViewModel slope = screens.get(ZoneSettingsSlopeTypeViewModel.class);
        zone.onSlopeTypeClicked();
        slope.onSlopeTypeSelected(slope.getSlopeType(SlopeType.OVER_TWELVE));
        StandIn.waitFor(() -> held().getSlopeType() == SlopeType.OVER_TWELVE);
        ZoneSettingsExposureTypeViewModel exposure = screens.get(ZoneSettingsExposureTypeViewModel.class);
        zone.onExposureTypeClicked();
        exposure.onExposureTypeSelected(exposure.getExposureType(ExposureType.SOME_SHADE));
        StandIn.waitFor(() -> held().getExposureType() == ExposureType.SOME_SHADE);
        ZoneSettingsNozzleTypeViewModel nozzle = screens.get(ZoneSettingsNozzleTypeViewModel.class);
        zone.onNozzleTypeClicked();
        nozzle.onChangeSprayHead(nozzle.getNozzleType(NozzleType.MISTER));
        StandIn.waitFor(() -> held().getNozzleType() == NozzleType.MISTER);
        zone.onNameClicked();
        screens.get(ZoneSettingsNameViewModel.class).setName("Side Lawn");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // Done
        StandIn.waitFor(() -> held().getName().equals("Side Lawn"));
        zone.onAdvancedClicked();
        StandIn.waitFor(() -> settings.getCurrentFragment() instanceof ZoneSettingsActivity$$AdvancedFragment);
        screens.get(ZoneSettingsAdvancedViewModel.class).setArea(1500);
        settings.onBackPressed(); // saves
        StandIn.waitFor(() -> held().getArea() == 1500);

        ViewModelProvider again = new ViewModelProvider(open());
        server.store.put(seeded, null);
        assertEquals("Side Lawn", again.get(ZoneSettingsNameViewModel.class).getName());
        assertEquals(SoilType.CLAY, again.get(ZoneSettingsSoilTypeViewModel.class).getSelectedSoilType().getType());
        assertEquals(SlopeType.OVER_TWELVE, again.get(ZoneSettingsSlopeTypeViewModel.class).getSelectedSlopeType().getType());
        assertEquals(ExposureType.SOME_SHADE, again.get(ZoneSettingsExposureTypeViewModel.class).getSelectedExposureType().getType());
        assertEquals(NozzleType.MISTER, again.get(ZoneSettingsNozzleTypeViewModel.class).getSelectedNozzle().getType());
        assertEquals(1500, again.get(ZoneSettingsAdvancedViewModel.class).getArea(), 0);
    }

    private static ZoneSettingsFlowViewModel openFlowSettings(ZoneSettingsActivity settings) throws Exception {
        ZoneSettingsFlowViewModel flow = new ViewModelProvider(settings).get(ZoneSettingsFlowViewModel.class);
        settings.getViewModel().onFlowSettingsClicked();
        StandIn.waitFor(() -> settings.getCurrentFragment() instanceof ZoneSettingsActivity$$FlowSettingsFragment
                && Boolean.TRUE.equals(flow.loaded.getValue()));
        return flow;
    }

    @Test
    public void enablesFlowThroughCalibration() throws Exception {
        ZoneDetail seeded = held();
        ZoneSettingsActivity settings = open();
        ZoneSettingsFlowViewModel flow = openFlowSettings(settings);
        Dialog before = ShadowDialog.getLatestDialog();
        flow.getFlowEnabled().onClick(flow.getFlowEnabled()); // not calibrated: asks first
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // calibrate
        StandIn.waitFor(() -> held().getFlowMeteringEnabled());
        assertEquals(FlowCalibrationActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        ZoneSettingsFlowViewModel again = openFlowSettings(open());
        server.store.put(seeded, null);
        assertTrue(again.getFlowEnabled().isSelected());
    }

    @Test
    public void changesThePhoto() throws Exception {
        ZoneDetail seeded = held();
        ZoneSettingsActivity settings = open();
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        new ViewModelProvider(settings).get(ZoneSettingsPhotoViewModel.class).onImageClicked();
        ShadowActivity.IntentForResult cropper = shadowOf(settings).getNextStartedActivityForResult();
        File image = File.createTempFile("zone", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(image.toPath(), bytes);
        shadowOf(settings).receiveResult(cropper.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(null, Uri.fromFile(image), null, new float[0], new Rect(), 0, new Rect(), 1)));
        StandIn.waitFor(() -> !held().getPhotoId().isEmpty());
        String photoId = held().getPhotoId();
        assertArrayEquals(bytes, server.store.get(BytesValue.class, photoId).getValue().toByteArray());

        ZoneSettingsActivity again = open();
        server.store.put(seeded, null);
        assertEquals(photoId, new ViewModelProvider(again).get(ZoneSettingsPhotoViewModel.class).getPhotoId());
    }
}
