/*
 * Adds a second sharee to the seeded lighting area, going from the dashboard to the share list and
 * then to the add screen, and checks the result both in the server store and on the share list,
 * which stays open throughout. StandIn.deliverPushes is called before the dashboard opens, and the
 * @After clears server.store.pushes, so later tests on the shared server start without it. The add
 * screen's result is returned to the list by hand. That brings up an Access shared dialog, and the
 * list must then show the new email.
 */
package com.drareria.iro.ui.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drareria.apiv4.permission.grpc.ListSharedPermissionsResponse;
import com.drareria.apiv4.permission.grpc.SharedPermission;
import com.drareria.iro.R;
import com.drareria.iro.framework.views.DrareriaEditTextWithChips;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity;
import com.drareria.iro.ui.lighting.settings.activity.LightShareAccessActivity;
import com.drareria.iro.ui.lighting.settings.activity.LightShareAccessAddActivity;
import com.drareria.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * Sharing the seeded lighting area with one more person, from its dashboard: the open list shows
 * them once the server's push of the area's change arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class LightShareAccessTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @After
    public void noPushes() {
        server.store.pushes = null;
    }

    @Test
    public void sharesWithAnEmail() throws Exception {
        StandIn.signIn();
        // Called before any screen opens, ahead of the share that later changes the area.
        StandIn.deliverPushes();
        StandIn.restartComposeDispatcher();
        LightingDashboardActivity dashboard = StandIn.openFromDevices("Lighting", LightingDashboardActivity.class);
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).contains("Path Lights"));
        Screen.tap(dashboard, "Share access");
        LightShareAccessActivity share = Robolectric.buildActivity(LightShareAccessActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The seeded sharee must be listed before another is added.
        Screen.waitFor(share, () -> Screen.texts(share).contains("jo@example.com"));

        Screen.tap(share, "Share access");
        // Kept so the add screen's result can be returned to the share list against this intent.
        Intent started = shadowOf(share).getNextStartedActivity();
        LightShareAccessAddActivity add = Robolectric.buildActivity(LightShareAccessAddActivity.class, started).setup().get();
        StandIn.waitFor(() -> add.findViewById(R.id.editText) != null);
        // The email is typed into the last child of the chips view, its typing area.
        DrareriaEditTextWithChips emails = add.findViewById(R.id.editText);
        ((EditText) emails.getChildAt(emails.getChildCount() - 1)).setText("lee@example.com");
        // the page's link and button show their texts; a finger on the button shares
        assertNotNull(Screen.shows(add.getWindow().getDecorView(), "Add from contacts"));
        TextView button = add.findViewById(R.id.button);
        assertEquals("Share access", button.getText().toString());
        StandIn.waitFor(button::isEnabled);
        Screen.touch(button);
        // The add screen finishing marks the end of the share.
        StandIn.waitFor(add::isFinishing);

        ListSharedPermissionsResponse held = server.store.find(ListSharedPermissionsResponse.class, "area-1");
        assertEquals("jo@example.com,lee@example.com", held.getSharedPermissionsList().stream()
                .map(SharedPermission::getShareeEmailAddress).collect(Collectors.joining(",")));
        // Returning the add screen's result to the share list brings up the dialog whose texts
        // must include Access shared.
        shadowOf(share).receiveResult(started, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())
                .contains("Access shared"));
        // Waits on the same share screen, which was never rebuilt after the add screen closed.
        Screen.waitFor(share, () -> Screen.texts(share).contains("lee@example.com"));
    }
}
