// Stand-in for the controller provisioning library's Gen3 local firmware updater (not served by any
// registry). The stand-in world has no controller on the local network, so every update fails.
package com.drareria.prov.gen3;

import android.content.Context;

public class FirmwareUpdater {
    /** Sends both firmware images to the controller on the local network; true when it took them. */
    public static boolean doFirmwareUpdate(Context context, String url1, String url2, String checksum, Object listener, boolean force) {
        return false;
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
