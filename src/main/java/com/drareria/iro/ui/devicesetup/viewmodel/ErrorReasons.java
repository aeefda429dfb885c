/*
 * Lists why a device setup step failed. Each value holds the string resource for its explanation
 * and, for some, a drawable shown beside it. onProvisioningFailure and
 * setGenericErrorForGeneration choose INCORRECTPASSWORD or one of the per-generation generic
 * reasons. The getters expose the stored ids, and the Context overloads resolve text through
 * EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ErrorReasons implements EnumWithResourcesUtil.EnumWithResources
{
    CONNECTFAIL(R.string.devicesetup_error_connectfail),
    ALREADYACTIVATED(R.string.devicesetup_error_alreadyactivated),
    DOESNTEXIST(R.string.devicesetup_error_doesntexist),
    DOESNTEXIST_MANUAL(R.string.devicesetup_error_doesntexist_manual),
    /**
     * The full constructor is used here only to add a drawable. The subString, flags, colors and
     * size stay 0, and the keyed map is null.
     */
    INCORRECTPASSWORD(R.string.devicesetup_error_incorrectpassword_reason, 0, 0, R.drawable.devicesetup_gen2_blinking, 0, 0, 0, null),
    GEN1GENERIC(R.string.devicesetup_error_gen1generic_reason),
    GEN2GENERIC(R.string.devicesetup_error_gen2generic, 0, 0, R.drawable.devicesetup_gen2_blinking, 0, 0, 0, null),
    GEN3GENERIC(R.string.devicesetup_error_gen3generic, 0, 0, R.drawable.devicesetup_gen3_wifibutton, 0, 0, 0, null),
    BRIDGE_GENERIC(R.string.devicesetup_error_bridgegeneric, 0, 0, R.drawable.devicesetup_gen3_wifibutton, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    ErrorReasons(int string)
    {
        // Text-only reasons: every other resource is 0 and there is no keyed map.
        this(string, 0, 0, 0, 0, 0, 0, null);
    }

    ErrorReasons(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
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
        // Returns 0 when the map is null or lacks the key. Otherwise the stored value is cast to
        // int, so only integer resource ids may be put in the map.
        return keyedResources != null && keyedResources.containsKey(key) ? (int)keyedResources.get(key) : 0;
    }
}
