// Stand-in for the controller provisioning library's helpers (not served by any registry).
package com.drareria.prov;

public class Utils {
    /** Whether the text is a flow meter serial number: 6 to 20 letters and digits. */
    public static boolean isValidFlowSerial(String serial) {
        return serial != null && serial.matches("[0-9A-Za-z]{6,20}");
    }

    /** Whether the text is a hose-end timer base station serial number: 6 to 20 letters and digits. */
    public static boolean isValidHETSerial(String serial) {
        return serial != null && serial.matches("[0-9A-Za-z]{6,20}");
    }

    /** A MAC address as lower-case colon-separated pairs, or null when the text is not one. */
    public static String normaliseMac(String mac) {
        String hex = mac == null ? "" : mac.replaceAll("[^0-9A-Fa-f]", "").toLowerCase();
        return hex.length() == 12 ? hex.replaceAll("(..)(?!$)", "$1:") : null;
    }

    /** The name a new device takes from its MAC address ("Controller" and its last four digits), or null. */
    public static String macToDefaultDeviceName(String mac) {
        String normal = normaliseMac(mac);
        return normal == null ? null : "Controller " + normal.substring(12).replace(":", "").toUpperCase();
    }

    /** The IPv6 link-local address (fe80::/64, EUI-64) of a device with the MAC address, or null. */
    public static String calculateLinkLocalAddress(String mac) {
        String normal = normaliseMac(mac);
        if (normal == null) return null;
        String[] b = normal.split(":");
        b[0] = String.format("%02x", Integer.parseInt(b[0], 16) ^ 2);
        return "fe80::" + Integer.toHexString(Integer.parseInt(b[0] + b[1], 16)) + ":" + Integer.toHexString(Integer.parseInt(b[2] + "ff", 16))
                + ":" + Integer.toHexString(Integer.parseInt("fe" + b[3], 16)) + ":" + Integer.toHexString(Integer.parseInt(b[4] + b[5], 16));
    }

    /** A serial number as printed on a device: a letter, then 5 to 15 letters or digits. */
    public static boolean isValidSerial(String serial) {
        return serial != null && serial.matches("[A-Za-z][0-9A-Za-z]{5,15}");
    }
}
