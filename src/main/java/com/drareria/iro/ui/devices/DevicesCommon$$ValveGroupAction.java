/*
 * Maps the three valve-group states to the action offered for each, as a label string resource and
 * an icon drawable resource, with the other six slots left at 0 or null. Unlike the controller
 * action enum it has no from method, so callers pick a constant themselves.
 */
package com.drareria.iro.ui.devices;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum DevicesCommon$$ValveGroupAction implements EnumWithResourcesUtil.EnumWithResources
{

    /**
     * IDLE offers quick run and WATERING offers stop, using the same resources as the controller
     * action for those states.
     */
    IDLE(R.string.devices_action_quick_run, 0, 0, R.drawable.ic_quickrun, 0, 0, 0, null),

    WATERING(R.string.devices_action_stop, 0, 0, R.drawable.ic_stop, 0, 0, 0, null),

    OFFLINE(R.string.devices_action_troubleshoot, 0, 0, R.drawable.ic_troubleshoot, 0, 0, 0, null);

    final int string;

    final int subString;

    final int flags;

    final int drawable;

    final int color;

    final int subColor;

    final int drawableSize;

    final ImmutableMap keyedResources;

    private DevicesCommon$$ValveGroupAction(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap  keyedResources){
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
     * Returns 0 unless the map is non-null and holds the key. Every constant passes null, so it
     * returns 0 for each.
     */
    public final int getKeyedResource(String s) {
        if((this.keyedResources != null) && this.keyedResources.containsKey(s)){
            return (Integer) this.keyedResources.get(s);
        }
        return 0;
    }
}
