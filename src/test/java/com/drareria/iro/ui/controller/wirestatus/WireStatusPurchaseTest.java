package com.drareria.iro.ui.controller.wirestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drareria.generated.EntryPoints;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.PurchaseWireStatusActivity;
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity;
import com.drareria.iro.ui.het.Screen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The valve monitoring offer, started as a controller screen starts it, for the Gen2 controller:
 * the user is told it needs a third generation controller, and the offer closes; restoring a
 * purchase on the offer a deep link opens.
 */
@RunWith(RobolectricTestRunner.class)
public class WireStatusPurchaseTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void aSecondGenerationControllerIsTurnedAway() throws Exception {
        StandIn.signIn();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Started from a home screen the way a controller screen starts it; the offer is then
        // built from the intent the home started.
        WireStatusPurchaseActivity.Companion.start(home, "ctl-1", "controller_home", null);
        WireStatusPurchaseActivity purchase = Robolectric.buildActivity(WireStatusPurchaseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The dialog comes up only after loading, so the test waits for it before reading its
        // message.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Valve monitoring needs a 3rd gen controller.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        Screen.confirm();
        // Confirming the dialog is what closes the offer.
        StandIn.waitFor(purchase::isFinishing);
    }

    /**
     * The offer opened by deep link, with no controller named: restoring finds nothing bought.
     */
    @Test
    public void restoringFindsNoPurchase() throws Exception {
        StandIn.signIn();
        // The deep link names no controller, so the offer opens without one.
        Intent link = EntryPoints.viaUri(DrareriaApplication.getInstance(), Uri.parse("drareria://purchasewirestatus"));
        View screen = Robolectric.buildActivity(PurchaseWireStatusActivity.class, link).setup().get().getWindow().getDecorView();
        StandIn.waitFor(() -> Screen.shows(screen, "Restore a purchase") != null);
        Screen.click(screen, "Restore a purchase");
        StandIn.waitFor(() -> Screen.shows(screen, "No purchases to restore.") != null);
    }
}
