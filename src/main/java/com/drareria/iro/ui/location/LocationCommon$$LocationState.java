/*
 * Gives each location state its own label string, status icon, palette color and icon size, so
 * screens can show a state without a switch statement. It implements
 * EnumWithResourcesUtil.EnumWithResources, and the getString and getSubString overloads that take
 * a Context pass the constant to that utility to get text. from maps an API LocationState.State
 * onto the constant with the same name.
 */
package com.drareria.iro.ui.location;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.location.LocationState;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum LocationCommon$$LocationState implements EnumWithResourcesUtil.EnumWithResources
{
        /**
         * IDLE and the offline-looking states pass 48 as the drawable size; WATERING, STANDBY,
         * DELAY and PAUSED pass 0.
         */
        IDLE(R.string.devices_state_idle, 0, 0, R.drawable.ic_online_white, R.color.drareria_palette_green_2_default,
            0, 48, null),
    WATERING(R.string.devices_state_watering, 0, 0, R.drawable.ic_watering_white,
            R.color.drareria_palette_drareria_blue_default, 0, 0, null),
    STANDBY(R.string.devices_state_standby, 0, 0, R.drawable.ic_standby_white, R.color.drareria_palette_yellow_default,
            0, 0, null),
    DELAY(R.string.location_state_delay, 0, 0, R.drawable.ic_delay_white, R.color.drareria_palette_yellow_default, 0, 0,
            null),
    PAUSED(R.string.devices_state_paused, 0, 0, R.drawable.ic_paused_white, R.color.drareria_palette_yellow_default, 0,
            0, null),
    /**
     * UNBORN, STARTUP, UNKNOWN, OFFLINE, EXTENDED_OFFLINE and PROVISIONING share one string, icon
     * and red color, so all six look alike on screen. They stay separate constants because from
     * needs a constant for every API name.
     */
    UNBORN(R.string.devices_state_offline, 0, 0, R.drawable.ic_offline_white, R.color.drareria_palette_red_default, 0, 48,
            null),
    STARTUP(R.string.devices_state_offline, 0, 0, R.drawable.ic_offline_white, R.color.drareria_palette_red_default, 0,
            48, null),
    UNKNOWN(R.string.devices_state_offline, 0, 0, R.drawable.ic_offline_white, R.color.drareria_palette_red_default, 0,
            48, null),
    OFFLINE(R.string.devices_state_offline, 0, 0, R.drawable.ic_offline_white, R.color.drareria_palette_red_default, 0,
            48, null),
    EXTENDED_OFFLINE(R.string.devices_state_offline, 0, 0, R.drawable.ic_offline_white,
            R.color.drareria_palette_red_default, 0, 48, null),
    PROVISIONING(R.string.devices_state_offline, 0, 0, R.drawable.ic_offline_white, R.color.drareria_palette_red_default,
            0, 48, null);

    final int string;

    final int subString;

    final int flags;

    final int drawable;

    final int color;

    final int subColor;

    final ImmutableMap keyedResources;

    final int drawableSize;

    /**
     * The parameter order differs from the field order: drawableSize is the seventh argument and
     * keyedResources is the last. Keep this order when adding constants.
     */
    private LocationCommon$$LocationState(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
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
        // Returns 0 when the map is null or lacks the key, and every constant here passes null.
        // For example, getKeyedResource("x") returns 0 on any constant.
        return keyedResources != null && keyedResources.containsKey(s) ? ((Integer)keyedResources.get(s)).intValue() : 0;
    }

    public static final LocationCommon$$LocationState from(LocationState.State state)
    {
        // Matches on the constant name, so every API state name must exist here. valueOf throws
        // IllegalArgumentException for an unmatched name, and a null state fails at state.name().
        return valueOf(state.name());
    }
}
