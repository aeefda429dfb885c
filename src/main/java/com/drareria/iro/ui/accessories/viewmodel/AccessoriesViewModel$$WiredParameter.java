/*
 * Defines the two wired sensor positions as constants that carry display values through the
 * EnumWithResources interface. The int getters return the stored fields, while the Context-taking
 * getters hand the constant to EnumWithResourcesUtil to resolve the text.
 */
package com.drareria.iro.ui.accessories.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum AccessoriesViewModel$$WiredParameter implements EnumWithResourcesUtil.EnumWithResources
{
    SENSOR1(2131689579),
    SENSOR2(2131689580);


    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    /**
     * Each constant passes only its string value, so subString, flags, drawable and color are 0
     * and keyedResources is null for both SENSOR1 and SENSOR2.
     */
    private AccessoriesViewModel$$WiredParameter(int string)
    {
        this(string, 0, 0, 0, 0, null);
    }

    private AccessoriesViewModel$$WiredParameter(int string,
                                                 int subString,
                                                 int flags,
                                                 int drawable,
                                                 int color,
                                                 ImmutableMap<String, Integer> keyedResources)
    {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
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
        // Passes this constant to the helper, which reads its values back through the interface
        // getters.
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
    public final int getKeyedResource(String key)
    {
        // A null map and a missing key both give 0, so a caller cannot tell an absent key from one
        // stored as 0.
        return keyedResources != null ? (keyedResources.containsKey(key) ? keyedResources.get(key) : 0) : 0;
    }
}
