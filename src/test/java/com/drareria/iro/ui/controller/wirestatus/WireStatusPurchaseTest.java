package com.drareria.iro.ui.controller.wirestatus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.api.device.Feature;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying wire status (valve monitoring), started as a controller screen starts it: nothing is
 * bought through the store stand-in, so the screen stays on the offer and the server gains no
 * feature for the controller. (wire2, round 2: waits for the hub cycle to join the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class WireStatusPurchaseTest {
    private static StandInServer server;
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void anUnpaidControllerStaysOnTheOffer() throws Exception {
        WireStatusPurchaseActivity.Companion.start(home, "ctl-2", "controller_home", null);
        WireStatusPurchaseActivity purchase = Robolectric.buildActivity(WireStatusPurchaseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> purchase.getCurrentFragment() != null);
        assertTrue(purchase.getCurrentFragment().getClass().getSimpleName().endsWith("IntroFragment"));
        assertFalse(purchase.isFinishing());
        assertTrue(server.store.list(Feature.class, "ctl-2").isEmpty());
    }
}
