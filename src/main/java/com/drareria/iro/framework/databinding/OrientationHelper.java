/*
 * Gives layouts orientation constants and a landscape test read from the context's current
 * configuration.
 */
package com.drareria.iro.framework.databinding;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Orientation for bindings.
 */
public class OrientationHelper {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static boolean isLandscape(Context context) {
        // Portrait, square or undefined orientation all give false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
