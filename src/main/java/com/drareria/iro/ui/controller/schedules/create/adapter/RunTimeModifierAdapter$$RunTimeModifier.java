/*
 * Enum of the four ways a schedule's run time can be placed relative to sunrise, sunset or a
 * chosen time. Each constant carries the resource IDs that a list row needs to render it. Only the
 * title string is set on each constant; every other ID is 0 and the keyed map is null. The String
 * getters pass the enum to EnumWithResourcesUtil, which resolves the IDs against a Context.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum RunTimeModifierAdapter$$RunTimeModifier implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * RunTimeModifierAdapter reorders its rows by index, so it relies on this declaration order.
     */
    BEFORESUNRISE   (R.string.createschedule_runtimemodifier_beforesunrise, 0, 0, 0, 0, 0, 0, null),
    AFTERSUNSET     (R.string.createschedule_runtimemodifier_aftersunset, 0, 0, 0, 0, 0, 0, null),
    BEFORESPECIFIC  (R.string.createschedule_runtimemodifier_beforespecific, 0, 0, 0, 0, 0, 0, null),
    AFTERSPECIFIC   (R.string.createschedule_runtimemodifier_afterspecific, 0, 0, 0, 0, 0, 0, null);



    /**
     * Raw resource IDs that the getters return unchanged, where 0 means none was given.
     */
    final int string, subString, flags, drawable, color, subColor, drawableSize;
    final ImmutableMap keyedResources;


    RunTimeModifierAdapter$$RunTimeModifier(final int stringId, final int subStringId, final int flagsAll, final int drawableId, final int colorId, final int subColorId, final int drawableSizeId, final ImmutableMap keyedResourceMap)
    {
        string = stringId;
        subString = subStringId;
        flags = flagsAll;
        drawable = drawableId;
        color = colorId;
        subColor = subColorId;
        drawableSize = drawableSizeId;
        keyedResources = keyedResourceMap;
    }


    @Override
    public final int getString()
    {
        return string;
    }


    @Override
    public final String getString(Context context)
    {
        return EnumWithResourcesUtil.getString(context, this);
    }


    @Override
    public final int getSubString()
    {
        return subString;
    }


    @Override
    public final String getSubString(Context context)
    {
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
        // Returns 0 when the map is null or lacks the key. A stored value that is not an Integer
        // would throw ClassCastException, and a null value would fail on unboxing. Every constant
        // above passes a null map, so for them this always returns 0.
        return keyedResources != null && keyedResources.containsKey(key) ? ((Integer) keyedResources.get(key)) : 0;
    }
}
