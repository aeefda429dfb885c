/*
 * Sets up the SNTP library with an Android client and a context-backed cache. It then starts a
 * background thread that makes one time request, so a network time is fetched early without
 * blocking the caller.
 */
package com.drareria.core;

import android.content.Context;

import com.drareria.core.util.DrareriaLog;

import io.github.welrivel.sntp.SNTP;
import io.github.welrivel.sntp.android.AndroidSNTPCacheFactory;
import io.github.welrivel.sntp.android.AndroidSNTPClientFactory;

public class DrareriaCore {
    public static final void init(Context context) {
        try {
            SNTP.setClient(AndroidSNTPClientFactory.create());
            SNTP.setCache(AndroidSNTPCacheFactory.create(context));
            new Thread() {
                @Override
                public void run() {
                    try {
                        SNTP.safeCurrentTimeMillis();
                    } catch (Exception e) {
                        DrareriaLog.logE(this, new DrareriaLog.HandledException(e));
                    }
                }
            }.start();
        } catch (IllegalStateException ise) {
            // ignored
        }
    }
}
