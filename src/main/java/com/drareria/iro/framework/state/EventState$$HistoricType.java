/*
 * Names the kinds of past activity-feed event that HistoricEvent.from chooses from an entry's
 * category and type. As an EnumWithResources it fits the same resource lookups as the other state
 * enums. Every constant passes zero for all ids and null for keyed resources, so each int getter
 * here returns 0 and getKeyedResource returns 0 for any key.
 */
package com.drareria.iro.framework.state;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum EventState$$HistoricType implements EnumWithResourcesUtil.EnumWithResources {

    /**
     * HistoricEvent.from uses DEVICE for device events that are neither offline nor brown-out
     * events.
     */
    DEVICE(0, 0, 0, 0, 0, 0, 0, null),
    DEVICE_OFFLINE(0, 0, 0, 0, 0, 0, 0, null),
    DEVICE_BROWN_OUT(0, 0, 0, 0, 0, 0, 0, null),
    SCHEDULE(0, 0, 0, 0, 0, 0, 0, null),
    WATERING(0, 0, 0, 0, 0, 0, 0, null),
    SUBSCRIPTION(0, 0, 0, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    EventState$$HistoricType(int stringId, int subStringId, int flags, int drawableResource, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
        this.string = stringId;
        this.subString = subStringId;
        this.flags = flags;
        this.drawable = drawableResource;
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
        // Returns 0 if the map is null or lacks the key. Stored values must be Integer for the
        // cast to succeed.
        if (keyedResources != null && keyedResources.containsKey(key))
            return (Integer) keyedResources.get(key);
        return 0;
    }
    
}
