/*
 * Maps each controller state to the action a devices screen offers for it, as a label string
 * resource and an icon drawable resource. Constants share their names with ControllerState.State
 * so that from can resolve them by name. Each constant fills the eight resource slots in
 * constructor order, sets the unused slots to 0 and has no keyed resources. The Context-taking
 * getters pass this constant to EnumWithResourcesUtil to resolve the text.
 */
package com.drareria.iro.ui.devices;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.ControllerState;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum DevicesCommon$$Action implements EnumWithResourcesUtil.EnumWithResources
{

    IDLE(R.string.devices_action_quick_run, 0, 0, R.drawable.ic_quickrun, 0, 0, 0, null),

    WATERING(R.string.devices_action_stop, 0, 0, R.drawable.ic_stop, 0, 0, 0, null),

    STANDBY(R.string.devices_action_hibernation, 0, 0, R.drawable.ic_standby, 0, 0, 0, null),

    DELAY(R.string.devices_action_watering_delay, 0, 0, R.drawable.ic_standby, 0, 0, 0, null),

    /**
     * A paused controller offers resume, drawn with the same icon as quick run.
     */
    PAUSED(R.string.devices_action_resume, 0, 0, R.drawable.ic_quickrun, 0, 0, 0, null),

    /**
     * This constant and every later one share the troubleshoot label and icon.
     */
    UNBORN(R.string.devices_action_troubleshoot, 0, 0, R.drawable.ic_troubleshoot, 0, 0, 0, null),

    STARTUP(R.string.devices_action_troubleshoot, 0, 0, R.drawable.ic_troubleshoot, 0, 0, 0, null),

    UNKNOWN(R.string.devices_action_troubleshoot, 0, 0, R.drawable.ic_troubleshoot, 0, 0, 0, null),

    OFFLINE(R.string.devices_action_troubleshoot, 0, 0, R.drawable.ic_troubleshoot, 0, 0, 0, null),

    EXTENDED_OFFLINE(R.string.devices_action_troubleshoot, 0, 0, R.drawable.ic_troubleshoot, 0, 0, 0, null),

    PROVISIONING(R.string.devices_action_troubleshoot, 0, 0, R.drawable.ic_troubleshoot, 0, 0, 0, null);

    final int string;

    final int subString;

    final int flags;

    final int drawable;

    final int color;

    final int subColor;

    final int drawableSize;

    final ImmutableMap keyedResources;

    private DevicesCommon$$Action(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap  keyedResources){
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
     * Returns the mapped resource id, or 0 when the map is null or lacks the key. Every constant
     * here passes null, so each call returns 0.
     */
    public final int getKeyedResource(String s) {
        if ((this.keyedResources != null) && this.keyedResources.containsKey(s)) {
            return (Integer) this.keyedResources.get(s);
        }
        return 0;
    }

    /**
     * Looks up the constant whose name equals the state's name, so IDLE maps to IDLE. A state name
     * with no matching constant makes valueOf throw IllegalArgumentException, and a null state
     * throws NullPointerException.
     */
    public final static DevicesCommon$$Action from(ControllerState.State state)
    {
        return DevicesCommon$$Action.valueOf(state.name());
    }
}
