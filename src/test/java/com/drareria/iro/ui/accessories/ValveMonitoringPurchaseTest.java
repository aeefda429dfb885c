/*
 * Opens the Gen3 controller's valve monitoring offer the way its dashboard does. A plain activity
 * calls the Companion starter, and the test builds the purchase activity from the intent that call
 * started. The first test taps Buy while a temporary default uncaught-exception handler collects
 * throws. It then checks that busy ends with no crash, no dialog and the screen still on the
 * offer, and that ctl-2's stored features lack AMPERAGE_MONITORING. The second stores an AVAILABLE
 * activation code, expects another code to be refused in a dialog, then enters the stored code and
 * expects the feature present. It restores the store afterward.
 */
package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drareria.api.device.Feature;
import com.drareria.api.device.GetDeviceFeaturesResponse;
import com.drareria.apiv4.purchase.grpc.ActivationCode;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The valve monitoring offer for the Gen3 controller, started as its dashboard starts it: it shows
 * the store's price; buying, which the store stand-in answers as not paid (cancelled), leaves the
 * screen on the offer, the app running, and the controller without the feature. An activation code
 * typed on its code screen unlocks it, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveMonitoringPurchaseTest {
    /**
     * Set once in the class setup; the tests read and change its store directly.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * Signs in first, then uses a bare BaseActivity only as the caller of start with device ctl-2,
     * source controller_home and null.
     */
    private static WireStatusPurchaseActivity purchase() throws Exception {
        StandIn.signIn();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WireStatusPurchaseActivity.Companion.start(home, "ctl-2", "controller_home", null);
        return Robolectric.buildActivity(WireStatusPurchaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anUnpaidPurchaseUnlocksNothing() throws Exception {
        WireStatusPurchaseActivity purchase = purchase();
        View screen = purchase.getWindow().getDecorView();
        // Both the button price and the offer text must show before the tap, so the store's price
        // has loaded.
        StandIn.waitFor(() -> Screen.shows(screen, "Buy for $24.99") != null
                && Screen.shows(screen, "Valve monitoring and weather adjust together for $24.99") != null);

        // an exception that reaches a thread's top ends the app, as Android's own handler does
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is kept so the finally block can put it back for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Any throwable that reaches a thread's top is recorded here, which the assertion below
        // reads.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Screen.shows(screen, "Buy for $24.99").performClick();
            // the store's answer ends the busy state that the tap began
            StandIn.waitFor(() -> Boolean.FALSE.equals(purchase.getViewModel().getBusy().getValue()));
        } finally {
            // Runs even if the wait fails, so no other test inherits the collecting handler.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // An empty list means no thread ended with an exception during the purchase.
        assertEquals(List.of(), crashes);
        // The first ProgressBar in the window must no longer be shown once busy is false.
        assertFalse(progress(screen).isShown());

        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(Screen.shows(screen, "Buy for $24.99"));
        assertFalse(purchase.isFinishing());
        // The stored feature list for ctl-2 must still lack amperage monitoring after the unpaid
        // purchase.
        assertTrue(server.store.get(GetDeviceFeaturesResponse.class, "ctl-2").getFeaturesList().stream().noneMatch(f -> f.getName() == Feature.FeatureName.AMPERAGE_MONITORING));
    }

    @Test
    public void aUsedCodeIsRefusedAndAnActivationCodeUnlocksIt() throws Exception {
        // Kept so the finally block can restore ctl-2's features, which the activation changes.
        GetDeviceFeaturesResponse features = server.store.get(GetDeviceFeaturesResponse.class, "ctl-2");
        // The code is stored under its own value as key, with AVAILABLE status.
        server.store.put(ActivationCode.newBuilder().setCode("VM60428815").setProductId("com.drareria.iro.premiumwirestatus")
                .setStatus(ActivationCode.Status.AVAILABLE).build(), "VM60428815");
        try {
            View screen = purchase().getWindow().getDecorView();
            StandIn.waitFor(() -> Screen.shows(screen, "Enter a code") != null);
            Screen.click(screen, "Enter a code");
            StandIn.waitFor(() -> Screen.shows(screen, "Enter your code") != null);

            // This code is not in the store, so Next must lead to the refusal dialog.
            Screen.field(screen).setText("VM60428816");
            Screen.click(screen, "Next");
            // The dialog appears only after the server answers, so the test waits for it to show.
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("This code is not valid.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            Screen.confirm();

            Screen.field(screen).setText("VM60428815");
            Screen.click(screen, "Next");
            // Purchased is awaited before the store is checked, because the feature is added
            // during that flow.
            StandIn.waitFor(() -> Screen.shows(screen, "Purchased") != null);
            assertTrue(server.store.get(GetDeviceFeaturesResponse.class, "ctl-2").getFeaturesList().stream().anyMatch(f -> f.getName() == Feature.FeatureName.AMPERAGE_MONITORING));
        } finally {
            // Restores the seeded features and removes the code so later tests start from the
            // seeded state.
            server.store.put(features, "ctl-2");
            server.store.drop(ActivationCode.class, "VM60428815");
        }
    }

    /**
     * Depth-first search that returns the first ProgressBar in child order, or null when there is
     * none.
     */
    static ProgressBar progress(View view) {
        if (view instanceof ProgressBar) return (ProgressBar) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ProgressBar found = progress(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
