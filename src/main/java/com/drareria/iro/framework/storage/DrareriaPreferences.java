/*
 * Reads and writes app settings and one-time flags in a private SharedPreferences file, each
 * getter returning a fixed default when its key is absent. Per-item flags build their key by
 * appending an id or number to a prefix, so each device, controller, promo card or schedule keeps
 * its own value. Every write goes through apply, which updates the in-memory values at once and
 * saves to disk in the background, so a read right after a write already sees the new value.
 */
package com.drareria.iro.framework.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's own settings and "seen once" flags, kept in one SharedPreferences file. Keys taking an id
 * are stored per id.
 */
public class DrareriaPreferences {
    private final SharedPreferences preferences;

    public DrareriaPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences("drareria", Context.MODE_PRIVATE);
    }

    /**
     * Returns def only when the key is absent; a stored false is returned as false.
     */
    private boolean bool(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    /**
     * Each call opens its own editor for a single key, so several puts are several separate
     * writes.
     */
    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getLastLocationId() {
        // Null when no location has been saved yet.
        return preferences.getString("last_location_id", null);
    }

    public void setLastLocationId(String locationId) {
        preferences.edit().putString("last_location_id", locationId).apply();
    }

    public String getLastSelectedProperty() {
        return preferences.getString("last_selected_property", null);
    }

    public void setLastSelectedProperty(String propertyId) {
        preferences.edit().putString("last_selected_property", propertyId).apply();
    }

    /**
     * Location id to the name last shown on its dashboard.
     */
    public Map<String, String> getControllerDashboardLocationName() {
        // Scans every stored entry and keeps those whose key starts with the prefix, stripping it:
        // "location_name_abc" becomes the entry "abc" with that key's value.
        Map<String, String> names = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith("location_name_")) {
                names.put(entry.getKey().substring("location_name_".length()), (String) entry.getValue());
            }
        }
        return names;
    }

    public void setControllerDashboardLocationName(String locationId, String name) {
        preferences.edit().putString("location_name_" + locationId, name).apply();
    }

    /**
     * A forced banner state (an ordinal), or -1 for none.
     */
    public Long getControllerDashboardBanner() {
        // Boxed from getLong, so the result is never null; a missing key gives -1.
        return preferences.getLong("dashboard_banner", -1L);
    }

    public long getLatestFlowNotification() {
        return preferences.getLong("latest_flow_message", 0L);
    }

    public void setLatestFlowMessage(long time) {
        preferences.edit().putLong("latest_flow_message", time).apply();
    }

    /**
     * Shares the update_cancel_ prefix with setValveUpdateCancelDate, so the date stored for an id
     * is the one read for it; 0 when none was stored.
     */
    public long getUpdateCancelDate(String id) {
        return preferences.getLong("update_cancel_" + id, 0L);
    }

    public void setValveUpdateCancelDate(String id, long time) {
        preferences.edit().putLong("update_cancel_" + id, time).apply();
    }

    public boolean getExtendedWarrantyAlreadyShownForDevice(String deviceId) {
        return bool("extended_warranty_" + deviceId, false);
    }

    public void setExtendedWarrantyShownForDevice(String deviceId, boolean shown) {
        put("extended_warranty_" + deviceId, shown);
    }

    /**
     * Defaults to true, so a schedule number never stored counts as a first time; storing false
     * ends it for that number only.
     */
    public boolean isFirstTimeScheduledMaintenance(int maintenanceSchedule) {
        return bool("maintenance_" + maintenanceSchedule, true);
    }

    public void setFirstTimeScheduledMaintenance(int maintenanceSchedule, boolean firstTime) {
        put("maintenance_" + maintenanceSchedule, firstTime);
    }

    /**
     * Unlike the maintenance and app review flags, this one defaults to false until set.
     */
    public boolean isFirstTimeRainSensor() {
        return bool("first_time_rain_sensor", false);
    }

    public void setFirstTimeRainSensor(boolean value) {
        put("first_time_rain_sensor", value);
    }

    /**
     * Reads the same key setPromoCardShown writes, so marking a card shown also makes it count as
     * dismissed.
     */
    public boolean isPromoCardDismissed(String promoCardId) {
        return bool("promo_card_" + promoCardId, false);
    }

    public void setPromoCardShown(String promoCardId) {
        put("promo_card_" + promoCardId, true);
    }

    public boolean isShowAdjustWateringWarning() {
        return bool("show_adjust_watering_warning", true);
    }

    public void setShowAdjustWateringWarning(boolean show) {
        put("show_adjust_watering_warning", show);
    }

    public boolean isUpgradeSprayHeadsButtonVisible() {
        return bool("upgrade_spray_heads_visible", true);
    }

    public void setUpgradeSprayHeadsButtonVisible(boolean visible) {
        put("upgrade_spray_heads_visible", visible);
    }

    /**
     * Defaults to false, so a controller counts as set up only after true is stored under its id.
     */
    public boolean isControllerSetupZonesComplete(String controllerId) {
        return bool("setup_zones_complete_" + controllerId, false);
    }

    public void setControllerSetupZonesComplete(String controllerId, boolean complete) {
        put("setup_zones_complete_" + controllerId, complete);
    }

    /**
     * Defaults to false, so a controller's guide shows only after true is stored for it.
     */
    public boolean isShowQuickStartGuideControllers(String controllerId) {
        return bool("quick_start_guide_" + controllerId, false);
    }

    public void setShowQuickStartGuideControllers(String controllerId, boolean show) {
        put("quick_start_guide_" + controllerId, show);
    }

    /**
     * Defaults to true until false is stored.
     */
    public boolean isFirstTimeAppReviewPrompt() {
        return bool("first_time_app_review_prompt", true);
    }

    public void setFirstTimeAppReviewPrompt(boolean firstTime) {
        put("first_time_app_review_prompt", firstTime);
    }

    public long getAppLaunchCount() {
        // Both counters read 0 until a value has been stored.
        return preferences.getLong("app_launch_count", 0L);
    }

    public long getFirstAppLaunchTimestamp() {
        return preferences.getLong("first_app_launch_timestamp", 0L);
    }

    // Test settings

    public boolean isForceAppReviewPrompt() {
        return bool("force_app_review_prompt", false);
    }

    public boolean isForceWifiIssue() {
        return bool("force_wifi_issue", false);
    }

    public boolean isEnableWireStatus() {
        return bool("enable_wire_status", false);
    }

    public boolean isEnableRedLightFix() {
        return bool("enable_red_light_fix", false);
    }

    public boolean getWaterParkEnabled() {
        return bool("water_park_enabled", false);
    }

    /**
     * A test setting by its key (the keys the readers above use), as the test preferences set it.
     */
    public boolean isTestSetting(String key) {
        // Reads the same keys as the fixed readers above, so isTestSetting("force_wifi_issue")
        // returns what isForceWifiIssue() does; an absent key gives false.
        return bool(key, false);
    }

    public void setTestSetting(String key, boolean value) {
        // Writes through the same key, so the matching fixed reader sees the value at once.
        put(key, value);
    }

    public String getOverriddenAirQualityResponse() {
        // Null unless a response has been stored.
        return preferences.getString("overridden_air_quality_response", null);
    }
}
