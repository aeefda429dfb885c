/*
 * Defines the four cycle-and-soak modes a schedule can use and exposes each one's display
 * resources through the EnumWithResources contract, so shared UI helpers can render it like any
 * other resource-backed enum. The Context overloads resolve text through EnumWithResourcesUtil,
 * and the plain getters return the stored ids.
 */
package com.drareria.iro.ui.schedules;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ScheduleCommon$$CycleAndSoakMode implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * Only the first resource id differs between the constants; sub-string, flags, drawable and
     * colour are all 0, and no keyed map is given.
     */
    MANUAL(2131689696, 0, 0,0, 0, null),
    SMART(2131689700, 0, 0,0, 0, null),
    NONE(2131689699, 0, 0,0, 0, null),
    DELAY(2131689695, 0, 0,0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    ScheduleCommon$$CycleAndSoakMode(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
    {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
    }

    @Override
    public final int getString()
    {
        return string;
    }

    @Override
    public final String getString(Context context) {
        // The text is resolved from the id returned by getString(), so a constant's text changes
        // only through its constructor argument.
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public final int getSubString()
    {
        return subString;
    }

    @Override
    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    public final int getDrawable()
    {
        return drawable;
    }

    @Override
    public final int getColor()
    {
        return color;
    }

    @Override
    public final int getKeyedResource(String key)
    {
        // With a null map, as every constant here has, any key yields 0; a present key returns its
        // stored id.
        return keyedResources == null ? 0 : keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
    }
}
