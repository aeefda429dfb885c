/*
 * Enumerates the run-book settings a user can open. Each constant carries a title string resource,
 * zero for sub-string, flags, drawable and color, and no keyed resources. The getters expose these
 * values, and the Context overloads hand resolution to EnumWithResourcesUtil.
 * ScheduleParameterAdapter depends on declaration order, splitting the list at STARTDATE.
 */
package com.drareria.iro.ui.directaccess.adapters;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ScheduleParameterAdapter$$ScheduleParameter implements EnumWithResourcesUtil.EnumWithResources {
    
    DAYS(
        2131690045, 0, 0, 0, 0,
        null
    ),
    ZONES(
        2131690052, 0, 0, 0, 0,
        null
    ),
    WATERINGDURATION(
        2131690051, 0, 0, 0, 0,
        null
    ),
    STARTTIMES(
        2131690050, 0, 0, 0, 0,
        null
    ),
    /**
     * STARTENDDATES is declared before STARTDATE, so the ordinal test keeps it out of the date
     * list, and the general list filters it out by name.
     */
    STARTENDDATES(
        2131690049, 0, 0, 0, 0,
        null
    ),
    STARTDATE(
        2131690048, 0, 0, 0, 0,
        null
    ),
    ENDDATE(
        2131690046, 0, 0, 0, 0,
        null
    ),
    ;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    private ScheduleParameterAdapter$$ScheduleParameter(int p_string, int p_subString, int p_flags, int p_drawable, int p_color, ImmutableMap<String, Integer> p_keyedResources) {
        this.string = p_string;
        this.subString = p_subString;
        this.flags = p_flags;
        this.drawable = p_drawable;
        this.color = p_color;
        this.keyedResources = p_keyedResources;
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
     * Returns 0 when no map is set and when the key is absent; every constant passes null, so this
     * currently always yields 0.
     */
    @Override
    public final int getKeyedResource(String key) {
        if (keyedResources != null) {
            if (keyedResources.containsKey(key)) {
                return keyedResources.get(key);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
