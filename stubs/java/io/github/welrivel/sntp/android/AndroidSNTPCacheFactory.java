// Stand-in for the welrivel SNTP library's Android cache factory: the offset is kept in shared preferences until reboot.
package io.github.welrivel.sntp.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import io.github.welrivel.sntp.SNTPResponse;
import io.github.welrivel.sntp.cache.SNTPCache;

public final class AndroidSNTPCacheFactory {
    private AndroidSNTPCacheFactory() {
    }

    public static SNTPCache create(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("sntp", Context.MODE_PRIVATE);
        return new SNTPCache() {
            @Override
            public SNTPResponse get() {
                // The offset holds while the device clock runs on unchanged, i.e. within one boot.
                long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
                if (!preferences.contains("offset") || Math.abs(preferences.getLong("boot", 0) - bootTime) > 1000) return null;
                return new SNTPResponse(preferences.getLong("offset", 0));
            }

            @Override
            public void put(SNTPResponse response) {
                preferences.edit()
                        .putLong("offset", response.getOffsetMillis())
                        .putLong("boot", System.currentTimeMillis() - SystemClock.elapsedRealtime())
                        .apply();
            }
        };
    }
}
