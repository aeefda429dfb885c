/*
 * Maps dashboard banner states to the title, subtitle, icon and color of the banner, exposed
 * through EnumWithResources. Each constant sets string, drawable and color, and some also set
 * subString. All constants leave flags, subColor and drawableSize at 0, with no keyed resources.
 * from matches a DashboardBannerState by constant name. Unlike the action lookup in
 * DashboardCommon, its failures reach the caller.
 */
package com.drareria.iro.ui.controller.dashboard;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum DashboardCommon$$State implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * IDLE uses the empty string resource for both title and subtitle rather than 0, so both still
     * resolve to a string.
     */
    IDLE(R.string.empty, R.string.empty, 0, R.drawable.ic_online_white, R.color.drareria_palette_white_default, 0, 0, null),
    ZONE_FAULT(R.string.dashboard_state_zonefault, 0, 0, R.drawable.ic_warning, R.color.drareria_palette_cancel_red, 0, 0, null),
    RAIN_SENSOR(R.string.dashboard_state_rain_sensor, R.string.dashboard_controller_offline_rain_sensor, 0, R.drawable.ic_rain_sensor, R.color.drareria_palette_warning_orange, 0, 0, null),
    STANDBY(R.string.dashboard_state_hibernation, R.string.dashboard_state_hibernation_summary, 0, R.drawable.ic_hibernation, R.color.drareria_palette_columbine_purple, 0, 0, null),
    WATERING_DELAY(R.string.dashboard_state_delay, 0, 0, R.drawable.ic_watering_delay, R.color.drareria_palette_blue_1_default, 0, 0, null),
    OFFLINE(R.string.dashboard_state_offline, 0, 0, R.drawable.ic_offline_white, R.color.drareria_palette_cancel_red, 0, 0, null),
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
     * Same argument order as DashboardCommon$$Action: flags is the third value and drawable the
     * fourth. This is why the R.drawable values in the constants land in drawable.
     */
    DashboardCommon$$State(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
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
        // 0 means no keyed resource. keyedResources is null on every constant, so this returns 0
        // for any key.
        if (keyedResources != null && keyedResources.containsKey(key)) {
            return (int)keyedResources.get(key);
        }
        else {
            return 0;
        }
    }

	public static final DashboardCommon$$State from(DashboardBannerState from) {
		// Throws IllegalArgumentException when the banner state's name has no constant here, and
		// NullPointerException for a null argument.
		return valueOf(from.name());
	}
}
