// Stand-in for the controller provisioning library's Wi-Fi helpers (not served by any registry).
package com.drareria.prov;

public class WifiUtils {
    /** A frequency in MHz above the 2.4 GHz band. */
    public static boolean isFiveGig(int frequency) {
        return frequency > 4900;
    }

    /** The protocol a scan result's capabilities text names, strongest first; "OPEN" when none. */
    public static String getEncryptionProtocol(String capabilities) {
        for (String protocol : new String[]{"WPA3", "WPA2", "WPA", "WEP"}) {
            if (capabilities != null && capabilities.contains(protocol)) return protocol;
        }
        return "OPEN";
    }
}
