/*
 * Root of the push event types that Gson decodes from JSON. createRuntimeEventAdapter builds a
 * factory that reads each object's "type" property and picks the subclass registered under that
 * label. That subclass's no-argument constructor sets the final type field to the matching
 * constant. The timestamp arrives as text, and getTimeStampMillis turns it into epoch
 * milliseconds, returning 0 when it is absent or unreadable.
 */
package com.drareria.core.fcm.events;

import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class BaseEvent {

    /**
     * Each constant's name() is the JSON label of exactly one subclass in
     * createRuntimeEventAdapter. A new constant needs both a subclass and a registerSubtype call
     * there, or objects with that label fail to decode.
     */
    public enum Type {
        GENERIC_CRUD_EVENT,
        RESOURCE_MODIFIED_EVENT,
        SUBSCRIPTION_APPLIED_EVENT,
        FAST_TRACK_DEVICE_EVENT,
        DEVICE_CRUD_EVENT,
        LOCATION_CRUD_EVENT,
        IRRIGATION_CONTROLLER_DELETE_EVENT,
        WIRELESS_FLOW_SENSOR_DELETE_EVENT,
        SCHEDULE_CRUD_EVENT,
        FAST_TRACK_CALENDAR_EVENT,
        SHARED_LIMITED_ACCESS_EVENT,
        SHARED_ACCESS_EVENT,
        SHARED_ACCESS_WITHOUT_ACCOUNT_EVENT,
        REVOKE_SHARED_ACCESS_EVENT,
        TRANSFER_OWNERSHIP_EVENT,
        ZONE_CRUD_EVENT,
        RAIN_SKIP_NOTIFICATION_EVENT,
        WIND_SKIP_NOTIFICATION_EVENT,
        FREEZE_SKIP_NOTIFICATION_EVENT,
        CLIMATE_SKIP_NOTIFICATION_EVENT,
        NO_SKIP_NOTIFICATION_EVENT,
        CALIBRATION_ZONE_RUN_STOPPED_EVENT,
        CALIBRATION_ZONE_RUN_STARTED_EVENT,
        CALIBRATION_ZONE_RUN_COMPLETED_EVENT,
        ZONE_LOW_FLOW_DEVICE_EVENT,
        ZONE_HIGH_FLOW_SHUTOFF_DEVICE_EVENT,
        ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE_EVENT,
        ZONE_FLOW_READING_DEVICE_EVENT,
        FLEX_NODES_PING_EVENT,
        IDLE_FLOW_DEVICE_EVENT,
        AVAILABLE_CONNECTION_IDS_EVENT,
        VALVE_STATE_UPDATE_EVENT,
        BASE_STATION_REPORTED_STATE_UPDATE_EVENT,
        VALVE_RUN_END_EVENT,
        VALVE_RUN_START_EVENT,
        VISIBLE_PROPERTIES_UPDATE_EVENT,
        PROPERTY_UPDATE_EVENT
    }

    /**
     * Fixed by the subclass constructor to the label it is registered under; for example,
     * DeviceRemovedEvent sets IRRIGATION_CONTROLLER_DELETE_EVENT.
     */
    public final Type type;

    /**
     * Filled from JSON as text in timeStampFormat's pattern; read it as a number through
     * getTimeStampMillis.
     */
    public String timestamp;

    /**
     * Not thread-safe; concurrent getTimeStampMillis calls share it. Parses in UTC, as the
     * literal 'Z' marks.
     */
    private final static SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    static {
        // Without this line the formatter would use the device's default zone and shift every
        // parsed time by that zone's UTC offset.
        timeStampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Protected so that only subclasses choose the type, each passing its own constant.
     */
    protected BaseEvent(Type type) {
        this.type = type;
    }

    /**
     * Builds a new factory on each call. Register it with a GsonBuilder and deserialize as
     * BaseEvent so that the "type" label selects the subclass; for example, a "type" of
     * "ZONE_CRUD_EVENT" yields a ZoneCrudEvent. Labels and classes must each be unique, because
     * the factory rejects duplicates, and an unregistered label makes decoding fail.
     */
    public static RuntimeTypeAdapterFactory createRuntimeEventAdapter() {
        return RuntimeTypeAdapterFactory.of(BaseEvent.class, "type")
                .registerSubtype(GenericCrudEvent.class, Type.GENERIC_CRUD_EVENT.name())
                .registerSubtype(ResourceModifiedEvent.class, Type.RESOURCE_MODIFIED_EVENT.name())
                .registerSubtype(SubscriptionAppliedEvent.class, Type.SUBSCRIPTION_APPLIED_EVENT.name())
                .registerSubtype(SharedAccessEvent.class, BaseEvent.Type.SHARED_ACCESS_EVENT.name())
                .registerSubtype(SharedLimitedAccessEvent.class, BaseEvent.Type.SHARED_LIMITED_ACCESS_EVENT.name())
                .registerSubtype(SharedAccessWithoutAccountEvent.class, BaseEvent.Type.SHARED_ACCESS_WITHOUT_ACCOUNT_EVENT.name())
                .registerSubtype(RevokeSharedAccessEvent.class, BaseEvent.Type.REVOKE_SHARED_ACCESS_EVENT.name())
                .registerSubtype(TransferOwnershipEvent.class, BaseEvent.Type.TRANSFER_OWNERSHIP_EVENT.name())
                .registerSubtype(FastTrackDeviceEvent.class, BaseEvent.Type.FAST_TRACK_DEVICE_EVENT.name())
                .registerSubtype(ScheduleCrudEvent.class, Type.SCHEDULE_CRUD_EVENT.name())
                .registerSubtype(FastTrackCalendarEvent.class, BaseEvent.Type.FAST_TRACK_CALENDAR_EVENT.name())
                .registerSubtype(ZoneCrudEvent.class, BaseEvent.Type.ZONE_CRUD_EVENT.name())
                .registerSubtype(DeviceCrudEvent.class, BaseEvent.Type.DEVICE_CRUD_EVENT.name())
                .registerSubtype(DeviceRemovedEvent.class, BaseEvent.Type.IRRIGATION_CONTROLLER_DELETE_EVENT.name())
                .registerSubtype(FlowMeterRemovedEvent.class, BaseEvent.Type.WIRELESS_FLOW_SENSOR_DELETE_EVENT.name())
                .registerSubtype(LocationCrudEvent.class, BaseEvent.Type.LOCATION_CRUD_EVENT.name())
                .registerSubtype(RainSkipNotificationEvent.class, BaseEvent.Type.RAIN_SKIP_NOTIFICATION_EVENT.name())
                .registerSubtype(WindSkipNotificationEvent.class, BaseEvent.Type.WIND_SKIP_NOTIFICATION_EVENT.name())
                .registerSubtype(FreezeSkipNotificationEvent.class, BaseEvent.Type.FREEZE_SKIP_NOTIFICATION_EVENT.name())
                .registerSubtype(ClimateSkipNotificationEvent.class, BaseEvent.Type.CLIMATE_SKIP_NOTIFICATION_EVENT.name())
                .registerSubtype(NoSkipNotificationEvent.class, BaseEvent.Type.NO_SKIP_NOTIFICATION_EVENT.name())
                .registerSubtype(CalibrationZoneRunStoppedEvent.class, Type.CALIBRATION_ZONE_RUN_STOPPED_EVENT.name())
                .registerSubtype(CalibrationZoneRunStartedEvent.class, Type.CALIBRATION_ZONE_RUN_STARTED_EVENT.name())
                .registerSubtype(CalibrationZoneRunCompletedEvent.class, Type.CALIBRATION_ZONE_RUN_COMPLETED_EVENT.name())
                .registerSubtype(ZoneLowFlowDeviceEvent.class, Type.ZONE_LOW_FLOW_DEVICE_EVENT.name())
                .registerSubtype(ZoneHighFlowShutoffDeviceEvent.class, Type.ZONE_HIGH_FLOW_SHUTOFF_DEVICE_EVENT.name())
                .registerSubtype(ZoneHighFlowNoShutoffDeviceEvent.class, Type.ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE_EVENT.name())
                .registerSubtype(FlexNodesPingEvent.class, Type.FLEX_NODES_PING_EVENT.name())
                .registerSubtype(ZoneFlowReadingDeviceEvent.class, Type.ZONE_FLOW_READING_DEVICE_EVENT.name())
                .registerSubtype(IdleFlowDeviceEvent.class, Type.IDLE_FLOW_DEVICE_EVENT.name())
                .registerSubtype(AvailableConnectionIdsEvent.class, BaseEvent.Type.AVAILABLE_CONNECTION_IDS_EVENT.name())
                .registerSubtype(ValveReportedStateUpdateEvent.class, Type.VALVE_STATE_UPDATE_EVENT.name())
                .registerSubtype(BaseStationReportedStateUpdateEvent.class, Type.BASE_STATION_REPORTED_STATE_UPDATE_EVENT.name())
                .registerSubtype(ValveRunEndEvent.class, Type.VALVE_RUN_END_EVENT.name())
                .registerSubtype(ValveRunStartEvent.class, Type.VALVE_RUN_START_EVENT.name())
                .registerSubtype(VisiblePropertiesUpdateEvent.class, Type.VISIBLE_PROPERTIES_UPDATE_EVENT.name())
                .registerSubtype(PropertyUpdateEvent.class, Type.PROPERTY_UPDATE_EVENT.name());
    }

    /**
     * A null or unparseable timestamp returns 0, and so does text with fractional seconds, since
     * the pattern expects 'Z' right after the seconds. Callers cannot tell any of these apart from
     * the epoch itself. Parsing is lenient by default, and text after a successful match is
     * ignored.
     */
    public long getTimeStampMillis() {
        if (timestamp != null) {
            try {
                return timeStampFormat.parse(timestamp).getTime();
            } catch (ParseException e) {
                return 0;
            }
        }
        return 0;
    }

}
