// Stand-in for the welrivel SNTP library's Android client factory: the time server is the platform's NTP setting.
package io.github.welrivel.sntp.android;

import android.content.res.Resources;

import io.github.welrivel.sntp.SNTPClient;

public final class AndroidSNTPClientFactory {
    private AndroidSNTPClientFactory() {
    }

    /** A client for the NTP server the system property "sntp.server" names, else the platform's configured one. */
    public static SNTPClient create() {
        String host = System.getProperty("sntp.server");
        if (host == null) {
            int id = Resources.getSystem().getIdentifier("config_ntpServer", "string", "android");
            host = id == 0 ? null : Resources.getSystem().getString(id);
        }
        return new SNTPClient(host, 5000);
    }
}
