/*
 * Lists four runtime modifiers (before sunrise, after sunset, before or after a specific time) as
 * enum values exposed through the EnumWithResources interface. Every constant sets only its string
 * resource; its substring, flags, drawable and colour are 0, and it has no keyed resources.
 * Context-based string lookups are handed to EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

/**
 * Runtime modifiers
 */
public enum RunTimeModifierAdapter$$RunTimeModifier implements EnumWithResourcesUtil.EnumWithResources {

    /**
     * Declaration order matters: RunTimeModifierAdapter moves rows by index and expects
     * BEFORESUNRISE at index 0 and BEFORESPECIFIC at index 2.
     */
    BEFORESUNRISE(2131689797, 0, 0, 0, 0, null),
    AFTERSUNSET(2131689795, 0, 0, 0, 0, null),
    BEFORESPECIFIC(2131689796, 0, 0, 0, 0, null),
    AFTERSPECIFIC(2131689794, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    RunTimeModifierAdapter$$RunTimeModifier(int mString, int mSubString, int mFlags, int mDrawable, int mColor, ImmutableMap<String, Integer> mKeyedResources) {
        string = mString;
        subString = mSubString;
        flags = mFlags;
        drawable = mDrawable;
        color = mColor;
        keyedResources = mKeyedResources;
    }

    @Override
    public final int getString() {
        return string;
    }

    @Override
    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public final int getSubString() {
        return subString;
    }

    @Override
    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    public final int getDrawable() {
        return drawable;
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final int getKeyedResource(String key) {
        // Returns 0 when there is no map or the key is absent. Since every constant passes null,
        // this yields 0 for any key.
        return keyedResources != null ? keyedResources.containsKey(key) ? keyedResources.get(key) : 0 : 0;
    }
}
