/*
 * Lists the interstitial states of the profile screen and gives each one resource IDs through the
 * EnumWithResources interface. Each entry sets only its string ID: subString, flags, drawable and
 * color are 0 and keyedResources is null. The two Context overloads resolve the IDs to text by
 * calling EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.profile.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ProfileActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources {

    UPDATING(2131690381, 0, 0, 0, 0, null),
    UPDATINGPASSWORD(2131690382, 0, 0, 0, 0, null),
    UPDATEDPASSWORD(2131690380, 0, 0, 0, 0, null),
    ;

    /**
     * Argument order is string, subString, flags, drawable, color, keyedResources, matching the
     * field order below. Every entry passes null for the map.
     */
    ProfileActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
    }

    final int string;
    final int subString;
    /**
     * Stored but not returned by any getter in this enum.
     */
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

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

    /**
     * Returns 0 when the map is null or the key is absent. Because every entry has a null map,
     * this returns 0 for every key, e.g. getKeyedResource("x") on UPDATING gives 0.
     */
    @Override
    public final int getKeyedResource(String key) {
        if (keyedResources != null) {
            if (keyedResources.containsKey(key)) {
                return keyedResources.get(key);
            }
        }
        return 0;
    }

}
