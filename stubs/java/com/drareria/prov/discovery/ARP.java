// Stand-in for the controller provisioning library's ARP lookup (not served by any registry). The
// controller on the phone's network is the controller stand-in on this machine: an address where it
// answers gives the hardware address of the interface holding it (the loopback's is all zeros).
package com.drareria.prov.discovery;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

public class ARP {
    /** The MAC address that answers for ipv4Address on the local network, or null. */
    public static String ipv4ARP(String ipv4Address) {
        try {
            InetAddress address = InetAddress.getByName(ipv4Address);
            if (!IPv6LLPing.controllerAnswers(address)) return null;
            NetworkInterface nic = NetworkInterface.getByInetAddress(address);
            byte[] mac = nic != null && nic.getHardwareAddress() != null ? nic.getHardwareAddress() : new byte[6];
            return String.format("%02x:%02x:%02x:%02x:%02x:%02x", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]);
        } catch (IOException e) {
            return null;
        }
    }
}
