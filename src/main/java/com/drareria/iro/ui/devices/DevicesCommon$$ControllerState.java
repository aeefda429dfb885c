/*
 * Maps each controller state to the status text and color a devices screen shows for it, as a
 * string resource and a color resource. Constants share their names with ControllerState.State so
 * that from can resolve them by name. Each constant fills the eight resource slots in constructor
 * order, leaves the rest at 0 and sets the keyed map to null. Text is resolved through
 * EnumWithResourcesUtil with a Context.
 */
package com.drareria.iro.ui.devices;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.ControllerState;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum DevicesCommon$$ControllerState implements EnumWithResourcesUtil.EnumWithResources
{

    /**
     * IDLE has no status string (0) and only sets the gray color.
     */
    IDLE(0, 0, 0, 0, R.color.drareria_palette_gray_1_default, 0, 0, null),

    WATERING(R.string.devices_state_watering, 0, 0, 0, R.color.drareria_palette_blue_default, 0, 0, null),

    /**
     * STANDBY and DELAY share the purple color, while WATERING and PAUSED share blue.
     */
    STANDBY(R.string.devices_state_standby, 0, 0, 0, R.color.drareria_palette_columbine_purple, 0, 0, null),

    DELAY(R.string.devices_state_delay, 0, 0, 0, R.color.drareria_palette_columbine_purple, 0, 0, null),

    PAUSED(R.string.devices_state_paused, 0, 0, 0, R.color.drareria_palette_blue_default, 0, 0, null),

    /**
     * This constant and every later one share the offline label and red color, so several distinct
     * states show the same status.
     */
    UNBORN(R.string.devices_state_offline, 0, 0, 0, R.color.drareria_palette_cancel_red, 0, 0, null),

    STARTUP(R.string.devices_state_offline, 0, 0, 0, R.color.drareria_palette_cancel_red, 0, 0, null),

    UNKNOWN(R.string.devices_state_offline, 0, 0, 0, R.color.drareria_palette_cancel_red, 0, 0, null),

    OFFLINE(R.string.devices_state_offline, 0, 0, 0, R.color.drareria_palette_cancel_red, 0, 0, null),

    EXTENDED_OFFLINE(R.string.devices_state_offline, 0, 0, 0, R.color.drareria_palette_cancel_red, 0, 0, null),

    PROVISIONING(R.string.devices_state_offline, 0, 0, 0, R.color.drareria_palette_cancel_red, 0, 0, null);

    final int string;

    final int subString;

    final int flags;

    final int drawable;

    final int color;

    final int subColor;

    final int drawableSize;

    final ImmutableMap keyedResources;

    private DevicesCommon$$ControllerState(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap  keyedResources){
        this.string         = string;
        this.subString      = subString;
        this.flags          = flags;
        this.drawable       = drawable;
        this.color          = color;
        this.subColor       = subColor;
        this.drawableSize   = drawableSize;
        this.keyedResources = keyedResources;
    }

    public final int getString() {
        return this.string;
    }

    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    public final int getSubString() {
        return this.subString;
    }

    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getSubColor() {
        return this.subColor;
    }

    public final int getDrawableSize() {
        return this.drawableSize;
    }

    /**
     * Gives the resource id stored under the key, or 0 when the map is null or has no such key.
     * Every constant passes null, so the result is always 0.
     */
    public final int getKeyedResource(String s) {
        if ((this.keyedResources != null) && this.keyedResources.containsKey(s)) {
            return (Integer) this.keyedResources.get(s);
        }
        return 0;
    }

    /**
     * Resolves by name through valueOf, which throws IllegalArgumentException for a name with no
     * constant here. A null state throws NullPointerException.
     */
    public final static DevicesCommon$$ControllerState from(ControllerState.State state)
    {
        return DevicesCommon$$ControllerState.valueOf(state.name());
    }
}
