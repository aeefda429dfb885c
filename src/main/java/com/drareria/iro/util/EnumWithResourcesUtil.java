package com.drareria.iro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

/**
 * Enums that carry their own display resources (a resource id of 0 means none), and their lookup.
 */
public class EnumWithResourcesUtil {

    /**
     * Serializable, so the values can go into Bundles and Intents.
     */
    public interface EnumWithResources extends Serializable {
        int getString();

        String getString(Context context);

        int getSubString();

        String getSubString(Context context);

        int getDrawable();

        int getColor();

        int getSubColor();

        int getDrawableSize();

        int getKeyedResource(String key);
    }

    /**
     * The enum's text, or null for a null enum or one without text.
     */
    public static String getString(Context context, EnumWithResources value) {
        return value == null || value.getString() == 0 ? null : context.getString(value.getString());
    }

    /**
     * The enum's second line, or "" when it has none (Kotlin enums return it as a non-null String).
     */
    public static String getSubString(Context context, EnumWithResources value) {
        // Returns "", not null like getString, so callers can use it without a null check.
        return value == null || value.getSubString() == 0 ? "" : context.getString(value.getSubString());
    }

    public static Drawable getDrawable(Context context, EnumWithResources value) {
        // The 0 check avoids a lookup for an enum that has no drawable.
        return value == null || value.getDrawable() == 0 ? null : ContextCompat.getDrawable(context, value.getDrawable());
    }
}
