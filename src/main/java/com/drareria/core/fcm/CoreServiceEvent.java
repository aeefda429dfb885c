/*
 * Names the broadcast events the core service raises and maps each one to an intent action string.
 * Each constant's action is the enum's simple name, a dot and its wire name, so SCHEDULE_CHANGE
 * becomes "CoreServiceEvent.SCHEDULE_CHANGED". Static initializers then fill a lookup map for from
 * and an IntentFilter holding every action. The static helpers read and write id values in an
 * event's params Bundle under fixed keys.
 */
package com.drareria.core.fcm;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.TreeMap;

public enum CoreServiceEvent {
    USER_STATECHANGED("USER_STATECHANGED"),
    DEVICE_STATECHANGED("DEVICE_STATECHANGED"),
    TEMPEST_ADDED("TEMPEST_ADDED"),
    DEVICE_ADDED("DEVICE_ADDED"),
    DEVICE_REMOVED("DEVICE_REMOVED"),
    DEVICE_CHANGE("DEVICE_CHANGE"),
    FLOW_METER_REMOVED("FLOW_METER_REMOVED"),
    LOCATION_STATECHANGED("LOCATION_STATECHANGED"),
    SCHEDULE_ADDED("SCHEDULE_ADDED"),
    /**
     * The wire name differs from the constant name here, as it also does for ZONE_CHANGE and
     * SUBCRIPTION_APPLIED_EVENT, so look events up by action and never by name().
     */
    SCHEDULE_CHANGE("SCHEDULE_CHANGED"),
    ZONE_CHANGE("ZONE_CHANGED"),
    SHARE_ADDED("SHARE_ADDED"),
    SHARE_REMOVED("SHARE_REMOVED"),
    TRANSFER_OWNERSHIP_EVENT("TRANSFER_OWNERSHIP_EVENT"),
    SKIP("SKIP"),
    CALENDAR("CALENDAR"),
    MESSAGE_DELETED("MESSAGE_DELETED"),
    SUBCRIPTION_APPLIED_EVENT("SUBSCRIPTION_APPLIED_EVENT"),
    CALIBRATION_ZONE_RUN_STARTED("CALIBRATION_ZONE_RUN_STARTED"),
    CALIBRATION_ZONE_RUN_STOPPED("CALIBRATION_ZONE_RUN_STOPPED"),
    CALIBRATION_ZONE_RUN_COMPLETED("CALIBRATION_ZONE_RUN_COMPLETED"),
    ZONE_LOW_FLOW_DEVICE("ZONE_LOW_FLOW_DEVICE"),
    ZONE_HIGH_FLOW_SHUTOFF_DEVICE("ZONE_HIGH_FLOW_SHUTOFF_DEVICE"),
    ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE("ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE"),
    FLEX_NODES_PING_EVENT("FLEX_NODES_PING_EVENT"),
    ZONE_FLOW_READING_DEVICE_EVENT("ZONE_FLOW_READING_DEVICE_EVENT"),
    PROPERTY_REMOVED("PROPERTY_REMOVED"),
    PROPERTY_TRANSFERRED("PROPERTY_TRANSFERRED"),
    VISIBLE_PROPERTIES_UPDATE_EVENT("VISIBLE_PROPERTIES_UPDATE_EVENT"),
    PROPERTY_UPDATE_EVENT("PROPERTY_UPDATE_EVENT"),
    AVAILABLE_CONNECTION_IDS_EVENT("AVAILABLE_CONNECTION_IDS_EVENT"),
    VALVE_STATE_UPDATE_EVENT("VALVE_STATE_UPDATE_EVENT"),
    BASE_STATION_REPORTED_STATE_UPDATE_EVENT("BASE_STATION_REPORTED_STATE_UPDATE_EVENT"),
    VALVE_RUN_END_EVENT("VALVE_RUN_END_EVENT"),
    VALVE_RUN_START_EVENT("VALVE_RUN_START_EVENT"),
    RESOURCE_MODIFIED_EVENT("RESOURCE_MODIFIED_EVENT"),
    GENERIC_CRUD_EVENT("GENERIC_CRUD_EVENT"),
    UNHANDLEDFCMEVENT("UNHANDLEDFCMEVENT");

    private static final TreeMap<String, CoreServiceEvent> actionToEventMap = new TreeMap<>();

    /**
     * Expects the full prefixed action: "CoreServiceEvent.ZONE_CHANGED" returns ZONE_CHANGE, while
     * a bare wire name or an unknown action returns null. A null action throws
     * NullPointerException from the TreeMap.
     */
    public static CoreServiceEvent from(String action) {
        return actionToEventMap.get(action);
    }

    static {
        // Runs after every constant exists, because enum constants are initialized before later
        // static fields. The actions are all distinct, so no entry overwrites another.
        for (CoreServiceEvent event : CoreServiceEvent.values())
            actionToEventMap.put(event.action, event);
    }

    public final String action;
    /**
     * Matches every action, so a single receiver registered with it hears all core service events.
     */
    public static final IntentFilter intentFilter = new IntentFilter();

    static {
        for (CoreServiceEvent evt : CoreServiceEvent.values()) {
            intentFilter.addAction(evt.action);
        }
    }

    CoreServiceEvent(String action) {
        this.action = CoreServiceEvent.class.getSimpleName() + "." + action;
    }

    private static final String DEVICEID_KEY = "deviceid";
    private static final String LOCATIONID_KEY = "locationid";
    private static final String ZONEID_KEY = "zoneid";
    private static final String SCHEDULEID_KEY = "scheduleid";
    private static final String USERID_KEY = "userid";

    /**
     * These getters return null when the key is absent, and the params Bundle itself must be
     * non-null.
     */
    public static String getDeviceId(Bundle params) {
        return params.getString(DEVICEID_KEY);
    }

    public static void putDeviceId(Bundle params, String deviceId) {
        params.putString(DEVICEID_KEY, deviceId);
    }

    public static String getLocationId(Bundle params) {
        return params.getString(LOCATIONID_KEY);
    }

    public static void putLocationId(Bundle params, String locationId) {
        params.putString(LOCATIONID_KEY, locationId);
    }

    public static String getZoneId(Bundle params) {
        return params.getString(ZONEID_KEY);
    }

    public static void putZoneId(Bundle params, String zoneId) {
        params.putString(ZONEID_KEY, zoneId);
    }

    public static String getScheduleId(Bundle params) {
        return params.getString(SCHEDULEID_KEY);
    }

    public static String getUserId(Bundle params) {
        return params.getString(USERID_KEY);
    }
}
