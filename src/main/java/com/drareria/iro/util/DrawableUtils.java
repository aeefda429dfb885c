package com.drareria.iro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawables by resource id, vector drawables included.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * Throws Resources.NotFoundException for an id with no drawable (0 included).
     */
    public static Drawable getDrawable(Context context, int resId) {
        // AppCompatResources also inflates vector drawables on older API levels.
        return AppCompatResources.getDrawable(context, resId);
    }
}
