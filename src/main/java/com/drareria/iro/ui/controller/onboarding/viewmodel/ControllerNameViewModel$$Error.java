/*
 * Error enum whose single constant carries resource ids for an error display, read through getters
 * or resolved to text via EnumWithResourcesUtil. Only the main string id is set; every other id is
 * 0 and the keyed map is null.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ControllerNameViewModel$$Error implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * Zero means no substring, drawable or color. flags is stored but has no getter here.
     */
    GENERIC (R.string.devicename_error_generic, 0, 0, 0, 0, 0, 0, null)
;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    ControllerNameViewModel$$Error(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    public final int getString() {
        return this.string;
    }

    /**
     * This overload and getSubString(Context) pass the constant to the util, which reads the
     * matching int getter to resolve text.
     */
    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    public final int getSubString() {
        return this.subString;
    }

    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getSubColor() {
        return this.subColor;
    }

    public final int getDrawableSize() {
        return this.drawableSize;
    }

    /**
     * Returns 0 when the map is null or lacks the key. GENERIC has a null map, so every key
     * returns 0. Values are cast to Integer because the map is raw.
     */
    public final int getKeyedResource(String key) {
        return this.keyedResources != null && this.keyedResources.containsKey(key) ? (Integer)this.keyedResources.get(key) : 0;
    }
}
