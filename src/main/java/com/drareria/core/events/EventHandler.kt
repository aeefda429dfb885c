/*
 * Bridges the core's local broadcasts to one RxJava PublishSubject. listen registers a single
 * receiver for the process. Each broadcast's action becomes a CoreServiceEvent, from turns that
 * into a typed event carrying ids from the intent extras, and the result is pushed to
 * eventPublisher. A PublishSubject keeps no history, so a subscriber sees only events emitted
 * after it subscribes.
 */
package com.drareria.core.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drareria.core.events.model.BaseControllerEvent
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.CalibrationStartCompleteEvent
import com.drareria.core.events.model.CalibrationZoneRunCompletedEvent
import com.drareria.core.events.model.CalibrationZoneRunStartedEvent
import com.drareria.core.events.model.DeviceCrudEvent
import com.drareria.core.events.model.DeviceRemovedEvent
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.events.model.MessageDeletedEvent
import com.drareria.core.events.model.PropertyDeletedEvent
import com.drareria.core.events.model.PurchaseRedeemedEvent
import com.drareria.core.events.model.ResourceModifiedEvent
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.events.model.ShareEvent
import com.drareria.core.events.model.UpdateUserEvent
import com.drareria.core.events.model.ZoneCrudEvent
import com.drareria.core.fcm.CoreServiceEvent
import com.drareria.core.fcm.events.ResourceModifiedEvent as PushedResourceModifiedEvent
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Turns the core's event broadcasts into event objects on one feed that view models watch.
 */
class EventHandler {
    companion object {
        /**
         * Nothing here completes or errors the subject, so subscriptions stay open until they are
         * disposed.
         */
        val eventPublisher: PublishSubject<BaseEvent> = PublishSubject.create()

        /**
         * Non-null once listen has run. It is never unregistered, so the feed lasts as long as the
         * process.
         */
        private var receiver: BroadcastReceiver? = null

        /**
         * Starts the feed; later calls do nothing.
         */
        @JvmStatic
        @Synchronized
        fun listen(context: Context) {
            // This guard, together with @Synchronized, keeps two racing calls from registering two
            // receivers, which would publish every event twice.
            if (receiver != null) return
            val newReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A null result from CoreServiceEvent.from ends handling before any event
                    // object is built.
                    val event = CoreServiceEvent.from(intent.action) ?: return
                    // A broadcast without extras gets an empty Bundle, so from can read keys
                    // without null checks. A null result from from is not published.
                    from(event, intent.extras ?: Bundle())?.let { eventPublisher.onNext(it) }
                }
            }
            receiver = newReceiver
            // The context only serves to reach LocalBroadcastManager, whose getInstance keeps the
            // application context, so an activity context is not held.
            LocalBroadcastManager.getInstance(context).registerReceiver(newReceiver, CoreServiceEvent.intentFilter)
        }

        /**
         * Events named as the server names its pushes where one matches, else by the broadcast's
         * name (e.g. USER_STATECHANGED, PROPERTY_TRANSFERRED). Flow readings are left out: their
         * broadcast rate is already converted for display.
         */
        private fun from(event: CoreServiceEvent, extras: Bundle): BaseEvent? {
            // Example: SCHEDULE_CHANGE with extras scheduleid s1, deviceid d1 and locationid l1
            // becomes a ScheduleCrudEvent typed SCHEDULE_CRUD_EVENT with scheduleId s1. The lines
            // below then set its locationId to l1 and its controllerId to d1.
            val result = when (event) {
                CoreServiceEvent.DEVICE_STATECHANGED -> FastTrackDeviceEvent().typed("FAST_TRACK_DEVICE_EVENT")
                CoreServiceEvent.DEVICE_ADDED, CoreServiceEvent.DEVICE_CHANGE -> DeviceCrudEvent().typed("DEVICE_CRUD_EVENT")
                CoreServiceEvent.SCHEDULE_ADDED, CoreServiceEvent.SCHEDULE_CHANGE ->
                    // an added schedule is announced by its controller alone: its event names no schedule
                    ScheduleCrudEvent().typed("SCHEDULE_CRUD_EVENT").also { it.scheduleId = extras.getString("scheduleid") ?: "" }
                // zoneId stays null when the extra is missing, unlike scheduleId, which falls back
                // to the empty string.
                CoreServiceEvent.ZONE_CHANGE -> ZoneCrudEvent().typed("ZONE_CRUD_EVENT").also { it.zoneId = extras.getString("zoneid") }
                CoreServiceEvent.DEVICE_REMOVED -> DeviceRemovedEvent().typed("IRRIGATION_CONTROLLER_DELETE_EVENT")
                CoreServiceEvent.SHARE_ADDED -> ShareEvent().typed("SHARED_ACCESS_EVENT")
                CoreServiceEvent.SHARE_REMOVED -> ShareEvent().typed("REVOKE_SHARED_ACCESS_EVENT")
                CoreServiceEvent.USER_STATECHANGED -> UpdateUserEvent().typed("USER_STATECHANGED").also { it.userId = extras.getString("userid") }
                CoreServiceEvent.MESSAGE_DELETED -> MessageDeletedEvent().typed("MESSAGE_DELETED").also { it.userId = extras.getString("userid") }
                // The property id is read from the locationid extra. The locationId step below
                // reads the same key, so both fields hold the same value.
                CoreServiceEvent.PROPERTY_REMOVED -> PropertyDeletedEvent().typed("PROPERTY_REMOVED").also { it.propertyId = extras.getString("locationid") }
                CoreServiceEvent.SUBCRIPTION_APPLIED_EVENT -> PurchaseRedeemedEvent().typed("SUBSCRIPTION_APPLIED_EVENT")
                CoreServiceEvent.TEMPEST_ADDED -> BaseEvent("TEMPEST_CREATED")
                CoreServiceEvent.CALIBRATION_ZONE_RUN_STARTED -> calibration(CalibrationZoneRunStartedEvent(), "CALIBRATION_ZONE_RUN_STARTED_EVENT", extras)
                CoreServiceEvent.CALIBRATION_ZONE_RUN_COMPLETED -> calibration(CalibrationZoneRunCompletedEvent(), "CALIBRATION_ZONE_RUN_COMPLETED_EVENT", extras)
                // The event type comes from the type extra when present, otherwise it is the plain
                // SKIP.
                CoreServiceEvent.SKIP -> BaseControllerEvent().typed(extras.getString("type") ?: "SKIP")
                CoreServiceEvent.ZONE_LOW_FLOW_DEVICE, CoreServiceEvent.ZONE_HIGH_FLOW_SHUTOFF_DEVICE, CoreServiceEvent.ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE ->
                    BaseControllerEvent().typed(event.action.substringAfter('.') + "_EVENT")
                CoreServiceEvent.ZONE_FLOW_READING_DEVICE_EVENT -> return null
                CoreServiceEvent.RESOURCE_MODIFIED_EVENT -> {
                    // The pushed event travels as a Parcelable extra. Without that extra nothing
                    // is published.
                    val pushed = extras.getParcelable<PushedResourceModifiedEvent>("RESOURCE_MODIFIED_EVENT") ?: return null
                    ResourceModifiedEvent().typed("RESOURCE_MODIFIED_EVENT").also {
                        it.resourceId = pushed.resourceId
                        it.resourceType = pushed.resourceType
                        it.resourceAction = pushed.resourceAction
                    }
                }
                else -> BaseEvent(event.action.substringAfter('.'))
            }
            // Runs for every event built above, plain BaseEvent ones included. locationId is null
            // when the extra is absent.
            result.locationId = extras.getString("locationid")
            // Every BaseControllerEvent subclass built above, such as DeviceCrudEvent or the
            // calibration events, receives the deviceid extra here.
            if (result is BaseControllerEvent) result.controllerId = extras.getString("deviceid")
            return result
        }

        /**
         * Sets eventType and returns the same object with its own static type, so the chained also
         * blocks can reach subclass fields.
         */
        private fun <T : BaseEvent> T.typed(type: String): T = also { it.eventType = type }

        private fun calibration(event: CalibrationStartCompleteEvent, type: String, extras: Bundle) =
            event.typed(type).also {
                it.zoneId = extras.getString("zoneid")
                // Bundle.getInt returns 0 when correlationid is absent or not an int, so a corId
                // of 0 can mean that no id was sent.
                it.zoneRunStatus = CalibrationStartCompleteEvent.ZoneRunStatus().apply { corId = extras.getInt("correlationid") }
            }
    }
}
