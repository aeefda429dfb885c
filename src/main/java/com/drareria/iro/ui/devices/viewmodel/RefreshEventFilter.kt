/*
 * Decides which events should cause all device data to be reloaded. It checks the event type
 * string against a fixed set, plus one case that depends on the resource and action.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.ResourceModifiedEvent

import io.reactivex.rxjava3.functions.Predicate

/**
 * Predicate for the events after which all data should be refreshed.
 */
internal object RefreshEventFilter : Predicate<BaseEvent> {
    /**
     * Resource modified events count only for a base station that was UPDATED or a valve that was
     * CREATED, because && binds tighter than ||. For example, a base station CREATED gives false.
     * After the cast, the later field reads use the smart-cast event. Unlisted types give false.
     */
    @Throws(Exception::class)
    override fun test(event: BaseEvent) =
        when (event.eventType) {
            "PROPERTY_TRANSFERRED",
            "IRRIGATION_CONTROLLER_DELETE_EVENT",
            "SHARED_ACCESS_EVENT",
            "LOCATION_CRUD_EVENT" -> true
            "RESOURCE_MODIFIED_EVENT" ->
                (event as ResourceModifiedEvent).resourceType == "BASE_STATION" &&
                        event.resourceAction == "UPDATED" ||
                        event.resourceType == "VALVE" && event.resourceAction == "CREATED"
            "TRANSFER_OWNERSHIP_EVENT",
            "VISIBLE_PROPERTIES_UPDATE_EVENT",
            "PROPERTY_UPDATE_EVENT",
            "DEVICE_CRUD_EVENT",
            "REVOKE_SHARED_ACCESS_EVENT",
            "LIGHTING_CONTROLLER_STATE_UPDATE_EVENT",
            "USER_STATECHANGED",
            "SHARED_LIMITED_ACCESS_EVENT",
            "TEMPEST_CREATED" -> true
            else -> false
        }
}
