// Stand-in for the welrivel SNTP library: network time from a time server, its offset cached.
package io.github.welrivel.sntp;

import io.github.welrivel.sntp.cache.SNTPCache;

import java.io.IOException;

public final class SNTP {
    private static SNTPClient client;
    private static SNTPCache cache;

    private SNTP() {
    }

    public static synchronized void setClient(SNTPClient client) {
        if (SNTP.client != null) throw new IllegalStateException("SNTP client already set");
        SNTP.client = client;
    }

    public static synchronized void setCache(SNTPCache cache) {
        if (SNTP.cache != null) throw new IllegalStateException("SNTP cache already set");
        SNTP.cache = cache;
    }

    /** Network time: the cached offset applied to the device clock, asking the server when nothing is cached. */
    public static long currentTimeMillis() throws IOException {
        SNTPResponse response = cache == null ? null : cache.get();
        if (response == null) {
            if (client == null) throw new IllegalStateException("No SNTP client set");
            response = client.requestTime();
            if (cache != null) cache.put(response);
        }
        return System.currentTimeMillis() + response.getOffsetMillis();
    }

    /** Like currentTimeMillis, but the device clock when the time server cannot be reached. */
    public static long safeCurrentTimeMillis() {
        try {
            return currentTimeMillis();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
