package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.drareria.api.device.Feature;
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

/**
 * The valve monitoring offer for the Gen3 controller, started as its dashboard starts it: it shows
 * the store's price; buying, which the store stand-in answers as not paid (cancelled), leaves the
 * screen on the offer and the controller without the feature.
 */
@RunWith(RobolectricTestRunner.class)
public class ValveMonitoringPurchaseTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void anUnpaidPurchaseUnlocksNothing() throws Exception {
        StandIn.signIn();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WireStatusPurchaseActivity.Companion.start(home, "ctl-2", "controller_home", null);
        WireStatusPurchaseActivity purchase = Robolectric.buildActivity(WireStatusPurchaseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = purchase.getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "Buy for $24.99") != null
                && Screen.shows(screen, "Valve monitoring and weather adjust together for $24.99") != null);

        Screen.shows(screen, "Buy for $24.99").performClick();
        // the store's answer ends the busy state that the tap began
        StandIn.waitFor(() -> Boolean.FALSE.equals(purchase.getViewModel().getBusy().getValue()));
        assertFalse(progress(screen).isShown());

        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(Screen.shows(screen, "Buy for $24.99"));
        assertFalse(purchase.isFinishing());
        assertTrue(server.store.list(Feature.class, "ctl-2").stream().noneMatch(f -> f.getName() == Feature.FeatureName.AMPERAGE_MONITORING));
    }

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
