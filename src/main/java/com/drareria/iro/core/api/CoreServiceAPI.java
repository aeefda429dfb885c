/*
 * Declares the core service's lifecycle states and the broadcast events it can send. Each event
 * carries an action string, prefixed with the enum's simple name, that maps back to the event and
 * is gathered into one shared IntentFilter. Static helpers read and write device, location and
 * zone IDs in event Bundles, and read schedule IDs.
 */
package com.drareria.iro.core.api;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.TreeMap;

public abstract class CoreServiceAPI {
    public abstract State getState();

    public static enum State {
        NONE, // not started
        STARTING, // started, but not logged in
        NOTLOGGEDIN,
        LOGGINGIN,
        SYNCING,
        READY,
        SYNCFAILED,
        DESTROYED,
    }

    public static enum CoreServiceEvent {
        SERVICE_STATECHANGED,
        USER_STATECHANGED,
        DEVICE_STATECHANGED,
        DEVICE_ADDED,
        DEVICE_REMOVED,
        DEVICE_CHANGE,
        LOCATION_STATECHANGED,
        SCHEDULE_ADDED,
        /**
         * An explicit action replaces only the name part, so SCHEDULE_CHANGE has the action
         * CoreServiceEvent.SCHEDULE_CHANGED.
         */
        SCHEDULE_CHANGE("SCHEDULE_CHANGED"),
        ZONE_CHANGE("ZONE_CHANGED"),
        SHARE_ADDED,
        SHARE_REMOVED,
        SKIP,
        CALENDAR,
        CALIBRATION_ZONE_RUN_STOPPED,
        CALIBRATION_ZONE_RUN_STARTED("CALIBRATION_ZONE_RUN_STARTED"),
        CALIBRATION_ZONE_RUN_COMPLETED,
        ZONE_LOW_FLOW_DEVICE,
        ZONE_HIGH_FLOW_SHUTOFF_DEVICE,
        ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE,
        FLEX_NODES_PING_EVENT,
        UNHANDLEDFCMEVENT,
        ;

        public final String action;

        /**
         * Must be declared above the static block that fills it, because static initialisers run
         * in text order after all constants are built.
         */
        private static final TreeMap<String, CoreServiceEvent> actionToEventMap = new TreeMap();
        private static final String DEVICEID = "deviceid";

        static {
            for (CoreServiceEvent event : values())
                actionToEventMap.put(event.action, event);
        }

        /**
         * Returns null for any string that is not one of the events' full actions, including bare
         * names like SKIP.
         */
        public static CoreServiceEvent from(String action) {
            return actionToEventMap.get(action);
        }

        CoreServiceEvent() {
            this(null);
        }

        CoreServiceEvent(String action) {
            if (action == null) action = name();
            // getClass() here is the enum class itself, so SKIP gets the action
            // CoreServiceEvent.SKIP.
            this.action =  getClass().getSimpleName() + "." + action;
        }

        public static String getDeviceId(Bundle bundle) {
            return bundle.getString(DEVICEID);
        }

        public static void putDeviceId(Bundle bundle, String deviceId) {
            bundle.putString(DEVICEID, deviceId);
        }


        private static final String LOCATIONID = "locationid";

        public static String getLocationId(Bundle bundle) {
            return bundle.getString(LOCATIONID);
        }

        public static void putLocationId(Bundle bundle, String locationId) {
            bundle.putString(LOCATIONID, locationId);
        }


        private static final String ZONEID = "zoneid";

        public static String getZoneId(Bundle bundle) {
            return bundle.getString(ZONEID);
        }

        public static void putZoneId(Bundle bundle, String zoneId) {
            bundle.putString(ZONEID, zoneId);
        }


        private static final String SCHEDULEID = "scheduleid";

        public static String getScheduleId(Bundle bundle) {
            return bundle.getString(SCHEDULEID);
        }

        public static IntentFilter intentFilter;

        static {
            // Built once at class load from every event's action, so a receiver can register for
            // all events with this one filter.
            intentFilter = new IntentFilter();
            for(CoreServiceEvent evt : CoreServiceEvent.values()) {
                intentFilter.addAction(evt.action);
            }
        }
    }
}
