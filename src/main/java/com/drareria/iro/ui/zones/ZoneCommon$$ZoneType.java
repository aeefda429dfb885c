/*
 * Gives each planting choice a label, a subtitle and a drawable resource id, and converts to and
 * from the API's CropType by constant name. The UI enum and the API enum have different type names
 * but must share constant names, or the conversions throw. ZoneCommon.getZoneTypeDetailImage adds
 * a separate detail image per constant through its own switch. Any new constant therefore needs a
 * matching CropType constant and a case there, or it falls back to the grass image.
 */
package com.drareria.iro.ui.zones;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.CropType;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ZoneCommon$$ZoneType implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * Every constant fills string, subString and drawable, passes 0 for flags and color, and
     * passes null for the keyed map.
     */
    COOL_SEASON_GRASS(2131690615,
            2131690614,
            0,
            2131231185,
            0,
            null),

    WARM_SEASON_GRASS(2131690627,
            2131690626,
            0,
            2131231190,
            0,
            null),

    SHRUBS(2131690622,
            2131690621,
            0,
            2131231188,
            0,
            null),

    TREES(2131690625,
            2131690624,
            0,
            2131231189,
            0,
            null),

    ANNUAL(2131690613,
            2131690612,
            0,
            2131231184,
            0,
            null),

    PERENNIAL(2131690620,
            2131690619,
            0,
            2131231187,
            0,
            null),

    XERISCAPE(2131690629,
            2131690628,
            0,
            2131231191,
            0,
            null),

    GARDEN(2131690618,
            2131690617,
            0,
            2131231186,
            0,
            null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    ZoneCommon$$ZoneType(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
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
        return this.string;
    }

    @Override
    public final String getString(final Context context)
    {
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public final int getSubString()
    {
        return this.subString;
    }

    @Override
    public final String getSubString(final Context context)
    {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    public final int getDrawable()
    {
        return this.drawable;
    }

    @Override
    public final int getColor()
    {
        return this.color;
    }

    @Override
    public final int getKeyedResource(final String key)
    {
        // With null maps on all eight constants, this always returns 0.
        if (this.keyedResources != null)
        {
            if (this.keyedResources.containsKey(key))
            {
                return this.keyedResources.get(key);
            }
        }

        return 0;
    }

    /**
     * Converts to the API CropType by name. It throws IllegalArgumentException if CropType lacks a
     * constant spelled the same way.
     */
    public final CropType getLinkedEnum(){
        return CropType.valueOf(name());
    }

    /**
     * ZoneCommon.updateDefaults calls this with the detail's crop type. A null type gives
     * NullPointerException, and an unmatched name gives IllegalArgumentException.
     */
    public static final ZoneCommon$$ZoneType from(CropType type){
        return ZoneCommon$$ZoneType.valueOf(type.name());
    }

}
