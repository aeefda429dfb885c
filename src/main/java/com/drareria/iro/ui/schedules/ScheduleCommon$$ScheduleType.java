/*
 * Lists the three schedule kinds the UI offers, each with title, sub-title and drawable ids plus
 * one "subtitle" entry in its keyed map. It also converts to and from the API ScheduleType by
 * constant name, which Schedule.setUiType and setType rely on to keep the UI kind and the API type
 * in step.
 */
package com.drareria.iro.ui.schedules;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.schedule.ScheduleType;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ScheduleCommon$$ScheduleType implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * The flags and colour are 0 for every constant, and "subtitle" is the only key in each map.
     */
    FIXED(2131689813, 2131689811, 0,2131231281, 0, ImmutableMap.of("subtitle", 2131689812)),
    FLEX_MONTHLY(2131689819, 2131689817, 0,2131231283, 0, ImmutableMap.of("subtitle", 2131689818)),
    FLEX_DAILY(2131689816, 2131689814, 0,2131231282, 0, ImmutableMap.of("subtitle", 2131689815));

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    ScheduleCommon$$ScheduleType(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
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
        // A null map and an absent key both give 0, so a caller cannot tell a missing entry from a
        // stored id of 0.
        return keyedResources == null ? 0 : keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
    }

    /**
     * Matching is by name(), so each constant needs an identically named ScheduleType constant, or
     * valueOf throws IllegalArgumentException.
     */
    public final ScheduleType getLinkedEnum(){
        return ScheduleType.valueOf(name());
    }
    /**
     * The reverse of getLinkedEnum; a null type throws NullPointerException at name(), and an API
     * type with no same-named constant throws IllegalArgumentException.
     */
    public static final ScheduleCommon$$ScheduleType from(ScheduleType type){
        return ScheduleCommon$$ScheduleType.valueOf(type.name());
    };
}
