/*
 * Tells whether Build.MANUFACTURER equals one fixed maker name, ignoring case.
 */
package com.drareria.core.util;

import android.os.Build;

public class AmazonUtil {
    public static boolean isThisAnAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
