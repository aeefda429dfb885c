// Stand-in for the controller provisioning library's local firmware update helpers (not served by
// any registry).
package com.drareria.prov;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class LocalOTACommon {
    /** Downloads the firmware at the URL into the app's cache, for the controller to take from the phone. */
    public static void preloadFirmware(Context context, String url) {
        if (url == null || url.isEmpty()) return;
        File file = new File(context.getCacheDir(), "firmware-" + Integer.toHexString(url.hashCode()));
        if (file.exists()) return;
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            file.delete();
        }
    }
}
