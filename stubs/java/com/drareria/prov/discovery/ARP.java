// Stand-in for the controller provisioning library's ARP lookup (not served by any registry). The
// stand-in world has no controller on the local network, so no address answers.
package com.drareria.prov.discovery;

public class ARP {
    /** The MAC address that answers for ipv4Address on the local network, or null. */
    public static String ipv4ARP(String ipv4Address) {
        return null;
    }
}
