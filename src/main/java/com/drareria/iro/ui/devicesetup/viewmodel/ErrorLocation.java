/*
 * Lists where a device setup error happened, and each value stores the string resource used as its
 * title. ErrorState pairs one of these values with an ErrorReasons value. The getters let
 * EnumWithResourcesUtil turn the stored ids into text with a Context. Every value here uses the
 * text-only constructor, so all other resources are 0 and there is no keyed map.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ErrorLocation implements EnumWithResourcesUtil.EnumWithResources
{
    CREATINGACCOUNT(R.string.registration_errorlocation_creatingaccount),
    GEN1GENERIC(R.string.devicesetup_error_gen1generic_location),
    INCORRECTWIFIPASSWORD(R.string.devicesetup_error_incorrectpassword_title);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    ErrorLocation(int string)
    {
        // 0 means "no resource" for each of the other slots. The null map makes getKeyedResource
        // return 0 for every key.
        this(string, 0, 0, 0, 0, 0, 0, null);
    }

    ErrorLocation(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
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
        // Returns 0 when there is no map or the key is absent. A present value is cast to int, so
        // the map must hold integer resource ids.
        return keyedResources != null && keyedResources.containsKey(key) ? (int)keyedResources.get(key) : 0;
    }
}
