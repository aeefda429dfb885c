package com.drareria.iro.ui.controller.shareaccess;

import static com.drareria.iro.ui.het.Screen.click;
import static com.drareria.iro.ui.het.Screen.field;
import static com.drareria.iro.ui.het.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.location.Location;
import com.drareria.api.location.SharedLocationGrant;
import com.drareria.api.user.User;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.controller.shareaccess.activity.NewShareAccessActivity;
import com.drareria.iro.ui.controller.shareaccess.activity.ShareAccessActivity;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;
import com.google.protobuf.TextFormat;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sharing a location, starting as the dashboard starts it: complete access to an email (an address
 * that is no email refused) and its revoking, after which the list says it is shared with no one,
 * limited access for a week, and a transfer of a location of the test's own to another account,
 * whose user then finds it in a home of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAccessTest {
    /**
     * Started once for the class; its store is read and changed directly to set up each test and
     * to check what the screens wrote.
     */
    private static StandInServer server;

    @Rule
    public final TestRule homes = StandIn.dropsNew(Property.class);

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * The location's share list, as the dashboard opens it.
     */
    private static ShareAccessActivity shares(String controllerId, String locationId) throws Exception {
        StandIn.signIn();
        // A bare activity stands in for the dashboard; it only has to record the intent that
        // ShareAccessActivity.start sends.
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        ShareAccessActivity.start(dashboard, controllerId, locationId);
        return Robolectric.buildActivity(ShareAccessActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    /**
     * The share wizard, from the list's add button.
     */
    private static View wizard(ShareAccessActivity shares) throws Exception {
        View list = shares.getWindow().getDecorView();
        ArrayList<View> add = new ArrayList<>();
        StandIn.waitFor(() -> {
            // The add button is matched by content description rather than shown text, which is
            // why the flag is passed; the wait repeats until at least one view matches.
            list.findViewsWithText(add, "Grant access", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !add.isEmpty();
        });
        add.get(0).performClick();
        // The click on the list started the wizard; its recorded intent is built into a live
        // activity here.
        NewShareAccessActivity wizard = Robolectric.buildActivity(NewShareAccessActivity.class, shadowOf(shares).getNextStartedActivity()).setup().get();
        View screen = wizard.getWindow().getDecorView();
        // Returned only once the first question shows, so callers can click the access choices
        // straight away.
        StandIn.waitFor(() -> shows(screen, "How much access?") != null);
        return screen;
    }

    private static void grant(View screen, String email) throws InterruptedException {
        // The address field may appear only after a choice is clicked, so it is awaited before
        // text is set.
        StandIn.waitFor(() -> field(screen) != null);
        field(screen).setText(email);
        click(screen, "Grant access");
        StandIn.waitFor(() -> true);
    }

    @Test
    public void sharesCompleteAccessAndRevokesIt() throws Exception {
        View screen = wizard(shares("ctl-1", "loc-1"));
        click(screen, "Complete access");
        // An address without a domain suffix is refused: the Grant access button still shows and
        // no user is stored under loc-1.
        grant(screen, "pat@example");
        assertNotNull(shows(screen, "Grant access"));
        assertEquals(0, server.store.list(User.class, "loc-1").size());

        grant(screen, "pat@example.com");
        // The store is written asynchronously, so the count is polled before the stored email is
        // read.
        StandIn.waitFor(() -> server.store.list(User.class, "loc-1").size() == 1);
        assertEquals("pat@example.com", server.store.list(User.class, "loc-1").get(0).getEmailAddress());

        // back on the list, the person shows and is removed
        ShareAccessActivity again = shares("ctl-1", "loc-1");
        View list = again.getWindow().getDecorView();
        Screen.waitFor(again, () -> shows(list, "pat@example.com") != null); // its row is laid out on a frame
        click(list, "Remove");
        StandIn.waitFor(() -> server.store.list(User.class, "loc-1").isEmpty());
        // The empty-list message shows the list redrew after the last person went, beyond the
        // store being empty.
        Screen.waitFor(again, () -> shows(list, "This home is not shared with anyone yet.") != null);
    }

    @Test
    public void sharesLimitedAccessForAWeek() throws Exception {
        try {
            View screen = wizard(shares("ctl-1", "loc-1"));
            click(screen, "Limited access");
            grant(screen, "lee@example.com");
            StandIn.waitFor(() -> server.store.find(SharedLocationGrant.class, "loc-1") != null);
            SharedLocationGrant grant = server.store.find(SharedLocationGrant.class, "loc-1");
            assertEquals("lee@example.com", grant.getEmailAddress());
            // Whole days left, by integer division: a week is 604800 s, and if a few seconds pass
            // before this line, 604795 / 86400 gives 6, so both 6 and 7 are accepted.
            long days = (grant.getExpires().getSeconds() - System.currentTimeMillis() / 1000) / 86400;
            assertTrue(days >= 6 && days <= 7);
        } finally {
            // Dropped whatever the outcome, so no grant on loc-1 is left for later tests.
            server.store.drop(SharedLocationGrant.class, "loc-1");
        }
    }

    @Test
    public void transfersALocationToAnotherAccount() throws Exception {
        // a location of the test's own in the cabin, and the account it goes to
        Property cabin = server.store.get(Property.class, "home-2");
        server.store.put(TextFormat.parse("id: 'loc-8' name: 'Orchard' owner: true devices { id: 'ctl-8' name: 'Orchard Controller' type: CONTROLLER_GEN2 }",
                Location.class), null);
        // The controller is keyed to loc-8 and its state to ctl-8, the same ids the share screens
        // are opened with below.
        server.store.put(TextFormat.parse("id: 'ctl-8' name: 'Orchard Controller' model: GENERATION2_8ZONE", Gen2IrrigationController.class), "loc-8");
        server.store.put(ControllerState.newBuilder().setState(ControllerState.State.IDLE).build(), "ctl-8");
        server.store.put(TextFormat.parse("id: 'user-8' username: 'kim@example.com' email_address: 'kim@example.com'", User.class), null);
        Property.Builder withOrchard = cabin.toBuilder();
        // Listing loc-8 among the cabin's entities puts it in that home before the transfer; the
        // assertion after the transfer checks it has left.
        TextFormat.merge("entities { id: 'loc-8' }", withOrchard);
        server.store.put(withOrchard.build(), null);
        try {
            View screen = wizard(shares("ctl-8", "loc-8"));
            click(screen, "Transfer ownership");
            grant(screen, "kim@example.com");
            StandIn.waitFor(() -> shows(screen, "Orchard is being transferred to kim@example.com.") != null);
            assertTrue(server.store.get(Property.class, "home-2").getEntitiesList().stream().noneMatch(e -> e.getId().equals("loc-8")));

            // the recipient signs in and finds the home and its controller, as their owner
            server.store.passwords.put("user-8", "orchard8");
            StandIn.signIn("kim@example.com", "orchard8");
            BaseActivity splash = Robolectric.buildActivity(BaseActivity.class).setup().get();
            // The entry path starts the devices screen; its recorded intent is built below so the
            // recipient's homes can be read.
            EntryBehaviour.goToMainScreen(splash);
            View devices = Robolectric.buildActivity(DevicesActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get().getWindow().getDecorView();
            StandIn.waitFor(() -> shows(devices, "Cabin") != null && shows(devices, "Orchard Controller") != null);
            // Ownership is checked in the store too, beyond what the devices screen shows.
            assertEquals("user-8", server.store.owner("loc-8"));
        } finally {
            server.store.passwords.remove("user-8");
            server.store.put(cabin, null);
            // Deleted only when find still returns the location.
            if (server.store.find(Location.class, "loc-8") != null)
                server.store.delete(Location.class, "loc-8");
            server.store.delete(User.class, "user-8");
        }
    }
}
