// Stand-in for the controller provisioning library's IPv6 link-local ping (not served by any
// registry). The stand-in world has no controller on the local network, so no ping is answered.
package com.drareria.prov.discovery;

public class IPv6LLPing {
    /** True when the device with this MAC answers a ping to its link-local address. */
    public static boolean pingByMac(String mac) {
        return false;
    }
}
