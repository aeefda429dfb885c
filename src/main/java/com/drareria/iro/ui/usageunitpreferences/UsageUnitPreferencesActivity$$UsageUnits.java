/*
 * Lists the three usage units a user can pick. Each carries a string resource id, zero for its
 * sub-string, flag, drawable and colour ids, and no keyed resources. Through EnumWithResources,
 * shared helpers turn those ids into text for a Context.
 */
package com.drareria.iro.ui.usageunitpreferences;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum UsageUnitPreferencesActivity$$UsageUnits implements EnumWithResourcesUtil.EnumWithResources {

    /**
     * TIME is the only constant that makes the activity save IS_TIME_USAGE as true.
     */
    TIME(2131690731, 0, 0, 0, 0, null),

    ESTIMATED_US(2131690729, 0, 0, 0, 0, null),

    ESTIMATED_METRIC(2131690728, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    UsageUnitPreferencesActivity$$UsageUnits(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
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
        // Returns 0 when there is no map or the key is missing; every constant here has a null
        // map, so any key gives 0.
        if (keyedResources != null) {
            return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
        }
        return 0;
    }
}
