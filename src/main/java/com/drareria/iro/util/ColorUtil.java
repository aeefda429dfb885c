package com.drareria.iro.util;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;

/**
 * Colors the API sends as strings ("#rrggbb").
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * The color of the string; no color given is the default palette blue.
     */
    public static int parseColor(String color) {
        // Both null and "" give the default. Color.parseColor throws IllegalArgumentException for
        // other unreadable strings, and it also accepts "#aarrggbb".
        return TextUtils.isEmpty(color)
                ? ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_blue_default)
                : Color.parseColor(color);
    }
}
