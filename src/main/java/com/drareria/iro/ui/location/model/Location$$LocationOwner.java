/*
 * Describes whether the current user owns a location or only has it shared with them, exposing
 * display resources through EnumWithResources. SHARED carries a label and a small group icon.
 * OWNER carries only a label. Every other numeric slot is zero, and neither constant has a keyed
 * map. The int getters return the stored ids, while the Context overloads resolve strings through
 * EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.location.model;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum Location$$LocationOwner implements EnumWithResourcesUtil.EnumWithResources
{
    SHARED(R.string.location_ownership_shared,0,0, R.drawable.ic_group_black_14dp,0,0,0,null),
    OWNER(R.string.location_ownership_owner,0,0,0,0,0,0,null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    /**
     * Raw map from a string key to a resource id. It is null for both constants.
     */
    final ImmutableMap keyedResources;

    Location$$LocationOwner(int string,int subString,int flags, int drawable, int color, int subColor, int drawableSize,ImmutableMap keyedResources)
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

    @Override
    public final int getString()
    {
        return string;
    }

    @Override
    public final String getString(Context context)
    {
        return EnumWithResourcesUtil.getString(context,this);
    }

    @Override
    public final int getSubString()
    {
        return subString;
    }

    @Override
    public final String getSubString(Context context)
    {
        return EnumWithResourcesUtil.getSubString(context,this);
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
    public final int getSubColor()
    {
        return subColor;
    }

    @Override
    public final int getDrawableSize()
    {
        return drawableSize;
    }

    @Override
    public final int getKeyedResource(String key)
    {
        // Returns 0 when the map is null or lacks the key, so with both constants as defined it
        // returns 0 for every key. Values are cast to Integer, so any entry added to a map must
        // hold an Integer.
        return keyedResources != null && keyedResources.containsKey(key) ? (Integer)keyedResources.get(key) : 0;
    }
}
