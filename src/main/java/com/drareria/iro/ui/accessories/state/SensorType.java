/*
 * Defines the two sensor kinds, each carrying resource ids for the EnumWithResources interface.
 * Only the main string id is set, so sub-string, flags, drawable and color are 0 and the keyed
 * resources are null for both constants. Text lookups pass the constant to EnumWithResourcesUtil,
 * and flags has no getter here.
 */
package com.drareria.iro.ui.accessories.state;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum SensorType implements EnumWithResourcesUtil.EnumWithResources {
    RAIN(2131689584, 0, 0, 0, 0, null), FLOW(2131689583, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    SensorType(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
    }

    @Override
    public final int getString() {
        return this.string;
    }

    @Override
    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public final int getSubString() {
        return this.subString;
    }

    @Override
    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    public final int getDrawable() {
        return this.drawable;
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    /**
     * Returns 0 when the map is null or the key is absent. Because both constants pass a null map,
     * every key currently yields 0.
     */
    @Override
    public final int getKeyedResource(String key) {
        if (this.keyedResources != null) {
            if (this.keyedResources.containsKey(key)) {
                return this.keyedResources.get(key);
            }
        }
        return 0;
    }
}
