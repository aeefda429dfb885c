/*
 * Reports whether the code runs under Robolectric by checking the build fingerprint.
 */
package com.drareria.core.util;

import android.os.Build;

public class RobolectricUtils {
    public static boolean isRobolectric() {
        return Build.FINGERPRINT.equals("robolectric");
    }
}
