/*
 * Three selectable master-valve modes, each carrying string resource ids for a title and a
 * description. Every constant passes zero for all other resource slots and null for the keyed map.
 * The EnumWithResources getters expose these ids, and the Context overloads pass the constant to
 * EnumWithResourcesUtil, which turns the ids into text.
 */
package com.drareria.iro.ui.controller.devicesettings;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum MasterValveSettings$$MasterValveConfig implements EnumWithResourcesUtil.EnumWithResources {
    MASTERVALVE(R.string.devicesettings_mastervalve_mastervalve,
            R.string.devicesettings_mastervalve_mastervalve_description, 0, 0, 0, 0, 0, null),
    WELLPUMPSTARTRELAY(R.string.devicesettings_mastervalve_wellpumprelay,
            R.string.devicesettings_mastervalve_wellpumprelay_description, 0, 0, 0, 0, 0, null),
    NONE(R.string.devicesettings_mastervalve_none,
            R.string.devicesettings_mastervalve_none_description, 0, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    /**
     * All three constants set flags, drawable, both colours and size to zero, so these getters
     * return 0 for each mode.
     */
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    /**
     * Raw map that is null for every constant, so getKeyedResource falls back to 0 for any key.
     */
    final ImmutableMap keyedResources;

    MasterValveSettings$$MasterValveConfig(int string, int subString, int flags, int drawable, int color,
            int subColor, int drawableSize, ImmutableMap keyedResources) {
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
    public final int getString() {
        return string;
    }

    @Override
    public final String getString(Context context) {
        // Turning the id into text is left to EnumWithResourcesUtil, which is given this constant.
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
    public final int getSubColor() {
        return subColor;
    }

    @Override
    public final int getDrawableSize() {
        return drawableSize;
    }

    @Override
    public final int getKeyedResource(String key) {
        // Returns 0 when the map is null or lacks the key, and otherwise casts the stored value to
        // Integer. Because every constant passes null, each key currently yields 0.
        return keyedResources != null && keyedResources.containsKey(key) ? (Integer) keyedResources.get(key) : 0;
    }
}
