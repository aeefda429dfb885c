/*
 * Maps dashboard banner states to the text and color of the action shown with each banner, exposed
 * through EnumWithResources. Every constant here sets only string and color. All other resources
 * are 0 and keyedResources is null. from converts a DashboardBannerState by constant name, so only
 * banner states whose names appear here resolve.
 */
package com.drareria.iro.ui.controller.dashboard;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum DashboardCommon$$Action implements EnumWithResourcesUtil.EnumWithResources {
	ZONE_FAULT(R.string.dashboard_state_action_zones, 0, 0, 0, R.color.drareria_palette_blue_default, 0, 0, null),
	STANDBY(R.string.dashboard_state_action_standby, 0, 0, 0, R.color.drareria_palette_columbine_purple, 0, 0, null),
	WATERING_DELAY(R.string.dashboard_state_action_delay, 0, 0, 0, R.color.drareria_palette_blue_default, 0, 0, null),
	OFFLINE(R.string.dashboard_state_action_offline, 0, 0, 0, R.color.drareria_palette_blue_default, 0, 0, null),
	RAIN_SENSOR(R.string.dashboard_state_action_rain_sensor, 0, 0, 0, R.color.drareria_palette_blue_default, 0, 0, null),
	;

    final int string;
    final int subString;
    final int drawable;
    final int color;
	final int subColor;
    final int drawableSize;
	final int flags;
    final ImmutableMap keyedResources;

    /**
     * Arguments come in the order string, subString, flags, drawable, which differs from the field
     * order. In each constant above, the third value is flags and the fourth is drawable.
     */
    DashboardCommon$$Action(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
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
    public final int getString() {
        return string;
    }

    @Override
    public final String getString(Context ctx) {
        return EnumWithResourcesUtil.getString(ctx, this);
    }

	@Override
    public final int getSubString() {
        return subString;
    }

    @Override
    public final String getSubString(Context ctx) {
        return EnumWithResourcesUtil.getSubString(ctx, this);
    }

    @Override
    public final int getDrawable() {
        return drawable;
    }

    @Override
    public final int getColor() {
        return color;
    }

	@Override
    public final int getSubColor() {
        return subColor;
    }

    @Override
    public final int getDrawableSize() {
        return drawableSize;
    }

    @Override
    public final int getKeyedResource(String key) {
        // Returns 0 when the map is null or lacks the key. Every constant here passes null, so
        // every key gives 0.
        if (keyedResources != null && keyedResources.containsKey(key)) {
            return (int)keyedResources.get(key);
        }
        else {
            return 0;
        }
    }

	public static final DashboardCommon$$Action from(DashboardBannerState from) {
		// valueOf throws IllegalArgumentException for a name with no constant here, and a null
		// argument throws NullPointerException. DashboardCommon.getAction turns such failures into
		// null.
		return valueOf(from.name());
	}
}
