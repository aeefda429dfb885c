// Stand-in for the controller provisioning library's IPv6 link-local ping (not served by any
// registry). The controller on the phone's network is the controller stand-in on this machine
// (port drareria.controller.port, default 50053): a ping is answered while it runs.
package com.drareria.prov.discovery;

import com.drareria.prov.Utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class IPv6LLPing {
    /** True when the device with this MAC answers a ping to its link-local address. */
    public static boolean pingByMac(String mac) {
        return Utils.calculateLinkLocalAddress(mac) != null && controllerAnswers(InetAddress.getLoopbackAddress());
    }

    /** True when the controller stand-in answers at the address. */
    static boolean controllerAnswers(InetAddress address) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, Integer.getInteger("drareria.controller.port", 50053)), 1000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
