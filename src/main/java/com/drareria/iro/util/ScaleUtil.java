package com.drareria.iro.util;

import android.content.Context;

/**
 * Conversions between density-independent pixels and screen pixels.
 */
public final class ScaleUtil {
    private ScaleUtil() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        // At density 2.0, 16 dp gives 32 pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
