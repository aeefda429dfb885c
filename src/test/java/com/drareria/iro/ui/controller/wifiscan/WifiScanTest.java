/*
 * Runs the Wi-Fi scan screen, launched straight from its own intent, on a phone made to look
 * connected to Wi-Fi. onWifi() signs in, grants location permissions and fakes a DHCP lease and an
 * active Wi-Fi network through Robolectric shadows. Each test then builds WifiScanActivity and
 * clicks through it by visible text. The scan's analysis is timed on the main looper, so the tests
 * advance that looper's clock in a bounded loop until the message page appears.
 */
package com.drareria.iro.ui.controller.wifiscan;

import static com.drareria.iro.ui.het.Screen.click;
import static com.drareria.iro.ui.het.Screen.field;
import static com.drareria.iro.ui.het.Screen.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity;
import com.drareria.iro.ui.het.Screen;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The Wi-Fi signal scan on a phone on Wi-Fi (nothing in the program starts it: its intent): the
 * scan runs to the message page, which refuses an empty message and then ends the flow; a scan
 * started while another runs says it failed and offers the scan again.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiScanTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    /**
     * Signed in, on a phone on Wi-Fi.
     */
    private static Application onWifi() throws InterruptedException {
        StandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted up front, so no permission prompt stands between the
        // test and the scan.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The lease gets an address and a gateway, and the active network is a connected Wi-Fi
        // one, so the screen sees the phone as on Wi-Fi.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0201a8c0;
        dhcp.gateway = 0x0101a8c0;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return app;
    }

    @Test
    public void scansAndSendsAMessage() throws Exception {
        Application app = onWifi();
        WifiScanActivity activity = Robolectric.buildActivity(WifiScanActivity.class, new Intent(app, WifiScanActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        StandIn.waitFor(() -> shows(screen, "Start scan") != null);
        click(screen, "Start scan");
        // the analysis runs on the main looper's clock
        for (int i = 0; i < 300 && shows(screen, "Tell us what happens") == null; i++) {
            // Each pass moves the looper clock 1 s and sleeps 20 ms for other threads: at most 300
            // simulated seconds and about 6 real seconds of sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        // Sent with the field still empty, which the page answers with a prompt while keeping its
        // Send button.
        click(screen, "Send");
        StandIn.waitFor(() -> shows(screen, "Enter a message") != null);
        assertNotNull(shows(screen, "Send"));

        field(screen).setText("The signal drops at the back of the yard");
        click(screen, "Send");
        StandIn.waitFor(() -> shows(screen, "Scan sent") != null);
        click(screen, "Done");
        // Done ends the flow by finishing the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aScanWhileOneRunsSaysItFailed() throws Exception {
        Application app = onWifi();
        WifiScanActivity first = Robolectric.buildActivity(WifiScanActivity.class, new Intent(app, WifiScanActivity.class)).setup().get();
        StandIn.waitFor(() -> shows(first.getWindow().getDecorView(), "Start scan") != null);
        click(first.getWindow().getDecorView(), "Start scan");

        // opened again while that scan runs
        WifiScanActivity second = Robolectric.buildActivity(WifiScanActivity.class, new Intent(app, WifiScanActivity.class)).setup().get();
        View screen = second.getWindow().getDecorView();
        StandIn.waitFor(() -> shows(screen, "Start scan") != null);
        click(screen, "Start scan");
        // The failure shows in a dialog, so the dialog's own window is searched for its text.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Scan failed"));
        // Confirming the dialog brings the second screen back to Start scan, which is the scan
        // offered again.
        Screen.confirm();
        StandIn.waitFor(() -> shows(screen, "Start scan") != null);

        // the first scan runs to its end
        for (int i = 0; i < 300 && shows(first.getWindow().getDecorView(), "Tell us what happens") == null; i++) {
            // Same bound as in the first test: at most 300 one-second steps of the looper clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
    }
}
