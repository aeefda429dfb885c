// Stand-in for the controller provisioning library's helpers (not served by any registry).
package com.drareria.prov;

public class Utils {
    /** A MAC address as lower-case colon-separated pairs, or null when the text is not one. */
    public static String normaliseMac(String mac) {
        String hex = mac == null ? "" : mac.replaceAll("[^0-9A-Fa-f]", "").toLowerCase();
        return hex.length() == 12 ? hex.replaceAll("(..)(?!$)", "$1:") : null;
    }
}
