/*
 * Lists the states a dashboard banner can show, from offline through idle.
 */
package com.drareria.iro.ui.controller.dashboard.model;

public enum DashboardBannerState {
    OFFLINE,
    ZONE_FAULT,
    RAIN_SENSOR,
    STANDBY,
    WATERING_DELAY,
    IDLE
}
