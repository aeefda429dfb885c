package com.drareria.iro.ui.controller.shareaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drareria.api.user.User;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.shareaccess.activity.NewShareAccessActivity;
import com.drareria.iro.ui.controller.shareaccess.activity.ShareAccessActivity;
import com.drareria.iro.ui.controller.shareaccess.model.ShareItem;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shares the seeded location with an email and revokes it, starting as the dashboard starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAccessTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void sharesAndRevokes() throws Exception {
        StandIn.signIn();
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        ShareAccessActivity.start(dashboard, "ctl-1", "loc-1");
        ShareAccessActivity shares = Robolectric.buildActivity(ShareAccessActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ShareAccessViewModel list = shares.getViewModel();
        StandIn.waitFor(() -> !list.isLoading());

        list.addGrant();
        NewShareAccessActivity wizard = Robolectric.buildActivity(NewShareAccessActivity.class, shadowOf(shares).getNextStartedActivity()).setup().get();
        NewShareAccessViewModel share = wizard.getViewModel();
        share.onAccessLevelSelected(share.getCompleteType());
        StandIn.waitFor(() -> true);
        share.emailState.setEmail("pat@example");
        share.onButtonClicked(ButtonHandlers.Type.DONE);
        StandIn.waitFor(() -> true);
        assertTrue(share.emailState.getShowValidationErrors());
        assertEquals(0, server.store.list(User.class, "loc-1").size());

        share.emailState.setEmail("pat@example.com");
        share.onButtonClicked(ButtonHandlers.Type.DONE);
        StandIn.waitFor(() -> server.store.list(User.class, "loc-1").size() == 1);
        assertEquals("pat@example.com", server.store.list(User.class, "loc-1").get(0).getEmailAddress());

        shares.refresh();
        StandIn.waitFor(() -> list.getShareItems().size() == 1);
        list.revoke((ShareItem) list.getShareItems().get(0));
        StandIn.waitFor(() -> server.store.list(User.class, "loc-1").isEmpty());
    }
}
