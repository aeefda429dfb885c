/*
 * Lists the validation results used by the wizard State. It carries the same resource fields and
 * lookups as the other resource-bearing enums. getLocationNameValid returns one of these
 * constants, and isValidForCurrentStage compares the result with NONE. The value is saved by name
 * with writeSerializable, so the constant names must stay stable.
 */
package com.drareria.iro.ui.location.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum AddLocationActivity$$ValidationError implements EnumWithResourcesUtil.EnumWithResources {

    /**
     * NONE carries only zeros and is the value that means valid. Callers test with == against
     * NONE, not against a resource id.
     */
    NONE(0, 0, 0, 0, 0, null),
    /**
     * Chosen when the name is null, empty or longer than 255 characters. For example, "" gives
     * this value, and a 256-character name also gives this value.
     */
    LOCATIONNAME_INCOMPLETE(2131690457, 0, 0, 0, 0, null),

    ;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    AddLocationActivity$$ValidationError(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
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

    /**
     * Every constant passes a null map, so this always returns 0 for this enum.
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
