package com.drareria.iro.ui.controller;

import static com.drareria.iro.ui.het.Screen.click;
import static com.drareria.iro.ui.het.Screen.confirm;
import static com.drareria.iro.ui.het.Screen.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity;
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.R3WifiTroubleShootingActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Wi-Fi troubleshooting for the seeded Gen2 (ctl-1) and Gen3 (ctl-2) controllers, started as the
 * devices list starts it and walked through its pages: a light, its steps, then a support ticket,
 * asked for at once or after a scan of the phone's Wi-Fi. Both controllers are online, so the
 * ticket is sent after the warning that says so.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiTroubleShootingTest {
    /**
     * The activity every flow is started from. Each test gets a new one after signing in.
     */
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Builds the activity that the last start call on home asked for. Robolectric only records the
     * intent, so without this no page of the flow would show.
     */
    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Waits for the page that shows the text, then taps the view that shows the label.
     */
    private static void on(View screen, String text, String label) throws InterruptedException {
        // Each page appears only after the previous tap is handled. Tapping before the text shows
        // could hit the label on the old page, or find no label at all.
        StandIn.waitFor(() -> shows(screen, text) != null);
        click(screen, label);
    }

    @Test
    public void gen2GoesFromTheFirstLightToASupportTicket() throws Exception {
        Gen2WifiTroubleShootingActivity.start(home, "ctl-1");
        Gen2WifiTroubleShootingActivity activity = next(Gen2WifiTroubleShootingActivity.class);
        View screen = activity.getWindow().getDecorView();
        on(screen, "Light 1", "Light 1");
        on(screen, "Restart the controller", "Next");
        on(screen, "Watch the lights", "Next");
        on(screen, "Connect again", "Contact support");
        on(screen, "My controller is stuck at first flashing light", "Send");
        // Both controllers are online, so a warning asks before the ticket is sent, and this
        // answers it.
        confirm();
        on(screen, "Message sent", "Done");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void r3ScansTheWifiAfterASolidRedLight() throws Exception {
        // Must come before start, so the scan later finds the phone on Wi-Fi with the permissions
        // it needs.
        onWifi();
        R3WifiTroubleShootingActivity.start(home, "ctl-2");
        R3WifiTroubleShootingActivity activity = next(R3WifiTroubleShootingActivity.class);
        View screen = activity.getWindow().getDecorView();
        on(screen, "Light 1", "Light 1");
        on(screen, "What does light 1 show?", "Solid red");
        on(screen, "Restart the controller", "Next");
        on(screen, "Watch the lights", "Next");
        on(screen, "Connect again", "Scan my Wi-Fi");
        // the scan runs on the main looper's clock, then the ticket opens with the light's notes
        String notes = "My controller is stuck at first light flashing. The colors are flashing solid red.";
        // Up to 300 rounds of one simulated second each, with a short real sleep in between. The
        // loop stops as soon as the ticket shows the notes.
        for (int i = 0; i < 300 && shows(screen, notes) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        on(screen, notes, "Send");
        confirm();
        on(screen, "Message sent", "Done");
        assertTrue(activity.isFinishing());
    }

    /**
     * Nine white flashes on firmware without the red light fix: the flow offers a ticket at once.
     */
    @Test
    public void r3OffersATicketForNineFlashesOnOlderFirmware() throws Exception {
        R3WifiTroubleShootingActivity.start(home, "ctl-2");
        R3WifiTroubleShootingActivity activity = next(R3WifiTroubleShootingActivity.class);
        View screen = activity.getWindow().getDecorView();
        on(screen, "Light 1", "Light 1");
        on(screen, "What does light 1 show?", "Nine white flashes");
        // Accepts the ticket the flow offers at once for nine flashes.
        confirm();
        // The online warning is a dialog with its own window, so its text is looked for there and
        // not in the activity's views.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The controller reached the server.") != null);
        // Sends the ticket despite the warning, after which the flow closes.
        confirm();
        StandIn.waitFor(activity::isFinishing);
    }

    /**
     * The phone is on Wi-Fi, as a scan needs.
     */
    private static void onWifi() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions, the DHCP info and a connected Wi-Fi network together make the
        // phone look on Wi-Fi to both services the scan can ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0201a8c0;
        dhcp.gateway = 0x0101a8c0;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
