/*
 * Drives the weather adjust purchase screen for ctl-2, which lacks the feature, and ctl-1, which
 * has it. A fresh caller activity is built before each test, purchase fires the intent the way the
 * dashboard does and builds the screen from it, and the tests read or write server.store directly
 * to check the controller's features or seed an activation code. Whatever a test changes in the
 * store is put back in a finally block.
 */
package com.drareria.iro.ui.controller.weatheradjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drareria.api.device.Feature;
import com.drareria.api.device.GetDeviceFeaturesResponse;
import com.drareria.apiv4.purchase.grpc.ActivationCode;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.WeatherAdjustPurchaseActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buying weather adjust, started as the controller dashboard starts it: the back yard controller
 * lacks it; its offer shows the store's price and, the purchase answered as not paid by the store
 * stand-in, stays on the offer with no error and gains nothing. The front yard controller already
 * has it and is told so. A code typed on its code screen unlocks it when the server holds it unused.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAdjustPurchaseTest {
    /**
     * Kept from the class setup so tests can read and write the server's store.
     */
    private static StandInServer server;
    /**
     * Rebuilt before each test; purchase reads the intents started from it.
     */
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        // Each test signs in again before the caller is built.
        StandIn.signIn();
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity takes the intent off home's queue, so each call reads the intent its
     * own start just fired.
     */
    private WeatherAdjustPurchaseActivity purchase(String controllerId) {
        WeatherAdjustPurchaseActivity.Companion.start(home, controllerId, "controller_home");
        return Robolectric.buildActivity(WeatherAdjustPurchaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anUnpaidControllerStaysOnTheOffer() throws Exception {
        WeatherAdjustPurchaseActivity purchase = purchase("ctl-2");
        View screen = purchase.getWindow().getDecorView();
        // Both the button and the offer's text must show, each carrying the store's price.
        StandIn.waitFor(() -> Screen.shows(screen, "Buy for $24.99") != null
                && Screen.shows(screen, "Valve monitoring and weather adjust together for $24.99") != null);

        Screen.shows(screen, "Buy for $24.99").performClick();
        // the store's answer ends the busy state that the tap began
        StandIn.waitFor(() -> Boolean.FALSE.equals(purchase.getViewModel().getBusy().getValue()));

        // After the answer the button is still shown, no dialog has opened, the activity is not
        // finishing, and ctl-2 still lacks WEATHER_ADJUST on the server.
        assertNotNull(Screen.shows(screen, "Buy for $24.99"));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(purchase.isFinishing());
        assertTrue(server.store.get(GetDeviceFeaturesResponse.class, "ctl-2").getFeaturesList().stream().noneMatch(f -> f.getName() == Feature.FeatureName.WEATHER_ADJUST));
    }

    @Test
    public void anUnknownCodeIsRefusedAndAnActivationCodeUnlocksIt() throws Exception {
        // Snapshot of ctl-2's features, put back in finally so later tests, in whatever order
        // JUnit runs them, still find ctl-2 without the feature.
        GetDeviceFeaturesResponse features = server.store.get(GetDeviceFeaturesResponse.class, "ctl-2");
        // The code is stored AVAILABLE for the weather adjust product and keyed by its own text.
        server.store.put(ActivationCode.newBuilder().setCode("WA51730284").setProductId("com.drareria.iro.weatheradjust")
                .setStatus(ActivationCode.Status.AVAILABLE).build(), "WA51730284");
        try {
            View screen = purchase("ctl-2").getWindow().getDecorView();
            StandIn.waitFor(() -> Screen.shows(screen, "Enter a code") != null);
            Screen.click(screen, "Enter a code");
            StandIn.waitFor(() -> Screen.shows(screen, "Enter your code") != null);

            // A code never seeded must bring up the not-valid dialog; confirm closes it so the
            // same field can take the next code.
            Screen.field(screen).setText("WA00000000");
            Screen.click(screen, "Next");
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("This code is not valid.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            Screen.confirm();

            // The lowercase form of the seeded code is accepted and unlocks the feature, so the
            // code matches despite the case difference.
            Screen.field(screen).setText("wa51730284");
            Screen.click(screen, "Next");
            StandIn.waitFor(() -> Screen.shows(screen, "Weather adjust is on") != null);
            assertTrue(server.store.get(GetDeviceFeaturesResponse.class, "ctl-2").getFeaturesList().stream().anyMatch(f -> f.getName() == Feature.FeatureName.WEATHER_ADJUST));
        } finally {
            server.store.put(features, "ctl-2");
            // The seeded code is removed so no other test finds it.
            server.store.drop(ActivationCode.class, "WA51730284");
        }
    }

    @Test
    public void aControllerThatHasItIsToldSo() throws Exception {
        // ctl-1 already has the feature, so the screen shows a dialog instead of leaving the user
        // on the offer.
        purchase("ctl-1");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The whole message is compared, not just part of it.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .equals("Weather adjust is already on this controller."));
    }
}
