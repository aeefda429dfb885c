package com.drareria.iro.ui.controller.weatheradjust;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drareria.api.device.Feature;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.WeatherAdjustPurchaseActivity;
import com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel.WeatherAdjustPurchaseViewModel;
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
 * lacks it and, its purchase answered as not paid by the store stand-in, stays on the offer with no
 * error and gains nothing; the front yard
 * controller already has it and is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAdjustPurchaseTest {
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

    private WeatherAdjustPurchaseActivity purchase(String controllerId) {
        WeatherAdjustPurchaseActivity.Companion.start(home, controllerId, "controller_home");
        return Robolectric.buildActivity(WeatherAdjustPurchaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anUnpaidControllerStaysOnTheOffer() throws Exception {
        WeatherAdjustPurchaseActivity purchase = purchase("ctl-2");
        WeatherAdjustPurchaseViewModel viewModel = (WeatherAdjustPurchaseViewModel) purchase.getViewModel();
        StandIn.waitFor(() -> Boolean.TRUE.equals(viewModel.getBundleCardVisible().getValue()));

        viewModel.onPurchaseClicked();
        StandIn.waitFor(() -> Boolean.FALSE.equals(viewModel.getBusy().getValue()));

        assertTrue(purchase.getCurrentFragment().getClass().getSimpleName().endsWith("IntroFragment"));
        assertTrue(ShadowDialog.getLatestDialog() == null);
        assertFalse(purchase.isFinishing());
        assertTrue(server.store.list(Feature.class, "ctl-2").isEmpty());
    }

    @Test
    public void aControllerThatHasItIsToldSo() throws Exception {
        purchase("ctl-1");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .equals("Weather adjust is already on this controller."));
    }
}
