/*
 * Labels the progress screen during device setup; setInterstitialState takes these values. Their
 * order matters: mockProvision advances by ordinal from ADDINGTOWIFI and stops before
 * TRANSFERRING. Inserting or reordering values in that span changes which messages the simulation
 * shows and how long it runs. Each value carries only a string resource and resolves its text
 * through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum InterstitialState implements EnumWithResourcesUtil.EnumWithResources
{
    SCANNING_NETWORKS(R.string.devicesetup_interstitial_scanningnetworks),
    ADDINGTOWIFI(R.string.devicesetup_interstitial_addingtowifi),
    UPDATINGFW(R.string.devicesetup_interstitial_updatingfw),
    ADDINGTOACCOUNT(R.string.devicesetup_interstitial_addingtoaccount),
    ACTIVATING(R.string.devicesetup_interstitial_activating),
    TRANSFERRING(R.string.devicesetup_interstitial_transferring),
    VALIDATE_UTIILTY(R.string.validating),
    VALIDATE_UTIILTY_SUCCESS(R.string.success);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    InterstitialState(int string)
    {
        // Text-only states: the sub-string, drawable, colors and size are 0 and the keyed map is
        // null.
        this(string, 0, 0, 0, 0, 0, 0, null);
    }

    InterstitialState(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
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
        // Returns 0 for a null map or an absent key; a present value is cast to int.
        return keyedResources != null && keyedResources.containsKey(key) ? (int)keyedResources.get(key) : 0;
    }
}
