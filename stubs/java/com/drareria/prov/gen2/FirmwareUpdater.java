// Stand-in for the controller provisioning library's Gen2 local firmware updater (not served by any
// registry). The stand-in world has no controller on the local network, so every update fails.
package com.drareria.prov.gen2;

import android.content.Context;

public class FirmwareUpdater {
    /** Sends the firmware at url to the controller on the local network; 0 when it took it. */
    public static int doFirmwareUpdate(Context context, String url, String checksum, Object listener, boolean force) {
        return -1;
    }
}
