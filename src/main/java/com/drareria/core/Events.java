/*
 * Turns server push messages and the results of successful API calls into in-process broadcasts
 * that the rest of the app listens for. Push payloads arrive as JSON, are parsed by a polymorphic
 * Gson adapter into a BaseEvent subclass, and a switch on the event type builds a Bundle and sends
 * it through doBroadcast over LocalBroadcastManager. API results reach peekAtCall, which handles a
 * few deletions itself and then passes the request and response to every entry of a fixed list of
 * synthesizers; each entry matches on request or response type and broadcasts a matching event.
 * Some paths add or delete locations in the shared UserState singleton before broadcasting, so
 * listeners already see the change. A single instance is created lazily and reused.
 */
package com.drareria.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.protobuf.GeneratedMessageV3;
import com.drareria.api.device.CreateLocationAndGen1IrrigationControllerResponse;
import com.drareria.api.device.CreateLocationAndGen2IrrigationControllerResponse;
import com.drareria.api.device.CreateLocationAndGen3IrrigationControllerResponse;
import com.drareria.api.device.DeleteDeviceResponse;
import com.drareria.api.event.ArchiveMessageRequest;
import com.drareria.api.location.CreateLocationResponse;
import com.drareria.api.location.DeleteLocationRequest;
import com.drareria.api.location.DeleteLocationResponse;
import com.drareria.api.location.DeleteSharedLocationGrantRequest;
import com.drareria.api.location.DeleteSharedLocationRequest;
import com.drareria.api.location.DeleteSharedLocationResponse;
import com.drareria.api.location.Location;
import com.drareria.api.schedule.CreateScheduleRequest;
import com.drareria.api.schedule.CreateScheduleResponse;
import com.drareria.api.schedule.DeleteScheduleRequest;
import com.drareria.api.schedule.UpdateScheduleRequest;
import com.drareria.api.user.GrantControllerOwnershipRequest;
import com.drareria.api.user.GrantControllerOwnershipResponse;
import com.drareria.api.user.OnboardingTransferControllerOwnershipFastPassRequest;
import com.drareria.api.user.UpdateUserPreferenceRequest;
import com.drareria.api.user.UpdateUserResponse;
import com.drareria.api.weather.v2.CreateWeatherStationResponse;
import com.drareria.apiv4.property.grpc.DeletePropertyRequest;
import com.drareria.apiv4.property.grpc.TransferPropertyOwnershipRequest;
import com.drareria.core.fcm.CoreServiceEvent;
import com.drareria.core.fcm.events.Action;
import com.drareria.core.fcm.events.AvailableConnectionIdsEvent;
import com.drareria.core.fcm.events.BaseEvent;
import com.drareria.core.fcm.events.BaseStationReportedStateUpdateEvent;
import com.drareria.core.fcm.events.CalibrationStartCompleteEvent;
import com.drareria.core.fcm.events.CalibrationZoneRunCompletedEvent;
import com.drareria.core.fcm.events.CalibrationZoneRunStartedEvent;
import com.drareria.core.fcm.events.CalibrationZoneRunStoppedEvent;
import com.drareria.core.fcm.events.DeviceCrudEvent;
import com.drareria.core.fcm.events.DeviceRemovedEvent;
import com.drareria.core.fcm.events.FastTrackCalendarEvent;
import com.drareria.core.fcm.events.FastTrackDeviceEvent;
import com.drareria.core.fcm.events.FlowMeterRemovedEvent;
import com.drareria.core.fcm.events.GenericCrudEvent;
import com.drareria.core.fcm.events.LocationCrudEvent;
import com.drareria.core.fcm.events.ResourceModifiedEvent;
import com.drareria.core.fcm.events.ScheduleCrudEvent;
import com.drareria.core.fcm.events.ShareEvent;
import com.drareria.core.fcm.events.SkipNotificationEvent;
import com.drareria.core.fcm.events.SubscriptionAppliedEvent;
import com.drareria.core.fcm.events.TransferOwnershipEvent;
import com.drareria.core.fcm.events.ValveReportedStateUpdateEvent;
import com.drareria.core.fcm.events.ValveRunEndEvent;
import com.drareria.core.fcm.events.ValveRunStartEvent;
import com.drareria.core.fcm.events.ZoneCrudEvent;
import com.drareria.core.fcm.events.ZoneFlowBaseEvent;
import com.drareria.core.fcm.events.ZoneFlowReadingDeviceEvent;
import com.drareria.core.util.DrareriaDebugUtils;
import com.drareria.core.util.DrareriaLog;

import java.util.Iterator;

/**
 * One shared instance owns the Gson parser and the LocalBroadcastManager; every broadcast from
 * either the push path or the API-result path goes through doBroadcast, so its extras always gain
 * a timestamp.
 */
public class Events
{
    /** interface to allow us to make events for apis if needed. */
    private interface EventSynthesizer
    {
        /**
         * Receives the request and response of one successful call; implementations test types
         * with instanceof and ignore pairs they don't recognise, so either argument may be of any
         * type.
         */
        void synthesize(Object request, Object response);
    }

    /**
     * The runtime adapter factory from BaseEvent lets fromJson(json, BaseEvent.class) return a
     * concrete subclass; the casts in handleFCMMessage rely on the returned object being the
     * subclass that matches its type field, otherwise they throw ClassCastException.
     */
    private final Gson fcmGson = new GsonBuilder().registerTypeAdapterFactory(BaseEvent.createRuntimeEventAdapter()).create();

    /**
     * Captured once at construction; location additions and removals write through it before their
     * broadcasts go out, so receivers that read UserState see the change.
     */
    private final UserState userState = UserState.getInstance();

    /**
     * Set once in the constructor; LocalBroadcastManager delivers intents only to receivers
     * registered in this process.
     */
    private final LocalBroadcastManager localBroadcastManager;

    /**
     * Created lazily by getInstance and never reset.
     */
    private static Events instance;

    private Events(Context context)
    {
        // LocalBroadcastManager.getInstance keeps the application context, so passing an Activity
        // here does not tie the singleton to that Activity.
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Synchronized so concurrent first calls still create one instance; the context argument is
     * used only on the first call and ignored afterwards.
     */
    public synchronized static Events getInstance(Context context)
    {
        if (Events.instance == null)
            Events.instance = new Events(context);
        return Events.instance;
    }

    /**
     * Packs only the device id; byServer becomes doBroadcast's fromFcm flag, so the broadcast is
     * marked as coming from a push whenever byServer is true.
     */
    private void onDeviceStateChange(String id, long timestamp, boolean byServer)
    {
        Bundle extras = new Bundle();
        CoreServiceEvent.putDeviceId(extras, id);
        doBroadcast(CoreServiceEvent.DEVICE_STATECHANGED, extras, timestamp, byServer);
    }

    /**
     * The payload is read from the "event" data key; if that key is absent, get returns null and
     * the String overload returns without broadcasting, because Gson.fromJson yields null for null
     * input.
     */
    public synchronized void handleFCMMessage(RemoteMessage message)
    {
        String asJson = message.getData().get("event");
        DrareriaLog.logD(this, "event: " + asJson);
        handleFCMMessage(asJson);
    }

    /**
     * Synchronized on the instance, so pushes are handled one at a time; the RemoteMessage
     * overload holds the same lock and re-enters here, which Java's reentrant monitors allow.
     * Malformed JSON produces one UNHANDLEDFCMEVENT broadcast and nothing else, while JSON that
     * parses to null or to an event without a type returns silently.
     */
    public synchronized void handleFCMMessage(String json)
    {
        // Left null when parsing throws, so the null check below stops processing after the error
        // broadcast.
        BaseEvent event = null;

        try {
            event = fcmGson.fromJson(json, BaseEvent.class);
        } catch ( JsonParseException e ) {
            DrareriaLog.logE(this, new DrareriaLog.HandledException(e));
            // Sent with fromFcm true and the local clock, since no event timestamp could be read.
            doBroadcast(CoreServiceEvent.UNHANDLEDFCMEVENT, null, System.currentTimeMillis(), true);
        }

        if ( event == null || event.type == null ) {
            return;
        }

        // Each case casts to the subclass for its type, builds extras and broadcasts with the
        // event's own timestamp and fromFcm true; types without a case reach the default branch.
        switch (event.type) {
            case FAST_TRACK_DEVICE_EVENT: {
                FastTrackDeviceEvent deviceEvent = (FastTrackDeviceEvent) event;
                // Goes through the shared helper, so the device id is stored with
                // CoreServiceEvent.putDeviceId and the broadcast is DEVICE_STATECHANGED.
                onDeviceStateChange(deviceEvent.deviceId, deviceEvent.getTimeStampMillis(), true);
                break;
            }
            case FAST_TRACK_CALENDAR_EVENT: {
                // Calendar pushes forward only the device id, under the CALENDAR action.
                FastTrackCalendarEvent fastTrackCalendarEvent = (FastTrackCalendarEvent) event;
                String deviceId = fastTrackCalendarEvent.deviceId;
                Bundle extras = new Bundle();
                CoreServiceEvent.putDeviceId(extras, deviceId);
                doBroadcast(CoreServiceEvent.CALENDAR, extras, event.getTimeStampMillis(), true);
                break;
            }
            case LOCATION_CRUD_EVENT: {
                String locationId = ((LocationCrudEvent) event).locationId;
                Action action = ((LocationCrudEvent) event).action;
                // A missing action is ignored because switching on a null enum throws
                // NullPointerException.
                if (action != null ) {
                    switch (action) {
                        case CREATED: {
                            // The push carries no name, so the location is added to UserState with
                            // a null name; byServer and fromFcm are both true.
                            onLocationAdded(locationId, null, event.getTimeStampMillis(), true, true);
                            break;
                        }

                        case UPDATED: {
                            onLocationUpdated(locationId, event.getTimeStampMillis(), true);
                            break;
                        }

                        case DELETED: {
                            // Goes through onLocationRemoved, which deletes the location from
                            // UserState before broadcasting DEVICE_REMOVED.
                            onLocationRemoved(locationId, event.getTimeStampMillis(), true);
                            break;
                        }

                        // NOP's
                        case NONE:
                        default: {
                            break;
                        }
                    }
                }
                break;
            }

            case SHARED_ACCESS_EVENT:
            case SHARED_ACCESS_WITHOUT_ACCOUNT_EVENT:
            case SHARED_LIMITED_ACCESS_EVENT: {
                ShareEvent shareEvent = (ShareEvent) event;
                // Like the location and schedule cases, a share event with no sharedOrRevoked
                // value is ignored, since switching on a null enum throws.
                if (shareEvent.sharedOrRevoked == null)
                    break;
                // Only shared and revoked do anything, each broadcasting with just the location
                // id; any other value is dropped.
                switch (shareEvent.sharedOrRevoked) {
                    case shared:{
                        onShareAdded(shareEvent.locationId, event.getTimeStampMillis(), true);
                        break;
                    }

                    case revoked: {
                        onShareRemoved(shareEvent.locationId, event.getTimeStampMillis(), true);
                        break;
                    }
                    // NOP
                    default: {
                        break;
                    }
                }
                break;
            }

            case REVOKE_SHARED_ACCESS_EVENT: {
                ShareEvent shareEvent = (ShareEvent) event;
                // Removal is broadcast unconditionally here; sharedOrRevoked is not consulted.
                onShareRemoved(shareEvent.locationId, event.getTimeStampMillis(), true);
                break;
            }

            // Don't really know that we need the device id, but there's no harm in it.
            case TRANSFER_OWNERSHIP_EVENT: {
                String deviceId = ((TransferOwnershipEvent) event).deviceId;
                Bundle extras = new Bundle();
                extras.putString("deviceid", deviceId);
                doBroadcast(CoreServiceEvent.TRANSFER_OWNERSHIP_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }
            case DEVICE_CRUD_EVENT: {
                String deviceId = ((DeviceCrudEvent) event).deviceId;
                Bundle bundle = new Bundle();
                bundle.putString("deviceid", deviceId);

                // Only Action.CREATED maps to DEVICE_ADDED; every other action, including a null
                // one (compared with ==, so no exception), maps to DEVICE_CHANGE.
                doBroadcast(
                        ((DeviceCrudEvent) event).action == Action.CREATED ? CoreServiceEvent.DEVICE_ADDED : CoreServiceEvent.DEVICE_CHANGE,
                        bundle,
                        event.getTimeStampMillis(),
                        true);
                break;
            }
            case IRRIGATION_CONTROLLER_DELETE_EVENT: {
                // Broadcasts the same DEVICE_REMOVED action as onLocationRemoved but deletes
                // nothing from UserState, and keys the id as a plain "locationid" string.
                String locationId = ((DeviceRemovedEvent) event).locationId;
                Bundle extras = new Bundle();
                extras.putString("locationid", locationId);
                doBroadcast(CoreServiceEvent.DEVICE_REMOVED, extras, event.getTimeStampMillis(), true);
                break;
            }
            case WIRELESS_FLOW_SENSOR_DELETE_EVENT: {
                String deviceId = ((FlowMeterRemovedEvent) event).deviceId;
                Bundle extras = new Bundle();
                extras.putString("locationid", deviceId);
                doBroadcast(CoreServiceEvent.FLOW_METER_REMOVED,extras, event.getTimeStampMillis(), true);
                break;
            }
            case ZONE_CRUD_EVENT: {
                Bundle extras = new Bundle();
                // Carries both the device and zone ids; neither is checked for null, and
                // Bundle.putString accepts null values.
                extras.putString("deviceid", ((ZoneCrudEvent) event).deviceId);
                extras.putString("zoneid", ((ZoneCrudEvent) event).zoneId);
                doBroadcast(CoreServiceEvent.ZONE_CHANGE, extras, event.getTimeStampMillis(), true);
                break;
            }
            case SCHEDULE_CRUD_EVENT: {
                // As with locations, a null action is skipped entirely, so no SCHEDULE_CHANGE is
                // sent for it.
                if ( ((ScheduleCrudEvent) event).action != null ) {
                    switch (((ScheduleCrudEvent) event).action) {
                        case CREATED: {
                            // CREATED first sends SCHEDULE_ADDED keyed by device id, then leaves
                            // the switch for the SCHEDULE_CHANGE below, so a created schedule
                            // yields two broadcasts in that order.
                            onScheduleAdd(((ScheduleCrudEvent) event).deviceId, event.getTimeStampMillis(), true);
                            break;
                        }

                        default:
                            break;
                    }
                    // Reached for every non-null action, keyed by schedule id rather than device
                    // id.
                    onScheduleChange( ((ScheduleCrudEvent) event).scheduleId, event.getTimeStampMillis(), true);
                }
                break;
            }
            case FLEX_NODES_PING_EVENT: {
                // No payload beyond the timestamp and fromfcm flag that doBroadcast adds.
                doBroadcast(CoreServiceEvent.FLEX_NODES_PING_EVENT, null, event.getTimeStampMillis(), true);
                break;
            }
            case RAIN_SKIP_NOTIFICATION_EVENT:
            case WIND_SKIP_NOTIFICATION_EVENT:
            case FREEZE_SKIP_NOTIFICATION_EVENT:
            case CLIMATE_SKIP_NOTIFICATION_EVENT:
            case NO_SKIP_NOTIFICATION_EVENT: {
                Bundle extras = new Bundle();
                CoreServiceEvent.putDeviceId(extras, ((SkipNotificationEvent) event).deviceId);
                // Five skip types share one SKIP action; the enum name stored under "type" is how
                // a receiver tells them apart, e.g. a rain skip arrives with type
                // "RAIN_SKIP_NOTIFICATION_EVENT".
                extras.putString("type", event.type.name());
                doBroadcast(CoreServiceEvent.SKIP, extras, event.getTimeStampMillis(), true);
                break;
            }
            case CALIBRATION_ZONE_RUN_STARTED_EVENT: {
                // The three calibration cases differ only in the subclass cast and the action;
                // each reads the zone id and the correlation id, and zoneRunStatus is dereferenced
                // without a check, so the event must carry it.
                CalibrationStartCompleteEvent calibrationStartCompleteEvent = (CalibrationZoneRunStartedEvent) event;
                String zoneId = calibrationStartCompleteEvent.zoneId;
                Bundle extras = new Bundle();
                CoreServiceEvent.putZoneId(extras, zoneId);
                extras.putInt("correlationid", calibrationStartCompleteEvent.zoneRunStatus.corId);
                doBroadcast(CoreServiceEvent.CALIBRATION_ZONE_RUN_STARTED, extras, event.getTimeStampMillis(), true);
                break;
            }
            case CALIBRATION_ZONE_RUN_COMPLETED_EVENT: {
                CalibrationStartCompleteEvent calibrationStartCompleteEvent = (CalibrationZoneRunCompletedEvent) event;
                String zoneId = calibrationStartCompleteEvent.zoneId;
                Bundle extras = new Bundle();
                CoreServiceEvent.putZoneId(extras, zoneId);
                extras.putInt("correlationid", calibrationStartCompleteEvent.zoneRunStatus.corId);
                doBroadcast(CoreServiceEvent.CALIBRATION_ZONE_RUN_COMPLETED, extras, event.getTimeStampMillis(), true);
                break;
            }

            case CALIBRATION_ZONE_RUN_STOPPED_EVENT: {
                CalibrationStartCompleteEvent calibrationStartCompleteEvent = (CalibrationZoneRunStoppedEvent) event;
                String zoneId = calibrationStartCompleteEvent.zoneId;
                Bundle extras = new Bundle();
                CoreServiceEvent.putZoneId(extras, zoneId);
                extras.putInt("correlationid", calibrationStartCompleteEvent.zoneRunStatus.corId);
                doBroadcast(CoreServiceEvent.CALIBRATION_ZONE_RUN_STOPPED, extras, event.getTimeStampMillis(), true);
                break;
            }

            case ZONE_LOW_FLOW_DEVICE_EVENT: {
                // The low-flow and both high-flow cases send only the device id from
                // getFlowExtras; no flow figures are forwarded.
                doBroadcast(CoreServiceEvent.ZONE_LOW_FLOW_DEVICE, getFlowExtras(event), event.getTimeStampMillis(), true);
                break;
            }

            case ZONE_HIGH_FLOW_SHUTOFF_DEVICE_EVENT: {
                doBroadcast(CoreServiceEvent.ZONE_HIGH_FLOW_SHUTOFF_DEVICE, getFlowExtras(event), event.getTimeStampMillis(), true);
                break;
            }

            case ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE_EVENT: {
                doBroadcast(CoreServiceEvent.ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE, getFlowExtras(event), event.getTimeStampMillis(), true);
                break;
            }

            case ZONE_FLOW_READING_DEVICE_EVENT: {
                ZoneFlowReadingDeviceEvent flowEvent = (ZoneFlowReadingDeviceEvent) event;
                Bundle extras = new Bundle();
                double rate = flowEvent.flowReading.rate;
                // Metric users get the rate unchanged; anyone else gets it multiplied by the
                // number of US gallons in a litre, so a reading of 10 becomes about 2.64. Only the
                // rate is sent, without a device or zone id.
                if (userState.getUnitSystem() != UserState.UnitSystem.METRIC)
                    rate = rate * 0.26417287472922; // convert to gallons
                extras.putDouble("flowrate", rate);
                doBroadcast(CoreServiceEvent.ZONE_FLOW_READING_DEVICE_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case AVAILABLE_CONNECTION_IDS_EVENT: {
                AvailableConnectionIdsEvent message = (AvailableConnectionIdsEvent) event;
                Bundle extras = new Bundle();
                // The whole event object goes in as a Parcelable under a key equal to its type
                // name, and receivers read its fields themselves; the valve, base-station, generic
                // and resource cases below follow the same pattern.
                extras.putParcelable("AVAILABLE_CONNECTION_IDS_EVENT", message);
                doBroadcast(CoreServiceEvent.AVAILABLE_CONNECTION_IDS_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case VALVE_STATE_UPDATE_EVENT: {
                ValveReportedStateUpdateEvent message = (ValveReportedStateUpdateEvent) event;
                Bundle extras = new Bundle();
                extras.putParcelable("VALVE_STATE_UPDATE_EVENT", message);
                doBroadcast(CoreServiceEvent.VALVE_STATE_UPDATE_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case BASE_STATION_REPORTED_STATE_UPDATE_EVENT: {
                BaseStationReportedStateUpdateEvent message = (BaseStationReportedStateUpdateEvent) event;
                Bundle extras = new Bundle();
                extras.putParcelable("BASE_STATION_REPORTED_STATE_UPDATE_EVENT", message);
                doBroadcast(CoreServiceEvent.BASE_STATION_REPORTED_STATE_UPDATE_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case VALVE_RUN_END_EVENT: {
                ValveRunEndEvent message = (ValveRunEndEvent) event;
                Bundle extras = new Bundle();
                extras.putParcelable("VALVE_RUN_END_EVENT", message);
                doBroadcast(CoreServiceEvent.VALVE_RUN_END_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case VALVE_RUN_START_EVENT: {
                ValveRunStartEvent message = (ValveRunStartEvent) event;
                Bundle extras = new Bundle();
                extras.putParcelable("VALVE_RUN_START_EVENT", message);
                doBroadcast(CoreServiceEvent.VALVE_RUN_START_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case VISIBLE_PROPERTIES_UPDATE_EVENT: {
                // Property pushes carry only the timestamp and fromfcm flag, with no property id.
                doBroadcast(CoreServiceEvent.VISIBLE_PROPERTIES_UPDATE_EVENT, null, event.getTimeStampMillis(), true);
                break;
            }

            case PROPERTY_UPDATE_EVENT: {
                doBroadcast(CoreServiceEvent.PROPERTY_UPDATE_EVENT, null, event.getTimeStampMillis(), true);
                break;
            }

            case GENERIC_CRUD_EVENT: {
                GenericCrudEvent message = (GenericCrudEvent) event;
                Bundle extras = new Bundle();
                extras.putParcelable("GENERIC_CRUD_EVENT", message);
                doBroadcast(CoreServiceEvent.GENERIC_CRUD_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case RESOURCE_MODIFIED_EVENT: {
                ResourceModifiedEvent message = (ResourceModifiedEvent) event;
                Bundle extras = new Bundle();
                extras.putParcelable("RESOURCE_MODIFIED_EVENT", message);
                doBroadcast(CoreServiceEvent.RESOURCE_MODIFIED_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            case SUBSCRIPTION_APPLIED_EVENT: {
                SubscriptionAppliedEvent message = (SubscriptionAppliedEvent) event;
                Bundle extras = new Bundle();
                // Only the location id is forwarded with the subscription broadcast.
                extras.putString("locationid", message.locationId);
                doBroadcast(CoreServiceEvent.SUBCRIPTION_APPLIED_EVENT, extras, event.getTimeStampMillis(), true);
                break;
            }

            // Reached for enum values without a case here: the type is logged, an
            // IllegalArgumentException is handed to DrareriaDebugUtils, and no broadcast is sent.
            default: {
                DrareriaLog.logE(this, "unhandled event type " + event.type);
                DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(this, new IllegalArgumentException());
                break;
            }
        }
    }

    /**
     * Callers must pass a ZoneFlowBaseEvent subclass; the three flow cases do, and any other event
     * would throw ClassCastException.
     */
    private Bundle getFlowExtras(BaseEvent event)
    {
        Bundle extras = new Bundle();
        extras.putString("deviceid", ((ZoneFlowBaseEvent) event).deviceId);
        return extras;
    }

    /**
     * For locally generated events: stamps the current time and leaves the fromfcm extra unset.
     */
    public void doBroadcast(CoreServiceEvent ev, Bundle extra)
    {
        doBroadcast(ev, extra, System.currentTimeMillis(), false);
    }

    /**
     * The intent has only an action and no component, so every receiver registered for that action
     * gets it. A supplied bundle is changed in place by adding "timestamp" and possibly "fromfcm",
     * so a bundle passed here carries those keys afterwards.
     */
    public void doBroadcast(CoreServiceEvent ev, Bundle extra, long timeStampMillis, boolean fromFcm)
    {
        Intent intent = new Intent();

        intent.setAction(ev.action);

        // A null bundle becomes an empty one so the timestamp can always be attached.
        if (extra == null)
            extra = new Bundle();
        extra.putLong("timestamp", timeStampMillis);
        // fromfcm is written only when true; receivers reading it with getBoolean's default see
        // false for local events.
        if (fromFcm) {
            extra.putBoolean("fromfcm", true);
        }
        intent.putExtras(extra);

        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * UserState is updated before the broadcast so receivers that read it see the new location.
     * Location creation reuses the DEVICE_ADDED action, the same one a created device produces.
     */
    private void onLocationAdded(String id, String name, long timeStampMillis, boolean byServer, boolean fromFcm)
    {
        userState.addLocation(id, name, byServer);

        Bundle extras = new Bundle();
        CoreServiceEvent.putLocationId(extras, id);
        doBroadcast(CoreServiceEvent.DEVICE_ADDED, extras, timeStampMillis, fromFcm);
    }

    private void onTempestAdded(long timeStampMillis, boolean fromFcm)
    {
        doBroadcast(CoreServiceEvent.TEMPEST_ADDED, null, timeStampMillis, fromFcm);
    }

    /**
     * Deletes from UserState first, then broadcasts DEVICE_REMOVED with the location id stored
     * through putLocationId.
     */
    void onLocationRemoved(String id, long timeStampMillis, boolean fromFcm)
    {
        userState.deleteLocation(id);

        Bundle extras = new Bundle();
        CoreServiceEvent.putLocationId(extras, id);
        doBroadcast(CoreServiceEvent.DEVICE_REMOVED, extras, timeStampMillis, fromFcm);
    }

    /**
     * Broadcasts only and leaves UserState unchanged; the byServer argument is passed through as
     * doBroadcast's fromFcm flag.
     */
    void onShareAdded(String locationId, long timeStampMillis, boolean byServer)
    {
        Bundle extras = new Bundle();
        CoreServiceEvent.putLocationId(extras, locationId);
        doBroadcast(CoreServiceEvent.SHARE_ADDED, extras, timeStampMillis, byServer);
    }

    /**
     * Like onShareAdded, this changes no local state, and byServer becomes the fromFcm flag.
     */
    void onShareRemoved(String locationId, long timeStampMillis, boolean byServer)
    {
        Bundle extras = new Bundle();
        CoreServiceEvent.putLocationId(extras, locationId);
        doBroadcast(CoreServiceEvent.SHARE_REMOVED, extras, timeStampMillis, byServer);
    }

    /**
     * Location updates change nothing locally; only LOCATION_STATECHANGED is sent.
     */
    void onLocationUpdated(String id, long timeStampMillis, boolean byServer)
    {
        Bundle extras = new Bundle();
        CoreServiceEvent.putLocationId(extras, id);
        doBroadcast(CoreServiceEvent.LOCATION_STATECHANGED, extras, timeStampMillis, byServer);
    }

    /**
     * Keyed by the owning device, not the schedule, using a plain "deviceid" string.
     */
    private void onScheduleAdd(String deviceId, long timeStampMillis, boolean byServer)
    {
        Bundle extras = new Bundle();
        extras.putString("deviceid", deviceId);
        doBroadcast(CoreServiceEvent.SCHEDULE_ADDED, extras, timeStampMillis, byServer);
    }

    /**
     * Used for schedule creates, updates and deletes alike; receivers get only the schedule id.
     */
    private void onScheduleChange(String id, long timeStampMillis, boolean byServer)
    {
        Bundle extras = new Bundle();
        extras.putString("scheduleid", id);
        doBroadcast(CoreServiceEvent.SCHEDULE_CHANGE, extras, timeStampMillis, byServer);
    }

    /**
     * Asynchronous: returns at once; success is not observed and a failure is only logged.
     */
    public void deleteFirebaseToken()
    {
        FirebaseMessaging.getInstance().deleteToken()
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e)
                    {
                        // Here this is the anonymous listener, not Events, so that object is what
                        // the log call receives.
                        DrareriaLog.logE(this, e);
                    }
                });
    }

    /**
     * Raw list of EventSynthesizer objects, built once per instance; synthesizeEvents calls every
     * entry in this order for each call it is given, and each entry filters by type, so one call
     * can trigger several broadcasts.
     */
    private final ImmutableList eventSynthesizers = new ImmutableList.Builder()
            .add(new EventSynthesizer() {
                @Override
                public void synthesize(Object request, Object response)
                {
                    // Create uses the response for the device id; delete and update take the
                    // schedule id straight from the request, so they need nothing from the
                    // response.
                    if ( request instanceof CreateScheduleRequest ) {
                        CreateScheduleResponse createScheduleResponse = (CreateScheduleResponse) response;
                        // The created schedule must hold at least one zone info entry, because
                        // protobuf's getZoneInfo(0) throws IndexOutOfBoundsException on an empty
                        // list; the first zone's device id stands for the whole schedule.
                        onScheduleAdd(
                                createScheduleResponse.getSchedule().getZoneInfo(0).getDeviceId(),
                                System.currentTimeMillis(),
                                false);
                    } else if ( request instanceof DeleteScheduleRequest )
                        onScheduleChange(((DeleteScheduleRequest) request).getScheduleId(), System.currentTimeMillis(), false);
                    else if ( request instanceof UpdateScheduleRequest )
                        onScheduleChange(((UpdateScheduleRequest) request).getScheduleId(), System.currentTimeMillis(), false);
                }
            })

            // a removed share grant is announced as a removed share;
            // if we gave control to someone else then remove it from the local database.
            .add(new EventSynthesizer() {
                public void synthesize(Object request, Object response)
                {
                    if (request instanceof DeleteSharedLocationGrantRequest) {
                        onShareRemoved(null, System.currentTimeMillis(), false);
                    } else if (request instanceof GrantControllerOwnershipRequest) {
                        // Only a full ownership transfer, not a grant of shared access, and only
                        // once the response reports the grant complete, removes the location
                        // locally; no broadcast is sent for it.
                        GrantControllerOwnershipRequest gcorequest = (GrantControllerOwnershipRequest) request;
                        if (!gcorequest.getGrantSharedAccess()) {
                            GrantControllerOwnershipResponse gcoresponse = (GrantControllerOwnershipResponse)response;
                            if (gcoresponse.getGrantComplete()) {
                                UserState us = UserState.getInstance();
                                // The location is found through UserState's device-to-location map
                                // using the request's device id.
                                String locationId = us.deviceIdToLocationId.get(gcorequest.getDeviceId());
                                userState.deleteLocation(locationId);
                            }
                        }
                    }
                }
            })

            // archiving messages broadcasts a message deletion for the current user
            .add(new EventSynthesizer() {
                public void synthesize(Object request, Object response)
                {
                    // Every archive is announced as a deletion for the signed-in user, whichever
                    // message it targeted; no message id is forwarded.
                    if ( request instanceof ArchiveMessageRequest ) {
                        Bundle extras = new Bundle();
                        extras.putString("userid", UserState.getInstance().userId);
                        doBroadcast(CoreServiceEvent.MESSAGE_DELETED, extras, System.currentTimeMillis(), false);
                    }
                }
            })

            // a preference update concerns the current user; a user update names the user in its response.
            .add(new EventSynthesizer() {
                public void synthesize(Object request, Object response)
                {
                    // The preference branch tests the request while the user branch tests the
                    // response, so a call matching both takes only the first.
                    if (request instanceof UpdateUserPreferenceRequest) {
                        Bundle extras = new Bundle();
                        extras.putString("userid", UserState.getInstance().userId);
                        doBroadcast(CoreServiceEvent.USER_STATECHANGED, extras, System.currentTimeMillis(), false);
                    } else if ( response instanceof UpdateUserResponse ) {
                        UpdateUserResponse theResponse = (UpdateUserResponse) response;
                        Bundle extras = new Bundle();
                        extras.putString("userid", theResponse.getUser().getId());
                        // The two-argument doBroadcast stamps the current time with fromfcm unset,
                        // the same result the preference branch gets explicitly.
                        doBroadcast(CoreServiceEvent.USER_STATECHANGED, extras);
                    }
                }
            })

            // controller creates also create a location
            .add(new EventSynthesizer() {

                @Override
                public void synthesize(Object req, Object res)
                {
                    // Matches on the response type only, since each of these responses carries the
                    // created Location; any other response leaves location null and nothing
                    // happens.
                    Location location = null;
                    if ( res instanceof CreateLocationAndGen1IrrigationControllerResponse )
                        location = ((CreateLocationAndGen1IrrigationControllerResponse) res).getLocation();

                    else if ( res instanceof CreateLocationAndGen2IrrigationControllerResponse)
                        location = ((CreateLocationAndGen2IrrigationControllerResponse) res).getLocation();

                    else if ( res instanceof CreateLocationAndGen3IrrigationControllerResponse)
                        location = ((CreateLocationAndGen3IrrigationControllerResponse) res).getLocation();

                    else if ( res instanceof CreateLocationResponse)
                        location = ((CreateLocationResponse)res).getLocation();

                    if ( location != null)
                        onLocationAdded(location.getId(), location.getName(), System.currentTimeMillis(), true, false);
                }
            })

            .add(new EventSynthesizer() {
                @Override
                public void synthesize(Object req, Object res)
                {
                    if (req instanceof DeleteLocationRequest) {
                        // Removes the location from UserState and broadcasts DEVICE_REMOVED using
                        // the id from the request.
                        onLocationRemoved(((DeleteLocationRequest) req).getLocationId(), System.currentTimeMillis(), false);
                    }
                }
            })

            .add(new EventSynthesizer() {

                @Override
                public void synthesize(Object req, Object res)
                {
                    if ( req instanceof DeletePropertyRequest) {
                        String propId = ((DeletePropertyRequest) req).getId();
                        Bundle extras = new Bundle();
                        // The property id is stored in the location-id slot of the extras, so
                        // receivers read it where a location id would be.
                        CoreServiceEvent.putLocationId(extras, propId);
                        doBroadcast(CoreServiceEvent.PROPERTY_REMOVED, extras, System.currentTimeMillis(), false);
                    }
                }
            })

            .add(new EventSynthesizer() {

                @Override
                public void synthesize(Object req, Object res)
                {
                    // Both transfer requests produce the same PROPERTY_TRANSFERRED broadcast with
                    // the property id under the location-id key.
                    if ( req instanceof TransferPropertyOwnershipRequest) {
                        String propId = ((TransferPropertyOwnershipRequest) req).getPropertyId();
                        Bundle extras = new Bundle();
                        CoreServiceEvent.putLocationId(extras, propId);
                        doBroadcast(CoreServiceEvent.PROPERTY_TRANSFERRED, extras, System.currentTimeMillis(), false);
                    } else if ( req instanceof OnboardingTransferControllerOwnershipFastPassRequest) {
                        // Here the property id is a wrapper message, so its string comes from
                        // getValue().
                        String propId = ((OnboardingTransferControllerOwnershipFastPassRequest) req).getPropertyId().getValue();
                        Bundle extras = new Bundle();
                        CoreServiceEvent.putLocationId(extras, propId);
                        doBroadcast(CoreServiceEvent.PROPERTY_TRANSFERRED, extras, System.currentTimeMillis(), false);
                    }
                }
            })

            .add(new EventSynthesizer() {
                @Override
                public void synthesize(Object req, Object res)
                {
                    // Matches on the response, so only a created station triggers TEMPEST_ADDED,
                    // which carries no id.
                    if (res instanceof CreateWeatherStationResponse) {
                        onTempestAdded(System.currentTimeMillis(), false);
                    }
                }
            })

            .build();

    /**
     * Entry point for results of API calls; failed calls produce no events at all. The response
     * type decides which request cast is made, so callers must pass the request that produced that
     * response, or the cast throws ClassCastException.
     */
    public void peekAtCall(Object request, GeneratedMessageV3 response, Throwable err)
    {
        if (err != null)
            return;

        if ( response instanceof DeleteLocationResponse ) {
            // Removes the location named in the request from UserState and broadcasts
            // DEVICE_REMOVED.
            onLocationRemoved(((DeleteLocationRequest) request).getLocationId(), System.currentTimeMillis(), false);
        }

        else if ( response instanceof DeleteSharedLocationResponse) {
            DeleteSharedLocationRequest delShareReq = (DeleteSharedLocationRequest) request;
            // Only when the removed share belongs to the current user does the location disappear
            // locally; removing someone else's access changes nothing here. equals is called on
            // the request's value, which a protobuf string getter never returns as null.
            if ( delShareReq.getAccountSharedWith().equals(userState.userId))
                onLocationRemoved(delShareReq.getLocationId(), System.currentTimeMillis(), false);
        }

        else if ( response instanceof DeleteDeviceResponse ) {
            // A deleted device only triggers a general USER_STATECHANGED with nothing beyond the
            // timestamp.
            doBroadcast(CoreServiceEvent.USER_STATECHANGED, null);
        }

        // Runs for every successful call, including the three handled above.
        synthesizeEvents(request, response);
    }

    /**
     * Unlike peekAtCall, this does no error check; every synthesizer sees the pair in list order,
     * and one that throws stops the rest.
     */
    public void synthesizeEvents(Object request, Object response)
    {
        for ( Iterator iter = eventSynthesizers.iterator(); iter.hasNext(); ) {
            // The list is raw, so each element is cast back to EventSynthesizer.
            EventSynthesizer synthesizer = (EventSynthesizer) iter.next();
            synthesizer.synthesize(request, response);
        }
    }

}
