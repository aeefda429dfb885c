package com.drareria.iro.ui.accessories;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.api.device.Feature;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying valve monitoring for a controller, started as its dashboard starts it: the store stand-in
 * answers the purchase as not paid (cancelled), so the screen stays on the offer and the controller
 * gains nothing.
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
        WireStatusPurchaseViewModel viewModel = (WireStatusPurchaseViewModel) purchase.getViewModel();
        StandIn.waitFor(() -> purchase.getCurrentFragment() != null);

        viewModel.onPurchaseClicked();
        StandIn.waitFor(() -> Boolean.FALSE.equals(viewModel.getBusy().getValue()));

        assertTrue(purchase.getCurrentFragment().getClass().getSimpleName().endsWith("IntroFragment"));
        assertFalse(purchase.isFinishing());
        assertTrue(server.store.list(Feature.class, "ctl-2").isEmpty());
    }
}
