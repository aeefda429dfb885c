/*
 * Enumerates error states for the share access screen, each carrying a main string resource plus
 * optional substring, drawable, colors, flags, size and a keyed resource map, exposed through the
 * EnumWithResources interface. The int getters return raw resource ids, while the Context
 * overloads pass the constant to EnumWithResourcesUtil to resolve text. Both constants set only
 * the main string: every other id is 0 and the map is null.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ShareAccessActivity$$ErrorState
        implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * Arguments follow the constructor's parameter order, not the field order, so the third zero
     * is flags and the fourth is drawable; 0 stands for no resource in each slot.
     */
    TRANSFER_USERDOESNTEXIST(R.string.shareaccess_error_transfer_userdoesntexist, 0, 0, 0, 0, 0, 0, null),
    TRANSFER_TOSELF(R.string.shareaccess_error_transfer_toself, 0, 0, 0, 0, 0, 0, null),;

    final int string;
    final int subString;
    final int drawable;
    final int color;
    final int subColor;
    final int flags;
    final int drawableSize;
    final ImmutableMap keyedResources;

    ShareAccessActivity$$ErrorState(int string,
                                    int subString,
                                    int flags,
                                    int drawable,
                                    int color,
                                    int subColor,
                                    int drawableSize,
                                    ImmutableMap keyedResources)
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
        // Returns 0 when the map is null or lacks the key, so with both constants' null maps every
        // lookup yields 0; a value that is present must be an Integer or the cast throws.
        return (keyedResources == null || !keyedResources.containsKey(key)) ? 0 : ((Integer) keyedResources.get(key)).intValue();
    }

}
