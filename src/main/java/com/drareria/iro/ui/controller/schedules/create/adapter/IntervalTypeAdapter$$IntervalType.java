/*
 * Names the interval types offered in schedule creation, each with a title string resource and a
 * bit set saying whether it applies to flex schedules, fixed schedules or both. The two-argument
 * constructor leaves the subtitle, drawable, colours and size at zero and the keyed map null, and
 * hasFlexFlag and hasFixedFlag test the bits.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * The description of the various parameters that can be set for Create Schedule.
 */
public enum IntervalTypeAdapter$$IntervalType implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * Flags per type: ANY is 1 (flex only), DAYS and EVENODD are 3 (both), EVERYNDAYS and HOURLY
     * are 2 (fixed only).
     */
    ANY(R.string.createschedule_interval_any_title, IntervalTypeAdapter$$IntervalType.FLAG_flex),
    DAYS(R.string.createschedule_interval_days_title, IntervalTypeAdapter$$IntervalType.FLAG_flex | IntervalTypeAdapter$$IntervalType.FLAG_fixed),
    EVENODD(R.string.createschedule_interval_evenodd_title, IntervalTypeAdapter$$IntervalType.FLAG_flex | IntervalTypeAdapter$$IntervalType.FLAG_fixed),
    EVERYNDAYS(R.string.createschedule_interval_everyndays_title, IntervalTypeAdapter$$IntervalType.FLAG_fixed),
    HOURLY(R.string.createschedule_interval_hourly_title, IntervalTypeAdapter$$IntervalType.FLAG_fixed);

    /**
     * These are constant expressions, so the constants above may use them through the qualified
     * name before this declaration; flex is bit value 1 and fixed is bit value 2.
     */
    final static int FLAG_flex = 1 << 0;
    final static int FLAG_fixed = 1 << 1;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    IntervalTypeAdapter$$IntervalType(int string, int flags) { this(string, 0, flags, 0, 0, 0, 0, null); }
    IntervalTypeAdapter$$IntervalType(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
    {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    /**
     * Masks out one bit and compares it to the flag; e.g. DAYS has flags 3, so 3&1 is 1 and 3&2 is
     * 2, making both tests true, while ANY with 1 fails the fixed test because 1&2 is 0.
     */
    public final boolean hasFlexFlag() { return (flags&FLAG_flex) == FLAG_flex; }
    public final boolean hasFixedFlag() { return (flags&FLAG_fixed) == FLAG_fixed; }
    @Override public final int getString() { return string; }
    @Override public final String getString(Context ctx) { return EnumWithResourcesUtil.getString(ctx, this); }
    @Override public final int getSubString() { return subString; }
    @Override public final String getSubString(Context ctx) { return EnumWithResourcesUtil.getSubString(ctx, this); }
    @Override public final int getDrawable() { return drawable; }
    @Override public final int getColor() { return color; }
    @Override public final int getSubColor() { return subColor; }
    @Override public final int getDrawableSize() { return drawableSize; }
    @Override public final int getKeyedResource(String key) { return keyedResources != null && keyedResources.containsKey(key) ? (Integer) keyedResources.get(key) : 0; }
}
