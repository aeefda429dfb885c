/*
 * Looks up the banner and action resources for a banner state. getState lets lookup failures
 * propagate, while getAction returns null for any exception, so callers must check the action for
 * null.
 */
package com.drareria.iro.ui.controller.dashboard;

import com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState;
import com.drareria.iro.util.EnumWithResourcesUtil;

public abstract class DashboardCommon {
    public static EnumWithResourcesUtil.EnumWithResources getState(DashboardBannerState from) {
        return DashboardCommon$$State.from(from);
    }

    public static EnumWithResourcesUtil.EnumWithResources getAction(DashboardBannerState from) {
        try {
            return DashboardCommon$$Action.from(from);
        } catch (Exception e) {
            return null;
        }
    }
}
