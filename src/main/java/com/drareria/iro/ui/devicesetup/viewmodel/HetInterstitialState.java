/*
 * Names the progress messages for connecting to a base station and finishing setup. Each value
 * holds the string resource for its message and implements the shared resource interface, so
 * EnumWithResourcesUtil can resolve the text with a Context. All three values use the text-only
 * constructor, so the subString, drawable, color and size ids are 0 and there are no keyed
 * resources.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum HetInterstitialState implements EnumWithResourcesUtil.EnumWithResources
{
    CONNECTING_TO_BASE_STATION(R.string.devicesetup_interstitial_connectingtobasestation),
    CONNECTED_TO_BASE_STATION(R.string.devicesetup_interstitial_connectedtobasestation),
    SETUP_COMPLETE(R.string.valve_setup_complete);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    HetInterstitialState(int string)
    {
        // 0 stands for "no resource" in every slot except the message.
        this(string, 0, 0, 0, 0, 0, 0, null);
    }

    HetInterstitialState(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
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
        // With the null map every key yields 0. A map, if one were supplied, must hold integer ids
        // for the cast.
        return keyedResources != null && keyedResources.containsKey(key) ? (int)keyedResources.get(key) : 0;
    }
}
