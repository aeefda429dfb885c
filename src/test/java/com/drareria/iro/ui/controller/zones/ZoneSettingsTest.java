/*
 * Robolectric tests drive ZoneSettingsActivity against one StandInServer shared by the whole
 * class. Each test signs in, starts the settings screen the way a zone detail screen would, and
 * waits for its view model to load. It then clicks rows, pages and dialogs and polls the server's
 * store until the change lands. Tests that change the zone keep its seeded detail and put it back
 * afterwards, so later tests start from the same zone. UI and server work finish asynchronously,
 * so nearly every check is a StandIn.waitFor poll rather than a single assertion.
 */
package com.drareria.iro.ui.controller.zones;

import static com.drareria.iro.ui.het.Screen.shows;
import static com.drareria.iro.ui.het.Screen.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import androidx.lifecycle.ViewModelProvider;

import com.canhub.cropper.CropImage;
import com.drareria.api.device.CropType;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.LinkedSensor;
import com.drareria.api.device.ExposureType;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.SlopeType;
import com.drareria.api.device.SoilType;
import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.R;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.flowmeter.calibration.activity.FlowCalibrationActivity;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity$$AdvancedFragment;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity$$EditZoneFragment;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity$$FlowSettingsFragment;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.BytesValue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * A seeded zone's settings, opened as the zone detail opens them: each setting changed is held by
 * the stand-in and shows again when the settings are opened again; an empty name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneSettingsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, so one test's changes to the store stay visible to the next
        // unless that test puts them back.
        server = StandIn.start();
    }

    /**
     * Starts the settings from a plain host activity, so the Intent built by Companion.start is
     * the host's next started activity. Building ZoneSettingsActivity from that Intent gives it
     * the same extras the detail screen would send. Waiting for isLoaded ensures the setting rows
     * exist before callers look for them. Each call creates a new activity and does not close one
     * opened earlier.
     */
    private static ZoneSettingsActivity open() throws Exception {
        StandIn.signIn();
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneSettingsActivity.Companion.start(detail, "ctl-1", "loc-1", "zone-1-1", TimeZone.getTimeZone("America/Los_Angeles"), 1);
        ZoneSettingsActivity settings = Robolectric.buildActivity(ZoneSettingsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> settings.getViewModel().isLoaded());
        return settings;
    }

    /**
     * Depth-first, pre-order search that checks the view itself before its children, so it returns
     * the first match in layout order, or null when nothing matches. Callers rely on that order
     * when they take "the first" EditText or SwitchCompat of a page.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Reads zone-1-1 straight from the server's store, so checks see what was saved rather than
     * what the screen displays.
     */
    private static ZoneDetail held() {
        return server.store.get(ZoneDetail.class, "zone-1-1");
    }

    /**
     * The row of the settings or of a list that shows the text (its label or an option).
     */
    private static View row(Activity screen, String text) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        // The text view alone is not clickable; its parent is the row with the click listener.
        // Waiting for both the text and the listener avoids clicking a row that is not yet wired.
        StandIn.waitFor(() -> shows(root, text) != null && ((View) shows(root, text).getParent()).hasOnClickListeners());
        return (View) shows(root, text).getParent();
    }

    /**
     * Opens a setting's page from its row and picks the option; the page closes once it is saved.
     */
    private static void choose(ZoneSettingsActivity settings, String setting, String option) throws InterruptedException {
        // The closing wait for EditZoneFragment means the option page has closed and the settings
        // list is current again, which the next choose call needs in order to find its row.
        row(settings, setting).performClick();
        StandIn.waitFor(() -> shows(settings.getWindow().getDecorView(), option) != null);
        View picked = shows(settings.getWindow().getDecorView(), option);
        // An option can appear before its row gets a listener, and a click made before then would
        // do nothing.
        StandIn.waitFor(() -> ((View) picked.getParent()).hasOnClickListeners());
        ((View) picked.getParent()).performClick();
        StandIn.waitFor(() -> settings.getCurrentFragment() instanceof ZoneSettingsActivity$$EditZoneFragment);
    }

    @Test
    public void changedSettingsAreHeldAndShowAgain() throws Exception {
        ZoneDetail seeded = held();
        try {
            ZoneSettingsActivity settings = open();
            choose(settings, "Zone type", "Shrubs");
            // Each choice waits until the store holds the new value before the next one starts, so
            // saves do not overlap and a failure points at one setting.
            StandIn.waitFor(() -> held().getCropType() == CropType.SHRUBS);
            choose(settings, "Soil type", "Clay loam");
            StandIn.waitFor(() -> held().getSoilType() == SoilType.CLAY_LOAM);
            choose(settings, "Slope", "Steep");
            // The option labelled "Steep" is expected to be stored as SlopeType.OVER_TWELVE.
            StandIn.waitFor(() -> held().getSlopeType() == SlopeType.OVER_TWELVE);
            choose(settings, "Sun exposure", "Some shade");
            StandIn.waitFor(() -> held().getExposureType() == ExposureType.SOME_SHADE);
            choose(settings, "Spray head", "Mister");
            StandIn.waitFor(() -> held().getNozzleType() == NozzleType.MISTER);
            row(settings, "Advanced").performClick();
            StandIn.waitFor(() -> settings.getCurrentFragment() instanceof ZoneSettingsActivity$$AdvancedFragment);
            EditText area = find(settings.getCurrentFragment().requireView(), EditText.class); // the first value
            area.setText("1500");
            settings.onBackPressed(); // saves
            // The area is saved only when the page is left, so this wait checks the save triggered
            // by the back press.
            StandIn.waitFor(() -> held().getArea() == 1500);

            // A freshly built activity has to load everything from the server, so the labels it
            // shows prove the values were persisted and not just kept in memory.
            ZoneSettingsActivity again = open();
            StandIn.waitFor(() -> texts(again.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Shrubs", "Clay loam", "Steep", "Some shade", "Mister")));
            row(again, "Advanced").performClick();
            StandIn.waitFor(() -> again.getCurrentFragment() instanceof ZoneSettingsActivity$$AdvancedFragment
                    && "1500".equals(find(again.getCurrentFragment().requireView(), EditText.class).getText().toString()));
        } finally {
            server.store.put(seeded, null);
        }
    }

    /**
     * Reset on the advanced page of a zone whose crop coefficient is dynamic turns dynamic off and
     * shows the zone's defaults; leaving the page saves them so.
     */
    @Test
    public void resetTurnsTheDynamicCropCoefficientOffAndSavesTheDefaults() throws Exception {
        ZoneDetail seeded = held();
        // Dynamic on with 1.1 and a crop coefficient of 0.5 makes both effects of reset visible:
        // the switch turns off, and the stored coefficient moves from 0.5 to the default.
        server.store.put(seeded.toBuilder().setDynamicCropCoefficientEnabled(true).setDynamicCropCoefficient(1.1).setCropCoefficient(0.5).build(), null);
        try {
            ZoneSettingsActivity settings = open();
            row(settings, "Advanced").performClick();
            StandIn.waitFor(() -> settings.getCurrentFragment() instanceof ZoneSettingsActivity$$AdvancedFragment);
            View page = settings.getCurrentFragment().requireView();
            SwitchCompat dynamic = find(page, SwitchCompat.class);
            // Waiting for the seeded values to show first keeps the reset from racing with the
            // page's own load.
            StandIn.waitFor(() -> dynamic.isChecked() && shows(page, "1.1") != null);
            shows(page, "Reset to defaults").performClick();
            StandIn.waitFor(() -> shows(page, "0.17") != null); // the defaults shown
            StandIn.waitFor(() -> !dynamic.isChecked() && shows(page, "0.8") != null);
            settings.onBackPressed(); // saves
            // The expected 0.8 differs from the seeded 0.5, so this confirms the defaults shown
            // after reset were the values saved.
            StandIn.waitFor(() -> held().getCropCoefficient() == 0.8);
            assertFalse(held().getDynamicCropCoefficientEnabled());
        } finally {
            server.store.put(seeded, null);
        }
    }

    /**
     * Learn more on a zone type's and on a spray head's row opens the sheet that tells of it.
     */
    @Test
    public void tellsOfAZoneTypeAndASprayHead() throws Exception {
        ZoneSettingsActivity settings = open();
        row(settings, "Zone type").performClick();
        learnMore(settings, "Shrubs", R.id.zone_type_details_bottomsheet, "Bushes and hedges");
        // Two back presses return to the settings list, where the Spray head row can be found.
        settings.onBackPressed(); // the sheet closes
        settings.onBackPressed(); // and the page
        row(settings, "Spray head").performClick();
        learnMore(settings, "Mister", R.id.zone_nozzle_details_bottomsheet, "Mister");
    }

    /** Turned while a spray head product's sheet shows: the page stays and the sheet opens again. */
    @Test
    public void turnsWithASprayHeadProductsSheetOpen() throws Exception {
        StandIn.signIn();
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ZoneSettingsActivity.Companion.start(detail, "ctl-1", "loc-1", "zone-1-1", TimeZone.getTimeZone("America/Los_Angeles"), 1);
        // Uses an ActivityController instead of open() so the same activity can be recreated
        // later.
        ActivityController<ZoneSettingsActivity> started = Robolectric.buildActivity(ZoneSettingsActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        StandIn.waitFor(() -> started.get().getViewModel().isLoaded());
        row(started.get(), "Spray head").performClick();
        productSheet(started.get());
        // recreate() simulates a configuration change. The recreated screen must still show the
        // spray head page (MP rotator) and open a new product sheet.
        productSheet(started.recreate().get());
        started.pause().stop().destroy(); // left open, the turned screen took part in the next test's changes to the zone
    }

    private static void productSheet(ZoneSettingsActivity settings) throws InterruptedException {
        View root = settings.getWindow().getDecorView();
        StandIn.waitFor(() -> shows(root, "MP rotator") != null);
        // The dialog that is latest before the click is remembered, because an older dialog would
        // otherwise satisfy the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        shows((View) shows(root, "MP rotator").getParent(), "Learn more").performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void learnMore(ZoneSettingsActivity settings, String option, int sheetId, String told) throws InterruptedException {
        View root = settings.getWindow().getDecorView();
        StandIn.waitFor(() -> shows(root, option) != null);
        shows((View) shows(root, option).getParent(), "Learn more").performClick();
        // BottomSheetBehavior.from throws if the view's layout params hold no BottomSheetBehavior,
        // so the id must name the sheet view itself.
        View sheet = settings.findViewById(sheetId);
        StandIn.waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED && shows(sheet, told) != null);
    }

    @Test
    public void renamesTheZoneButNotToAnEmptyName() throws Exception {
        ZoneDetail seeded = held();
        StandIn.deliverPushes(); // the renamed zone's change shows
        try {
            ZoneSettingsActivity settings = open();
            row(settings, "Zone name").performClick();
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText name = find(dialog.getWindow().getDecorView(), EditText.class);
            // android.R.id.button1 is the dialog's positive button.
            View done = dialog.findViewById(android.R.id.button1);
            // A name of only whitespace counts as empty, so the positive button must become
            // disabled.
            name.setText(" ");
            StandIn.waitFor(() -> !done.isEnabled());
            name.setText("Side Lawn");
            StandIn.waitFor(done::isEnabled);
            done.performClick();
            StandIn.waitFor(() -> held().getName().equals("Side Lawn"));
            // Besides the store, the settings list itself must show the new name.
            StandIn.waitFor(() -> shows(settings.getWindow().getDecorView(), "Side Lawn") != null);
        } finally {
            // Sets the store's pushes back to null before restoring the zone, so later tests run
            // without them.
            server.store.pushes = null;
            server.store.put(seeded, null);
        }
    }

    private static ZoneSettingsFlowViewModel openFlowSettings(ZoneSettingsActivity settings) throws Exception {
        // A ViewModelProvider on the same owner returns the same instance for a class, so this
        // reads the activity's flow view model. Boolean.TRUE.equals also handles loaded still
        // being null.
        ZoneSettingsFlowViewModel flow = new ViewModelProvider(settings).get(ZoneSettingsFlowViewModel.class);
        row(settings, "Flow settings").performClick();
        StandIn.waitFor(() -> settings.getCurrentFragment() instanceof ZoneSettingsActivity$$FlowSettingsFragment
                && Boolean.TRUE.equals(flow.loaded.getValue()));
        return flow;
    }

    @Test
    public void enablesFlowThroughCalibration() throws Exception {
        ZoneDetail seeded = held();
        Gen2IrrigationController controller = server.store.get(Gen2IrrigationController.class, "ctl-1");
        // A flow sensor wired in slot two, with the controller's position-two id pointing at it,
        // gives the zone a flow meter to enable. Cleanup undoes the controller, the sensor and the
        // zone separately.
        server.store.put(LinkedSensor.newBuilder().setId("sensor-flow").setEnabled(true).setWiringPosition(LinkedSensor.WiringPosition.SLOT_TWO)
                .setSensorType(LinkedSensor.SensorType.FLOW).build(), "ctl-1");
        server.store.put(controller.toBuilder().setLinkedSensorWiringPositionTwoId("sensor-flow").build(), null);
        try {
            flowThroughCalibration(seeded);
        } finally {
            server.store.put(controller, null);
            server.store.drop(LinkedSensor.class, "sensor-flow");
            server.store.put(seeded, null);
        }
    }

    private static void flowThroughCalibration(ZoneDetail seeded) throws Exception {
        ZoneSettingsActivity settings = open();
        openFlowSettings(settings);
        Dialog before = ShadowDialog.getLatestDialog();
        find(settings.getCurrentFragment().requireView(), SwitchCompat.class).performClick(); // not calibrated: asks first
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The positive button of the question dialog chooses to calibrate.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // calibrate
        // Flow metering is saved as enabled, and the calibration screen is the next activity
        // started.
        StandIn.waitFor(() -> held().getFlowMeteringEnabled());
        assertEquals(FlowCalibrationActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A new activity reads the switch state from the server, so a checked switch shows the
        // change was persisted.
        ZoneSettingsActivity again = open();
        openFlowSettings(again);
        StandIn.waitFor(() -> find(again.getCurrentFragment().requireView(), SwitchCompat.class).isChecked());
    }

    @Test
    public void changesThePhoto() throws Exception {
        ZoneDetail seeded = held();
        ZoneSettingsActivity settings = open();
        // With the camera permission already granted, clicking Photo goes straight to starting the
        // cropper for a result instead of asking for the permission.
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(settings, "Photo").performClick();
        // The captured request is answered below through receiveResult, as if the cropper had
        // returned.
        ShadowActivity.IntentForResult cropper = shadowOf(settings).getNextStartedActivityForResult();
        File image = File.createTempFile("zone", ".jpg");
        // Four arbitrary bytes; the test checks only that they reach the store unchanged.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(image.toPath(), bytes);
        // The result extra carries a CropImage.ActivityResult whose URI points at the temporary
        // file.
        shadowOf(settings).receiveResult(cropper.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(null, Uri.fromFile(image), null, new float[0], new Rect(), 0, new Rect(), 1)));
        StandIn.waitFor(() -> !held().getPhotoId().isEmpty());
        // The photo id saved on the zone must name a BytesValue in the store that holds exactly
        // the bytes written.
        assertArrayEquals(bytes, server.store.get(BytesValue.class, held().getPhotoId()).getValue().toByteArray());
        server.store.put(seeded, null);
    }
}
