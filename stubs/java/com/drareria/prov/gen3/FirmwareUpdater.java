// Stand-in for the controller provisioning library's Gen3 local firmware updater (not served by any
// registry). The controller on the phone's network is the controller stand-in on this machine (port
// drareria.controller.port, default 50053): the image is sent to it.
package com.drareria.prov.gen3;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirmwareUpdater {
    /** Sends the firmware image at url1 to the controller on the local network; true when it took it. */
    public static boolean doFirmwareUpdate(Context context, String url1, String url2, String checksum, Object listener, boolean force) {
        try {
            byte[] image = new byte[0];
            if (url1 != null && !url1.isEmpty())
                try (InputStream in = new URL(url1).openStream()) {
                    image = in.readAllBytes();
                }
            HttpURLConnection controller = (HttpURLConnection) new URL("http://127.0.0.1:"
                    + Integer.getInteger("drareria.controller.port", 50053) + "/firmware").openConnection();
            controller.setRequestMethod("PUT");
            controller.setDoOutput(true);
            try (OutputStream out = controller.getOutputStream()) {
                out.write(image);
            }
            return controller.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    /** True when desired is a later dotted version than current (e.g. "3.10" after "3.9"). */
    public static boolean isFirmwareNewer(String current, String desired) {
        if (current == null || desired == null) return desired != null;
        String[] a = current.split("\\D+"), b = desired.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
            long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0;
            if (x != y) return y > x;
        }
        return false;
    }
}
