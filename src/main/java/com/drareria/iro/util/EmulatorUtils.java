package com.drareria.iro.util;

import android.os.Build;

/**
 * Tells whether the app runs on an emulator, where the device flows are simulated.
 */
public class EmulatorUtils {

    public static boolean isEmulator() {
        // This checks build strings only. Any device whose strings match these counts as an
        // emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
