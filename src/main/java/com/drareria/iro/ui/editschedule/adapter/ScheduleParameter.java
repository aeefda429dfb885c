/*
 * Enumerates the rows of the schedule editing list, each carrying a string resource for its title
 * plus optional secondary resources that EnumWithResourcesUtil resolves against a Context. Every
 * constant passes zero for subString, flags, drawable and color and uses the five-argument
 * constructor, so keyedResources is null and getKeyedResource returns 0 for any key.
 */
package com.drareria.iro.ui.editschedule.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ScheduleParameter implements EnumWithResourcesUtil.EnumWithResources {
    NAME                        (R.string.create_v2_name, 0, 0, 0, 0),
    TYPE                        (R.string.create_v2_type, 0, 0, 0, 0),
    INTERVAL                    (R.string.create_v2_interval, 0, 0, 0, 0),
    ZONES                       (R.string.create_v2_zones, 0, 0, 0, 0),
    TIMES                       (R.string.create_v2_times, 0, 0, 0, 0),
    DURATION                    (R.string.create_v2_duration, 0, 0, 0, 0),
    STARTEND                    (R.string.create_v2_start_end, 0, 0, 0, 0),
    CYCLEANDSOAK                (R.string.create_v2_cycle_soak_description, 0, 0, 0, 0),
    SMARTSENSORS                (R.string.create_v2_smart_sensors, 0, 0, 0, 0)
    ;

    final int string;
    final int subString;
    final int drawable;
    final int color;
    final int flags;
    final ImmutableMap<String, Integer> keyedResources;

    /**
     * Arguments run string, subString, flags, drawable, color, which differs from the order the
     * fields are declared in, so new constants must follow this parameter order.
     */
    ScheduleParameter(int string, int subString, int flags, int drawable, int color) {
        this(string, subString, flags, drawable, color, null);
    }

    ScheduleParameter(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
    }

    public final int getString() {
        return string;
    }
    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }
    public final int getSubString() {
        return subString;
    }
    public final String getSubString(Context context) { return EnumWithResourcesUtil.getSubString(context, this);}
    public final int getDrawable() {
        return drawable;
    }
    public final int getColor() { return color; }
    /**
     * Returns 0 both when no map was supplied and when typeKey is absent, so callers cannot tell a
     * missing entry from a resource id of 0.
     */
    public final int getKeyedResource(String typeKey) {
        return (keyedResources != null) ? (keyedResources.containsKey(typeKey) ? keyedResources.get(typeKey) : 0) : 0;
    }
}
