/*
 * Names the schedule parameters offered in the direct-access schedule list and exposes each as an
 * enum with resources, so shared row code can read its label; string lookups are delegated to
 * EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ScheduleParameterAdapter$$ScheduleParameter implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * Only the title string is set; every other resource is 0 and keyedResources is null.
     * Declaration order matters because ScheduleParameterAdapter picks entries by comparing
     * ordinals against STARTDATE.
     */
    DAYS(R.string.directaccess_parameter_days, 0, 0, 0, 0, 0, 0,null),
    WATERINGDURATION(R.string.directaccess_parameter_wateringduration, 0, 0, 0, 0, 0, 0,null),
    STARTTIMES(R.string.directaccess_parameter_starttimes, 0, 0, 0, 0, 0, 0,null),
    STARTENDDATES(R.string.directaccess_parameter_startenddates, 0, 0, 0, 0, 0, 0,null),
    STARTDATE(R.string.directaccess_parameter_startdate, 0, 0, 0, 0, 0, 0,null),
    ENDDATE(R.string.directaccess_parameter_enddate, 0, 0, 0, 0, 0, 0,null),
    ;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    ScheduleParameterAdapter$$ScheduleParameter(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources){
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    @Override
    final public int getString() {
        return string;
    }

    @Override
    final public String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    final public int getSubString() {
        return subString;
    }

    @Override
    final public String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    final public int getDrawable() {
        return drawable;
    }

    @Override
    final public int getColor() {
        return color;
    }

    @Override
    final public int getSubColor() {
        return subColor;
    }

    @Override
    final public int getDrawableSize() {
        return drawableSize;
    }

    @Override
    final public int getKeyedResource(String key) {
        // Returns 0 when there is no map or the key is absent; since every entry above is built
        // with null, this always returns 0.
        return keyedResources!=null?keyedResources.containsKey(key)?(Integer)keyedResources.get(key):0:0;
    }
}
