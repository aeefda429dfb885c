/*
 * Resource-bearing enum for interstitial screens in the locations flow. It has the same accessors
 * as the location state enum and resolves text through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.location.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum LocationsActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * The only constant. It sets just the loading string and passes 0 for everything else, with no
     * keyed resources.
     */
    LOADINGLOCATIONS(R.string.locations_interstitialstate_loading, 0, 0, 0, 0, 0, 0, null);

    final int string;

    final int subString;

    final int flags;

    final int drawable;

    final int color;

    final int subColor;

    final ImmutableMap keyedResources;

    final int drawableSize;

    /**
     * The argument order puts drawableSize seventh and keyedResources last, which differs from the
     * field declarations above.
     */
    private LocationsActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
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

    public final int getString()
    {
        return string;
    }

    public final String getString(Context context)
    {
        return EnumWithResourcesUtil.getString(context, this);
    }

    public final int getSubString()
    {
        return subString;
    }

    public final String getSubString(Context context)
    {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    public final int getDrawable()
    {
        return drawable;
    }

    public final int getColor()
    {
        return color;
    }

    public final int getSubColor()
    {
        return subColor;
    }

    public final int getDrawableSize()
    {
        return drawableSize;
    }

    public final int getKeyedResource(String s)
    {
        // keyedResources is null for LOADINGLOCATIONS, so this returns 0 for every key.
        return keyedResources != null && keyedResources.containsKey(s) ? ((Integer)keyedResources.get(s)).intValue() : 0;
    }
}
