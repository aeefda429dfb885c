/*
 * Defines the two ownership-transfer choices, keeping settings or resetting them, as
 * resource-backed enum values for list rows. Each constant carries a string resource; every other
 * resource field is zero and keyedResources is null. The getters return these fields, and the
 * Context overloads resolve text through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum TransferOwnershipOptionAdapter$$TransferOwnershipOption implements EnumWithResourcesUtil.EnumWithResources
{
    TRANSFER_KEEPSETTINGS(R.string.devicesetup_transferownership_option_keepsettings, 0, 0, 0, 0, 0, 0, null),
    TRANSFER_RESETSETTINGS(R.string.devicesetup_transferownership_option_resetsettings, 0, 0, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    /**
     * Null for both constants, which getKeyedResource treats the same as a missing key.
     */
    final ImmutableMap<String, Integer> keyedResources;
    private TransferOwnershipOptionAdapter$$TransferOwnershipOption(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap<String, Integer> keyedResources)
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
    public final String getString(Context context) { return EnumWithResourcesUtil.getString(context, this); }

    @Override
    public final int getSubString()
    {
        return subString;
    }

    @Override
    public final String getSubString(Context context) { return EnumWithResourcesUtil.getSubString(context, this); }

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
        // Returns 0 when the map is null or lacks the key. For both constants the map is null, so
        // getKeyedResource with any key gives 0.
        if (keyedResources != null && keyedResources.containsKey(key))
        {
            return keyedResources.get(key);
        }

        return 0;
    }
}
